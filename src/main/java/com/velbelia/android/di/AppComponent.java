package com.velbelia.android.di;

import android.app.Application;

import com.velbelia.android.FishApplicationLike;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.location.LocationComponent;

import me.twocities.linker.LinkResolver;

/** The app's object graph: network, caches, popups, app links, and the injectors of its screens. */
public abstract class AppComponent {

  public abstract void inject(FishApplicationLike fishApplicationLike);

  /**
   * FishApplicationLike returns this for getSystemService(ROUTER_SERVICE).
   */
  public abstract LinkResolver getLinker();

  public abstract AccountManager getAccountManager();

  /**
   * Started once, in FishApplicationLike.onCreate, after inject.
   */
  public abstract LocationComponent getLocationClient();

  public interface Builder {
    Builder application(Application application);

    AppComponent build();
  }
}
