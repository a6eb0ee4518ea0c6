/*
 * Writes the given values straight into a FishApplicationLike's two fields; nothing is checked and
 * each call overwrites the field.
 */
package com.velbelia.android;

public final class FishApplicationLike_MembersInjector {

  public static void injectAppController(FishApplicationLike instance, PopupLifecycleCallbacks appController) {
    instance.appController = appController;
  }

  public static void injectFishControllerInjector(FishApplicationLike instance, ApplicationInjector injector) {
    instance.fishControllerInjector = injector;
  }
}
