package z1;

import p1.j_2;

/**
 * Stand-in for the ads SDK's interstitial load callback (ads SDK: plain stand-in, no network):
 * f() failed, j() loaded.
 */
public abstract class b_2 {
    public abstract void f(j_2 loadError);

    public abstract void j(Object ad);
}
