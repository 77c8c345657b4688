/*
 * Reports a tap on a list row, with the row view and its adapter position, while leaving every
 * touch to the list. The gesture detector sees each intercepted event, and only a completed single
 * tap makes it return true.
 */
package listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap on a row of the list into a call with the row and its position.
 */
public final class TouchListener implements RecyclerView.OnItemTouchListener {

    public interface Callback {
        void onClick(View view, int position);
    }

    public final Callback callback;
    public final GestureDetector gestureDetector;

    public TouchListener(Context context, Callback callback) {
        this.callback = callback;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            callback.onClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false never claims the gesture, so scrolling and the rows' own handling go on.
        return false;
    }
}
