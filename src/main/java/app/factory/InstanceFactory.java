/*
 * Produces an object on each call to create, which takes no arguments.
 */
package app.factory;

public interface InstanceFactory {
    Object create();
}
