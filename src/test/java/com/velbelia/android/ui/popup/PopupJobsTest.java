/*
 * Drives each popup screen through its views, building it from its app link and reading its
 * outgoing intents, results and toasts off Robolectric's shadows. The rule is per test, and the
 * application is created only after it, so each test gets a fresh backend. Tests that need an
 * account go through signIn, which finishes the real login screen with the code that backend sent.
 */
package com.velbelia.android.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.StartTest;
import com.velbelia.android.backend.BackendRule;
import com.velbelia.android.ui.account.LoginActivity;
import com.velbelia.android.ui.shop.ShopActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The popups, each opened from its app link in the app's own Application, against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // created after the rule has set the API root
public class PopupJobsTest {
    private static final String PHONE = "13800138000";

    @Rule
    public final BackendRule rule = new BackendRule();

    private static <T extends Activity> T open(Class<T> type, String link) {
        return Robolectric.buildActivity(type, StartTest.link(link)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Signs in on the login screen the intent opens, with the SMS code sent to the phone; gives the screen's result. */
    private int signIn(Intent login) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((TextView) screen.findViewById(R.id.phoneView)).setText(PHONE);
        // The code is sent before it is read back, so the code read is the one sent for this
        // sign-in.
        screen.findViewById(R.id.sendCodeView).performClick();
        ((TextView) screen.findViewById(R.id.codeView)).setText(rule.backend.lastSmsCode(PHONE));
        screen.findViewById(R.id.loginView).performClick();
        // This is the result the login screen set for its caller, which the callers hand back as
        // the popup's activity result.
        return shadowOf(screen).getResultCode();
    }

    @Test
    public void newUserPacketIsClaimedAfterSignIn() {
        // The parameters value is a percent-encoded empty JSON object.
        NewUserPopupActivity popup = open(NewUserPopupActivity.class, "dkhsapp://popup/newuser?parameters=%7B%7D");
        popup.findViewById(R.id.openRedContainer).performClick();
        // The amount is read once the packet is open, so the toast after sign-in can be compared
        // with it.
        String amount = text(popup, R.id.initAwardView);
        popup.findViewById(R.id.btnDirect).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the click on through the main looper
        Intent login = shadowOf(popup).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Feeding the login result back is what lets the popup claim the packet.
        shadowOf(popup).receiveResult(login, signIn(login), null);
        assertEquals("恭喜你获得" + amount + "元红包", ShadowToast.getTextOfLatestToast());
        // The popup closes itself once the packet is claimed.
        assertTrue(popup.isFinishing());
    }

    @Test
    public void redEnvelopeOpensToTheCoinsItHolds() {
        // Signing in first gives the envelope an account to open the packet for.
        assertEquals(Activity.RESULT_OK, signIn(StartTest.link("dkhsapp://oauth2/login")));
        RedEnvelopActivity envelope = open(RedEnvelopActivity.class,
                "dkhsapp://popup/red_envelope?parameters=" + Uri.encode("{\"packet_id\":5,\"title\":\"今日红包\"}"));
        assertEquals("今日红包", text(envelope, R.id.titleView));
        // The amount must be a positive whole number with no leading zero.
        assertTrue(text(envelope, R.id.amountView).matches("[1-9][0-9]*"));
        assertEquals("金币", text(envelope, R.id.unitView));
    }

    @Test
    public void generalPopupOpensItsLink() {
        GeneralPopupActivity popup = open(GeneralPopupActivity.class, "dkhsapp://popup/general?parameters="
                + Uri.encode("{\"redirect_url\":\"dkhsapp://shop?shop_id=1\"}") + "&image_url=" + Uri.encode(rule.backend.url() + "img.png"));
        popup.findViewById(R.id.simpleDraweeView).performClick();
        Intent opened = shadowOf(popup).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), opened.getComponent().getClassName());
        // The shop id reaches the shop screen as a string extra.
        assertEquals("1", opened.getStringExtra("shop_id"));
        assertTrue(popup.isFinishing());
    }

    /** The red envelope's floating button goes from the screen in front, though a screen of its kind below has stopped. */
    @Test
    public void floatingButtonLeavesTheScreenInFront() {
        ActivityController<ShopActivity> below = Robolectric.buildActivity(ShopActivity.class, StartTest.link("dkhsapp://shop?shop_id=1")).setup();
        // Pausing below, opening front, then stopping below follows the lifecycle order Android
        // uses when one screen opens over another.
        below.pause();
        ShopActivity front = open(ShopActivity.class, "dkhsapp://shop?shop_id=2");
        below.stop();
        ViewGroup decor = (ViewGroup) front.getWindow().getDecorView();
        View floating = new View(front);
        floating.setId(R.id.floating_view);
        decor.addView(floating);
        // sendBroadcastSync delivers the broadcast at once, so the check below needs no looper
        // idling.
        LocalBroadcastManager.getInstance(front).sendBroadcastSync(new Intent("floating_action"));
        // The view added to front's window must be gone, even though below is also a ShopActivity.
        assertNull(decor.findViewById(R.id.floating_view));
    }
}
