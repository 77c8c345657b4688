package adclient;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ads SDK's client flag values (ads SDK start-up: plain stand-in, no network).
 */
public class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final Map<String, Object> flagValues = new HashMap<>();
}
