package client;

/**
 * Stand-in for Play services' client settings (Play services: stand-in).
 */
public class ClientSettings {
}
