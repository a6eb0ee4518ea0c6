package com.velbelia.android.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

// Runs the woven onCreateView body with the arguments kept in the closure
public class GenderSettingsCreateViewCall extends org.a.b.a.a_2 {

    public GenderSettingsCreateViewCall(Object[] args) {
        super(args);
    }

    @Override
    public Object a(Object[] args) {
        Object[] state = this.a;
        GenderSettingsFragment fragment = (GenderSettingsFragment) state[0];
        LayoutInflater inflater = (LayoutInflater) state[1];
        ViewGroup container = (ViewGroup) state[2];
        Bundle savedInstanceState = (Bundle) state[3];
        org.a.a.a_2 joinPoint = (org.a.a.a_2) state[4];
        return GenderSettingsFragment.inflateLayout(fragment, inflater, container, savedInstanceState, joinPoint);
    }
}
