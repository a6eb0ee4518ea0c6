/*
 * Around-closure that the analytics fragment aspect runs to perform the real inflation. Its state
 * array must be in the order onCreateView builds it: fragment, inflater, container, saved state,
 * join point. run ignores its own argument array and passes that state to inflateFragmentView.
 */
package com.velbelia.android.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class SearchWordsFragmentCreateViewCall extends org.aspectj.runtime.internal.AroundClosure {
  public SearchWordsFragmentCreateViewCall(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) {
    SearchWordsFragment targets = (SearchWordsFragment) this.state[0];
    LayoutInflater inflater = (LayoutInflater) this.state[1];
    ViewGroup container = (ViewGroup) this.state[2];
    Bundle savedInstanceState = (Bundle) this.state[3];
    org.aspectj.lang.JoinPoint nestedJoinpoint = (org.aspectj.lang.JoinPoint) this.state[4];
    return SearchWordsFragment.inflateFragmentView(targets, inflater, container, savedInstanceState,
        nestedJoinpoint);
  }

}
