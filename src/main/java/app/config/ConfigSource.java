/*
 * A callback that writes its settings into the given builder and returns nothing.
 */
package app.config;

public interface ConfigSource {
    void configure(ConfigBuilder configBuilder);
}
