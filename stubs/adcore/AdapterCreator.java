package adcore;

/**
 * Stand-in for the ads SDK's mediation adapter creator (ads SDK start-up: plain stand-in, no network); no adapters are made.
 */
public class AdapterCreator {
}
