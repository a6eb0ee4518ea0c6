/*
 * AspectJ around-closure that, when run, calls AccountFragment.inflateView with the arguments
 * stored when it was built.
 */
package com.velbelia.android.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountFragmentCreateViewCall extends AroundClosure {
    public AccountFragmentCreateViewCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array must hold the fragment, inflater, container, saved state and join point
        // in that order, or a cast fails.
        Object[] closureState = this.state;
        return AccountFragment.inflateView((AccountFragment) closureState[0], (LayoutInflater) closureState[1], (ViewGroup) closureState[2], (Bundle) closureState[3], (JoinPoint) closureState[4]);
    }
}
