package app.signature;

/**
 * Stand-in for Play services' Feature (Play services: stand-in): a name and a version.
 */
public class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + " v" + version;
    }
}
