package p1;

/**
 * Stand-in for the ads SDK's ad size (ads SDK: plain stand-in, no network); i_3 is the banner.
 */
public class f_2 {
    public static final f_2 i_3 = new f_2(320, 50);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
