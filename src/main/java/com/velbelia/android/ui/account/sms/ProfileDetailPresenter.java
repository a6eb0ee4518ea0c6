/*
 * Presenter that loads the account profile and hands it to a ProfileDetailView. getDataSource
 * supplies the API's profile Observable, onDataReceived passes each received Profile to the view's
 * showProfile, and refresh calls the inherited subscribeData.
 */
package com.velbelia.android.ui.account.sms;

import android.content.Context;

import io.reactivex.Observable;

import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.data.api.model.account.Profile;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.ui.list.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDetailPresenter extends BasePresenter<ProfileDetailView<? super Profile>, Profile> {

    private final ApiService apiService;
    private final HostProviderManager hostProviderManager;

    public ProfileDetailPresenter(Context context, ApiService apiService, HostProviderManager hostProviderManager) {
        super(context, hostProviderManager);
        // A null argument throws here, after super has already received context and
        // hostProviderManager.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        Intrinsics.checkParameterIsNotNull(hostProviderManager, "hostProviderManager");
        this.apiService = apiService;
        this.hostProviderManager = hostProviderManager;
    }

    @Override
    public Observable<Profile> getDataSource() {
        return apiService.getProfileDetail();
    }

    @Override
    public void onDataReceived(Profile data) {
        // Rejects a null Profile before the cast to the profile view and the showProfile call.
        Intrinsics.checkParameterIsNotNull(data, "data");
        ((ProfileDetailView<? super Profile>) this.requireView()).showProfile(data);
    }

    public final void refresh() {
        this.subscribeData();
    }
}
