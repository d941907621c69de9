/*
 * A one-method factory whose implementations read the container's bindings to build their result.
 */
package app.component;

import app.container.DependencyContainer;

/**
 * Builds a component from what the container holds.
 */
public interface ComponentProvider {
    Object provide(DependencyContainer container);
}
