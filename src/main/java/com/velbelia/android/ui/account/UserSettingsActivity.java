package com.velbelia.android.ui.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.c_2;
import android.support.v4.a.d_2;
import android.support.v7.app.b_2;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.auth.third.login.callback.LogoutCallback;
import com.velbelia.android.R;
import com.velbelia.android.ViewIds;
import com.velbelia.android.alibc.AlibcManager;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.ui.about.AboutActivity;
import com.velbelia.android.ui.base.BaseActivity;
import com.velbelia.android.ui.home.HomeActivity;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.share.GenderCache;
import com.velbelia.android.share.EventTracker;

import e.e.b.h_2;

import java.util.HashMap;

public final class UserSettingsActivity extends BaseActivity {
    public AccountManager accountManager;
    public AlibcManager alibcManager;
    public EventTracker logout;
    private HashMap viewCache;
    public GenderCache genderCache;

    private final void initViews() {
        TextView textView = (TextView) findView(ViewIds.Id.appNameView);
        e.e.b.h_2.a((Object) textView, "appNameView");
        TextView textView2 = (TextView) findView(ViewIds.Id.appNameView);
        e.e.b.h_2.a((Object) textView2, "appNameView");
        textView.setText("" + textView2.getText() + "" + getResources().getString(R.string.app_name));
        TextView textView3 = (TextView) findView(ViewIds.Id.genderView);
        e.e.b.h_2.a((Object) textView3, "genderView");
        GenderCache.Gender gender = this.genderCache.getGender();
        textView3.setText((CharSequence) (e.e.b.h_2.a(gender, GenderCache.Gender.Male) ? "男" : "女"));
        ((LinearLayout) findView(ViewIds.Id.genderContainer)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                final c_2 dialog = new c_2(UserSettingsActivity.this);
                View inflate = UserSettingsActivity.this.getLayoutInflater().inflate(R.layout.layout_gender_choose, null);
                TextView textView = (TextView) inflate.findViewById(R.id.maleTextView);
                TextView textView2 = (TextView) inflate.findViewById(R.id.femaleTextView);
                textView.setOnClickListener((View.OnClickListener) new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        UserSettingsActivity.this.getGenderCache().setGender(GenderCache.Gender.Male);
                        TextView textView = (TextView) UserSettingsActivity.this.findView(ViewIds.Id.genderView);
                        h_2.a((Object) textView, "genderView");
                        textView.setText((CharSequence) "男");
                        dialog.dismiss();
                    }
                });
                textView2.setOnClickListener((View.OnClickListener) new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        TextView textView = (TextView) UserSettingsActivity.this.findView(ViewIds.Id.genderView);
                        h_2.a((Object) textView, "genderView");
                        textView.setText((CharSequence) "女");
                        UserSettingsActivity.this.getGenderCache().setGender(GenderCache.Gender.Female);
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(inflate);
                dialog.show();
            }
        });
        ((LinearLayout) findView(ViewIds.Id.logoutView)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                new b_2.a_2(UserSettingsActivity.this).a((CharSequence) "是否退出登录?").a((CharSequence) "退出", (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        UserSettingsActivity.this.getLogout().logout();
                        d_2.a(UserSettingsActivity.this).a(new Intent("floating_action"));
                        Intent intent = new Intent(UserSettingsActivity.this.getApplicationContext(), HomeActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP
                        intent.setFlags(67108864);
                        UserSettingsActivity.this.startActivity(intent);
                        UserSettingsActivity.this.finish();
                    }
                }).b((CharSequence) "取消", (DialogInterface.OnClickListener) null).c();
            }
        });
        ((LinearLayout) findView(ViewIds.Id.authorizedContainer)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                if (UserSettingsActivity.this.getAccountManager().isAuthorized()) {
                    // 17039370 is android.R.string.ok, 17039360 is android.R.string.cancel
                    new b_2.a_2(UserSettingsActivity.this).a((CharSequence) "是否解除淘宝授权?").a(17039370, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {

                        @Override
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            UserSettingsActivity.this.getAlibcManager().logout((Activity) UserSettingsActivity.this, new LogoutCallback() {

                                @Override
                                public void onFailure(int code, String message) {
                                    AppUtils.showToast(UserSettingsActivity.this, "解除失败");
                                }

                                @Override
                                public void onSuccess() {
                                    TextView textView = (TextView) UserSettingsActivity.this.findView(ViewIds.Id.authorizedView);
                                    h_2.a(textView, "authorizedView");
                                    textView.setText(UserSettingsActivity.this.getResources().getString(R.string.taobao_authorize));
                                }
                            });
                        }
                    }).b(17039360, null).c();
                    return;
                }
                UserSettingsActivity.this.getAlibcManager().login((Activity) UserSettingsActivity.this, (e.e.a.a_2) null);
            }
        });
        ((LinearLayout) findView(ViewIds.Id.aboutContainer)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                UserSettingsActivity.this.startActivity(new Intent(UserSettingsActivity.this, AboutActivity.class));
            }
        });
        Toolbar toolbar = (Toolbar) findView(ViewIds.Id.toolbar);
        e.e.b.h_2.a((Object) toolbar, "toolbar");
        toolbar.setTitle("设置");
        ((Toolbar) findView(ViewIds.Id.toolbar)).setNavigationOnClickListener((View.OnClickListener) new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                UserSettingsActivity.this.finish();
            }
        });
    }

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

    public final EventTracker getLogout() {
        return this.logout;
    }

    public final GenderCache getGenderCache() {
        return this.genderCache;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_user_settings);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TextView textView = (TextView) findView(ViewIds.Id.authorizedView);
        e.e.b.h_2.a((Object) textView, "authorizedView");
        textView.setText(this.accountManager.isAuthorized() ? "解除绑定" : getResources().getString(R.string.taobao_authorize));
    }
}
