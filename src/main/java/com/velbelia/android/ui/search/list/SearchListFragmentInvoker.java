package com.velbelia.android.ui.search.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven view creation body with the arguments captured in the closure state.
public class SearchListFragmentInvoker
  extends AroundClosure
{
  public SearchListFragmentInvoker(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Slots 0 to 3 hold the fragment, inflater, container and saved state. The run arguments are
    // ignored.
    return ((SearchListFragment) this.state[0]).onCreateView((LayoutInflater) this.state[1], (ViewGroup) this.state[2], (Bundle) this.state[3]);
  }
}
