/*
 * Static setter that assigns an ApiService into an InviteFriendsActivity's apiService field.
 */
package com.velbelia.android.ui.account;

import com.velbelia.android.data.api.ApiService;

public final class InviteFriendsActivityInjector {

    public static void setApiService(InviteFriendsActivity instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
