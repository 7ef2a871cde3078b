/*
 * Robolectric tests that drive MainActivity through view clicks and the main looper, then check
 * the welcome dialog, the six interstitials, the intents and toasts the buttons produce, and the
 * balance text. Each test gets a fresh activity from the field below, because JUnit builds a new
 * instance per test method. click returns whatever activity the click started, and ad reads
 * MainActivity's private InterstitialAd fields by name. The interstitials come from the stub,
 * which is loaded as soon as loadAd is called and calls onAdClosed from inside show.
 */
package com.free.pay.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setupActivity has already run the activity through to resumed, so the welcome dialog is
     * showing when a test starts.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity consumes the recorded intent and gives null when the click
        // started nothing, which rechargeNeedsThirty relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private InterstitialAd ad(String name) {
        // Reads a private field by name, so the names the tests pass must match MainActivity's
        // fields exactly.
        return ReflectionHelpers.getField(activity, name);
    }

    @Test
    public void startShowsTheWelcomeDialogAndLoadsTheAds() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("WELCOME", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        for (String name : new String[] {"interstitial", "interstitial1", "interstitial2", "interstitial3", "interstitial4", "interstitial5"}) {
            assertTrue(name, ad(name).isLoaded());
        }
    }

    @Test
    public void noWelcomeDialogWhenTheNetworkIsDown() {
        // Clears the dialog shown by the field's activity, so a null below can only come from the
        // activity created with no active network.
        ShadowDialog.reset();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.setupActivity(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void followOpensThePromotionPage() {
        Intent intent = click(R.id.b1);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://promo.example/app", intent.getDataString());
        assertEquals("Follow the app for talktime", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adButtonsShowTheirOwnAdAndAddThreeTenSecondsLater() {
        int[] buttons = {R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6};
        for (int i = 0; i < buttons.length; i++) {
            final boolean[] shown = {false};
            // Replacing the listener before the click sets the flag only if the button called show
            // on ad number i + 1 while it was loaded.
            ad("interstitial" + (i + 1)).setAdListener(new AdListener() {
                public void onAdClosed() {
                    shown[0] = true;
                }
            });
            click(buttons[i]);
            assertTrue("b" + (i + 2), shown[0]);
        }
        TextView balance = activity.findViewById(R.id.textView3);
        // All five clicks happened at the same moment, so all five additions land together: still
        // 0 at nine seconds, then 5 × 3 = 15 at ten.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(" Your Balance: 0", balance.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(" Your Balance: 15", balance.getText().toString());
    }

    @Test
    public void theBalanceOutlivesARotation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.b2).performClick();
        // recreate destroys the activity and builds a new one from the saved state; one b2 click
        // is worth 3, and both the text and counter must carry it across.
        MainActivity rotated = controller.recreate().get();
        assertEquals(" Your Balance: 3", ((TextView) rotated.findViewById(R.id.textView3)).getText().toString());
        assertEquals(3, rotated.counter);
    }

    @Test
    public void aClosedInterstitialLoadsANewOne() {
        // show cleared the stub's request, so isLoaded is true again only if the activity's own
        // close listener loaded a new ad.
        click(R.id.b2);
        assertTrue(ad("interstitial1").isLoaded());
    }

    @Test
    public void shareSendsTheAppsText() {
        Intent intent = click(R.id.button);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.free.pay.recharge"));
    }

    @Test
    public void rechargeNeedsThirty() {
        // Nine clicks at 3 each make 27, one short of the minimum of 30.
        for (int i = 0; i < 9; i++) {
            click(R.id.b2);
        }
        assertNull(click(R.id.recharge));
        assertEquals("Minimum Recharge Rs 30", ShadowToast.getTextOfLatestToast());
        // One more click of 3 brings the total to 30, and recharge then opens the form.
        click(R.id.b3);
        assertEquals("https://forms.example/recharge", click(R.id.recharge).getDataString());
    }
}
