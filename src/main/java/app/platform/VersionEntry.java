/*
 * An immutable pair of strings, both set once in the constructor.
 */
package app.platform;

/**
 * One library's name and version.
 */
public final class VersionEntry {
    public final String name, version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
