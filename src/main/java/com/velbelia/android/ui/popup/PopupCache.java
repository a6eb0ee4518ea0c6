/*
 * Keeps the new-user popup state: a disk-cached set of popup IDs under one key, plus two
 * SharedPreferences values for first install and first open of the current calendar day.
 * checkFirstInstall and recordFirstOpenToday each read their preference, write a new value when
 * the condition holds, and report the outcome as "t" or "f". The firstInstall and firstOpenToday
 * string fields are only held through their getters and setters; neither check method sets them.
 */
package com.velbelia.android.ui.popup;

import android.content.SharedPreferences;

import com.squareup.moshi.Types;
import com.velbelia.android.commons.cache.DiskCache;
import com.velbelia.android.commons.cache.Storage;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Set;

import arrow.core.OptionKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PopupCache {
  private static final String TODAY_FIRST_OPEN_TIME = "today_first_open_time";
  private static final String IS_FIRST_INSTALL = "is_first_install";
  private final DiskCache.Cache2<Set<Long>> popupIdsStorage;
  private String firstInstall;
  private String firstOpenToday;
  private final Storage storage;
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

  private final String readFirstInstallFlag() {
    String flag = this.storage.getAppPreference().getString(IS_FIRST_INSTALL, "f");
    Intrinsics.checkExpressionValueIsNotNull(flag, "storage.appPreference.ge\u2026   IS_FIRST_INSTALL, \"f\")");
    return flag;
  }

  private final long readTodayFirstOpenTime() {
    return this.storage.getAppPreference().getLong(TODAY_FIRST_OPEN_TIME, 0L);
  }

  /**
   * Compares YEAR (field 1) and DAY_OF_YEAR (field 6) of the stored time with now, and a different
   * year counts as a different day. When nothing is stored the time is 0, the 1970 epoch, which
   * lies in a past year, so the result is false.
   */
  private final boolean isOpenedToday() {
    long firstOpenTime = this.readTodayFirstOpenTime();
    Calendar cacheCalendar = Calendar.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(cacheCalendar, "cacheCalendar");
    cacheCalendar.setTimeInMillis(firstOpenTime);
    Calendar currentCalendar = Calendar.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(currentCalendar, "currentCalendar");
    currentCalendar.setTimeInMillis(System.currentTimeMillis());
    int dayDifference;
    if (cacheCalendar.get(1) == currentCalendar.get(1)) {
      dayDifference = cacheCalendar.get(6) - currentCalendar.get(6);
    } else {
      dayDifference = 1;
    }

    return dayDifference == 0;
  }

  public final String getFirstOpenToday() {
    return this.firstOpenToday;
  }

  public final void setFirstOpenToday(String firstOpenToday) {
    this.firstOpenToday = firstOpenToday;
  }

  public final void savePopupIds(java.util.Set<Long> ids) {
    Intrinsics.checkParameterIsNotNull(ids, "ids");
    // Overwrites any set saved earlier under the same key that getPopupIds reads.
    this.popupIdsStorage.put("popup_ids", ids);
  }

  public final String getFirstInstall() {
    return this.firstInstall;
  }

  public final void setFirstInstall(String firstInstall) {
    this.firstInstall = firstInstall;
  }

  public final java.util.Set<Long> getPopupIds() {
    // When no set is cached under "popup_ids", the value from EmptyPopupIdsSupplier is returned
    // instead.
    return OptionKt.getOrElse(this.popupIdsStorage.get("popup_ids"), (Function0)EmptyPopupIdsSupplier.INSTANCE);
  }

  /**
   * The default "f" means the flag was never written, so the first call stores "t" and returns
   * "t". Every later call reads "t" and returns "f".
   */
  public final String checkFirstInstall() {
    String result;
    if (Intrinsics.areEqual((Object)this.readFirstInstallFlag(), (Object)"f")) {
      SharedPreferences.Editor editor = this.storage.getAppPreference().edit();
      Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
      editor.putString(IS_FIRST_INSTALL, "t");
      // commit writes synchronously, so the flag is persisted before the method returns.
      editor.commit();
      result = "t";
    } else {
      result = "f";
    }

    return result;
  }

  /**
   * Stores the current time and returns "t" only when the saved open time is not today, so only
   * the first call on each calendar day yields "t".
   */
  public final String recordFirstOpenToday() {
    String result;
    if (!this.isOpenedToday()) {
      SharedPreferences.Editor editor = this.storage.getAppPreference().edit();
      Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
      editor.putLong(TODAY_FIRST_OPEN_TIME, System.currentTimeMillis());
      editor.commit();
      result = "t";
    } else {
      result = "f";
    }

    return result;
  }

  public PopupCache(Storage storage) {
    Intrinsics.checkParameterIsNotNull(storage, "storage");
    this.storage = storage;
    // Builds the Moshi type Set<Long> for the disk cache to serialize; the Kotlin reflection turns
    // the primitive long into the boxed Long.
    ParameterizedType type = Types.newParameterizedType((Type)Set.class, new Type[]{(Type)JvmClassMappingKt.getJavaObjectType(Reflection.getOrCreateKotlinClass(Long.TYPE))});
    Intrinsics.checkExpressionValueIsNotNull(type, "type");
    this.popupIdsStorage = this.storage.getCache((Type)type);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
