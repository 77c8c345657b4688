package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for AppCompat's action menu view (Material components: stand-in): a plain row.
 */
public class ActionMenuView extends LinearLayout {
    public ActionMenuView(Context context) {
        super(context);
    }
}
