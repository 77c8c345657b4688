package tracking;

/**
 * Stand-in for Play services' connection tracker (Play services: stand-in): one per process, tracking nothing.
 */
public class BindingMonitor {
    public static final BindingMonitor instance = new BindingMonitor();

    public static BindingMonitor getInstance() {
        return instance;
    }
}
