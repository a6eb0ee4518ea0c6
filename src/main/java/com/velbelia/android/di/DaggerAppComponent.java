/*
 * Builds and holds the app's Dagger object graph as one component seeded with the Application. Its
 * initialize step creates every app-wide provider, and most are wrapped in DoubleCheck, so each
 * singleton is made on first use and then shared. The shared chain runs from the Application
 * context through Storage to the account, device, host and gender stores, then into two
 * interceptor maps, the OkHttpClient, Retrofit and ApiService, and finally the popup and share
 * helpers. Activities and support fragments are injected through class-keyed maps of per-class
 * subcomponent builders, which DispatchingAndroidInjector looks up; each subcomponent copies
 * shared singletons into its target and builds fresh presenters per injection. Callers get the
 * component from builder(), must supply the Application before build(), and then call inject on
 * the application object, which receives an ApplicationInjector built from the dispatching
 * injectors.
 */
package com.velbelia.android.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.velbelia.android.PopupLifecycleCallbacks;
import com.velbelia.android.PopupLifecycleCallbacks_Factory;
import com.velbelia.android.ApplicationInjector;
import com.velbelia.android.ApplicationInjector_Factory;
import com.velbelia.android.FishApplicationLike;
import com.velbelia.android.FishApplicationLike_MembersInjector;
import com.velbelia.android.LandingActivity;
import com.velbelia.android.PopupDialogHelper;
import com.velbelia.android.ApiPopupFactory;
import com.velbelia.android.alibc.AlibcManager;
import com.velbelia.android.alibc.AlibcManager_Factory;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.provider.HostProviderManager_Factory;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.commons.cache.Storage_Factory;
import com.velbelia.android.data.EventBus;
import com.velbelia.android.data.api.ApiModule_ProvideApiServiceFactory;
import com.velbelia.android.data.api.ApiModule_ProvideBaseUrlFactory;
import com.velbelia.android.data.api.ApiModule_ProvideRetrofitFactory;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.account.AccountManager_Factory;
import com.velbelia.android.js.JsInterceptor;
import com.velbelia.android.location.LocationComponent;
import com.velbelia.android.ui.TopicProductPresenter;
import com.velbelia.android.ui.about.AboutActivity;
import com.velbelia.android.ui.aboutactivity.AboutActivitySubcomponent;
import com.velbelia.android.ui.account.AccountFragment;
import com.velbelia.android.ui.account.AccountFragment_MembersInjector;
import com.velbelia.android.ui.account.CropImageActivity;
import com.velbelia.android.ui.account.InviteFriendsActivity;
import com.velbelia.android.ui.account.InviteFriendsActivityInjector;
import com.velbelia.android.ui.account.LoginActivity;
import com.velbelia.android.ui.account.LoginActivityInjector;
import com.velbelia.android.ui.account.UserSettingsActivity;
import com.velbelia.android.ui.account.SettingsActivityInjector;
import com.velbelia.android.ui.account.UserInfoSettingActivity;
import com.velbelia.android.ui.account.UserInfoSettingActivityInjector;
import com.velbelia.android.ui.account.sms.LoginPresenter;
import com.velbelia.android.ui.account.sms.ProfileDetailPresenter;
import com.velbelia.android.ui.account.sms.SendSmsPresenter;
import com.velbelia.android.ui.accountfragment.AccountFragmentSubcomponent;
import com.velbelia.android.ui.base.FishActivityInjector;
import com.velbelia.android.ui.base.FishFragmentInjector;
import com.velbelia.android.ui.category.SubCategoryListActivity;
import com.velbelia.android.ui.category.SubCategoryActivityBinder;
import com.velbelia.android.ui.category.ProductListPresenter;
import com.velbelia.android.ui.alipay.AlipayActivity;
import com.velbelia.android.ui.alipay.AlipayActivityInjector;
import com.velbelia.android.ui.contentactivity.ContentActivitySubcomponent;
import com.velbelia.android.ui.cropimage.CropImageActivitySubcomponent;
import com.velbelia.android.ui.gendersettings.GenderSettingsFragmentSubcomponent;
import com.velbelia.android.ui.generalpopup.GeneralPopupActivitySubcomponent;
import com.velbelia.android.ui.h5activity.H5ActivitySubcomponent;
import com.velbelia.android.ui.h5fragment.H5FragmentSubcomponent;
import com.velbelia.android.ui.home.GenderSettingsFragment;
import com.velbelia.android.ui.home.GenderSettingsFragmentInjector;
import com.velbelia.android.ui.home.HandlePopupFragmentInjector;
import com.velbelia.android.ui.home.HomeActivity;
import com.velbelia.android.ui.home.HomeActivityInjector;
import com.velbelia.android.ui.home.HomeCategoryFragment;
import com.velbelia.android.ui.home.HomeCategoryFragmentInjector;
import com.velbelia.android.ui.home.HomeFragment;
import com.velbelia.android.ui.home.HomeFragmentInjector;
import com.velbelia.android.ui.home.category.CategoryPresenter;
import com.velbelia.android.ui.home.category.HomePresenter;
import com.velbelia.android.ui.homeactivity.HomeActivitySubcomponent;
import com.velbelia.android.ui.homecategory.HomeCategoryFragmentSubcomponent;
import com.velbelia.android.ui.homefragment.HomeFragmentSubcomponent;
import com.velbelia.android.ui.invitefriends.InviteFriendsActivitySubcomponent;
import com.velbelia.android.ui.jkj.JkjListFragment;
import com.velbelia.android.ui.jkj.JkjListFragmentInjector;
import com.velbelia.android.ui.jkj.JkjProductPresenter;
import com.velbelia.android.ui.jkjlist.JkjListFragmentSubcomponent;
import com.velbelia.android.ui.landing.LandingActivitySubcomponent;
import com.velbelia.android.ui.like.LikeListActivity;
import com.velbelia.android.ui.like.LikeListFragment;
import com.velbelia.android.ui.like.LikeListPresenterBinder;
import com.velbelia.android.ui.like.LikeProductPresenter;
import com.velbelia.android.ui.likelistactivity.LikeListActivitySubcomponent;
import com.velbelia.android.ui.likelistfragment.LikeListFragmentSubcomponent;
import com.velbelia.android.ui.login.LoginActivitySubcomponent;
import com.velbelia.android.ui.newuserpopup.NewUserPopupActivitySubcomponent;
import com.velbelia.android.ui.popup.AddPacketPresenter;
import com.velbelia.android.ui.popup.GeneralPopupActivity;
import com.velbelia.android.ui.popup.GeneralPopupBinder;
import com.velbelia.android.ui.popup.NewUserPopupActivity;
import com.velbelia.android.ui.popup.NewUserPopupInjector;
import com.velbelia.android.ui.popup.OpenPacketPresenter;
import com.velbelia.android.ui.popup.PopupCache;
import com.velbelia.android.ui.popup.PopupCacheFactory;
import com.velbelia.android.ui.popup.RedEnvelopActivity;
import com.velbelia.android.ui.popup.RedEnvelopInjector;
import com.velbelia.android.ui.product.detail.ProductDetailActivity;
import com.velbelia.android.ui.product.detail.ProductDetailActivity_MembersInjector;
import com.velbelia.android.ui.productdetail.ProductDetailActivitySubcomponent;
import com.velbelia.android.ui.rank.RankListActivity;
import com.velbelia.android.ui.ranklist.RankListActivitySubcomponent;
import com.velbelia.android.ui.redenvelop.RedEnvelopActivitySubcomponent;
import com.velbelia.android.ui.search.SearchActivity;
import com.velbelia.android.ui.search.SearchActivityHistoryBinder;
import com.velbelia.android.ui.search.SearchHistoryCache;
import com.velbelia.android.ui.search.SearchWordsFragment;
import com.velbelia.android.ui.search.SearchFragmentBinder;
import com.velbelia.android.ui.search.list.SearchListFragment;
import com.velbelia.android.ui.search.list.SearchListFragmentInjector;
import com.velbelia.android.ui.search.hotwords.HotWordsPresenter;
import com.velbelia.android.ui.search.hotwords.SearchPresenter;
import com.velbelia.android.ui.searchactivity.SearchActivitySubcomponent;
import com.velbelia.android.ui.searchlist.SearchListFragmentSubcomponent;
import com.velbelia.android.ui.searchwords.SearchWordsFragmentSubcomponent;
import com.velbelia.android.ui.settings.SettingsActivitySubcomponent;
import com.velbelia.android.ui.shop.ShopActivity;
import com.velbelia.android.ui.shop.ShopActivityInjector;
import com.velbelia.android.ui.shopactivity.ShopActivitySubcomponent;
import com.velbelia.android.ui.subcategory.SubCategoryListActivitySubcomponent;
import com.velbelia.android.ui.topic.TopicListActivity;
import com.velbelia.android.ui.topic.TopicListActivityInjector;
import com.velbelia.android.ui.topiclist.TopicListActivitySubcomponent;
import com.velbelia.android.ui.userinfo.UserInfoSettingActivitySubcomponent;
import com.velbelia.android.ui.web.H5Activity;
import com.velbelia.android.ui.web.H5Fragment;
import com.velbelia.android.ui.web.H5Fragment_MembersInjector;
import com.velbelia.android.ui.web.js.JsActionInterface;
import com.velbelia.android.ui.web.js.JsBridge;
import com.velbelia.android.ui.web.js.LinkerJsInterface;
import com.velbelia.android.ui.web.js.LocationJsInterface;
import com.velbelia.android.ui.web.js.LocationJsInterface_Factory;
import com.velbelia.android.share.AccountHelper;
import com.velbelia.android.share.AccountHelper_Factory;
import com.velbelia.android.share.DeviceUtils;
import com.velbelia.android.share.DeviceUtils_Factory;
import com.velbelia.android.share.ShareHelper;
import com.velbelia.android.share.ShareHelper_Factory;
import com.velbelia.android.share.GenderCache;
import com.velbelia.android.share.GenderCache_Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implementation of AppComponent. Raw Provider casts run throughout to pass a provider of one type
 * where a provider of a wider type is expected: Application as Context, a concrete builder as
 * AndroidInjector.Factory, H5Fragment as LinkerJsInterface.Helper. Those casts are unchecked, and
 * the annotation silences the warnings. A wrong cast would not fail here. It would fail later, at
 * the point where the provided value is used as the wider type.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent extends AppComponent {
  /**
   * Wraps the Application that was passed to the builder. Every other provider depends on it,
   * directly or through applicationContextProvider.
   */
  private Provider<Application> applicationProvider;

  /**
   * The same Application object, exposed as a Context. The cast holds because Application is a
   * Context subclass.
   */
  private Provider<Context> applicationContextProvider;

  /**
   * One Storage shared by PopupCache, AccountManager, DeviceUtils, HostProviderManager,
   * GenderCache, the location client and every SearchHistoryCache, so all of them read and write
   * through this single instance.
   */
  private Provider<Storage> storageProvider;

  private Provider<PopupCache> popupCacheProvider;

  private Provider<Interceptor> provideHeaderInterceptorProvider;

  private Provider<AccountManager> provideUserStoreProvider;

  private Provider<Interceptor> provideTokenInterceptorProvider;

  private Provider<DeviceUtils> sessionStoreProvider;

  private Provider<Interceptor> provideSignatureInterceptorProvider;

  /**
   * First interceptor map passed to the OkHttpClient factory. It is keyed 1, 2 and 3 for the
   * header, token and signature interceptors.
   */
  private Provider<Map<Integer, Interceptor>> mapOfIntegerAndInterceptorProvider;

  private Provider<HostProviderManager> cacheControlProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<Interceptor> provideCacheInterceptorProvider;

  private Provider<GenderCache> genderCacheProvider;

  private Provider<Interceptor> provideNetworkGenderInterceptorProvider;

  /**
   * Second interceptor map, keyed 0 for the host interceptor and 4 for the gender interceptor. It
   * goes to the client factory as a separate argument, so adding an interceptor means choosing a
   * map as well as a key.
   */
  private Provider<Map<Integer, Interceptor>> mapOfIntegerAndInterceptorProvider2;

  /**
   * The client that carries both interceptor maps; Retrofit is built on it. It is distinct from
   * provideSimpleOkHttpClientProvider, which is built from the context alone.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<com.squareup.moshi.Moshi> provideMoshiProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<ShareHelper> shareHelperProvider;

  private Provider<PopupDialogHelper> popupHandlerProvider;

  private Provider<PopupLifecycleCallbacks> appControllerProvider;

  private Provider<HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<LandingActivitySubcomponent.Builder> landingActivitySubcomponentBuilderProvider;

  private Provider<H5ActivitySubcomponent.Builder> h5ActivitySubcomponentBuilderProvider;

  private Provider<ProductDetailActivitySubcomponent.Builder>
      productDetailActivitySubcomponentBuilderProvider;

  private Provider<SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private Provider<LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<NewUserPopupActivitySubcomponent.Builder>
      newUserPopupActivitySubcomponentBuilderProvider;

  private Provider<SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<TopicListActivitySubcomponent.Builder>
      topicListActivitySubcomponentBuilderProvider;

  private Provider<LikeListActivitySubcomponent.Builder>
      likeListActivitySubcomponentBuilderProvider;

  private Provider<SubCategoryListActivitySubcomponent.Builder>
      subCategoryListActivitySubcomponentBuilderProvider;

  private Provider<GeneralPopupActivitySubcomponent.Builder>
      generalPopupActivitySubcomponentBuilderProvider;

  private Provider<RedEnvelopActivitySubcomponent.Builder>
      redEnvelopActivitySubcomponentBuilderProvider;

  private Provider<UserInfoSettingActivitySubcomponent.Builder>
      userInfoSettingActivitySubcomponentBuilderProvider;

  private Provider<CropImageActivitySubcomponent.Builder>
      cropImageActivitySubcomponentBuilderProvider;

  private Provider<AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

  private Provider<ShopActivitySubcomponent.Builder> shopActivitySubcomponentBuilderProvider;

  private Provider<InviteFriendsActivitySubcomponent.Builder>
      inviteFriendsActivitySubcomponentBuilderProvider;

  private Provider<ContentActivitySubcomponent.Builder>
      contentActivitySubcomponentBuilderProvider;

  private Provider<RankListActivitySubcomponent.Builder>
      rankListActivitySubcomponentBuilderProvider;

  /**
   * Maps each of 20 activity classes to a provider of its subcomponent builder. Values stay as
   * providers, so a builder is created only when an activity of that class is injected.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends
      Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() yields a new DispatchingAndroidInjector over the
   * same map. It is read only when the memoized ApplicationInjector is first created.
   */
  private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorOfActivityProvider;

  private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<HomeCategoryFragmentSubcomponent.Builder>
      homeCategoryFragmentSubcomponentBuilderProvider;

  private Provider<JkjListFragmentSubcomponent.Builder>
      jkjListFragmentSubcomponentBuilderProvider;

  private Provider<AccountFragmentSubcomponent.Builder>
      accountFragmentSubcomponentBuilderProvider;

  private Provider<SearchListFragmentSubcomponent.Builder>
      searchListFragmentSubcomponentBuilderProvider;

  private Provider<SearchWordsFragmentSubcomponent.Builder>
      searchWordsFragmentSubcomponentBuilderProvider;

  private Provider<LikeListFragmentSubcomponent.Builder>
      likeListFragmentSubcomponentBuilderProvider;

  private Provider<GenderSettingsFragmentSubcomponent.Builder>
      genderSettingsFragmentSubcomponentBuilderProvider;

  private Provider<H5FragmentSubcomponent.Builder>
      h5FragmentSubcomponentBuilderProvider;

  /**
   * Maps 9 fragment classes to builder providers and feeds the application-level fragment
   * injector. getMapOfClassOfAndProviderOfFactoryOf rebuilds the same 9 entries for activity and
   * fragment injection, so a new fragment must be registered in both places.
   */
  private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends
      Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider2;

  private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorOfFragmentProvider;

  private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorOfServiceProvider;

  private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorOfBroadcastReceiverProvider;

  /**
   * Holds the four dispatching injectors. Because it is memoized, the application object receives
   * a single ApplicationInjector.
   */
  private Provider<ApplicationInjector> applicationInjectorProvider;

  private Provider<me.twocities.linker.LinkResolver> provideFishLinkerProvider;

  private Provider<LocationComponent> provideLocationClientProvider;

  private Provider<EventBus> provideDataRepositoryProvider;

  private Provider<AlibcManager> alibcManagerProvider;

  private Provider<AccountHelper> accountHelperProvider;

  /**
   * A client built from the context only, without either interceptor map. Only
   * GenderSettingsFragment receives it.
   */
  private Provider<OkHttpClient> provideSimpleOkHttpClientProvider;

  /**
   * One LocationJsInterface for the whole app. Every H5Fragment's interface set contains this same
   * instance, while its other three JS interfaces are created per injection.
   */
  private Provider<LocationJsInterface> locationJsInterfaceProvider;

  /**
   * Private, so instances come only through AppComponentBuilder.build, which has already checked
   * the Application. All providers exist once this constructor returns, before any inject or
   * getter call can run.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Entry point. Call application(...) on the returned builder, then build(); skipping the
   * application makes build throw IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Assigns every field in dependency order. Each factory receives the current value of the
   * provider fields it depends on, so a field must be assigned before any line that passes it. For
   * example, moving storageProvider below popupCacheProvider would hand the PopupCache factory a
   * null provider. None of the provided objects is constructed here: each DoubleCheck provider
   * builds its value on the first get() and returns that value on later calls.
   */
  private void initialize(final AppComponentBuilder builder) {
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck only caches what InstanceFactory already returns, so the context provider yields
    // the Application object itself.
    this.applicationContextProvider = DoubleCheck.provider((Provider) applicationProvider);
    this.storageProvider = DoubleCheck.provider(Storage_Factory.create(applicationContextProvider));
    this.popupCacheProvider = DoubleCheck.provider(PopupCacheFactory.create(storageProvider));
    this.provideHeaderInterceptorProvider =
        DoubleCheck.provider(AppHeaderInterceptorFactory.create());
    // AccountManager is built from Storage. The token interceptor, ShareHelper, AlibcManager, the
    // link resolver, AccountHelper, JsBridge and many screens all receive this one instance.
    this.provideUserStoreProvider = DoubleCheck.provider(AccountManager_Factory.create(storageProvider));
    this.provideTokenInterceptorProvider =
        DoubleCheck.provider(AccountInterceptorFactory.create(provideUserStoreProvider));
    // DeviceUtils uses the context and Storage. Of the app-wide providers, only the signature
    // interceptor depends on it.
    this.sessionStoreProvider =
        DoubleCheck.provider(DeviceUtils_Factory.create(applicationContextProvider, storageProvider));
    this.provideSignatureInterceptorProvider =
        DoubleCheck.provider(
            DeviceInterceptorFactory.create(
                applicationContextProvider, sessionStoreProvider));
    // The builder size of 3 matches the three puts. MapFactory yields a map of interceptor
    // instances by calling get on each entry's provider when the map is requested. Because all
    // three entries are memoized, repeated requests give the same interceptors.
    this.mapOfIntegerAndInterceptorProvider =
        MapFactory.<Integer, Interceptor>builder(3)
            .put(Integer.valueOf(1), provideHeaderInterceptorProvider)
            .put(Integer.valueOf(2), provideTokenInterceptorProvider)
            .put(Integer.valueOf(3), provideSignatureInterceptorProvider)
            .build();
    this.cacheControlProvider = DoubleCheck.provider(HostProviderManager_Factory.create(storageProvider));
    // One base URL is shared by the host interceptor and Retrofit, so both receive the same
    // HttpUrl object.
    this.provideBaseUrlProvider = DoubleCheck.provider(ApiModule_ProvideBaseUrlFactory.create());
    // The host interceptor depends on HostProviderManager and the base URL. It sits in the second
    // map under key 0.
    this.provideCacheInterceptorProvider =
        DoubleCheck.provider(
            HostInterceptorFactory.create(
                cacheControlProvider, provideBaseUrlProvider));
    // GenderCache, also built on Storage, feeds the gender interceptor and is handed directly to
    // the login, settings, user-info, home, Jkj, account and gender-settings screens.
    this.genderCacheProvider = DoubleCheck.provider(GenderCache_Factory.create(storageProvider));
    this.provideNetworkGenderInterceptorProvider =
        DoubleCheck.provider(
            GenderInterceptorFactory.create(genderCacheProvider));
    // The builder size of 2 matches the two puts. Keys 0 and 4 are distinct from 1 to 3, although
    // the two maps travel as separate arguments.
    this.mapOfIntegerAndInterceptorProvider2 =
        MapFactory.<Integer, Interceptor>builder(2)
            .put(Integer.valueOf(0), provideCacheInterceptorProvider)
            .put(Integer.valueOf(4), provideNetworkGenderInterceptorProvider)
            .build();
    // Built once. The first ApiService request ends up creating it, and with it both maps, all
    // five interceptors and their stores. Example: a first get on provideApiServiceProvider needs
    // Retrofit, which needs this client, which needs the header, token, signature, host and gender
    // interceptors. Those in turn need AccountManager, DeviceUtils, HostProviderManager,
    // GenderCache and Storage.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            InterceptorsOkHttpClientFactory.create(
                mapOfIntegerAndInterceptorProvider,
                mapOfIntegerAndInterceptorProvider2,
                applicationContextProvider));
    // This Moshi is also handed directly to GenderSettingsFragment and LinkerJsInterface, so they
    // share the instance Retrofit is built with.
    this.provideMoshiProvider = DoubleCheck.provider(MoshiFactory.create());
    // Retrofit combines the interceptor-bearing client, Moshi and the shared base URL. ApiService,
    // created from it on the next line, is the single service instance every screen and presenter
    // receives.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                provideOkHttpClientProvider, provideMoshiProvider, provideBaseUrlProvider));
    this.provideApiServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(provideRetrofitProvider));
    // ShareHelper needs ApiService, AccountManager and HostProviderManager. HomeActivity,
    // ProductDetailActivity, H5Fragment and the popup callbacks all share it.
    this.shareHelperProvider =
        DoubleCheck.provider(
            ShareHelper_Factory.create(
                provideApiServiceProvider, provideUserStoreProvider, cacheControlProvider));
    // PopupDialogHelper uses ApiService and PopupCache. The same instance reaches
    // PopupLifecycleCallbacks and every fragment injected through HandlePopupFragmentInjector.
    this.popupHandlerProvider =
        DoubleCheck.provider(ApiPopupFactory.create(provideApiServiceProvider, popupCacheProvider));
    // PopupLifecycleCallbacks needs PopupCache, ShareHelper and the popup helper. Its first get()
    // happens while the application is injected, and it constructs the whole network stack above.
    this.appControllerProvider =
        DoubleCheck.provider(
            PopupLifecycleCallbacks_Factory.create(
                popupCacheProvider, shareHelperProvider, popupHandlerProvider));
    // Builder providers are plain anonymous providers, not memoized, so each get() returns a fresh
    // builder and every injected activity gets its own subcomponent. dagger.android's
    // AndroidInjector.Builder.create seeds the builder with the target and then calls build, so
    // each builder serves a single injection.
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<HomeActivitySubcomponent.Builder>() {
          @Override
          public HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    this.landingActivitySubcomponentBuilderProvider =
        new Provider<LandingActivitySubcomponent.Builder>() {
          @Override
          public LandingActivitySubcomponent.Builder get() {
            return new LandingActivitySubcomponentBuilder();
          }
        };
    this.h5ActivitySubcomponentBuilderProvider =
        new Provider<H5ActivitySubcomponent.Builder>() {
          @Override
          public H5ActivitySubcomponent.Builder get() {
            return new H5ActivitySubcomponentBuilder();
          }
        };
    this.productDetailActivitySubcomponentBuilderProvider =
        new Provider<ProductDetailActivitySubcomponent.Builder>() {
          @Override
          public ProductDetailActivitySubcomponent.Builder get() {
            return new ProductDetailActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<SearchActivitySubcomponent.Builder>() {
          @Override
          public SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.newUserPopupActivitySubcomponentBuilderProvider =
        new Provider<NewUserPopupActivitySubcomponent.Builder>() {
          @Override
          public NewUserPopupActivitySubcomponent.Builder get() {
            return new NewUserPopupActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<SettingsActivitySubcomponent.Builder>() {
          @Override
          public SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.topicListActivitySubcomponentBuilderProvider =
        new Provider<TopicListActivitySubcomponent.Builder>() {
          @Override
          public TopicListActivitySubcomponent.Builder get() {
            return new TopicListActivitySubcomponentBuilder();
          }
        };
    this.likeListActivitySubcomponentBuilderProvider =
        new Provider<LikeListActivitySubcomponent.Builder>() {
          @Override
          public LikeListActivitySubcomponent.Builder get() {
            return new LikeListActivitySubcomponentBuilder();
          }
        };
    this.subCategoryListActivitySubcomponentBuilderProvider =
        new Provider<SubCategoryListActivitySubcomponent.Builder>() {
          @Override
          public SubCategoryListActivitySubcomponent.Builder get() {
            return new SubCategoryListActivitySubcomponentBuilder();
          }
        };
    this.generalPopupActivitySubcomponentBuilderProvider =
        new Provider<GeneralPopupActivitySubcomponent.Builder>() {
          @Override
          public GeneralPopupActivitySubcomponent.Builder get() {
            return new GeneralPopupActivitySubcomponentBuilder();
          }
        };
    this.redEnvelopActivitySubcomponentBuilderProvider =
        new Provider<RedEnvelopActivitySubcomponent.Builder>() {
          @Override
          public RedEnvelopActivitySubcomponent.Builder get() {
            return new RedEnvelopActivitySubcomponentBuilder();
          }
        };
    this.userInfoSettingActivitySubcomponentBuilderProvider =
        new Provider<UserInfoSettingActivitySubcomponent.Builder>() {
          @Override
          public UserInfoSettingActivitySubcomponent.Builder get() {
            return new UserInfoSettingActivitySubcomponentBuilder();
          }
        };
    this.cropImageActivitySubcomponentBuilderProvider =
        new Provider<CropImageActivitySubcomponent.Builder>() {
          @Override
          public CropImageActivitySubcomponent.Builder get() {
            return new CropImageActivitySubcomponentBuilder();
          }
        };
    this.aboutActivitySubcomponentBuilderProvider =
        new Provider<AboutActivitySubcomponent.Builder>() {
          @Override
          public AboutActivitySubcomponent.Builder get() {
            return new AboutActivitySubcomponentBuilder();
          }
        };
    this.shopActivitySubcomponentBuilderProvider =
        new Provider<ShopActivitySubcomponent.Builder>() {
          @Override
          public ShopActivitySubcomponent.Builder get() {
            return new ShopActivitySubcomponentBuilder();
          }
        };
    this.inviteFriendsActivitySubcomponentBuilderProvider =
        new Provider<InviteFriendsActivitySubcomponent.Builder>() {
          @Override
          public InviteFriendsActivitySubcomponent.Builder get() {
            return new InviteFriendsActivitySubcomponentBuilder();
          }
        };
    this.contentActivitySubcomponentBuilderProvider =
        new Provider<ContentActivitySubcomponent.Builder>() {
          @Override
          public ContentActivitySubcomponent.Builder get() {
            return new ContentActivitySubcomponentBuilder();
          }
        };
    this.rankListActivitySubcomponentBuilderProvider =
        new Provider<RankListActivitySubcomponent.Builder>() {
          @Override
          public RankListActivitySubcomponent.Builder get() {
            return new RankListActivitySubcomponentBuilder();
          }
        };
    // 20 activity classes, matching the builder size. The key decides which subcomponent runs:
    // AlipayActivity is served by the ContentActivity builder and UserSettingsActivity by the
    // Settings builder. An activity class missing from this map has no factory for the dispatching
    // injector to find.
    this.mapOfClassOfAndProviderOfFactoryOfProvider =
        MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(20)
            .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
            .put(LandingActivity.class, (Provider) landingActivitySubcomponentBuilderProvider)
            .put(H5Activity.class, (Provider) h5ActivitySubcomponentBuilderProvider)
            .put(ProductDetailActivity.class, (Provider) productDetailActivitySubcomponentBuilderProvider)
            .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
            .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
            .put(NewUserPopupActivity.class, (Provider) newUserPopupActivitySubcomponentBuilderProvider)
            .put(UserSettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
            .put(TopicListActivity.class, (Provider) topicListActivitySubcomponentBuilderProvider)
            .put(LikeListActivity.class, (Provider) likeListActivitySubcomponentBuilderProvider)
            .put(SubCategoryListActivity.class, (Provider) subCategoryListActivitySubcomponentBuilderProvider)
            .put(GeneralPopupActivity.class, (Provider) generalPopupActivitySubcomponentBuilderProvider)
            .put(RedEnvelopActivity.class, (Provider) redEnvelopActivitySubcomponentBuilderProvider)
            .put(UserInfoSettingActivity.class, (Provider) userInfoSettingActivitySubcomponentBuilderProvider)
            .put(CropImageActivity.class, (Provider) cropImageActivitySubcomponentBuilderProvider)
            .put(AboutActivity.class, (Provider) aboutActivitySubcomponentBuilderProvider)
            .put(ShopActivity.class, (Provider) shopActivitySubcomponentBuilderProvider)
            .put(InviteFriendsActivity.class, (Provider) inviteFriendsActivitySubcomponentBuilderProvider)
            .put(AlipayActivity.class, (Provider) contentActivitySubcomponentBuilderProvider)
            .put(RankListActivity.class, (Provider) rankListActivitySubcomponentBuilderProvider)
            .build();
    // Wraps the activity map. DispatchingAndroidInjector injects an activity by looking up its
    // class here, getting a builder from the stored provider and calling create on it.
    this.dispatchingAndroidInjectorOfActivityProvider =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
    // Fragment builder providers follow the same pattern as the activity ones and return a new
    // builder on every get().
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<HomeFragmentSubcomponent.Builder>() {
          @Override
          public HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.homeCategoryFragmentSubcomponentBuilderProvider =
        new Provider<HomeCategoryFragmentSubcomponent.Builder>() {
          @Override
          public HomeCategoryFragmentSubcomponent.Builder get() {
            return new HomeCategoryFragmentSubcomponentBuilder();
          }
        };
    this.jkjListFragmentSubcomponentBuilderProvider =
        new Provider<JkjListFragmentSubcomponent.Builder>() {
          @Override
          public JkjListFragmentSubcomponent.Builder get() {
            return new JkjListFragmentSubcomponentBuilder();
          }
        };
    this.accountFragmentSubcomponentBuilderProvider =
        new Provider<AccountFragmentSubcomponent.Builder>() {
          @Override
          public AccountFragmentSubcomponent.Builder get() {
            return new AccountFragmentSubcomponentBuilder();
          }
        };
    this.searchListFragmentSubcomponentBuilderProvider =
        new Provider<SearchListFragmentSubcomponent.Builder>() {
          @Override
          public SearchListFragmentSubcomponent.Builder get() {
            return new SearchListFragmentSubcomponentBuilder();
          }
        };
    this.searchWordsFragmentSubcomponentBuilderProvider =
        new Provider<SearchWordsFragmentSubcomponent.Builder>() {
          @Override
          public SearchWordsFragmentSubcomponent.Builder get() {
            return new SearchWordsFragmentSubcomponentBuilder();
          }
        };
    this.likeListFragmentSubcomponentBuilderProvider =
        new Provider<LikeListFragmentSubcomponent.Builder>() {
          @Override
          public LikeListFragmentSubcomponent.Builder get() {
            return new LikeListFragmentSubcomponentBuilder();
          }
        };
    this.genderSettingsFragmentSubcomponentBuilderProvider =
        new Provider<GenderSettingsFragmentSubcomponent.Builder>() {
          @Override
          public GenderSettingsFragmentSubcomponent.Builder get() {
            return new GenderSettingsFragmentSubcomponentBuilder();
          }
        };
    this.h5FragmentSubcomponentBuilderProvider =
        new Provider<H5FragmentSubcomponent.Builder>() {
          @Override
          public H5FragmentSubcomponent.Builder get() {
            return new H5FragmentSubcomponentBuilder();
          }
        };
    // Keys are android.support.v4 fragments, matching the Fragment import, so framework fragments
    // cannot be resolved through this map.
    this.mapOfClassOfAndProviderOfFactoryOfProvider2 =
        MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(9)
            .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
            .put(HomeCategoryFragment.class, (Provider) homeCategoryFragmentSubcomponentBuilderProvider)
            .put(JkjListFragment.class, (Provider) jkjListFragmentSubcomponentBuilderProvider)
            .put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider)
            .put(SearchListFragment.class, (Provider) searchListFragmentSubcomponentBuilderProvider)
            .put(SearchWordsFragment.class, (Provider) searchWordsFragmentSubcomponentBuilderProvider)
            .put(LikeListFragment.class, (Provider) likeListFragmentSubcomponentBuilderProvider)
            .put(GenderSettingsFragment.class, (Provider) genderSettingsFragmentSubcomponentBuilderProvider)
            .put(H5Fragment.class, (Provider) h5FragmentSubcomponentBuilderProvider)
            .build();
    this.dispatchingAndroidInjectorOfFragmentProvider =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);
    // MapFactory.emptyMapProvider gives the service and broadcast-receiver injectors nothing to
    // dispatch to, so injecting any service or receiver through them finds no factory.
    this.dispatchingAndroidInjectorOfServiceProvider =
        DispatchingAndroidInjector_Factory.create(MapFactory.emptyMapProvider());
    this.dispatchingAndroidInjectorOfBroadcastReceiverProvider =
        DispatchingAndroidInjector_Factory.create(MapFactory.emptyMapProvider());
    // Memoized, so the four dispatching injectors are fetched once, on its first get().
    this.applicationInjectorProvider =
        DoubleCheck.provider(
            ApplicationInjector_Factory.create(
                dispatchingAndroidInjectorOfActivityProvider,
                dispatchingAndroidInjectorOfFragmentProvider,
                dispatchingAndroidInjectorOfServiceProvider,
                dispatchingAndroidInjectorOfBroadcastReceiverProvider));
    // The link resolver depends on the context and AccountManager. getLinker exposes it, and each
    // LinkerJsInterface also receives it.
    this.provideFishLinkerProvider =
        DoubleCheck.provider(
            LinkerFactory.create(applicationContextProvider, provideUserStoreProvider));
    // Location client built from the context and Storage. getLocationClient exposes it, and
    // locationJsInterfaceProvider wraps it.
    this.provideLocationClientProvider =
        DoubleCheck.provider(
            LocationFactory.create(applicationContextProvider, storageProvider));
    // The EventBus singleton. HomeActivity, HomeCategoryFragment and JkjListFragment all receive
    // this one instance through their setRxBus calls.
    this.provideDataRepositoryProvider =
        DoubleCheck.provider(DataFactory.create());
    // AlibcManager needs ApiService, HostProviderManager and AccountManager.
    // ProductDetailActivity, UserSettingsActivity and AlipayActivity share it.
    this.alibcManagerProvider =
        DoubleCheck.provider(
            AlibcManager_Factory.create(
                provideApiServiceProvider, cacheControlProvider, provideUserStoreProvider));
    // AccountHelper wraps the shared AccountManager. Only UserSettingsActivity receives it.
    this.accountHelperProvider = DoubleCheck.provider(AccountHelper_Factory.create(provideUserStoreProvider));
    this.provideSimpleOkHttpClientProvider =
        DoubleCheck.provider(OkHttpClientFactory.create(applicationContextProvider));
    this.locationJsInterfaceProvider =
        DoubleCheck.provider(LocationJsInterface_Factory.create(provideLocationClientProvider));
  }

  /**
   * Calls the two setters in order. The first get builds the popup callbacks, and through them the
   * network stack, before the ApplicationInjector and its dispatching injectors are created.
   * Returns the instance it was given.
   */
  private FishApplicationLike injectFishApplicationLike(FishApplicationLike instance) {
    FishApplicationLike_MembersInjector.injectAppController(instance, appControllerProvider.get());
    FishApplicationLike_MembersInjector.injectFishControllerInjector(instance, applicationInjectorProvider.get());
    return instance;
  }

  /**
   * Builds a new 9-entry map on each call, holding the shared builder providers. It lists the same
   * fragment classes as mapOfClassOfAndProviderOfFactoryOfProvider2, and the two must be kept in
   * step.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(9)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(HomeCategoryFragment.class, (Provider) homeCategoryFragmentSubcomponentBuilderProvider)
        .put(JkjListFragment.class, (Provider) jkjListFragmentSubcomponentBuilderProvider)
        .put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider)
        .put(SearchListFragment.class, (Provider) searchListFragmentSubcomponentBuilderProvider)
        .put(SearchWordsFragment.class, (Provider) searchWordsFragmentSubcomponentBuilderProvider)
        .put(LikeListFragment.class, (Provider) likeListFragmentSubcomponentBuilderProvider)
        .put(GenderSettingsFragment.class, (Provider) genderSettingsFragmentSubcomponentBuilderProvider)
        .put(H5Fragment.class, (Provider) h5FragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Creates a new DispatchingAndroidInjector on every call, so each injected activity or fragment
   * owns its own fragment injector, while all of them resolve to the same builder providers.
   * Example: injecting HomeActivity and then HomeFragment calls this twice and yields two
   * injectors over equal maps.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * The only path by which the application object receives its popup callbacks and
   * ApplicationInjector from this component.
   */
  @Override
  public void inject(FishApplicationLike fishApplicationLike) {
    injectFishApplicationLike(fishApplicationLike);
  }

  /**
   * These getters return memoized singletons. Each call returns the same object that injected
   * classes receive.
   */
  @Override
  public me.twocities.linker.LinkResolver getLinker() {
    return provideFishLinkerProvider.get();
  }

  /**
   * The same AccountManager that activities, fragments and JsBridge receive through
   * provideUserStoreProvider.
   */
  @Override
  public AccountManager getAccountManager() {
    return provideUserStoreProvider.get();
  }

  @Override
  public LocationComponent getLocationClient() {
    return provideLocationClientProvider.get();
  }

  /**
   * All activity builders share this shape. seedInstance stores the activity and rejects null
   * through Preconditions.checkNotNull. build throws IllegalStateException naming the activity
   * class if no seed was stored. The dispatching path goes through AndroidInjector.Builder.create,
   * which calls seedInstance before build.
   */
  private final class HomeActivitySubcomponentBuilder
      extends HomeActivitySubcomponent.Builder {
    /**
     * Read only by the null check in build. HomeActivitySubcomponentImpl ignores the builder it is
     * given.
     */
    private HomeActivity seedInstance;

    @Override
    public HomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class LandingActivitySubcomponentBuilder
      extends LandingActivitySubcomponent.Builder {
    private LandingActivity seedInstance;

    @Override
    public LandingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LandingActivity.class.getCanonicalName() + " must be set");
      }
      return new LandingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LandingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class H5ActivitySubcomponentBuilder
      extends H5ActivitySubcomponent.Builder {
    private H5Activity seedInstance;

    @Override
    public H5ActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(H5Activity.class.getCanonicalName() + " must be set");
      }
      return new H5ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(H5Activity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ProductDetailActivitySubcomponentBuilder
      extends ProductDetailActivitySubcomponent.Builder {
    private ProductDetailActivity seedInstance;

    @Override
    public ProductDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProductDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SearchActivitySubcomponentBuilder
      extends SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public SearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class LoginActivitySubcomponentBuilder
      extends LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class NewUserPopupActivitySubcomponentBuilder
      extends NewUserPopupActivitySubcomponent.Builder {
    private NewUserPopupActivity seedInstance;

    @Override
    public NewUserPopupActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewUserPopupActivity.class.getCanonicalName() + " must be set");
      }
      return new NewUserPopupActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewUserPopupActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The Settings builder is seeded with a UserSettingsActivity, and the activity map keys it under
   * UserSettingsActivity.class.
   */
  private final class SettingsActivitySubcomponentBuilder
      extends SettingsActivitySubcomponent.Builder {
    private UserSettingsActivity seedInstance;

    @Override
    public SettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserSettingsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class TopicListActivitySubcomponentBuilder
      extends TopicListActivitySubcomponent.Builder {
    private TopicListActivity seedInstance;

    @Override
    public TopicListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TopicListActivity.class.getCanonicalName() + " must be set");
      }
      return new TopicListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TopicListActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class LikeListActivitySubcomponentBuilder
      extends LikeListActivitySubcomponent.Builder {
    private LikeListActivity seedInstance;

    @Override
    public LikeListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LikeListActivity.class.getCanonicalName() + " must be set");
      }
      return new LikeListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LikeListActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SubCategoryListActivitySubcomponentBuilder
      extends SubCategoryListActivitySubcomponent.Builder {
    private SubCategoryListActivity seedInstance;

    @Override
    public SubCategoryListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SubCategoryListActivity.class.getCanonicalName() + " must be set");
      }
      return new SubCategoryListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubCategoryListActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class GeneralPopupActivitySubcomponentBuilder
      extends GeneralPopupActivitySubcomponent.Builder {
    private GeneralPopupActivity seedInstance;

    @Override
    public GeneralPopupActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GeneralPopupActivity.class.getCanonicalName() + " must be set");
      }
      return new GeneralPopupActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GeneralPopupActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class RedEnvelopActivitySubcomponentBuilder
      extends RedEnvelopActivitySubcomponent.Builder {
    private RedEnvelopActivity seedInstance;

    @Override
    public RedEnvelopActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RedEnvelopActivity.class.getCanonicalName() + " must be set");
      }
      return new RedEnvelopActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RedEnvelopActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class UserInfoSettingActivitySubcomponentBuilder
      extends UserInfoSettingActivitySubcomponent.Builder {
    private UserInfoSettingActivity seedInstance;

    @Override
    public UserInfoSettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserInfoSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInfoSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserInfoSettingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class CropImageActivitySubcomponentBuilder
      extends CropImageActivitySubcomponent.Builder {
    private CropImageActivity seedInstance;

    @Override
    public CropImageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CropImageActivity.class.getCanonicalName() + " must be set");
      }
      return new CropImageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CropImageActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AboutActivitySubcomponentBuilder
      extends AboutActivitySubcomponent.Builder {
    private AboutActivity seedInstance;

    @Override
    public AboutActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AboutActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ShopActivitySubcomponentBuilder
      extends ShopActivitySubcomponent.Builder {
    private ShopActivity seedInstance;

    @Override
    public ShopActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShopActivity.class.getCanonicalName() + " must be set");
      }
      return new ShopActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShopActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class InviteFriendsActivitySubcomponentBuilder
      extends InviteFriendsActivitySubcomponent.Builder {
    private InviteFriendsActivity seedInstance;

    @Override
    public InviteFriendsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InviteFriendsActivity.class.getCanonicalName() + " must be set");
      }
      return new InviteFriendsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InviteFriendsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Seeded with an AlipayActivity despite the ContentActivity types; the activity map routes
   * AlipayActivity here.
   */
  private final class ContentActivitySubcomponentBuilder
      extends ContentActivitySubcomponent.Builder {
    private AlipayActivity seedInstance;

    @Override
    public ContentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AlipayActivity.class.getCanonicalName() + " must be set");
      }
      return new ContentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlipayActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class RankListActivitySubcomponentBuilder
      extends RankListActivitySubcomponent.Builder {
    private RankListActivity seedInstance;

    @Override
    public RankListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RankListActivity.class.getCanonicalName() + " must be set");
      }
      return new RankListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RankListActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Fragment builders mirror the activity builders, with a support fragment as the seed.
   */
  private final class HomeFragmentSubcomponentBuilder
      extends HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public HomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class HomeCategoryFragmentSubcomponentBuilder
      extends HomeCategoryFragmentSubcomponent.Builder {
    private HomeCategoryFragment seedInstance;

    @Override
    public HomeCategoryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeCategoryFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeCategoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeCategoryFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class JkjListFragmentSubcomponentBuilder
      extends JkjListFragmentSubcomponent.Builder {
    private JkjListFragment seedInstance;

    @Override
    public JkjListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(JkjListFragment.class.getCanonicalName() + " must be set");
      }
      return new JkjListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JkjListFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AccountFragmentSubcomponentBuilder
      extends AccountFragmentSubcomponent.Builder {
    private AccountFragment seedInstance;

    @Override
    public AccountFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AccountFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SearchListFragmentSubcomponentBuilder
      extends SearchListFragmentSubcomponent.Builder {
    private SearchListFragment seedInstance;

    @Override
    public SearchListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchListFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchListFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SearchWordsFragmentSubcomponentBuilder
      extends SearchWordsFragmentSubcomponent.Builder {
    private SearchWordsFragment seedInstance;

    @Override
    public SearchWordsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchWordsFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchWordsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchWordsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class LikeListFragmentSubcomponentBuilder
      extends LikeListFragmentSubcomponent.Builder {
    private LikeListFragment seedInstance;

    @Override
    public LikeListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LikeListFragment.class.getCanonicalName() + " must be set");
      }
      return new LikeListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LikeListFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class GenderSettingsFragmentSubcomponentBuilder
      extends GenderSettingsFragmentSubcomponent.Builder {
    private GenderSettingsFragment seedInstance;

    @Override
    public GenderSettingsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GenderSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new GenderSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GenderSettingsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The only builder whose seed is read after build: H5FragmentSubcomponentImpl turns it into the
   * helper given to the JS interfaces.
   */
  private final class H5FragmentSubcomponentBuilder extends H5FragmentSubcomponent.Builder {
    private H5Fragment seedInstance;

    @Override
    public H5FragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(H5Fragment.class.getCanonicalName() + " must be set");
      }
      return new H5FragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(H5Fragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * A per-injection subcomponent with no state of its own. Every dependency comes from the
   * enclosing component's fields, so HomeActivity receives the app-wide EventBus, ApiService,
   * ShareHelper, AccountManager and Storage.
   */
  private final class HomeActivitySubcomponentImpl
      implements HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
    }

    /**
     * Sets the fragment injector first, then the singletons, each through a setter that takes the
     * activity and one value. Returns the same activity.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Every activity gets a freshly built fragment injector, so the fragments it hosts are
      // resolved through the 9-entry fragment map.
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HomeActivityInjector.setRxBus(instance, provideDataRepositoryProvider.get());
      HomeActivityInjector.setApiService(instance, provideApiServiceProvider.get());
      HomeActivityInjector.setShareHelper(instance, shareHelperProvider.get());
      HomeActivityInjector.setAccountManager(instance, provideUserStoreProvider.get());
      HomeActivityInjector.setStorage(instance, storageProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeActivity arg0) {
      injectHomeActivity(arg0);
    }
  }

  /**
   * Landing needs nothing beyond the fragment injector. The same holds for the H5, LikeList,
   * CropImage, About and RankList activities below.
   */
  private final class LandingActivitySubcomponentImpl
      implements LandingActivitySubcomponent {
    private LandingActivitySubcomponentImpl(LandingActivitySubcomponentBuilder builder) {
    }

    private LandingActivity injectLandingActivity(LandingActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(LandingActivity arg0) {
      injectLandingActivity(arg0);
    }
  }

  private final class H5ActivitySubcomponentImpl
      implements H5ActivitySubcomponent {
    private H5ActivitySubcomponentImpl(H5ActivitySubcomponentBuilder builder) {
    }

    private H5Activity injectH5Activity(H5Activity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(H5Activity arg0) {
      injectH5Activity(arg0);
    }
  }

  private final class ProductDetailActivitySubcomponentImpl
      implements ProductDetailActivitySubcomponent {
    private ProductDetailActivitySubcomponentImpl(ProductDetailActivitySubcomponentBuilder builder) {
    }

    /**
     * Receives AlibcManager in addition to the shared ApiService, ShareHelper, AccountManager and
     * Storage.
     */
    private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ProductDetailActivity_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      ProductDetailActivity_MembersInjector.injectShareHelper(instance, shareHelperProvider.get());
      ProductDetailActivity_MembersInjector.injectUserStore(instance, provideUserStoreProvider.get());
      ProductDetailActivity_MembersInjector.injectAlibcManager(instance, alibcManagerProvider.get());
      ProductDetailActivity_MembersInjector.injectStorage(instance, storageProvider.get());
      return instance;
    }

    @Override
    public void inject(ProductDetailActivity arg0) {
      injectProductDetailActivity(arg0);
    }
  }

  private final class SearchActivitySubcomponentImpl
      implements SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
    }

    /**
     * Creates a new SearchHistoryCache on each call. The cache object differs per injection, but
     * each one wraps the shared Storage.
     */
    private SearchHistoryCache getSearchHistoryCache() {
      return new SearchHistoryCache(storageProvider.get());
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SearchActivityHistoryBinder.bindHistoryCache(instance, getSearchHistoryCache());
      return instance;
    }

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
    }

    /**
     * Presenters are not memoized. Each injection constructs a new one from the context,
     * ApiService and HostProviderManager singletons, so two LoginActivity instances hold different
     * presenters over the same services.
     */
    private SendSmsPresenter getSendSmsPresenter() {
      return new SendSmsPresenter(applicationContextProvider.get(), provideApiServiceProvider.get(), cacheControlProvider.get());
    }

    /**
     * SendSmsPresenter and LoginPresenter are each built by their own call during this method,
     * before the singleton setters run.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      LoginActivityInjector.setSendSmsPresenter(instance, getSendSmsPresenter());
      LoginActivityInjector.setLoginPresenter(instance, getLoginPresenter());
      LoginActivityInjector.setAccountManager(instance, provideUserStoreProvider.get());
      LoginActivityInjector.setApiService(instance, provideApiServiceProvider.get());
      LoginActivityInjector.setGenderCache(instance, genderCacheProvider.get());
      return instance;
    }

    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(applicationContextProvider.get(), provideApiServiceProvider.get(), cacheControlProvider.get());
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }
  }

  private final class NewUserPopupActivitySubcomponentImpl
      implements NewUserPopupActivitySubcomponent {
    private NewUserPopupActivitySubcomponentImpl(NewUserPopupActivitySubcomponentBuilder builder) {
    }

    /**
     * Both popup presenters are created fresh per injection from the same three singletons.
     */
    private OpenPacketPresenter getOpenPacketPresenter() {
      return new OpenPacketPresenter(applicationContextProvider.get(), provideApiServiceProvider.get(), cacheControlProvider.get());
    }

    /**
     * Also receives the shared PopupCache, the same one held by the popup helper and
     * PopupLifecycleCallbacks.
     */
    private NewUserPopupActivity injectNewUserPopupActivity(NewUserPopupActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      NewUserPopupInjector.setAccountManager(instance, provideUserStoreProvider.get());
      NewUserPopupInjector.setOpenPacketPresenter(instance, getOpenPacketPresenter());
      NewUserPopupInjector.setAddPacketPresenter(instance, getAddPacketPresenter());
      NewUserPopupInjector.setPopupCache(instance, popupCacheProvider.get());
      return instance;
    }

    private AddPacketPresenter getAddPacketPresenter() {
      return new AddPacketPresenter(applicationContextProvider.get(), provideApiServiceProvider.get(), cacheControlProvider.get());
    }

    @Override
    public void inject(NewUserPopupActivity arg0) {
      injectNewUserPopupActivity(arg0);
    }
  }

  private final class SettingsActivitySubcomponentImpl
      implements SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
    }

    /**
     * Gets AlibcManager and AccountHelper besides AccountManager and GenderCache. AccountHelper
     * itself wraps the same AccountManager.
     */
    private UserSettingsActivity injectSettingsActivity(UserSettingsActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SettingsActivityInjector.setAccountManager(instance, provideUserStoreProvider.get());
      SettingsActivityInjector.setAliManager(instance, alibcManagerProvider.get());
      SettingsActivityInjector.setAccountHelper(instance, accountHelperProvider.get());
      SettingsActivityInjector.setGenderCache(instance, genderCacheProvider.get());
      return instance;
    }

    @Override
    public void inject(UserSettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }
  }

  private final class TopicListActivitySubcomponentImpl
      implements TopicListActivitySubcomponent {
    private TopicListActivitySubcomponentImpl(TopicListActivitySubcomponentBuilder builder) {
    }

    /**
     * Builds a TopicProductPresenter per injection, under the getTopicPresenter name.
     */
    private TopicProductPresenter getTopicPresenter() {
      return new TopicProductPresenter(applicationContextProvider.get(), provideApiServiceProvider.get(), cacheControlProvider.get());
    }

    private TopicListActivity injectTopicListActivity(TopicListActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TopicListActivityInjector.injectPresenter(instance, getTopicPresenter());
      return instance;
    }

    @Override
    public void inject(TopicListActivity arg0) {
      injectTopicListActivity(arg0);
    }
  }

  private final class LikeListActivitySubcomponentImpl
      implements LikeListActivitySubcomponent {
    private LikeListActivitySubcomponentImpl(LikeListActivitySubcomponentBuilder builder) {
    }

    private LikeListActivity injectLikeListActivity(LikeListActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(LikeListActivity arg0) {
      injectLikeListActivity(arg0);
    }
  }

  private final class SubCategoryListActivitySubcomponentImpl
      implements SubCategoryListActivitySubcomponent {
    private SubCategoryListActivitySubcomponentImpl(SubCategoryListActivitySubcomponentBuilder builder) {
    }

    /**
     * Builds a ProductListPresenter per injection for SubCategoryListActivity.
     */
    private ProductListPresenter getSubCategoryPresenter() {
      return new ProductListPresenter(applicationContextProvider.get(), provideApiServiceProvider.get(), cacheControlProvider.get());
    }

    private SubCategoryListActivity injectSubCategoryListActivity(SubCategoryListActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SubCategoryActivityBinder.setPresenter(instance, getSubCategoryPresenter());
      return instance;
    }

    @Override
    public void inject(SubCategoryListActivity arg0) {
      injectSubCategoryListActivity(arg0);
    }
  }

  private final class GeneralPopupActivitySubcomponentImpl
      implements GeneralPopupActivitySubcomponent {
    private GeneralPopupActivitySubcomponentImpl(GeneralPopupActivitySubcomponentBuilder builder) {
    }

    /**
     * Needs only the shared PopupCache beyond the fragment injector.
     */
    private GeneralPopupActivity injectGeneralPopupActivity(GeneralPopupActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      GeneralPopupBinder.setPopupCache(instance, popupCacheProvider.get());
      return instance;
    }

    @Override
    public void inject(GeneralPopupActivity arg0) {
      injectGeneralPopupActivity(arg0);
    }
  }

  private final class RedEnvelopActivitySubcomponentImpl
      implements RedEnvelopActivitySubcomponent {
    private RedEnvelopActivitySubcomponentImpl(RedEnvelopActivitySubcomponentBuilder builder) {
    }

    /**
     * HostProviderManager reaches this activity directly, along with ApiService and PopupCache.
     */
    private RedEnvelopActivity injectRedEnvelopActivity(RedEnvelopActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RedEnvelopInjector.setApiService(instance, provideApiServiceProvider.get());
      RedEnvelopInjector.setPopupCache(instance, popupCacheProvider.get());
      RedEnvelopInjector.setHostProviderManager(instance, cacheControlProvider.get());
      return instance;
    }

    @Override
    public void inject(RedEnvelopActivity arg0) {
      injectRedEnvelopActivity(arg0);
    }
  }

  private final class UserInfoSettingActivitySubcomponentImpl
      implements UserInfoSettingActivitySubcomponent {
    private UserInfoSettingActivitySubcomponentImpl(UserInfoSettingActivitySubcomponentBuilder builder) {
    }

    /**
     * Builds a new ProfileDetailPresenter. AccountFragmentSubcomponentImpl builds its own separate
     * instance the same way.
     */
    private ProfileDetailPresenter getProfilePresenter() {
      return new ProfileDetailPresenter(applicationContextProvider.get(), provideApiServiceProvider.get(), cacheControlProvider.get());
    }

    private UserInfoSettingActivity injectUserInfoSettingActivity(UserInfoSettingActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      UserInfoSettingActivityInjector.setGenderCache(instance, genderCacheProvider.get());
      UserInfoSettingActivityInjector.setApiService(instance, provideApiServiceProvider.get());
      UserInfoSettingActivityInjector.setProfilePresenter(instance, getProfilePresenter());
      return instance;
    }

    @Override
    public void inject(UserInfoSettingActivity arg0) {
      injectUserInfoSettingActivity(arg0);
    }
  }

  private final class CropImageActivitySubcomponentImpl
      implements CropImageActivitySubcomponent {
    private CropImageActivitySubcomponentImpl(CropImageActivitySubcomponentBuilder builder) {
    }

    private CropImageActivity injectCropImageActivity(CropImageActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CropImageActivity arg0) {
      injectCropImageActivity(arg0);
    }
  }

  private final class AboutActivitySubcomponentImpl
      implements AboutActivitySubcomponent {
    private AboutActivitySubcomponentImpl(AboutActivitySubcomponentBuilder builder) {
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(AboutActivity arg0) {
      injectAboutActivity(arg0);
    }
  }

  private final class ShopActivitySubcomponentImpl
      implements ShopActivitySubcomponent {
    private ShopActivitySubcomponentImpl(ShopActivitySubcomponentBuilder builder) {
    }

    /**
     * Only ApiService is set beyond the fragment injector; InviteFriendsActivity below follows the
     * same pattern.
     */
    private ShopActivity injectShopActivity(ShopActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ShopActivityInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(ShopActivity arg0) {
      injectShopActivity(arg0);
    }
  }

  private final class InviteFriendsActivitySubcomponentImpl
      implements InviteFriendsActivitySubcomponent {
    private InviteFriendsActivitySubcomponentImpl(InviteFriendsActivitySubcomponentBuilder builder) {
    }

    private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      InviteFriendsActivityInjector.setApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(InviteFriendsActivity arg0) {
      injectInviteFriendsActivity(arg0);
    }
  }

  private final class ContentActivitySubcomponentImpl
      implements ContentActivitySubcomponent {
    private ContentActivitySubcomponentImpl(ContentActivitySubcomponentBuilder builder) {
    }

    /**
     * Named for ContentActivity but takes the AlipayActivity, which receives the shared
     * AlibcManager.
     */
    private AlipayActivity injectContentActivity(AlipayActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AlipayActivityInjector.setAliManager(instance, alibcManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(AlipayActivity arg0) {
      injectContentActivity(arg0);
    }
  }

  private final class RankListActivitySubcomponentImpl
      implements RankListActivitySubcomponent {
    private RankListActivitySubcomponentImpl(RankListActivitySubcomponentBuilder builder) {
    }

    private RankListActivity injectRankListActivity(RankListActivity instance) {
      FishActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(RankListActivity arg0) {
      injectRankListActivity(arg0);
    }
  }

  /**
   * Fragment subcomponents mirror the activity ones but set a child fragment injector, so
   * fragments nested in a HomeFragment resolve through the same 9-entry map.
   */
  private final class HomeFragmentSubcomponentImpl
      implements HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
    }

    /**
     * Builds a CategoryPresenter per injection, under the getHomePresenter name.
     */
    private CategoryPresenter getHomePresenter() {
      return new CategoryPresenter(applicationContextProvider.get(), provideApiServiceProvider.get(), cacheControlProvider.get());
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      FishFragmentInjector.setChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The shared PopupDialogHelper; JkjListFragment, AccountFragment and H5Fragment receive the
      // same instance.
      HandlePopupFragmentInjector.setPopupDialogHelper(instance, popupHandlerProvider.get());
      HomeFragmentInjector.setStorage(instance, storageProvider.get());
      HomeFragmentInjector.setCategoryPresenter(instance, getHomePresenter());
      HomeFragmentInjector.setGenderCache(instance, genderCacheProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeFragment arg0) {
      injectHomeFragment(arg0);
    }
  }

  private final class HomeCategoryFragmentSubcomponentImpl
      implements HomeCategoryFragmentSubcomponent {
    private HomeCategoryFragmentSubcomponentImpl(HomeCategoryFragmentSubcomponentBuilder builder) {
    }

    /**
     * Builds a HomePresenter per injection for HomeCategoryFragment.
     */
    private HomePresenter getHomeCategoryPresenter() {
      return new HomePresenter(applicationContextProvider.get(), provideApiServiceProvider.get(), cacheControlProvider.get());
    }

    /**
     * Besides its presenter, receives ApiService, the shared EventBus and HostProviderManager
     * directly.
     */
    private HomeCategoryFragment injectHomeCategoryFragment(HomeCategoryFragment instance) {
      FishFragmentInjector.setChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HomeCategoryFragmentInjector.setHomePresenter(instance, getHomeCategoryPresenter());
      HomeCategoryFragmentInjector.setApiService(instance, provideApiServiceProvider.get());
      HomeCategoryFragmentInjector.setRxBus(instance, provideDataRepositoryProvider.get());
      HomeCategoryFragmentInjector.setHostProviderManager(instance, cacheControlProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeCategoryFragment arg0) {
      injectHomeCategoryFragment(arg0);
    }
  }

  private final class JkjListFragmentSubcomponentImpl
      implements JkjListFragmentSubcomponent {
    private JkjListFragmentSubcomponentImpl(JkjListFragmentSubcomponentBuilder builder) {
    }

    /**
     * Builds a JkjProductPresenter per injection from the same three singletons as the other
     * presenters.
     */
    private JkjProductPresenter getJkjProductPresenter() {
      return new JkjProductPresenter(applicationContextProvider.get(), provideApiServiceProvider.get(), cacheControlProvider.get());
    }

    private JkjListFragment injectJkjListFragment(JkjListFragment instance) {
      FishFragmentInjector.setChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HandlePopupFragmentInjector.setPopupDialogHelper(instance, popupHandlerProvider.get());
      JkjListFragmentInjector.setPresenter(instance, getJkjProductPresenter());
      JkjListFragmentInjector.setGenderCache(instance, genderCacheProvider.get());
      JkjListFragmentInjector.setRxBus(instance, provideDataRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(JkjListFragment arg0) {
      injectJkjListFragment(arg0);
    }
  }

  private final class AccountFragmentSubcomponentImpl
      implements AccountFragmentSubcomponent {
    private AccountFragmentSubcomponentImpl(AccountFragmentSubcomponentBuilder builder) {
    }

    /**
     * A separate ProfileDetailPresenter for each AccountFragment, never shared with
     * UserInfoSettingActivity.
     */
    private ProfileDetailPresenter getProfileDetailPresenter() {
      return new ProfileDetailPresenter(applicationContextProvider.get(), provideApiServiceProvider.get(), cacheControlProvider.get());
    }

    private AccountFragment injectAccountFragment(AccountFragment instance) {
      FishFragmentInjector.setChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HandlePopupFragmentInjector.setPopupDialogHelper(instance, popupHandlerProvider.get());
      AccountFragment_MembersInjector.injectUserStore(instance, provideUserStoreProvider.get());
      // injectUserSettings is given the shared GenderCache.
      AccountFragment_MembersInjector.injectUserSettings(instance, genderCacheProvider.get());
      AccountFragment_MembersInjector.injectPresenter(instance, getProfileDetailPresenter());
      return instance;
    }

    @Override
    public void inject(AccountFragment arg0) {
      injectAccountFragment(arg0);
    }
  }

  private final class SearchListFragmentSubcomponentImpl
      implements SearchListFragmentSubcomponent {
    private SearchListFragmentSubcomponentImpl(SearchListFragmentSubcomponentBuilder builder) {
    }

    private SearchPresenter getSearchPresenter() {
      return new SearchPresenter(applicationContextProvider.get(), provideApiServiceProvider.get(), cacheControlProvider.get());
    }

    private SearchListFragment injectSearchListFragment(SearchListFragment instance) {
      FishFragmentInjector.setChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SearchListFragmentInjector.injectPresenter(instance, getSearchPresenter());
      return instance;
    }

    @Override
    public void inject(SearchListFragment arg0) {
      injectSearchListFragment(arg0);
    }
  }

  private final class SearchWordsFragmentSubcomponentImpl
      implements SearchWordsFragmentSubcomponent {
    private SearchWordsFragmentSubcomponentImpl(SearchWordsFragmentSubcomponentBuilder builder) {
    }

    /**
     * A second copy of the search-history factory. Each call still creates a new cache over the
     * shared Storage.
     */
    private SearchHistoryCache getSearchHistoryCache() {
      return new SearchHistoryCache(storageProvider.get());
    }

    /**
     * The setter named for hot words receives the SearchHistoryCache, while the presenter setter
     * receives a HotWordsPresenter.
     */
    private SearchWordsFragment injectSearchWordsFragment(SearchWordsFragment instance) {
      FishFragmentInjector.setChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SearchFragmentBinder.setHotWordsCache(instance, getSearchHistoryCache());
      SearchFragmentBinder.setPresenter(instance, getHotWordsPresenter());
      return instance;
    }

    private HotWordsPresenter getHotWordsPresenter() {
      return new HotWordsPresenter(applicationContextProvider.get(), provideApiServiceProvider.get(), cacheControlProvider.get());
    }

    @Override
    public void inject(SearchWordsFragment arg0) {
      injectSearchWordsFragment(arg0);
    }
  }

  private final class LikeListFragmentSubcomponentImpl
      implements LikeListFragmentSubcomponent {
    private LikeListFragmentSubcomponentImpl(LikeListFragmentSubcomponentBuilder builder) {
    }

    /**
     * Builds a LikeProductPresenter per injection for LikeListFragment.
     */
    private LikeProductPresenter getLikeProductPresenter() {
      return new LikeProductPresenter(applicationContextProvider.get(), provideApiServiceProvider.get(), cacheControlProvider.get());
    }

    private LikeListFragment injectLikeListFragment(LikeListFragment instance) {
      FishFragmentInjector.setChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      LikeListPresenterBinder.setPresenter(instance, getLikeProductPresenter());
      return instance;
    }

    @Override
    public void inject(LikeListFragment arg0) {
      injectLikeListFragment(arg0);
    }
  }

  private final class GenderSettingsFragmentSubcomponentImpl
      implements GenderSettingsFragmentSubcomponent {
    private GenderSettingsFragmentSubcomponentImpl(GenderSettingsFragmentSubcomponentBuilder builder) {
    }

    /**
     * Gets the simple OkHttpClient, which has none of the interceptor maps, plus the shared Moshi,
     * HostProviderManager and GenderCache.
     */
    private GenderSettingsFragment injectGenderSettingsFragment(GenderSettingsFragment instance) {
      FishFragmentInjector.setChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      GenderSettingsFragmentInjector.setHostProviderManager(instance, cacheControlProvider.get());
      GenderSettingsFragmentInjector.setHttpClient(instance, provideSimpleOkHttpClientProvider.get());
      GenderSettingsFragmentInjector.setMoshi(instance, provideMoshiProvider.get());
      GenderSettingsFragmentInjector.setGenderCache(instance, genderCacheProvider.get());
      return instance;
    }

    @Override
    public void inject(GenderSettingsFragment arg0) {
      injectGenderSettingsFragment(arg0);
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps state: initialize reads the seeded fragment so
   * the JS interfaces can be built around it.
   */
  private final class H5FragmentSubcomponentImpl implements H5FragmentSubcomponent {
    /**
     * Wraps the fragment given to the builder's seedInstance.
     */
    private Provider<H5Fragment> seedInstanceProvider;

    /**
     * The same fragment, viewed as LinkerJsInterface.Helper through a raw cast. That cast is
     * unchecked here and fails only where a helper is used, if H5Fragment is not a Helper.
     */
    private Provider<LinkerJsInterface.Helper> helperAdapterProvider;

    /**
     * initialize must run before any getter, because getJsBridge and the other interface getters
     * read helperAdapterProvider.
     */
    private H5FragmentSubcomponentImpl(H5FragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new JsBridge on each call, built over the fragment helper and the shared AccountManager.
     */
    private JsBridge getJsBridge() {
      return new JsBridge(helperAdapterProvider.get(), provideUserStoreProvider.get());
    }

    private void initialize(final H5FragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // the fragment itself serves as the helper of the JS interfaces
      this.helperAdapterProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    /**
     * Builds the JS interface set during injection, so the interfaces exist once inject returns,
     * each holding this fragment as its helper where one is taken.
     */
    private H5Fragment injectH5Fragment(H5Fragment instance) {
      FishFragmentInjector.setChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HandlePopupFragmentInjector.setPopupDialogHelper(instance, popupHandlerProvider.get());
      H5Fragment_MembersInjector.injectJsInterfaces(instance, getJsInterfaces());
      H5Fragment_MembersInjector.injectUserStore(instance, provideUserStoreProvider.get());
      H5Fragment_MembersInjector.injectShareHelper(instance, shareHelperProvider.get());
      return instance;
    }

    /**
     * A new JsActionInterface on each call, built from the context and the fragment helper.
     */
    private JsActionInterface getJsActionInterface() {
      return new JsActionInterface(applicationContextProvider.get(), helperAdapterProvider.get());
    }

    /**
     * Needs the shared Moshi and the link resolver singleton as well as the context and helper.
     */
    private LinkerJsInterface getLinkerJsInterface() {
      return new LinkerJsInterface(applicationContextProvider.get(), provideMoshiProvider.get(),
          provideFishLinkerProvider.get(), helperAdapterProvider.get());
    }

    /**
     * Four entries: three built on this call plus the app-wide LocationJsInterface. Example: two
     * H5Fragments injected in turn get two distinct JsBridge, JsActionInterface and
     * LinkerJsInterface objects but the same location interface.
     */
    private Set<JsInterceptor> getJsInterfaces() {
      return SetBuilder.<JsInterceptor>newSetBuilder(4)
          .add(getJsBridge())
          .add(locationJsInterfaceProvider.get())
          .add(getJsActionInterface())
          .add(getLinkerJsInterface())
          .build();
    }

    @Override
    public void inject(H5Fragment arg0) {
      injectH5Fragment(arg0);
    }
  }

  /**
   * Collects the Application before any component exists, which is why it is static.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    /**
     * Null is rejected here by Preconditions.checkNotNull. Returns this so build can be chained.
     */
    @Override
    public AppComponentBuilder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Throws IllegalStateException if application was never set. Otherwise each call creates a
     * separate component with its own singletons, so a second build would give a second Storage,
     * client and ApiService.
     */
    @Override
    public AppComponent build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
