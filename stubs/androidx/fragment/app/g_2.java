package androidx.fragment.app;

/**
 * Stand-in for the ads SDK's full-screen content callback (ads SDK: plain stand-in, no network):
 * e() dismissed, h() failed to show, k() shown.
 */
public abstract class g_2 {
    public void e() {
    }

    public void h() {
    }

    public void k() {
    }
}
