/*
 * Static builders for the HTTP stack. Five methods wrap their arguments in OkHttp interceptors for
 * header, device, host, account and gender data. The other two build OkHttpClients, a plain one
 * with an http disk cache and one with an api cache whose interceptor maps are sorted by Integer
 * key. Both clients use 60-second timeouts and retry on connection failure. The factories in this
 * package call these methods and null-check what they return.
 */
package com.velbelia.android.di;

import android.content.Context;

import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.provider.AccountInterceptor;
import com.velbelia.android.provider.DeviceInterceptor;
import com.velbelia.android.provider.GenderInterceptor;
import com.velbelia.android.provider.HostInterceptor;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.provider.UserAgentInterceptor;
import com.velbelia.android.share.DeviceUtils;
import com.velbelia.android.share.GenderCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public abstract class NetworkModule {

    public static Interceptor provideAppHeaderInterceptor() {
        // Both the client name and the version are fixed strings, so a release bump needs this
        // line changed too.
        return new UserAgentInterceptor("sampleapp-android", "1.0.5");
    }

    public static Interceptor provideDeviceInterceptor(Context context, DeviceUtils utils) {
        return new DeviceInterceptor(context, utils);
    }

    public static Interceptor provideHostInterceptor(HostProviderManager manager, HttpUrl base) {
        return new HostInterceptor(manager, base);
    }

    public static Interceptor provideAccountInterceptor(AccountManager manager) {
        return new AccountInterceptor(manager);
    }

    public static Interceptor provideGenderInterceptor(GenderCache cache) {
        return new GenderInterceptor(cache);
    }

    /**
     * Builds a client without custom interceptors; each call creates a new Cache over the same
     * http directory.
     */
    public static OkHttpClient provideOkHttpClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 20 * 1024 * 1024 = 20,971,520 bytes (20 MiB); the product fits in int before it is
        // widened to long.
        final long cacheSize = 20 * 1024 * 1024;
        // The cache lives under the app's cache directory, which Android may clear when storage
        // runs low.
        Cache cache = new Cache(new File(context.getCacheDir(), "http"), cacheSize);
        builder.cache(cache);
        // Lets OkHttp silently retry a request after a connection-level failure such as an
        // unreachable route.
        builder.retryOnConnectionFailure(true);
        // Read, write and connect each get their own 60-second limit, so a slow request can take
        // longer than 60 seconds in total.
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Map iteration order is not trusted for placement; each map is turned into key/value pairs,
     * sorted by key, and appended to the matching builder list. Empty maps add nothing, and
     * duplicate keys cannot occur because they are map keys.
     */
    public static OkHttpClient provideOkHttpClientWithInterceptors(Map<Integer, Interceptor> networkInterceptors,
                                                                     Map<Integer, Interceptor> appInterceptors,
                                                                     Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors are added in ascending order of their map keys.
        List<Interceptor> networkInterceptorList = builder.networkInterceptors();
        // Pairs keep each key next to its interceptor so the sort can use the key and then drop
        // it.
        List<Pair<Integer, Interceptor>> networkPairs = new ArrayList<>(networkInterceptors.size());
        for (Map.Entry<Integer, Interceptor> entry : networkInterceptors.entrySet()) {
            networkPairs.add(TuplesKt.to(entry.getKey(), entry.getValue()));
        }
        // sortedWith returns a new stable-sorted list. Example: keys {30:C, 10:A, 20:B} sort to A,
        // B, C, so A runs first in the chain.
        List<Pair<Integer, Interceptor>> sortedNetworkPairs =
                CollectionsKt.sortedWith(networkPairs, new NetworkInterceptorComparator<Pair<Integer, Interceptor>>());
        List<Interceptor> sortedNetworkInterceptors = new ArrayList<>(sortedNetworkPairs.size());
        for (Pair<Integer, Interceptor> pair : sortedNetworkPairs) {
            sortedNetworkInterceptors.add(pair.getSecond());
        }
        // networkInterceptors() returns the builder's own mutable list, so addAll installs the
        // sorted interceptors directly; network interceptors see each actual network request,
        // including redirects.
        networkInterceptorList.addAll(sortedNetworkInterceptors);

        // Application interceptors run once per call, before the cache, and are sorted the same
        // way.
        List<Interceptor> interceptors = builder.interceptors();
        List<Pair<Integer, Interceptor>> appPairs = new ArrayList<>(appInterceptors.size());
        for (Map.Entry<Integer, Interceptor> entry : appInterceptors.entrySet()) {
            appPairs.add(TuplesKt.to(entry.getKey(), entry.getValue()));
        }
        List<Pair<Integer, Interceptor>> sortedAppPairs =
                CollectionsKt.sortedWith(appPairs, new AppInterceptorComparator<Pair<Integer, Interceptor>>());
        List<Interceptor> sortedAppInterceptors = new ArrayList<>(sortedAppPairs.size());
        for (Pair<Integer, Interceptor> pair : sortedAppPairs) {
            sortedAppInterceptors.add(pair.getSecond());
        }
        interceptors.addAll(sortedAppInterceptors);

        // Same 20 MiB limit as provideOkHttpClient, but in a separate api directory so the two
        // clients never share one cache directory.
        final long cacheSize = 20 * 1024 * 1024;
        Cache cache = new Cache(new File(context.getCacheDir(), "api"), cacheSize);
        builder.cache(cache);
        builder.retryOnConnectionFailure(true);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Orders pairs by their Integer key in ascending order; compareValues treats a null key as
     * smaller than any number. T is cast to Pair unchecked, so it only works on the pairs built
     * above.
     */
    static class NetworkInterceptorComparator<T> implements Comparator<T> {
        @Override public final int compare(T a, T b) {
            return ComparisonsKt.compareValues(((kotlin.Pair<Integer, Interceptor>) a).getFirst(), ((Pair<Integer, Interceptor>) b).getFirst());
        }
    }

    /**
     * Same ordering as the network comparator, used for the application interceptor list.
     */
    static class AppInterceptorComparator<T> implements Comparator<T> {
        @Override public final int compare(T a, T b) {
            return ComparisonsKt.compareValues(((Pair<Integer, Interceptor>) a).getFirst(), ((Pair<Integer, Interceptor>) b).getFirst());
        }
    }
}
