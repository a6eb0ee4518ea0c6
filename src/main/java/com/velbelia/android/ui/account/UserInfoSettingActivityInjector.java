/*
 * Static setters that assign the API service, gender cache and profile presenter directly into
 * fields of a UserInfoSettingActivity; nothing is validated and each repeat call overwrites the
 * field.
 */
package com.velbelia.android.ui.account;

import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.share.GenderCache;
import com.velbelia.android.ui.account.sms.ProfileDetailPresenter;

public final class UserInfoSettingActivityInjector {

    public static void setApiService(UserInfoSettingActivity instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void setGenderCache(UserInfoSettingActivity instance, GenderCache genderCache) {
        instance.genderCache = genderCache;
    }

    public static void setProfilePresenter(UserInfoSettingActivity instance, ProfileDetailPresenter profilePresenter) {
        instance.profilePresenter = profilePresenter;
    }
}
