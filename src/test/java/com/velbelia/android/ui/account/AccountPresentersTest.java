/*
 * Runs AddPacketPresenter and OpenPacketPresenter against a fresh backend for each test, through a
 * Retrofit ApiService built like the app's, and checks PopupCache's stored ids and first-open
 * flags. The client adds the account interceptor, and Moshi uses ModelHolder's adapter factory.
 * The inner Views implements both presenters' views and writes what they show into events.
 * onAddPacketSuccess keeps the added packet so that the open call can reuse its id and amount.
 * setUp runs inside the rule, so the backend's URL is ready.
 */
package com.velbelia.android.ui.account;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.velbelia.android.backend.BackendRule;
import com.velbelia.android.backend.ShopBackend;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.ApiModule;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.data.api.model.ModelHolder;
import com.velbelia.android.data.api.model.Packet;
import com.velbelia.android.di.NetworkModule;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.ui.popup.AddPacketPresenter;
import com.velbelia.android.ui.popup.AddPacketView;
import com.velbelia.android.ui.popup.OpenPacketPresenter;
import com.velbelia.android.ui.popup.OpenPacketView;
import com.velbelia.android.ui.popup.PopupCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The red-packet presenters against the backend's stand-in; PopupCache's records. */
@RunWith(RobolectricTestRunner.class)
public class AccountPresentersTest {
    private static final String PHONE = "13800138000";
    /**
     * The one Storage on the application context is shared by AccountManager, HostProviderManager
     * and PopupCache.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Storage storage = new Storage(context);
    private final AccountManager accountManager = new AccountManager(storage);
    /**
     * Everything the views show, in order, is added here, so one equality check covers both the
     * outcome and the count.
     */
    private final List<String> events = new ArrayList<>();
    private final Views views = new Views();
    private ShopBackend backend;
    private ApiService api;
    private HostProviderManager hosts;

    /** Every view of these presenters, noting what it is shown. */
    private class Views implements AddPacketView<Packet>, OpenPacketView<Packet> {
        /**
         * Holds the packet from the last successful add; it stays null until addPacket succeeds.
         */
        Packet added;

        @Override public void onAddPacketSuccess(Packet data) { added = data; }
        /**
         * The event records the opened amount divided by the added amount.
         */
        @Override public void onOpenPacketSuccess(Packet data) { events.add("opened " + data.getAmount() / added.getAmount()); }
        @Override public void onOpenPacketError() { events.add("not opened"); }
        @Override public void showError(String message) { events.add(message); }
    }

    @Rule
    public final BackendRule rule = new BackendRule();

    @Before
    public void setUp() {
        // The rule is a method rule, so each test gets its own backend, started before setUp runs.
        backend = rule.backend;
        hosts = new HostProviderManager(storage);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(NetworkModule.provideAccountInterceptor(accountManager)).build();
        // The Moshi here has only ModelHolder's factory added; the client and service are built
        // with the app's own module methods.
        Moshi moshi = new Moshi.Builder().add((JsonAdapter.Factory) ModelHolder.Companion.getDefaultInstance()).build();
        // The base URL is the backend's URL for this test, not the app's configured root.
        api = ApiModule.provideApiService(ApiModule.provideRetrofit(client, moshi, HttpUrl.get(backend.url())));
    }

    @Test
    public void packetOpensOnlyWithTheUuidItWasAddedWith() {
        api.sendSMSCode(PHONE).blockingFirst();
        // Signing in and storing the account comes first, so the interceptor can send the account
        // with the packet calls.
        accountManager.setAccount(api.login(BackendRule.signIn(PHONE, backend.lastSmsCode(PHONE))).blockingFirst());
        AddPacketPresenter add = new AddPacketPresenter(context, api, hosts);
        OpenPacketPresenter open = new OpenPacketPresenter(context, api, hosts);
        add.attach(views);
        open.attach(views);
        add.addPacket("uuid-1");
        // Reads views.added, so the add must already have called onAddPacketSuccess before
        // addPacket returned; the open call asks for twice the amount and passes a different uuid.
        open.openPacket(views.added.getPacketId(), views.added.getAmount() * 2, "uuid-2");
        // The only event is the open error, so the open was refused.
        assertEquals(Arrays.asList("not opened"), events);
    }

    @Test
    public void popupCacheKeepsShownIdsAndFirstOpens() {
        PopupCache cache = new PopupCache(storage);
        // A second PopupCache over the same storage must read back the saved id set.
        cache.savePopupIds(Collections.singleton(7L));
        assertEquals(Collections.singleton(7L), new PopupCache(storage).getPopupIds());
        // Each check is true on its first call and false on the next, for checkFirstInstall and
        // for recordFirstOpenToday alike.
        assertEquals(Arrays.asList("t", "f", "t", "f"),
                Arrays.asList(cache.checkFirstInstall(), cache.checkFirstInstall(), cache.recordFirstOpenToday(), cache.recordFirstOpenToday()));
    }
}
