/*
 * Holds shared static UI state: twelve answer keys, twelve answered flags, a session count, the
 * interstitial counter and the selected image. It also has a helper that sets up dialogs.
 */
package app.ads;

import android.app.Dialog;
import android.view.Window;

import com.nornerix.kids.englishforkids.R;

public final class UiState {

    public static String[] answerKeys = {
        "answer",
        "answer",
        "answer",
        "answer",
        "answer",
        "answer",
        "answer",
        "answer",
        "answer",
        "answer",
        "answer",
        "answer"
    };

    public static int sessionCount = 0;
    /**
     * The boxed array is filled with false so no entry is null. Its length matches answerKeys.
     */
    public static Boolean[] answeredFlags = new Boolean[]{
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false
    };

    /**
     * AdsUtil.showInterstitialIfDue acts once this is above 2 and then resets it to 0.
     */
    public static int adShowCounter = 0;

    /**
     * Picture of the quiz question last tapped, shown by QuizDialog.
     */
    public static int selectedImageId;

    /**
     * Removes the title, sets the background and makes the dialog non-cancelable, so Back and taps
     * outside do not close it.
     */
    public static void configureDialog(Dialog dialog) {
        // It must be requested before the dialog sets its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_null);
        dialog.setCancelable(false);
    }
}
