package adclient;

/**
 * Stand-in for the ads SDK's initialization callback (ads SDK start-up: plain stand-in, no network): holds the initializer it reports to.
 */
public class InitCallback {
    public final AdsInitializer ads;

    public InitCallback(AdsInitializer ads) {
        this.ads = ads;
    }
}
