/*
 * Runs the account jobs through the app's own screens under Robolectric: SMS and WeChat sign-in,
 * the my tab, settings, the profile and avatar crop, SMS invites and the about screen, against the
 * backend that BackendRule starts for the class. The helpers open screens either from links or
 * from the activity the app started last, fill in and click views, and confirm the latest dialog.
 * myTab signs in and keeps the HomeActivity controller in home so that tests can later pause and
 * resume it. Order matters: sendCode must run before the backend has a code to read, and settings
 * and profile each sign in again through myTab.
 */
package com.velbelia.android.ui.account;

import static com.velbelia.android.StartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velbelia.android.R;
import com.velbelia.android.StartTest;
import com.velbelia.android.backend.BackendRule;
import com.velbelia.android.ui.about.AboutActivity;
import com.velbelia.android.ui.alipay.AlipayActivity;
import com.velbelia.android.ui.home.HomeActivity;
import com.velbelia.android.ui.like.LikeListActivity;
import com.velbelia.android.wxapi.WXEntryActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account jobs as a user runs them in the app, against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
public class AccountJobsTest {
    /**
     * The phone number that every test here that signs in uses.
     */
    private static final String PHONE = "13800138000";
    /**
     * A class rule, so one backend serves every test here and keeps the codes it has issued
     * between them.
     */
    @ClassRule public static final BackendRule stub = new BackendRule(true);
    /**
     * Set by myTab and read by my() and by the Taobao test's pause and resume; it stays null in
     * tests that never open the my tab.
     */
    private ActivityController<HomeActivity> home;

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // The class check comes before building, so a link that resolves to another screen fails
        // here with both names, not later as a cast error.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T open(String link, Class<T> type) {
        return open(StartTest.link(link), type);
    }

    /** The screen the app started last. */
    private static <T extends Activity> T opened(Class<T> type) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call takes
        // the next started screen; when none is left it returns null and open throws
        // NullPointerException.
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), type);
    }

    private static String text(View parent, int id) {
        // Throws NullPointerException when the parent has no view with this id.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static void menu(View toolbar, int item) {
        ((Toolbar) toolbar).getMenu().performIdentifierAction(item, 0);
    }

    private static AlertDialog dialog() {
        // The cast assumes the latest dialog is a support AlertDialog; a dialog of another class
        // fails with ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        // Idling after the click runs whatever the positive button posted to the main looper
        // before the caller checks the result.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LoginActivity sendCode(String phone) {
        // The screen is opened from its link; the toast check proves the backend accepted the
        // phone, so that lastSmsCode has a code to return.
        LoginActivity login = open("dkhsapp://oauth2/login", LoginActivity.class);
        ((EditText) login.findViewById(R.id.phoneView)).setText(phone);
        login.findViewById(R.id.sendCodeView).performClick();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        return login;
    }

    private static void enterCode(LoginActivity login, String code) {
        ((EditText) login.findViewById(R.id.codeView)).setText(code);
        // The caller reads the outcome afterwards from the latest toast or from whether the screen
        // is finishing.
        login.findViewById(R.id.loginView).performClick();
    }

    private static void signIn(String phone) {
        LoginActivity login = sendCode(phone);
        // The real code is read from the backend, so this sign-in can only fail if the backend
        // refuses it.
        enterCode(login, stub.backend.lastSmsCode(phone));
        assertTrue(login.isFinishing());
    }

    /** Signs in with the phone, then opens home's my tab from its link. */
    private View myTab(String phone) {
        signIn(phone);
        // The controller is kept in home so later steps can pause and resume it; idling lets the
        // tab's posted loading run.
        home = Robolectric.buildActivity(HomeActivity.class, StartTest.link("dkhsapp://home?index=my")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return my();
    }

    private View my() {
        // The my tab is whichever fragment is an AccountFragment; when there is none, the test
        // fails with an AssertionError.
        for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountFragment) return fragment.getView();
        }
        throw new AssertionError("no my tab");
    }

    /** The index-th row of the my tab's first group. */
    private View rowView(int index) {
        // task_container's first child is the first group, and its children are the rows.
        return ((ViewGroup) ((ViewGroup) my().findViewById(R.id.task_container)).getChildAt(0)).getChildAt(index);
    }

    /** The index-th row's left and right titles. */
    private String row(int index) {
        View row = rowView(index);
        // Joins the two titles with a single space, as in "我的收藏 0件" for row 0.
        return text(row, R.id.left_title_view) + " " + text(row, R.id.right_title_view);
    }

    private UserSettingsActivity settings() {
        // The settings screen is reached through the my tab's toolbar menu, so calling this signs
        // in again.
        menu(myTab(PHONE).findViewById(R.id.toolbar), R.id.action_setting);
        return opened(UserSettingsActivity.class);
    }

    private UserInfoSettingActivity profile() {
        myTab(PHONE).findViewById(R.id.avatar_view).performClick();
        UserInfoSettingActivity profile = opened(UserInfoSettingActivity.class);
        // The profile's content being shown proves the screen has loaded the user before a test
        // edits it.
        assertTrue(profile.findViewById(R.id.contentView).isShown());
        return profile;
    }

    @Test
    public void smsCodeSignsInAndAWrongCodeIsRefused() {
        LoginActivity login = sendCode(PHONE);
        // Putting "x" in front of the real code makes a wrong one of the same digits, which must
        // be refused with the screen kept open.
        enterCode(login, "x" + stub.backend.lastSmsCode(PHONE));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // a sign-in that fails otherwise says so too
        BackendRule.switchHost();
        // After switchHost the right code still fails, with the HTTP status shown in the toast,
        // and the screen stays open.
        enterCode(login, stub.backend.lastSmsCode(PHONE));
        assertEquals("请求失败(404)", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The same code entered again then signs in, and the screen finishes with RESULT_OK.
        enterCode(login, stub.backend.lastSmsCode(PHONE));
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void myTabShowsTheProfile() {
        View my = myTab(PHONE);
        // A fresh account shows zero coins and a balance of 0.0.
        assertEquals("0", text(my, R.id.my_coin_view));
        assertEquals("0.0元", text(my, R.id.pocket_money_view));
        assertEquals("我的收藏 0件", row(0));
        assertEquals("淘宝授权 未授权", row(1));
        assertEquals("邀请好友 得红包", row(2));
        // The first row's right title uses gray_text_color.
        assertEquals(my.getResources().getColor(R.color.gray_text_color), ((TextView) rowView(0).findViewById(R.id.right_title_view)).getCurrentTextColor());
        // each row opens its screen
        Class<?>[] screens = {LikeListActivity.class, AlipayActivity.class, InviteFriendsActivity.class};
        // Each click queues one started screen, and getNextStartedActivity takes them in the same
        // order as the classes in screens.
        for (int i = 0; i < screens.length; i++) {
            rowView(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void logoutReturnsHomeSignedOut() {
        UserSettingsActivity settings = settings();
        settings.findViewById(R.id.logoutView).performClick();
        // The logout only takes effect once the dialog is confirmed.
        confirm();
        assertTrue(settings.isFinishing());
        HomeActivity home = opened(HomeActivity.class);
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // Once signed out, choosing home's tab 3 starts the login screen instead of showing the
        // account.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void taobaoAuthorisationSavesTheTokenAndUnbinds() {
        UserSettingsActivity settings = settings();
        // Clicking the container authorises with Taobao; calling onResume again makes the settings
        // screen read the new state.
        settings.findViewById(R.id.authorizedContainer).performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(settings);
        assertEquals("解除绑定", text(settings, R.id.authorizedView));
        // Pausing and resuming home makes the my tab show the session's nick in its Taobao row.
        home.pause().resume();
        assertEquals("淘宝授权 " + AlibcLogin.getInstance().getSession().nick, row(1));
        // unbinding, once confirmed
        settings.findViewById(R.id.authorizedContainer).performClick();
        // A second click asks to unbind, and confirming it puts back the plain label.
        confirm();
        assertEquals("淘宝授权", text(settings, R.id.authorizedView));
    }

    @Test
    public void profileIsSavedWithANewNickname() {
        UserInfoSettingActivity profile = profile();
        // The nickname is typed into the dialog that the click opens and is kept only after the
        // dialog is confirmed.
        profile.findViewById(R.id.nickNameContainer).performClick();
        ((EditText) dialog().findViewById(R.id.inputNickNameView)).setText("小鱼");
        confirm();
        // The nickname is only kept once the toolbar's save action runs; a success toast appears
        // and the screen finishes.
        menu(profile.findViewById(R.id.toolbar), R.id.action_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(profile.isFinishing());
        // A new profile screen, built without an intent, must load the saved nickname.
        UserInfoSettingActivity again = Robolectric.buildActivity(UserInfoSettingActivity.class).setup().get();
        assertEquals("小鱼", text(again, R.id.nickNameView));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropScreenReturnsTheCroppedImageForTheAvatar() throws Exception {
        // Fresco's native memory is not in this JVM: its pipeline keeps images in Java buffers here
        Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).experiment().setNativeCodeDisabled(true).build());
        // A 300 by 200 PNG in the cache folder serves as the picked picture; the int array gives
        // every pixel the value 0.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(new int[300 * 200], 300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UserInfoSettingActivity profile = profile();
        // with no external storage the camera has nowhere to put its photo: the screen says so
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // Item 1 of the avatar dialog is the camera; with storage unmounted it shows an error
        // toast and starts no camera.
        profile.findViewById(R.id.avatarContainer).performClick();
        dialog().getListView().performItemClick(null, 1, 1);
        assertEquals("存储不可用，无法拍照", ShadowToast.getTextOfLatestToast());
        profile.findViewById(R.id.avatarContainer).performClick();
        // Item 0 picks an existing picture, and its started intent is the one answered with the
        // PNG's file Uri.
        dialog().getListView().performItemClick(null, 0, 0);
        Intent pick = shadowOf(profile).getNextStartedActivity();
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        CropImageActivity crop = opened(CropImageActivity.class);
        ImageView image = crop.findViewById(com.edmodo.cropper.R.id.ImageView_image);
        // Waits until the picked picture has been decoded into the crop view, then idles 300 ms
        // more for the layout that follows.
        idleUntil(() -> image.getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // a save that fails (no cache folder for the file) says so and keeps the screen
        File cache = crop.getCacheDir(), moved = new File(cache.getParentFile(), "cache-moved");
        // Moving the cache folder aside and putting a plain file at its path makes writing the
        // crop into it fail.
        assertTrue(cache.renameTo(moved) && cache.createNewFile());
        menu(crop.findViewById(R.id.toolbar), R.id.action_save);
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
        // On that failure, no progress dialog is left showing and the screen stays open.
        assertFalse(crop.getDialog().isShowing() || crop.isFinishing());
        // Putting the folder back lets the second save write the file and finish with RESULT_OK.
        assertTrue(cache.delete() && moved.renameTo(cache));
        menu(crop.findViewById(R.id.toolbar), R.id.action_save);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap cropped = BitmapFactory.decodeStream(new FileInputStream(shadowOf(crop).getResultIntent().getStringExtra("CROP_PATH")));
        // The written crop is square, whatever the 300 by 200 source's shape.
        assertEquals(cropped.getWidth(), cropped.getHeight());
        // the cropped image becomes the avatar
        shadowOf(profile).receiveResult(crop.getIntent(), Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // Passing the crop result back to the profile makes it save the new avatar and show the
        // success toast.
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteSendsTheInviteTextBySmsToTheChosenContacts() {
        // Registers a contacts provider that, whatever the screen queries, returns one row with a
        // formatted number, a name and null; MatrixCursor.addRow needs a projection of exactly
        // three columns.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor contacts = new MatrixCursor(projection);
                contacts.addRow(new Object[]{"138 0013-8001", "小王", null});
                return contacts;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // Signing in comes before opening the invite screen.
        signIn(PHONE);
        InviteFriendsActivity invite = open("dkhsapp://sms/invite", InviteFriendsActivity.class);
        RecyclerView contacts = invite.findViewById(R.id.recyclerView);
        // Clicking the first row chooses that contact.
        contacts.getChildAt(0).performClick();
        menu(invite.findViewById(R.id.toolbar), R.id.action_send);
        Intent sms = shadowOf(invite).getNextStartedActivity();
        // The number is sent without its spaces and dash: "138 0013-8001" becomes "13800138001".
        assertEquals("smsto:13800138001", sms.getDataString());
        // Only the start of the invite text is checked.
        assertTrue(sms.getStringExtra("sms_body").startsWith("我在 Velbelia 领券省钱"));
    }

    @Test
    public void weChatSignInAsksWeChatThenTakesItsCode() {
        // WeChat is not installed here: the button says so
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.wechatLoginView).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // The WeChat callback screen is built directly and given a response carrying a state and
        // an auth code.
        WXEntryActivity callback = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = "velbelia_login";
        resp.code = "wx-code-1";
        // A response with this state and a code makes the app start the login screen, which must
        // finish with RESULT_OK.
        callback.onResp(resp);
        LoginActivity login = opened(LoginActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void aboutShowsTheVersion() {
        // The about screen is opened from settings.
        settings().findViewById(R.id.aboutContainer).performClick();
        AboutActivity about = opened(AboutActivity.class);
        assertEquals("Velbelia", text(about, R.id.appNameView));
        // The version label shows the version name with a V in front.
        assertEquals("V1.0.5", text(about, R.id.versionView));
    }
}
