/*
 * Builds a new ApplicationInjector on every get() from four untyped providers, one per injector
 * kind. The constructor is private, so create is the only way to obtain the factory, and it only
 * stores the providers without calling them.
 */
package com.velbelia.android;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApplicationInjector_Factory implements Factory<ApplicationInjector> {
  private final Provider activityInjector;
  private final Provider fragmentInjector;
  private final Provider serviceInjector;
  private final Provider receiverInjector;

  private ApplicationInjector_Factory(Provider activityInjector, Provider fragmentInjector, Provider serviceInjector,
      Provider receiverInjector) {
    this.activityInjector = activityInjector;
    this.fragmentInjector = fragmentInjector;
    this.serviceInjector = serviceInjector;
    this.receiverInjector = receiverInjector;
  }

  @Override
  public ApplicationInjector get() {
    // Asks the providers in activity, fragment, service, receiver order on each call; a result
    // that is not a DispatchingAndroidInjector fails here with ClassCastException, while its type
    // argument is erased and goes unchecked.
    return new ApplicationInjector((DispatchingAndroidInjector<Activity>) activityInjector.get(),
        (DispatchingAndroidInjector<Fragment>) fragmentInjector.get(),
        (DispatchingAndroidInjector<Service>) serviceInjector.get(),
        (DispatchingAndroidInjector<BroadcastReceiver>) receiverInjector.get());
  }

  public static ApplicationInjector_Factory create(Provider activityInjector, Provider fragmentInjector,
      Provider serviceInjector, Provider receiverInjector) {
    return new ApplicationInjector_Factory(activityInjector, fragmentInjector, serviceInjector, receiverInjector);
  }
}
