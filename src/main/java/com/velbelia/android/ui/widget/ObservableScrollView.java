/*
 * Extends NestedScrollView to pass every scroll position change to an optional ScrollCallback
 * after the base class has handled it. Setting the callback to null stops the notifications.
 */
package com.velbelia.android.ui.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableScrollView extends NestedScrollView {

   private ScrollCallback callback;

   @Override
   protected void onScrollChanged(int l, int t, int oldl, int oldt) {
      super.onScrollChanged(l, t, oldl, oldt);

      // The field is read once into a local variable; when no callback is set, nothing is
      // notified.
      ScrollCallback callback = this.callback;
      if (callback != null) {
         callback.onScrolled(l, t);
      }
   }

   public final ScrollCallback getCallback() {
      return this.callback;
   }

   public final void setCallback(ScrollCallback callback) {
      this.callback = callback;
   }

   public ObservableScrollView(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }

   public ObservableScrollView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      Intrinsics.checkParameterIsNotNull(context, "context");
      // This is the constructor used when the view is inflated from a layout, and it throws when
      // attributeSet is null.
      Intrinsics.checkParameterIsNotNull(attributeSet, "attributeSet");
   }

   public interface ScrollCallback {

      /**
       * Receives the new horizontal and vertical scroll offsets, passed unchanged from
       * onScrollChanged.
       */
      void onScrolled(int scrollX, int scrollY);
   }

}
