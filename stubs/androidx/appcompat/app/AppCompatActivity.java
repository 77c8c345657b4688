package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AppCompat's activity (served only as an Android archive): a plain Activity.
 */
public class AppCompatActivity extends Activity {
}
