package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for AndroidX's LinearLayoutManager (served only as an Android archive): a vertical list,
 * the one layout the RecyclerView stand-in gives its rows.
 */
public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
