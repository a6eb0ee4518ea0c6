/*
 * Settings screen that shows and edits the stored gender, signs the user out, toggles the Taobao
 * authorization through the Alibc manager, and opens the about page. onCreate inflates the layout
 * and then initViews wires every click handler; onResume refreshes the authorization label each
 * time the screen returns to the foreground. View lookups go through findView, which memoizes
 * findViewById results in a map kept for the activity's lifetime.
 */
package com.velbelia.android.ui.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.velbelia.android.R;
import com.velbelia.android.alibc.AlibcManager;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.ui.about.AboutActivity;
import com.velbelia.android.ui.base.BaseActivity;
import com.velbelia.android.ui.home.HomeActivity;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.share.GenderCache;
import com.velbelia.android.share.AccountHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class UserSettingsActivity extends BaseActivity {
    public AccountManager accountManager;
    public AlibcManager alibcManager;
    public AccountHelper logout;
    /**
     * Maps view id (boxed Integer) to the View found for it; created lazily on the first findView
     * call.
     */
    private HashMap viewCache;
    public GenderCache genderCache;

    /**
     * Must run after setContentView, because every findView call here looks up views in the
     * inflated layout.
     */
    private final void initViews() {
        TextView textView = (TextView) findView(R.id.appNameView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "appNameView");
        TextView textView2 = (TextView) findView(R.id.appNameView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "appNameView");
        // Appends the app_name string to whatever text the layout already put in appNameView.
        textView.setText("" + textView2.getText() + "" + getResources().getString(R.string.app_name));
        TextView textView3 = (TextView) findView(R.id.genderView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView3, "genderView");
        GenderCache.Gender gender = this.genderCache.getGender();
        // Any gender other than Male, including a null value from the cache, shows the female
        // label.
        textView3.setText((CharSequence) (Intrinsics.areEqual(gender, GenderCache.Gender.Male) ? "男" : "女"));
        ((LinearLayout) findView(R.id.genderContainer)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Declared final so the two option listeners below can dismiss this same bottom
                // sheet after a choice.
                final BottomSheetDialog dialog = new BottomSheetDialog(UserSettingsActivity.this);
                View inflate = UserSettingsActivity.this.getLayoutInflater().inflate(R.layout.layout_gender_choose, null);
                TextView textView = (TextView) inflate.findViewById(R.id.maleTextView);
                TextView textView2 = (TextView) inflate.findViewById(R.id.femaleTextView);
                textView.setOnClickListener((View.OnClickListener) new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        // Writes the new gender to the cache and updates the label, so the screen
                        // and the stored value stay in step without reloading.
                        UserSettingsActivity.this.getGenderCache().setGender(GenderCache.Gender.Male);
                        TextView textView = (TextView) UserSettingsActivity.this.findView(R.id.genderView);
                        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "genderView");
                        textView.setText((CharSequence) "男");
                        dialog.dismiss();
                    }
                });
                textView2.setOnClickListener((View.OnClickListener) new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        TextView textView = (TextView) UserSettingsActivity.this.findView(R.id.genderView);
                        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "genderView");
                        textView.setText((CharSequence) "女");
                        // The female choice updates the label before the cache, the reverse order
                        // of the male branch; both end with the same stored and shown state.
                        UserSettingsActivity.this.getGenderCache().setGender(GenderCache.Gender.Female);
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(inflate);
                dialog.show();
            }
        });
        ((LinearLayout) findView(R.id.logoutView)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Signing out only runs from the positive button; the negative button has no
                // listener and just closes the dialog.
                new AlertDialog.Builder(UserSettingsActivity.this).setTitle((CharSequence) "是否退出登录?").setPositiveButton((CharSequence) "退出", (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        // Signs out first, then sends the local "floating_action" broadcast to
                        // listeners registered in the app.
                        UserSettingsActivity.this.getLogout().logout();
                        LocalBroadcastManager.getInstance(UserSettingsActivity.this).sendBroadcast(new Intent("floating_action"));
                        Intent intent = new Intent(UserSettingsActivity.this.getApplicationContext(), HomeActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP
                        intent.setFlags(67108864);
                        // Returns to HomeActivity and then finishes this screen so Back does not
                        // return to settings after sign-out.
                        UserSettingsActivity.this.startActivity(intent);
                        UserSettingsActivity.this.finish();
                    }
                }).setNegativeButton((CharSequence) "取消", (DialogInterface.OnClickListener) null).show();
            }
        });
        ((LinearLayout) findView(R.id.authorizedContainer)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // When already authorized, asks for confirmation and unbinds; otherwise starts a
                // login right away without a dialog.
                if (UserSettingsActivity.this.getAccountManager().isAuthorized()) {
                    new AlertDialog.Builder(UserSettingsActivity.this).setTitle((CharSequence) "是否解除淘宝授权?").setPositiveButton(android.R.string.ok, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {

                        @Override
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            // Only success changes the label back to the authorize text; failure
                            // leaves it as is and shows a toast.
                            UserSettingsActivity.this.getAlibcManager().logout(new AlibcLoginCallback() {

                                @Override
                                public void onFailure(int code, String message) {
                                    AppUtils.showToast(UserSettingsActivity.this, "解除失败");
                                }

                                @Override
                                public void onSuccess(int code) {
                                    TextView textView = (TextView) UserSettingsActivity.this.findView(R.id.authorizedView);
                                    Intrinsics.checkExpressionValueIsNotNull(textView, "authorizedView");
                                    textView.setText(UserSettingsActivity.this.getResources().getString(R.string.taobao_authorize));
                                }
                            });
                        }
                    }).setNegativeButton(android.R.string.cancel, null).show();
                    return;
                }
                // No callback is passed, so the label is not changed here; onResume updates it
                // when the screen is shown again.
                UserSettingsActivity.this.getAlibcManager().login((Function0) null);
            }
        });
        ((LinearLayout) findView(R.id.aboutContainer)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                UserSettingsActivity.this.startActivity(new Intent(UserSettingsActivity.this, AboutActivity.class));
            }
        });
        Toolbar toolbar = (Toolbar) findView(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull((Object) toolbar, "toolbar");
        toolbar.setTitle("设置");
        ((Toolbar) findView(R.id.toolbar)).setNavigationOnClickListener((View.OnClickListener) new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                UserSettingsActivity.this.finish();
            }
        });
    }

    /**
     * Returns a cached view when present; a null from findViewById is stored but treated as a
     * miss, so that id is looked up again on every call.
     */
    @Override
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final AccountManager getAccountManager() {
        return this.accountManager;
    }

    public final AlibcManager getAlibcManager() {
        return this.alibcManager;
    }

    public final AccountHelper getLogout() {
        return this.logout;
    }

    public final GenderCache getGenderCache() {
        return this.genderCache;
    }

    /**
     * The layout must be set before initViews, or its lookups would find no views.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_user_settings);
        initViews();
    }

    /**
     * Runs on every return to the screen, so the label follows authorization changes made
     * elsewhere, such as the login started from the authorize row.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TextView textView = (TextView) findView(R.id.authorizedView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "authorizedView");
        textView.setText(this.accountManager.isAuthorized() ? "解除绑定" : getResources().getString(R.string.taobao_authorize));
    }
}
