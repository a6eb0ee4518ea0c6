/*
 * Wraps a HomeCategoryFragment onCreateView call in an AspectJ around closure, so around advice
 * can proceed with the call later.
 */
package com.velbelia.android.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

// Runs the woven onCreateView body with the arguments kept in the closure
public class HomeCategoryCreateViewCall extends org.aspectj.runtime.internal.AroundClosure {

    public HomeCategoryCreateViewCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array holds, in order, the fragment, inflater, container, saved state and join
        // point. run ignores its own args and reads this array.
        Object[] state = this.state;
        HomeCategoryFragment fragment = (HomeCategoryFragment) state[0];
        LayoutInflater inflater = (LayoutInflater) state[1];
        ViewGroup container = (ViewGroup) state[2];
        Bundle savedInstanceState = (Bundle) state[3];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[4];
        return fragment.onCreateView(inflater, container, savedInstanceState);
    }
}
