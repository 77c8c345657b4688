package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX's LinearLayoutManager (served only as an Android archive): keeps the
 * orientation; the RecyclerView stand-in always stacks its rows vertically.
 */
public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
