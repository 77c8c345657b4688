/*
 * Opens the tapped text as an address in whatever app handles a view intent.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

/**
 * Opens the address that the tapped link text shows.
 */
public final class OpenLinkListener implements View.OnClickListener {
    public final Activity activity;

    public OpenLinkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The view must be a TextView; surrounding spaces are trimmed so the shown text parses as
        // a URI.
        String address = ((TextView) view).getText().toString().trim();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }
}
