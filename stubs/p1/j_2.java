package p1;

/**
 * Stand-in for the ads SDK's load error (ads SDK: plain stand-in, no network); b is its message.
 */
public class j_2 {
    public final String b;

    public j_2(String message) {
        b = message;
    }
}
