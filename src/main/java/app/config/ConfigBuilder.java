package app.config;

/**
 * What a ConfigSource adds its configuration to.
 */
public interface ConfigBuilder {
}
