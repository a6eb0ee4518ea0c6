/*
 * Zero-argument function object whose every call returns an empty set of popup ids; INSTANCE is
 * one shared instance.
 */
package com.velbelia.android.ui.popup;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyPopupIdsSupplier extends Lambda implements Function0 {
  public static final EmptyPopupIdsSupplier INSTANCE = new EmptyPopupIdsSupplier();

  public final Set<Long> emptyIds() {
    return SetsKt.emptySet();
  }

  EmptyPopupIdsSupplier() {
    // The 0 is the function's arity, matching Function0.
    super(0);
  }

  @Override
  public Object invoke() {
    return this.emptyIds();
  }
}
