/*
 * Robolectric tests of the main menu and of the shared ad and rating state it drives. Each test
 * starts MenuMain through startMenu, then works its tiles, dialogs or back button and checks the
 * intents it started, the dialogs it showed and the static counters in UiState, AdsUtil,
 * AdsInitializer and RateState. Those statics outlive one test, so resetStatics clears them first.
 * Rating state also lives in the RateThisApp preferences, which rateState writes before a start to
 * set up a due or opted-out case. Dialog answers only take effect after the main looper is idled,
 * which click does.
 */
package com.nornerix.kids.englishforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import adclient.AdsInitializer;
import app.ads.AdsUtil;
import app.ads.RateState;
import app.ads.UiState;

@RunWith(RobolectricTestRunner.class)
public class MenuMainTest {
    /**
     * Milliseconds per day, 86,400,000. The long literal keeps 30 * DAY (2,592,000,000) from
     * overflowing int, whose limit is about 2.1 billion.
     */
    static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Runs before every test. A null instance makes AdsInitializer.getInstance build a fresh one,
     * a null interstitial means no ad is loaded, and the click counter starts from zero.
     */
    @Before
    public void resetStatics() {
        AdsInitializer.instance = null;
        AdsUtil.interstitialAd = null;
        UiState.adShowCounter = 0;
        RateState.optOut = false;
        // Cleared so that no dialog recorded by an earlier test still counts as pending.
        RateState.pendingDialogs.clear();
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the start-up work these tests
     * check (ads, first-run dialog, rate prompt) has run by the time this returns.
     */
    static MenuMain startMenu() {
        return Robolectric.buildActivity(MenuMain.class).setup().get();
    }

    /** Dialog buttons answer through the main looper. */
    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes the install time, launch count and opt-out flag straight into the rating preferences.
     * commit() writes synchronously, so the next tracked launch reads these values. For example, a
     * stored LAUNCH_TIMES - 1 becomes LAUNCH_TIMES after one more tracked launch.
     */
    static void rateState(long installedAt, int launches, boolean optOut) {
        RuntimeEnvironment.getApplication().getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
                .putLong("rta_install_date", installedAt).putInt("rta_launch_times", launches)
                .putBoolean("rta_opt_out", optOut).commit();
    }

    @Test
    public void eachTileStartsItsScreen() {
        MenuMain menu = startMenu();
        // Tiles and screens pair by index. btQuiz opens YouTubeActivity and btQuikKid opens
        // QuizGame, so the ids don't follow the screen names.
        int[] tiles = {R.id.btStart, R.id.btQuiz, R.id.btListen, R.id.btnLook, R.id.btQuikKid};
        Class<?>[] screens = {StudyEnglish.class, YouTubeActivity.class, ListenAndGuess.class,
                LookAndChoose.class, QuizGame.class};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Each tile click adds one to the interstitial counter. After the tile at index i it
            // reads i + 1, and 5 after the last tile.
            assertEquals(i + 1, UiState.adShowCounter);
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], started).setup().get();
            assertFalse(screen.isFinishing());
            // every screen but the player carries a banner of the ads stand-in
            AdView banner = (AdView) ((LinearLayout) screen.findViewById(R.id.adView)).getChildAt(0);
            // Each screen's adView container holds the banner as its first child, and its request
            // carries the family-designed extra.
            assertEquals("banner-placeholder", banner.adUnitId);
            assertTrue(banner.request.extras.getBoolean("is_designed_for_families"));
        }
        // Idling lets the queued interstitial load finish, which leaves a loaded ad in AdsUtil.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdsUtil.interstitialAd);
        // a view that is no tile is counted but starts nothing
        menu.onClick(new View(menu));
        // getNextStartedActivity gives null when nothing has been started since the last read.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    /**
     * By the end of setup, ads are initialized with no listener left pending. The request settings
     * ask for child-directed treatment (tag 1), and the manager holds that same settings object.
     */
    @Test
    public void startInitializesAdsOnceAndReplacesRequestSettings() {
        startMenu();
        AdsInitializer ads = AdsInitializer.getInstance();
        assertTrue(ads.initialized);
        assertTrue(ads.pendingListeners.isEmpty());
        assertEquals(1, ads.requestSettings.childDirectedTag);
        assertSame(ads.requestSettings, ads.manager.requestSettings.settings);
        adclient.SettingManager manager = ads.manager;
        // A second menu start on the same initializer keeps the same manager object instead of
        // making a new one.
        startMenu();
        assertSame(manager, ads.manager);
    }

    @Test
    public void firstRunDialogShowsOnce() {
        MenuMain menu = startMenu();
        // Right after a fresh first start, the welcome dialog is the newest dialog.
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        welcome.findViewById(R.id.link1).performClick();
        Intent link = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/privacy", link.getDataString());
        // The yes button only closes the dialog; it starts nothing.
        welcome.findViewById(R.id.dialogbtn_yes).performClick();
        assertFalse(welcome.isShowing());

        // A second start opens no new dialog, so the latest is still the welcome. The first run is
        // remembered across activity instances.
        startMenu();
        assertSame(welcome, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksBeforeExit() {
        // Button roles are swapped from the usual. Positive dismisses the dialog and leaves the
        // menu running; negative finishes the activity.
        MenuMain menu = startMenu();
        menu.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want exit ? ", shadowOf(dialog).getMessage().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE); // NO
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE); // YES
        assertTrue(menu.isFinishing());
    }

    @Test
    public void ratePromptOpensStorePageAndOptsOut() {
        // The install date is today, so only the launch rule can make the prompt due. The stored
        // LAUNCH_TIMES - 1 plus the launch tracked by this start reaches LAUNCH_TIMES.
        rateState(System.currentTimeMillis(), RateState.LAUNCH_TIMES - 1, false);
        MenuMain menu = startMenu();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        click(prompt, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.nornerix.kids.englishforkids",
                store.getDataString());
        // Answering the prompt removes it from the pending list.
        assertTrue(RateState.pendingDialogs.isEmpty());

        // An install 30 days old with 50 launches would otherwise be due. The stored opt-out keeps
        // this start from showing a new prompt.
        rateState(System.currentTimeMillis() - 30 * DAY, 50, true);
        startMenu();
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ratePromptRules() {
        Context context = RuntimeEnvironment.getApplication();
        // not due: installed today, launched once
        RateState.trackLaunch(context);
        RateState.showPromptIfDue(context);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // due by install date
        rateState(System.currentTimeMillis() - RateState.INSTALL_DAYS * DAY, 1, false);
        RateState.trackLaunch(context);
        RateState.showPromptIfDue(context);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // one dialog at a time
        RateState.showPromptIfDue(context);
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        // later restarts the count
        click(prompt, AlertDialog.BUTTON_NEUTRAL);
        RateState.trackLaunch(context);
        assertEquals(1, RateState.launchTimes);
        RateState.showPromptIfDue(context);
        // No new prompt follows right after Later, even though the stored install date was old
        // enough a moment ago.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        // cancel restarts the count too; no opts out for good
        rateState(System.currentTimeMillis(), RateState.LAUNCH_TIMES, false);
        RateState.trackLaunch(context);
        // The stored LAUNCH_TIMES plus this launch puts the count past the limit with today's
        // date, so a second prompt opens by the launch rule.
        RateState.showPromptIfDue(context);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        second.cancel();
        // cancel() posts its listener, so idling runs it before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        RateState.trackLaunch(context);
        assertEquals(1, RateState.launchTimes);
        rateState(System.currentTimeMillis(), RateState.LAUNCH_TIMES, false);
        RateState.trackLaunch(context);
        RateState.showPromptIfDue(context);
        AlertDialog third = ShadowAlertDialog.getLatestAlertDialog();
        // A fresh prompt object shows that the cancelled one no longer blocks new dialogs.
        assertNotSame(second, third);
        click(third, AlertDialog.BUTTON_NEGATIVE);
        // An old install with 50 launches would be due on its own. The stored opt-out keeps the
        // prompt away, so the latest dialog is still the third.
        rateState(System.currentTimeMillis() - 30 * DAY, 50, true);
        RateState.trackLaunch(context);
        RateState.showPromptIfDue(context);
        assertSame(third, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Two clicks leave the counter below three, so backing out of a screen finishes it without
     * using the loaded ad. The third click brings the counter to three, and the next leave shows
     * the ad and resets the counter to 0. After idling, a different ad is loaded in its place.
     */
    @Test
    public void leavingShowsInterstitialOnlyAfterThreeClicks() {
        MenuMain menu = startMenu();
        menu.findViewById(R.id.btQuikKid).performClick();
        menu.findViewById(R.id.btQuikKid).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd loaded = AdsUtil.interstitialAd;
        // QuizGame is built without an intent. Its leave behaviour depends on the shared statics,
        // not on anything the menu passes.
        QuizGame quiz = Robolectric.buildActivity(QuizGame.class).setup().get();
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
        assertSame(loaded, AdsUtil.interstitialAd);
        assertEquals(2, UiState.adShowCounter);

        menu.findViewById(R.id.btQuikKid).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        loaded = AdsUtil.interstitialAd;
        quiz = Robolectric.buildActivity(QuizGame.class).setup().get();
        quiz.findViewById(R.id.homebar).performClick();
        assertNull(AdsUtil.interstitialAd); // shown, dismissed and dropped
        assertEquals(0, UiState.adShowCounter);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdsUtil.interstitialAd);
        assertNotSame(loaded, AdsUtil.interstitialAd);
    }
}
