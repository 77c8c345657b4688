package app.signature;

/**
 * Stand-in for a Play services value with a version, a time and a text (Play services: stand-in).
 */
public class TimedInfo {
    public final int version;
    public final long time;
    public final String text;

    public TimedInfo(int version, long time, String text) {
        this.version = version;
        this.time = time;
        this.text = text;
    }
}
