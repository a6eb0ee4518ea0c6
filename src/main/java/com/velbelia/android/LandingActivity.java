/*
 * Hosts GenderSettingsFragment in the content view and moves on to HomeActivity when the fragment
 * calls back.
 */
package com.velbelia.android;

import android.content.Intent;
import android.os.Bundle;

import com.velbelia.android.ui.base.BaseActivity;
import com.velbelia.android.ui.home.GenderSettingsFragment;
import com.velbelia.android.ui.home.HomeActivity;

/** The launcher: asks for the gender on the first launch (GenderSettingsFragment), then opens the home screen. */
public final class LandingActivity extends BaseActivity implements GenderSettingsFragment.OnGenderSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new GenderSettingsFragment()).commit();
        }
    }

    @Override
    public void onGenderSelected() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing drops this screen from the back stack, so Back from home does not return here.
        finish();
    }
}
