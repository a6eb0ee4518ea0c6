/*
 * Shows the account screen: a toolbar with a settings action, the avatar, coin and pocket-money
 * figures, grouped setting rows and an optional banner pager. It is the view for
 * ProfileDetailPresenter. It attaches the presenter in onActivityCreated, asks for a refresh in
 * onResume while AccountManager reports a login, and detaches it in onDestroy. The presenter
 * answers through showProfile or showError, and showProfile rebuilds the views from the given
 * Profile on each call. Lifecycle methods and click handlers build AspectJ join points and hand
 * them to the analytics aspects, and any throwable is rethrown unchanged.
 */
package com.velbelia.android.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.model.account.Profile;
import com.velbelia.android.data.api.model.account.Setting;
import com.velbelia.android.data.api.model.home.BannerData;
import com.velbelia.android.share.ActivityViewsKt;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.share.GenderCache;
import com.velbelia.android.ui.account.sms.ProfileDetailPresenter;
import com.velbelia.android.ui.account.sms.ProfileDetailView;
import com.velbelia.android.ui.home.AbstractHandlePopupFragment;
import com.velbelia.android.ui.home.card.BannerPagerAdapter;
import com.velbelia.android.ui.list.MvpView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.aspectj.lang.JoinPoint;

import java.util.HashMap;
import java.util.List;

/**
 * Instances come from Factory.create. The public presenter and account fields must be assigned
 * before the lifecycle reaches the methods that read them, since those methods throw while the
 * fields are null.
 */
public final class AccountFragment
        extends AbstractHandlePopupFragment implements ProfileDetailView<Profile> {
    /**
     * Descriptors passed to each ReadOnlyProperty.getValue. Each getter below uses a fixed index
     * into this array, so a new bound view means appending an entry here and using its index.
     */
    static final KProperty[] propertyDelegates = {
            Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AccountFragment.class), "toolbar", "getToolbar()Landroid/support/v7/widget/Toolbar;")),
            Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AccountFragment.class), "avatarView", "getAvatarView()Lcom/facebook/drawee/view/SimpleDraweeView;")),
            Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AccountFragment.class), "awardCoinView", "getAwardCoinView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AccountFragment.class), "pocketMoneyView", "getPocketMoneyView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AccountFragment.class), "taskContainer", "getTaskContainer()Landroid/view/ViewGroup;")),
            Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AccountFragment.class), "viewPager", "getViewPager()Landroid/support/v4/view/ViewPager;"))};
    /**
     * The null argument selects the marker constructor, which only delegates to the private one.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Each delegate is tied to a view id in the fragment's layout and is read through the matching
     * getter with its propertyDelegates entry.
     */
    private final ReadOnlyProperty toolbarRef = ActivityViewsKt.bindView(this, R.id.toolbar);
    private final ReadOnlyProperty avatarViewRef = ActivityViewsKt.bindView(this, R.id.avatar_view);
    private final ReadOnlyProperty awardCoinViewRef = ActivityViewsKt.bindView(this, R.id.my_coin_view);
    private final ReadOnlyProperty pocketMoneyViewRef = ActivityViewsKt.bindView(this, R.id.pocket_money_view);
    private final ReadOnlyProperty taskContainerRef = ActivityViewsKt.bindView(this, R.id.task_container);
    private final ReadOnlyProperty viewPagerRef = ActivityViewsKt.bindView(this, R.id.view_pager);
    /**
     * Must be set before onActivityCreated, onResume and onDestroy. Each of them throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public ProfileDetailPresenter profileDetailPresenter;
    public GenderCache genderCache;
    /**
     * Read in onResume to decide whether a refresh is requested, so it must be set by then.
     */
    public AccountManager accountManager;
    /**
     * Map from view id to found view for getCachedView. It is created on first use and emptied
     * when the view hierarchy is destroyed.
     */
    private HashMap viewCache2;
    /**
     * Assigned in onActivityCreated. inflateGroups throws if it runs before that.
     */
    private LayoutInflater layoutInflater;
    /**
     * Pixel height of every setting row, converted from 52 dp in onActivityCreated. It stays 0
     * until then.
     */
    private int itemHeight;

    /**
     * Each getter reads its delegate with the descriptor at the same index. The cast must match
     * the view type declared in the layout for that id.
     */
    private final Toolbar getToolbar() {
        return (Toolbar) toolbarRef.getValue(this, propertyDelegates[0]);
    }

    private final SimpleDraweeView getAvatarView() {
        return (SimpleDraweeView) avatarViewRef.getValue(this, propertyDelegates[1]);
    }

    private final TextView getAwardCoinView() {
        return (TextView) awardCoinViewRef.getValue(this, propertyDelegates[2]);
    }

    private final TextView getPocketMoneyView() {
        return (TextView) pocketMoneyViewRef.getValue(this, propertyDelegates[3]);
    }

    private final ViewGroup getTaskContainer() {
        return (ViewGroup) taskContainerRef.getValue(this, propertyDelegates[4]);
    }

    private final ViewPager getViewPager() {
        return (ViewPager) viewPagerRef.getValue(this, propertyDelegates[5]);
    }

    /**
     * Looks up a view by id once per view hierarchy. A hit returns the stored view, and a miss
     * searches getView() and stores the result even when findViewById finds nothing. With no view
     * yet it returns null and stores nothing, so a later call can still succeed.
     */
    @Override
    public View getCachedView(int id) {
        if (viewCache2 == null)
            viewCache2 = new HashMap();
        View view = (View) viewCache2.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(id);
                viewCache2.put(id, view);
            }
        }
        return view;
    }

    /**
     * Returns one constant string for every instance.
     */
    @Override
    public String getPopupTag() {
        return "dkhsapp://home?index=my";
    }

    /**
     * Does not inflate directly. It packs the arguments and a join point into a closure and lets
     * FragmentAspectj run it, so the analytics aspect wraps view creation. The argument array has
     * the same order as inflateView's parameters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onCreateViewJoinPoint, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            Object[] args = {this, inflater, container, savedInstanceState, joinPoint};
            // The closure's result is the created view, cast back to View.
            return (View) aspectj.fragmentOnCreateViewMethod(
                    new AccountFragmentCreateViewCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, whether checked or not.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All setup below, including attaching the presenter, is skipped if the fragment has no
        // activity.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Removes the navigation icon so the toolbar shows only the title and the settings
            // menu.
            getToolbar().setNavigationIcon(null);
            getToolbar().setTitle("我的");
            getToolbar().inflateMenu(R.menu.menu_setting);
            getAvatarView().setOnClickListener(new AvatarClickListener(this));
            // Any menu item opens the settings screen, whatever its id. Returning true marks the
            // click as handled.
            getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public final boolean onMenuItemClick(MenuItem item) {
                    onSettingsClick(AccountFragment.this);
                    return true;
                }
            });
            // Computed here because the dp conversion needs the activity. inflateGroups sizes
            // every row with this value.
            itemHeight = AppUtils.dpToPx(activity, 52);
            LayoutInflater from = LayoutInflater.from(activity);
            Intrinsics.checkExpressionValueIsNotNull(from, "LayoutInflater.from(activity)");
            // Kept for inflateGroups, which throws if this assignment has not happened yet.
            layoutInflater = from;
            ProfileDetailPresenter profileDetailPresenter = this.profileDetailPresenter;
            if (profileDetailPresenter == null)
                Intrinsics.throwUninitializedPropertyAccessException("profileDetailPresenter");
            // Attached last, after the inflater and row height are set, so any showProfile call
            // that follows finds both ready.
            profileDetailPresenter.attach((MvpView) this);
        }
    }

    @Override
    public void showProfile(final Profile profile) {
        Intrinsics.checkParameterIsNotNull(profile, "data");
        // Does nothing when detached from an activity, so presenter results that arrive late are
        // dropped.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            getAvatarView().setImageURI(profile.getUserInfo().getAvatarUrl());
            getAwardCoinView().setText(String.valueOf(profile.getCoinAmount()));
            TextView pocketMoneyView2 = getPocketMoneyView();
            StringBuilder stringBuilder = new StringBuilder();
            // The money amount is shown divided by 100 and followed by the 元 suffix. For example,
            // 1234 becomes "12.34元" and 100 becomes "1.0元".
            stringBuilder.append(profile.getMoneyAmount() / 100.0f);
            stringBuilder.append("元");
            pocketMoneyView2.setText(stringBuilder.toString());
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
            // Rows and banners are rebuilt from this profile on every call.
            inflateGroups(activity, profile.getGroups());
            // After the banners, the coin and pocket-money areas, found through getCachedView, get
            // new listeners holding this profile, replacing any from earlier calls. The layout
            // must contain both ids as LinearLayouts.
            showBanners(activity, profile.getBanners());
            ((LinearLayout) getCachedView(R.id.myCoinLayout)).setOnClickListener(new CoinClickListener(this, profile));
            ((LinearLayout) getCachedView(R.id.myPocketMoney)).setOnClickListener(new PocketMoneyClickListener(this, profile));
        }
    }

    /**
     * Only a non-null, non-empty list installs a new adapter and shows the pager. Otherwise the
     * pager keeps whatever adapter and visibility it already had.
     */
    private final void showBanners(Context context, List<BannerData> banners) {
        if (banners != null && (!banners.isEmpty())) {
            getViewPager().setAdapter(new BannerPagerAdapter(context, banners));
            getViewPager().setVisibility(View.VISIBLE);
        }
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is detached.
     */
    private final void openSettings() {
        startActivity(new Intent((Context) requireActivity(), UserSettingsActivity.class));
    }

    /**
     * Static entry point used by the toolbar listener. It only forwards to openSettings.
     */
    public static final void onSettingsClick(AccountFragment $receiver) {
        $receiver.openSettings();
    }

    /**
     * Clears the container first, so each call replaces the earlier rows instead of adding to
     * them. Each inner list becomes a vertical LinearLayout, and each Setting becomes one row of
     * height itemHeight. For groups [[a, b], [c]] it adds two group layouts holding two rows and
     * one row, with one divider in the first. An empty inner list still adds an empty group.
     */
    private final void inflateGroups(Context context, List<? extends List<Setting>> settings) {
        getTaskContainer().removeAllViews();
        for (List<Setting> group : settings) {
            LinearLayout groupLayout = new LinearLayout((Context) getActivity());
            groupLayout.setOrientation(LinearLayout.VERTICAL);
            groupLayout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.thin_height_divider));
            // 2 is SHOW_DIVIDER_MIDDLE, so dividers go only between rows, never before the first
            // or after the last.
            groupLayout.setShowDividers(2);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Each group fills the width and is as
            // tall as its rows.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            getTaskContainer().addView((View) groupLayout, (ViewGroup.LayoutParams) layoutParams);
            for (Setting setting : group) {
                // Full width and a fixed itemHeight. These params are passed to addView, so they
                // are what the row uses.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, itemHeight);
                LayoutInflater layoutInflater = this.layoutInflater;
                if (layoutInflater == null)
                    Intrinsics.throwUninitializedPropertyAccessException("inflater");
                // Inflated with the group as parent but not attached, so it can be added below
                // with the fixed-height params.
                View taskItemView = layoutInflater.inflate(R.layout.item_account_task, (ViewGroup) groupLayout, false);
                TextView leftTitleView = (TextView) taskItemView.findViewById(R.id.left_title_view);
                ImageView redPointView = (ImageView) taskItemView.findViewById(R.id.red_point_view);
                TextView rightTitleView = (TextView) taskItemView.findViewById(R.id.right_title_view);
                Intrinsics.checkExpressionValueIsNotNull(leftTitleView, "leftTitleView");
                leftTitleView.setText(setting.getLeftTitle());
                Intrinsics.checkExpressionValueIsNotNull(rightTitleView, "rightTitleView");
                rightTitleView.setText(setting.getRightTitle());
                // Only the exact string "normal" gives gray text. Any other value, null included,
                // gives yellow.
                boolean isNormal = Intrinsics.areEqual(setting.getRightTitleColor(), "normal");
                int colorValue = isNormal ? getColorValue(R.color.gray_text_color) : getColorValue(R.color.yellow);
                rightTitleView.setTextColor(colorValue);
                Intrinsics.checkExpressionValueIsNotNull(redPointView, "redPointView");
                // 0 and 8 are VISIBLE and GONE, so a row without a red point reserves no space for
                // it.
                redPointView.setVisibility(setting.getHasRedPoint() ? 0 : 8);
                groupLayout.addView(taskItemView, (ViewGroup.LayoutParams) params);
                // Each row gets its own listener, which opens that setting's redirect URL.
                taskItemView.setOnClickListener(new SettingClickListener(setting, groupLayout, this, context));
            }
        }
    }

    @Override
    public void showError(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // The message is shown only while the fragment has a context. Otherwise it is dropped.
        Context context = getContext();
        if (context != null)
            AppUtils.showToast(context, message);
    }

    private final int getColorValue(int colorResId) {
        // requireContext throws when detached. This method is reached only from inflateGroups,
        // which showProfile calls after checking for an activity.
        return ContextCompat.getColor(requireContext(), colorResId);
    }

    @Override
    public void clearViewCache() {
        // Empties the id cache but keeps the map for reuse.
        if (viewCache2 != null)
            viewCache2.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here rather than in onDestroyView keeps the presenter attached while only the
        // view is torn down. onActivityCreated attaches again when a new view is built.
        ProfileDetailPresenter profileDetailPresenter = this.profileDetailPresenter;
        if (profileDetailPresenter == null)
            Intrinsics.throwUninitializedPropertyAccessException("profileDetailPresenter");
        profileDetailPresenter.detach(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views so a recreated hierarchy is searched again instead of returning
        // views from the destroyed one.
        clearViewCache();
    }

    @Override
    public void onResume() {
        // Requests a refresh on every resume while logged in. When logged out nothing is requested
        // and the last shown data stays.
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onResumeJoinPoint, this, this);
            try {
                super.onResume();
                AccountManager accountManager = this.accountManager;
                if (accountManager == null)
                    Intrinsics.throwUninitializedPropertyAccessException("accountManager");
                if (accountManager.isLoggedIn()) {
                    ProfileDetailPresenter profileDetailPresenter = this.profileDetailPresenter;
                    if (profileDetailPresenter == null)
                        Intrinsics.throwUninitializedPropertyAccessException("profileDetailPresenter");
                    profileDetailPresenter.refresh();
                }
            } finally {
                // In finally, so the analytics aspect sees every resume even when super.onResume
                // or refresh throws.
                FragmentAspectj.aspectOf().onResumeMethod(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Performs the inflation behind onCreateView. The container only supplies layout params,
     * because attachToRoot is false and the fragment framework adds the view itself.
     */
    static final View inflateView(AccountFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_account, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026ccount, container, false)");
        return inflate;
    }

    // Static join point descriptors used by the analytics aspects.
    private static void initJoinPoints() {
        // Builds the static descriptors for onCreateView and onResume. They must exist before
        // either method runs, which the class's static block guarantees.
        org.aspectj.runtime.reflect.Factory joinPointFactory = new org.aspectj.runtime.reflect.Factory("AccountFragment.kt",
                AccountFragment.class);
        onCreateViewJoinPoint = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "onCreateView", "com.velbelia.android.ui.account.AccountFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 0);
        onResumeJoinPoint = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "onResume", "com.velbelia.android.ui.account.AccountFragment", "", "", "", "void"), 144);
    }

    private static JoinPoint.StaticPart onCreateViewJoinPoint;
    private static JoinPoint.StaticPart onResumeJoinPoint;

    static {
        // Runs once at class load, after the two fields above are declared, so their values are
        // set before any instance exists.
        initJoinPoints();
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(...), which tells the compiler the path ends there. The
        // cast is unchecked, so the original throwable propagates as it is.
        throw (T) thrown;
    }

    /**
     * Opens UserInfoSettingActivity when the avatar is tapped, then reports the click to the
     * analytics aspect.
     */
    private static final class AvatarClickListener implements View.OnClickListener {
        /**
         * The null initializer comes before the static block, so the block's assignment is not
         * overwritten. The same order holds in each of the other listeners.
         */
        private static JoinPoint.StaticPart onClickJoinPoint = null;
        private final AccountFragment fragment;

        static {
            initJoinPoints();
        }

        AvatarClickListener(AccountFragment fragment) {
            this.fragment = fragment;
        }

        private static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory joinPointFactory = new org.aspectj.runtime.reflect.Factory("AccountFragment.kt",
                    AvatarClickListener.class);
            onClickJoinPoint = joinPointFactory.makeSJP("method-execution",
                    joinPointFactory.makeMethodSig("11", "onClick", "com.velbelia.android.ui.account.AccountFragment$onActivityCreated$1", "android.view.View", "it", "", "void"), 72);
        }

        @Override
        public final void onClick(View view) {
            try {
                JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, view);
                try {
                    // requireActivity throws if the fragment is detached at click time. The
                    // finally block still reports the click.
                    fragment.startActivity(new Intent(fragment.requireActivity(), UserInfoSettingActivity.class));
                } finally {
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }

    /**
     * Captures the profile from the showProfile call that created it, so the URL opened comes from
     * that profile until a later call replaces the listener.
     */
    private static final class CoinClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint = null;
        private final AccountFragment fragment;
        private final Profile profile;

        static {
            initJoinPoints();
        }

        CoinClickListener(AccountFragment fragment, Profile profile) {
            this.fragment = fragment;
            this.profile = profile;
        }

        private static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory joinPointFactory = new org.aspectj.runtime.reflect.Factory("AccountFragment.kt",
                    CoinClickListener.class);
            onClickJoinPoint = joinPointFactory.makeSJP("method-execution",
                    joinPointFactory.makeMethodSig("11", "onClick", "com.velbelia.android.ui.account.AccountFragment$showData$1", "android.view.View", "it", "", "void"), 95);
        }

        @Override
        public final void onClick(View view) {
            try {
                JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, view);
                try {
                    FragmentActivity activity = fragment.requireActivity();
                    AppUtils.openUrl((Context) activity, profile.getWalletUrl());
                } finally {
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }

    /**
     * Like CoinClickListener, it opens the captured profile's wallet URL through AppUtils.openUrl.
     */
    private static final class PocketMoneyClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint = null;
        private final AccountFragment fragment;
        private final Profile profile;

        static {
            initJoinPoints();
        }

        PocketMoneyClickListener(AccountFragment fragment, Profile profile) {
            this.fragment = fragment;
            this.profile = profile;
        }

        private static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory joinPointFactory = new org.aspectj.runtime.reflect.Factory("AccountFragment.kt",
                    PocketMoneyClickListener.class);
            onClickJoinPoint = joinPointFactory.makeSJP("method-execution",
                    joinPointFactory.makeMethodSig("11", "onClick", "com.velbelia.android.ui.account.AccountFragment$showData$2", "android.view.View", "it", "", "void"), 98);
        }

        @Override
        public final void onClick(View view) {
            try {
                JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, view);
                try {
                    FragmentActivity activity = fragment.requireActivity();
                    AppUtils.openUrl((Context) activity, profile.getWalletUrl());
                } finally {
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }

    /**
     * Holds a row's Setting and the context passed to inflateGroups. A click opens that setting's
     * redirect URL.
     */
    static final class SettingClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint = null;
        final Setting setting;
        final LinearLayout layout;
        final AccountFragment fragment;
        final Context context;

        static {
            initJoinPoints();
        }

        SettingClickListener(Setting setting, LinearLayout layout, AccountFragment fragment, Context context) {
            this.setting = setting;
            this.layout = layout;
            this.fragment = fragment;
            this.context = context;
        }

        private static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory joinPointFactory = new org.aspectj.runtime.reflect.Factory("AccountFragment.kt",
                    SettingClickListener.class);
            onClickJoinPoint = joinPointFactory.makeSJP("method-execution",
                    joinPointFactory.makeMethodSig("11", "onClick", "com.velbelia.android.ui.account.AccountFragment$inflateGroups$$inlined$forEach$lambda$1", "android.view.View", "it", "", "void"), 134);
        }

        @Override
        public final void onClick(View view) {
            try {
                JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, view);
                try {
                    // Uses the context captured when the row was built rather than looking up the
                    // fragment's activity.
                    AppUtils.openUrl(context, setting.getRedirectUrl());
                } finally {
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }

    /**
     * create returns a new fragment on each call. It assigns none of the public fields, so they
     * must be set afterwards.
     */
    public static final class Factory {
        public final Fragment create() {
            return new AccountFragment();
        }

        private Factory() {
        }

        /**
         * Exists only to expose a public constructor. The marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
