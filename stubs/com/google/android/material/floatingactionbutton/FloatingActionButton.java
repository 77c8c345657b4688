package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for Material's floating action button (Material components: stand-in): an ImageView that show() shows, telling the
 * listener afterwards.
 */
public class FloatingActionButton extends ImageView {

    public abstract static class OnVisibilityChangedListener {
        public void onHidden(FloatingActionButton button) {
        }

        public void onShown(FloatingActionButton button) {
        }
    }

    public FloatingActionButton(Context context) {
        super(context);
    }

    public void show(OnVisibilityChangedListener listener, boolean fromUser) {
        // Shown at once; Material animates before onShown.
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onShown(this);
        }
    }
}
