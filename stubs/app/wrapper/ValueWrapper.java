package app.wrapper;

/**
 * Stand-in for Play services' object wrapper (Play services: stand-in): holds one value.
 */
public class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }

    public static Object unwrap(ValueWrapper wrapper) {
        return wrapper.value;
    }
}
