package com.velbelia.android.data.api;

import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** The shop's API: its root, Retrofit and ApiService. */
public final class ApiModule {
    /** The setting (a system property) that holds the API roots, comma-separated: the first is the base URL,
     *  all of them are the hosts HostProviderManager switches between. */
    public static final String API_URLS = "velbelia.api.urls";

    public static List<HttpUrl> apiRoots() {
        String setting = System.getProperty(API_URLS);
        if (setting == null) {
            throw new IllegalStateException("The API roots are not set: " + API_URLS);
        }
        List<HttpUrl> roots = new ArrayList<>();
        for (String url : setting.split(",")) {
            roots.add(HttpUrl.get(url.trim()));
        }
        return roots;
    }

    public static HttpUrl provideBaseUrl() {
        return apiRoots().get(0);
    }

    public static Retrofit provideRetrofit(OkHttpClient client, Moshi moshi, HttpUrl baseUrl) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
