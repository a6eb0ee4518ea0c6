package com.velbelia.android.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class FragmentCreateViewJoinPoint extends org.a.b.a.a_2 {
  public FragmentCreateViewJoinPoint(Object[] args) {
    super(args);
  }

  @Override public Object a(Object[] args) {
    SearchWordsFragment targets = (SearchWordsFragment) this.a[0];
    LayoutInflater inflater = (LayoutInflater) this.a[1];
    ViewGroup container = (ViewGroup) this.a[2];
    Bundle savedInstanceState = (Bundle) this.a[3];
    org.a.a.a_2 nestedJoinpoint = (org.a.a.a_2) this.a[4];
    return SearchWordsFragment.inflateFragmentView(targets, inflater, container, savedInstanceState,
        nestedJoinpoint);
  }

}
