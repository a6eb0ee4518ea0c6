/*
 * Resumes the fragment's view creation for AspectJ around advice by handing the captured arguments
 * to LikeListFragment.inflateView.
 */
package com.velbelia.android.ui.like;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LikeListViewCreateInvoker extends AroundClosure {
   public LikeListViewCreateInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      // The state array must hold the fragment, inflater, container, bundle and join point at
      // indices 0 to 4, or a cast fails.
      return LikeListFragment.inflateView((LikeListFragment)closureState[0], (LayoutInflater)closureState[1], (ViewGroup)closureState[2], (Bundle)closureState[3], (JoinPoint)closureState[4]);
   }
}
