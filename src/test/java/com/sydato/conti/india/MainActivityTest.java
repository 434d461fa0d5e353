/*
 * Robolectric tests that drive MainActivity through its topic list, its back-press exit dialog and
 * its interstitial ad, with the stub ad classes standing in for the ad SDK. Each test gets its own
 * activity, already created, started and resumed by setup(), because JUnit makes a fresh instance
 * of this class per test. Rows are read through the list's adapter. Dialog buttons are clicked and
 * the main looper idled before asserting.
 */
package com.sydato.conti.india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final ListView list = (ListView) activity.findViewById(R.id.listview1);

    /**
     * Asks the adapter for a new row view (no view to reuse) and reads its title text, so the row
     * doesn't have to be laid out on screen.
     */
    private String rowTitle(int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)
                .findViewById(R.id.textview12)).getText().toString();
    }

    private AlertDialog pressBack() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Dialog button handling and dismissal go through a handler message, so the looper has to
        // run before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsEveryTitleInOrderWithTheBanner() {
        assertEquals(108, list.getAdapter().getCount());
        for (int i = 0; i < 108; i++) {
            assertEquals(activity.topicTitles[i], rowTitle(i));
        }
        RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.mainLayout);
        // The banner must be the layout's last child, which means it is added after the list.
        assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
    }

    @Test
    public void backAsksBeforeExit() {
        AlertDialog dialog = pressBack();
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals(activity.getString(R.string.app_name), shadow.getTitle().toString());
        assertEquals("Do you want to exit?", shadow.getMessage().toString());
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Cancel only dismisses the dialog, so a second press of back is needed to reach the exit
        // button.
        assertFalse(activity.isFinishing());
        click(pressBack(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsOpensTheStoreOrToastsWithoutOne() {
        click(pressBack(), AlertDialog.BUTTON_NEUTRAL);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.sydato.conti.india", market.getDataString());

        // From here, starting an activity that nothing resolves throws ActivityNotFoundException.
        // The second Rate Us press then falls back to the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(pressBack(), AlertDialog.BUTTON_NEUTRAL);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restartShowsTheLoadedInterstitialAndAsksForAnother() {
        assertTrue(activity.interstitialAds.isLoaded());
        // The stub sets isLoaded to false only in show(). Its loadAd posts the load to the main
        // looper, so the new ad only counts as loaded after the idle below.
        controller.pause().stop().restart();
        assertFalse(activity.interstitialAds.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.interstitialAds.isLoaded());
    }

    @Test
    public void everyRowOpensItsOwnPageWithItsTitle() throws Exception {
        for (int i = 0; i < 108; i++) {
            list.performItemClick(null, i, i);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Rows are zero-based and pages one-based: row 0 opens "IndianHistory (1).html".
            String name = "IndianHistory (" + (i + 1) + ").html";
            assertEquals(webview.class.getName(), intent.getComponent().getClassName());
            assertEquals(name, intent.getStringExtra("name"));
            webview page = Robolectric.buildActivity(webview.class, intent).setup().get();
            // The WebView is the only child of the content frame, because webview passes it
            // straight to setContentView.
            WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("file:///android_asset/" + name, shadowOf(web).getLastLoadedUrl());
            try (InputStream in = page.getAssets().open(name)) {
                // The page text must contain the row's title, which ties each asset page to its
                // list entry.
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(rowTitle(i)));
            }
        }
    }
}
