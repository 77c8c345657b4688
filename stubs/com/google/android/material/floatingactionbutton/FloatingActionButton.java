package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for Material's floating action button (Material components: stand-in): an ImageView that k() shows, telling the
 * a_2 listener afterwards.
 */
public class FloatingActionButton extends ImageView {

    /** Hears the button hidden (a) and shown (b). */
    public abstract static class a_2 {
        public void a(FloatingActionButton button) {
        }

        public void b() {
        }
    }

    public FloatingActionButton(Context context) {
        super(context);
    }

    public void k(a_2 listener, boolean fromUser) {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.b();
        }
    }
}
