/*
 * Drives the app's screens under Robolectric along the path a user takes: the launcher intent
 * opens menuhome, each of its four buttons starts downloads with its own key extra, downloads
 * starts servermirror with the same key, and server_four on download_four opens a view intent. The
 * ad stubs answer later on the main looper, and the Facebook ones always answer with an error. So
 * every check on ads is really a check of the Google fallback, and it must come after the looper
 * has been idled.
 */
package com.evraria.mcpe.mapcartpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** One test a job of the app, through its manifest, layouts and the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * These are parallel arrays: the button at index i should start downloads with the key at
     * index i, and the other tests pair texts and keys in this same order.
     */
    private static final String[] KEYS = {"download_one", "download_two", "download_three", "download_four"};
    private static final int[] HOME_BUTTONS = {R.id.one_bb, R.id.two_bb, R.id.three_bb, R.id.four_bb};

    /**
     * Starts the screen with only the given key as an extra, and setup() carries it through
     * create, start and resume so its views exist; the tests only check whether the key is
     * present, never the value 1.
     */
    private static <T extends Activity> T open(Class<T> screen, String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, 1);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks and lets the ads' posted answers run, as the main looper would. */
    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // The ad stubs post their answers instead of calling back at once, so without idling the
        // ad callbacks would not have run yet when the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when the click started nothing, and each call removes the intent it
        // returns, so repeated clicks on one screen each see only their own start.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(Activity screen, int id) {
        // The cast assumes a TextView; the Google AdView stub extends TextView, which is why the
        // banner's text can be read this way.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherStartsHomeWithFourButtons() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher entry is menuhome before building it with that very
        // intent.
        assertEquals(menuhome.class.getName(), launch.getComponent().getClassName());
        menuhome home = Robolectric.buildActivity(menuhome.class, launch).setup().get();
        for (int id : HOME_BUTTONS) {
            // isShown is true only if the view and all its ancestors are visible and attached to a
            // window.
            assertTrue(home.findViewById(id).isShown());
        }
    }

    @Test
    public void eachHomeButtonOpensDownloadsWithItsKey() {
        menuhome home = Robolectric.buildActivity(menuhome.class).setup().get();
        for (int i = 0; i < HOME_BUTTONS.length; i++) {
            Intent next = click(home, HOME_BUTTONS[i]);
            assertEquals(downloads.class.getName(), next.getComponent().getClassName());
            assertTrue(next.hasExtra(KEYS[i]));
        }
    }

    @Test
    public void downloadsShowsItsKeyAndPassesItOn() {
        // The texts run in KEYS order, so download_one should show Download11, and so on up to
        // download_four showing Download14.
        int[] texts = {R.string.Download11, R.string.Download12, R.string.Download13, R.string.Download14};
        for (int i = 0; i < KEYS.length; i++) {
            downloads screen = open(downloads.class, KEYS[i]);
            assertEquals(screen.getString(texts[i]), text(screen, R.id.text_dow));
            Intent next = click(screen, R.id.dow_load);
            assertEquals(servermirror.class.getName(), next.getComponent().getClassName());
            assertTrue(next.hasExtra(KEYS[i]));
        }
    }

    @Test
    public void downloadsWithoutAKnownKeyKeepsItsTextAndStartsNothing() {
        downloads screen = open(downloads.class, "other");
        assertEquals(screen.getString(R.string.download_text), text(screen, R.id.text_dow));
        // A key the screen does not know leaves the default text, starts no activity and, as the
        // next line checks, never creates the Google interstitial.
        assertNull(click(screen, R.id.dow_load));
        assertNull(screen.full_google);
    }

    @Test
    public void serverFourOpensTheFileLinkOnlyForDownloadFour() {
        servermirror four = open(servermirror.class, "download_four");
        Intent link = click(four, R.id.server_four);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://files.example/file/d/FILE_ID/edit", link.getDataString());
        // isLoaded turns true only once the stub's posted load has run, which the idle inside
        // click made happen.
        assertTrue(four.full_google.isLoaded());

        // The same button on a download_one screen starts nothing and leaves full_google null.
        servermirror one = open(servermirror.class, "download_one");
        assertNull(click(one, R.id.server_four));
        assertNull(one.full_google);
    }

    @Test
    public void googleBannerReplacesFailedFacebookBannerOnEveryScreen() {
        // menuhome needs no key, so null is passed as the extra's name.
        Activity[] screens = {open(menuhome.class, null), open(downloads.class, "download_one"),
                open(servermirror.class, "download_one")};
        for (Activity screen : screens) {
            // The Facebook banner stub always reports an error, so the app is expected to hide it
            // and show the Google banner, whose placeholder text is Ad.
            assertEquals(View.GONE, screen.findViewById(R.id.banner_fb).getVisibility());
            assertTrue(screen.findViewById(R.id.banner_gg).isShown());
            assertEquals("Ad", text(screen, R.id.banner_gg));
        }
    }

    @Test
    public void clickShowsGoogleInterstitialAfterFacebookErrorOnEveryScreen() {
        menuhome home = open(menuhome.class, null);
        downloads download = open(downloads.class, "download_one");
        servermirror mirror = open(servermirror.class, "download_one");
        // servermirror appears three times, once for each of its three server buttons, so that
        // screens and buttons stay paired by index.
        Activity[] screens = {home, download, mirror, mirror, mirror};
        int[] buttons = {R.id.one_bb, R.id.dow_load, R.id.server_one, R.id.server_two, R.id.server_three};
        for (int i = 0; i < buttons.length; i++) {
            // A latest dialog that is new and showing proves this click opened one, and comparing
            // it with the previous latest dialog keeps earlier clicks from counting.
            Dialog before = ShadowDialog.getLatestDialog();
            click(screens[i], buttons[i]);
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(shown != before && shown.isShowing());
        }
        assertTrue(home.full_google.isLoaded());
        assertTrue(download.full_google.isLoaded());
        assertTrue(mirror.full_google.isLoaded());
    }

    @Test
    public void screenClosedBeforeItsInterstitialArrivesShowsNone() {
        Intent intent = new Intent().putExtra("download_one", 1);
        ActivityController<?>[] screens = {Robolectric.buildActivity(menuhome.class, intent).setup(),
                Robolectric.buildActivity(downloads.class, intent).setup(),
                Robolectric.buildActivity(servermirror.class, intent).setup()};
        int[] buttons = {R.id.one_bb, R.id.dow_load, R.id.server_one};
        for (int i = 0; i < buttons.length; i++) {
            Dialog before = ShadowDialog.getLatestDialog();
            screens[i].get().findViewById(buttons[i]).performClick();
            // Closing the screen before the looper runs means the ad answers posted by the click
            // arrive after destroy; the test expects them to show nothing, so the latest dialog
            // must still be the one from before.
            screens[i].pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(before, ShadowDialog.getLatestDialog());
        }
    }
}
