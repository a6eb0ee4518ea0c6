/*
 * Lets the user view and edit their account profile: nickname, avatar, birthday and gender.
 * onCreate attaches the presenter and asks it to refresh. The presenter answers through
 * showProfile, which binds the UserInfo into the views and installs the click handlers that open
 * each editor. Edits are held in this activity's fields and in the shared GenderCache until the
 * toolbar save item sends them all in one editUserInfo call. A new avatar goes from pick or
 * capture to a crop activity and is uploaded at once, and the returned picture id is kept for the
 * later save. Both network calls run through RxHelper schedulers, are disposed with the activity
 * scope through AutoDispose, and share one lazily built loading dialog.
 */
package com.velbelia.android.ui.account;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.ObservableConverter;

import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.data.api.model.CommonResult;
import com.velbelia.android.data.api.model.account.Profile;
import com.velbelia.android.data.api.model.account.UserInfo;
import com.velbelia.android.data.api.model.ProfilePicResult;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.share.GenderCache;
import com.velbelia.android.share.RxHelper;
import com.velbelia.android.ui.Dialogs;
import com.velbelia.android.ui.base.BaseActivity;
import com.velbelia.android.ui.list.ErrorState;
import com.velbelia.android.ui.list.MvpView;
import com.velbelia.android.ui.account.sms.ProfileDetailPresenter;
import com.velbelia.android.ui.account.sms.ProfileDetailView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Implementing ProfileDetailView<Profile> lets the presenter deliver results into showProfile and
 * showError. ScreenAutoTracker makes the analytics SDK read getScreenUrl and getTrackProperties
 * for this screen.
 */
public final class UserInfoSettingActivity extends BaseActivity implements ProfileDetailView<Profile>, ScreenAutoTracker {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to views. It is created and filled lazily by findCachedViewById.
     */
    private HashMap viewCache;
    /**
     * This class never assigns these three fields, so they must be set before onCreate, which
     * calls profilePresenter straight away. apiService is read when saving, and genderCache is
     * read when binding and when saving.
     */
    public ApiService apiService;
    public ProfileDetailPresenter profilePresenter;
    public GenderCache genderCache;
    /**
     * Zero means no date has been chosen yet. The first tap on the birthday row seeds it from the
     * profile birthday, or from the current time. After that it holds the last picked date, so the
     * picker reopens on that date.
     */
    private long pickedBirthMillis;
    /**
     * The dialog is built on the first getLoadingDialog call, not when the activity is created.
     * The same instance is shown and dismissed by both the avatar upload and the profile save.
     */
    private final Lazy<Dialog> loadingDialogLazy;
    /**
     * Sent as the birthday on save. Only the date picker changes it, in year-month-day form
     * without zero padding.
     */
    private String birthdayText;
    /**
     * Picture id returned by a successful avatar upload. It stays 0 until such an upload succeeds
     * and is sent with every save.
     */
    private long avatarId;
    /**
     * Changes only when the nickname edit dialog is confirmed. It is not seeded from the loaded
     * profile.
     */
    private String nickName;

    public UserInfoSettingActivity() {
        this.loadingDialogLazy = LazyKt.lazy(new Function0<Dialog>() {
            @Override
            public Dialog invoke() {
                return Dialogs.INSTANCE.createLoadingDialog((Context) UserInfoSettingActivity.this, "保存中...");
            }
        });
        // Both strings start non-null. Every later assignment is also a non-null string, so
        // editUserInfo never receives null for them.
        this.birthdayText = "";
        this.nickName = "";
    }

    @Override
    protected void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        // Attach comes before refresh so the presenter has a view to deliver the loaded profile
        // to.
        this.profilePresenter.attach((MvpView) this);
        // The layout must be set before setupToolbar and showLoading, because both look up views
        // in it.
        this.setContentView(com.velbelia.android.R.layout.activity_user_info_setting);
        this.setupToolbar();
        // Content stays hidden behind the progress bar until showProfile calls hideLoading.
        // showError only shows a toast, so after a failed load the bar stays visible.
        this.showLoading();
        this.profilePresenter.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the attach made in onCreate.
        this.profilePresenter.detach(false);
    }

    // Request codes: 1 = gallery pick, 2 = camera capture, 3 = crop result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Cancelled results, and gallery or crop results without data,
        // fall through and do nothing.
        if (resultCode == -1) {
            // The camera wrote its photo into the capture file that triggerPhotoPicker passed as
            // the output extra. The crop therefore reads that same path rather than anything in
            // data.
            if (requestCode == 2) {
                Context var8 = this.getApplicationContext();
                CropImageIntentBuilder builder = new CropImageIntentBuilder(var8);
                builder.setCropCircle(true);
                Uri var9 = Uri.fromFile(this.getCaptureFile());
                builder.setImageUri(var9);
                // An aspect of 10 by 10 gives a square crop, which matches the circular crop
                // frame.
                builder.setAspectRatioX(10);
                builder.setAspectRatioY(10);
                this.startActivityForResult(builder.createIntent(), 3);
            } else if (requestCode == 1 && data != null) {
                Context var10 = this.getApplicationContext();
                CropImageIntentBuilder builder = new CropImageIntentBuilder(var10);
                builder.setImageUri(data.getData());
                builder.setCropCircle(true);
                builder.setAspectRatioX(10);
                builder.setAspectRatioY(10);
                this.startActivityForResult(builder.createIntent(), 3);
            } else if (requestCode == 3 && data != null) {
                // The crop activity returns the saved file's path in the CROP_PATH extra. The file
                // is uploaded immediately, before the user taps save.
                String imagePath = data.getStringExtra("CROP_PATH");
                this.uploadAvatar(new File(imagePath));
            }

        }
    }

    /**
     * The toolbar's single save menu item triggers uploadUserInfo, and the navigation icon behaves
     * like the back button.
     */
    private final void setupToolbar() {
        ((Toolbar) this.findCachedViewById(com.velbelia.android.R.id.toolbar)).setTitle((CharSequence) "账户设置");
        ((Toolbar) this.findCachedViewById(com.velbelia.android.R.id.toolbar)).inflateMenu(com.velbelia.android.R.menu.menu_save);
        ((Toolbar) this.findCachedViewById(com.velbelia.android.R.id.toolbar)).setOnMenuItemClickListener((Toolbar.OnMenuItemClickListener) (new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem it) {
                UserInfoSettingActivity.this.uploadUserInfo();
                return true;
            }
        }));
        ((Toolbar) this.findCachedViewById(com.velbelia.android.R.id.toolbar)).setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View x04) {
                UserInfoSettingActivity.this.onBackPressed();
            }
        }));
    }

    private final void showLoading() {
        ContentLoadingProgressBar loadingBar;
        loadingBar = (ContentLoadingProgressBar) this.findCachedViewById(com.velbelia.android.R.id.loadingBar);
        // 0 is View.VISIBLE.
        loadingBar.setVisibility(0);
        LinearLayout contentView;
        contentView = (LinearLayout) this.findCachedViewById(com.velbelia.android.R.id.contentView);
        contentView.setVisibility(View.GONE);
    }

    private final void hideLoading() {
        ContentLoadingProgressBar loadingBar;
        loadingBar = (ContentLoadingProgressBar) this.findCachedViewById(com.velbelia.android.R.id.loadingBar);
        loadingBar.setVisibility(View.GONE);
        LinearLayout contentView;
        contentView = (LinearLayout) this.findCachedViewById(com.velbelia.android.R.id.contentView);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProfile(Profile data) {
        this.bindUserInfo(data.getUserInfo());
        this.hideLoading();
    }

    @Override
    public void showError(String message) {
        AppUtils.showToast((Context) this, (CharSequence) message);
    }

    /**
     * Fills the rows from userInfo and installs every row's click handler. The handlers capture
     * this userInfo, so the birthday row seeds the picker from whichever profile was bound last.
     */
    private final void bindUserInfo(final UserInfo userInfo) {
        ((ConstraintLayout) this.findCachedViewById(com.velbelia.android.R.id.avatarContainer)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View x04) {
                UserInfoSettingActivity.access$showPickPhotoDialog(UserInfoSettingActivity.this);
            }
        }));
        TextView var2 = (TextView) this.findCachedViewById(com.velbelia.android.R.id.nickNameView);
        var2.setText((CharSequence) userInfo.getNickName());
        ((SimpleDraweeView) this.findCachedViewById(com.velbelia.android.R.id.avatarImageView)).setImageURI(userInfo.getAvatarUrl());
        TextView v2 = (TextView) this.findCachedViewById(com.velbelia.android.R.id.birthView);
        // Shows a zero-padded date such as 1990-01-05. A missing birthday displays today's date
        // instead.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Long birthMillis = userInfo.getBirthday();
        v2.setText((CharSequence) dateFormat.format(birthMillis == null ? Long.valueOf(System.currentTimeMillis()) : birthMillis));
        v2 = (TextView) this.findCachedViewById(com.velbelia.android.R.id.genderView);
        // The gender label comes from the shared GenderCache, not from userInfo. Any value other
        // than Male displays the second label.
        GenderCache var10000 = this.genderCache;

        CharSequence var6;
        if (var10000.getGender() == GenderCache.Gender.Male) {
            var6 = (CharSequence) "男";
        } else {
            var6 = (CharSequence) "女";
        }

        v2.setText(var6);
        ((ConstraintLayout) this.findCachedViewById(com.velbelia.android.R.id.genderContainer)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View x04) {
                // Each tap builds a new bottom sheet. Each option writes the choice to
                // GenderCache, updates the label and dismisses the sheet.
                final BottomSheetDialog dialog = new BottomSheetDialog((Context) UserInfoSettingActivity.this);
                View chooseView = UserInfoSettingActivity.this.getLayoutInflater().inflate(com.velbelia.android.R.layout.layout_gender_choose, null);
                TextView maleView = (TextView) chooseView.findViewById(com.velbelia.android.R.id.maleTextView);
                TextView femaleView = (TextView) chooseView.findViewById(com.velbelia.android.R.id.femaleTextView);
                maleView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                    @Override
                    public final void onClick(View x04) {
                        UserInfoSettingActivity.this.getGenderCache().setGender(GenderCache.Gender.Male);
                        TextView v2 = (TextView) UserInfoSettingActivity.this.findCachedViewById(com.velbelia.android.R.id.genderView);
                        v2.setText((CharSequence) "男");
                        dialog.dismiss();
                    }
                }));
                femaleView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                    @Override
                    public final void onClick(View x04) {
                        TextView genderView = (TextView) UserInfoSettingActivity.this.findCachedViewById(com.velbelia.android.R.id.genderView);
                        genderView.setText((CharSequence) "女");
                        UserInfoSettingActivity.this.getGenderCache().setGender(GenderCache.Gender.Female);
                        dialog.dismiss();
                    }
                }));
                dialog.setContentView(chooseView);
                dialog.show();
                // Fires on every dismissal, including tapping outside the sheet. It then reports
                // whatever gender the cache holds, even if no option was picked.
                dialog.setOnDismissListener((DialogInterface.OnDismissListener) (new DialogInterface.OnDismissListener() {
                    @Override
                    public final void onDismiss(DialogInterface it) {
                        try {
                            // JSONObject.put declares the checked JSONException, which is why the
                            // call sits inside this try.
                            SensorsDataAPI.sharedInstance().profileSet((new JSONObject()).put("last_select_gender", UserInfoSettingActivity.this.getGenderCache().getGender() == GenderCache.Gender.Male ? "male" : "female"));
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }

                    // Rethrows the original exception unchanged, without wrapping it
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }));
            }
        }));
        ((ConstraintLayout) this.findCachedViewById(com.velbelia.android.R.id.birthContainer)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View x04) {
                // Zero is the not-yet-seeded marker, so the seeding happens only on the first
                // open.
                if (UserInfoSettingActivity.access$getPickedBirthMillis$p(UserInfoSettingActivity.this) == 0L) {
                    UserInfoSettingActivity var10000 = UserInfoSettingActivity.this;
                    Long birthMillis = userInfo.getBirthday();
                    UserInfoSettingActivity.access$setPickedBirthMillis$p(var10000, birthMillis != null ? birthMillis.longValue() : System.currentTimeMillis());
                }

                DatePickerFragment fragment = DatePickerFragment.Companion.newInstance(UserInfoSettingActivity.access$getPickedBirthMillis$p(UserInfoSettingActivity.this));
                fragment.setDateSetListener((DatePickerDialog.OnDateSetListener) (new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // getInstance starts at the current time, and set changes only the date
                        // fields. The stored millis therefore keep the current time of day.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, month, dayOfMonth);
                        UserInfoSettingActivity var5 = UserInfoSettingActivity.this;
                        UserInfoSettingActivity.access$setPickedBirthMillis$p(var5, calendar.getTimeInMillis());
                        // Calendar months are zero-based
                        UserInfoSettingActivity.access$setBirthdayText$p(UserInfoSettingActivity.this, year + "-" + (month + 1) + "-" + dayOfMonth);
                        // Picking 5 January 1990 arrives as year 1990, month 0, day 5. That yields
                        // "1990-1-5", unpadded, unlike the yyyy-MM-dd text that bindUserInfo
                        // shows.
                        TextView var3 = (TextView) UserInfoSettingActivity.this.findCachedViewById(com.velbelia.android.R.id.birthView);
                        var3.setText((CharSequence) UserInfoSettingActivity.access$getBirthdayText$p(UserInfoSettingActivity.this));
                    }
                }));
                // Shown through the framework fragment manager under the tag dateFragment.
                fragment.show(UserInfoSettingActivity.this.getFragmentManager(), "dateFragment");
            }
        }));
        ((ConstraintLayout) this.findCachedViewById(com.velbelia.android.R.id.nickNameContainer)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View x04) {
                UserInfoSettingActivity.access$triggerNickNameEdit(UserInfoSettingActivity.this);
            }
        }));
        CharSequence mobile = (CharSequence) userInfo.getMobile();
        // The phone row is made visible only when mobile is non-null and contains a non-whitespace
        // character. Otherwise it keeps the visibility set in the layout.
        boolean mobileBlank = mobile == null || StringsKt.isBlank(mobile);
        if (!mobileBlank) {
            var2 = (TextView) this.findCachedViewById(com.velbelia.android.R.id.phoneView);
            var2.setText((CharSequence) userInfo.getMobile());
            ConstraintLayout var4 = (ConstraintLayout) this.findCachedViewById(com.velbelia.android.R.id.phoneContainer);
            var4.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The negative button has no listener, so it only closes the dialog. The positive button
     * stores the input text as typed, including an empty or blank string, and shows it in the
     * nickname row.
     */
    private final void triggerNickNameEdit() {
        View v1 = this.getLayoutInflater().inflate(com.velbelia.android.R.layout.layout_edit_nick_name, null);
        final EditText nickNameInput = (EditText) v1.findViewById(com.velbelia.android.R.id.inputNickNameView);
        (new AlertDialog.Builder((Context) this)).setView(v1).setNegativeButton((CharSequence) "取消", (DialogInterface.OnClickListener) null).setPositiveButton((CharSequence) "确定", (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface x04, int which) {
                UserInfoSettingActivity var10000 = UserInfoSettingActivity.this;
                EditText var10001 = nickNameInput;
                UserInfoSettingActivity.access$setNickName$p(var10000, var10001.getText().toString());
                TextView nickNameView = (TextView) UserInfoSettingActivity.this.findCachedViewById(com.velbelia.android.R.id.nickNameView);
                nickNameView.setText((CharSequence) UserInfoSettingActivity.access$getNickName$p(UserInfoSettingActivity.this));
            }
        })).show();
    }

    /**
     * Item 0 opens a gallery chooser with request code 1. Item 1 starts the camera with request
     * code 2.
     */
    private final void triggerPhotoPicker() {
        String[] items = new String[]{"相册", "拍照"};
        (new AlertDialog.Builder((Context) this)).setItems((CharSequence[]) items, (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface x03, int which) {
                if (which == 0) {
                    UserInfoSettingActivity.this.startActivityForResult(Intent.createChooser((new Intent("android.intent.action.GET_CONTENT")).setType("image/*"), (CharSequence) ""), 1);
                } else if (UserInfoSettingActivity.this.getPhotoDirectory() == null) {
                    AppUtils.showToast((Context) UserInfoSettingActivity.this, (CharSequence) "存储不可用，无法拍照");
                } else {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // A FileProvider content Uri lets the camera app write into the capture file.
                    // The authority string must match the provider declared in the manifest.
                    intent.putExtra("output", (Parcelable) FileProvider.getUriForFile((Context) UserInfoSettingActivity.this, "com.velbelia.android.provider", UserInfoSettingActivity.access$getCaptureFile(UserInfoSettingActivity.this)));
                    UserInfoSettingActivity.this.startActivityForResult(intent, 2);
                }

            }
        })).show();
    }

    /**
     * Returns null when external storage is not mounted, or when the subdirectory under the public
     * Pictures folder can neither be created nor found. mkdirs returns false for a directory that
     * already exists, which is why exists is checked as well.
     */
    private final File getPhotoDirectory() {
        File photoDirectory = null;
        if ("mounted".equals(Environment.getExternalStorageState())) {
            photoDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "fish");
            if (!photoDirectory.mkdirs() && !photoDirectory.exists()) {
                return null;
            }
        }
        return photoDirectory;
    }

    /**
     * Uses a fixed file name, so each capture overwrites the previous one.
     */
    private final File getCaptureFile() {
        return new File(this.getPhotoDirectory(), "fish_capture.png");
    }

    /**
     * Sends the file as the multipart part "pic", with its own name, together with a "type" form
     * field. The loading dialog stays up until one of the two callbacks dismisses it.
     */
    private final void uploadAvatar(final File file) {
        this.getLoadingDialog().show();
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("pic", file.getName(), imageBody);
        MultipartBody.Part typePart = MultipartBody.Part.createFormData("type", "2");
        ApiService var10000 = this.apiService;

        // applySchedulers wraps the request, and autoDisposable binds the subscription to this
        // activity's scope provider.
        Object var10001 = RxHelper.applySchedulers(var10000.updateProfilePic(imagePart, typePart)).as((ObservableConverter) AutoDispose.autoDisposable((ScopeProvider) this.getScopeProvider()));

        final class AvatarUploadSuccess implements Function1<ProfilePicResult, Unit> {
            @Override
            public Unit invoke(ProfilePicResult it) {
                UserInfoSettingActivity.access$loadingDialog(UserInfoSettingActivity.this).dismiss();
                // The server's picture id is kept for the next save. The preview shows the local
                // cropped file rather than a server URL.
                UserInfoSettingActivity.access$setAvatarId$p(UserInfoSettingActivity.this, it.getPic().getId());
                SimpleDraweeView avatarView = (SimpleDraweeView) UserInfoSettingActivity.this.findCachedViewById(com.velbelia.android.R.id.avatarImageView);
                Uri uri = Uri.fromFile(file);
                avatarView.setImageURI(uri);
                AppUtils.showToast((Context) UserInfoSettingActivity.this, (CharSequence) "图片保存成功");
                return Unit.INSTANCE;
            }
        }

        final class AvatarUploadFailure implements Function1<ErrorState, Unit> {
            @Override
            public Unit invoke(ErrorState it) {
                // On failure avatarId keeps its previous value, so the next save sends the last
                // successfully uploaded id.
                UserInfoSettingActivity.access$loadingDialog(UserInfoSettingActivity.this).dismiss();
                AppUtils.showToast((Context) UserInfoSettingActivity.this, (CharSequence) "图片保存失败");
                return Unit.INSTANCE;
            }
        }

        RxHelper.subscribeBy((ObservableSubscribeProxy) var10001, new AvatarUploadSuccess(), new AvatarUploadFailure());
    }

    /**
     * Sends the cached gender's value, birthdayText, nickName and avatarId in a single request,
     * whether or not the user changed them.
     */
    private final void uploadUserInfo() {
        this.getLoadingDialog().show();
        ApiService var10000 = this.apiService;
        GenderCache var11 = this.genderCache;

        GenderCache.Gender gender = var11.getGender();
        Object var10001 = RxHelper.applySchedulers(var10000.editUserInfo(gender.getValue(), this.birthdayText, this.nickName, this.avatarId)).as((ObservableConverter) AutoDispose.autoDisposable((ScopeProvider) this.getScopeProvider()));

        final class SubmitSuccess implements Function1<CommonResult, Unit> {
            @Override
            public Unit invoke(CommonResult it) {
                AppUtils.showToast((Context) UserInfoSettingActivity.this, (CharSequence) "保存成功");
                UserInfoSettingActivity.access$loadingDialog(UserInfoSettingActivity.this).dismiss();
                // Both success and failure dismiss the dialog, show a toast and close the screen
                // through onBackPressed.
                UserInfoSettingActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }
        }

        final class SubmitFailure implements Function1<ErrorState, Unit> {
            @Override
            public Unit invoke(ErrorState it) {
                UserInfoSettingActivity.access$loadingDialog(UserInfoSettingActivity.this).dismiss();
                AppUtils.showToast((Context) UserInfoSettingActivity.this, (CharSequence) "保存失败");
                UserInfoSettingActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }
        }

        RxHelper.subscribeBy((ObservableSubscribeProxy) var10001, new SubmitSuccess(), new SubmitFailure());
    }

    private final Dialog getLoadingDialog() {
        Lazy<Dialog> var1 = this.loadingDialogLazy;
        return (Dialog) var1.getValue();
    }

    /**
     * A miss calls findViewById and stores the result. A null result is stored too, but since get
     * then returns null, a missing view is looked up again on every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The nested listener classes use this getter to reach the shared GenderCache.
     */
    public final GenderCache getGenderCache() {
        return this.genderCache;
    }

    @Override
    public String getScreenUrl() {
        // Identifier the analytics SDK attaches to this screen's page events.
        return "dkhsapp://my/setting/user_info";
    }

    @Override
    public JSONObject getTrackProperties() {
        // Null means no extra properties are added to this screen's events.
        return (JSONObject) null;
    }

    /**
     * The static accessors below let the anonymous and local listener classes read and write this
     * activity's private fields and call its private methods.
     */
    public static final void access$submitUserInfo(UserInfoSettingActivity $this) {
        $this.uploadUserInfo();
    }

    public static final void access$setPickedBirthMillis$p(UserInfoSettingActivity $this, long var1) {
        $this.pickedBirthMillis = var1;
    }

    public static final void access$setBirthdayText$p(UserInfoSettingActivity $this, String var1) {
        $this.birthdayText = var1;
    }

    public static final void access$showPickPhotoDialog(UserInfoSettingActivity $this) {
        $this.triggerPhotoPicker();
    }

    public static final void access$setAvatarId$p(UserInfoSettingActivity $this, long var1) {
        $this.avatarId = var1;
    }

    public static final void access$setNickName$p(UserInfoSettingActivity $this, String var1) {
        $this.nickName = var1;
    }

    public static final long access$getPickedBirthMillis$p(UserInfoSettingActivity $this) {
        return $this.pickedBirthMillis;
    }

    public static final String access$getBirthdayText$p(UserInfoSettingActivity $this) {
        return $this.birthdayText;
    }

    public static final void access$triggerNickNameEdit(UserInfoSettingActivity $this) {
        $this.triggerNickNameEdit();
    }

    public static final String access$getNickName$p(UserInfoSettingActivity $this) {
        return $this.nickName;
    }

    public static final File access$getCaptureFile(UserInfoSettingActivity $this) {
        return $this.getCaptureFile();
    }

    public static final Dialog access$loadingDialog(UserInfoSettingActivity $this) {
        return $this.getLoadingDialog();
    }

    /**
     * Holds no members beyond its constructors. The public constructor takes a marker argument and
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
