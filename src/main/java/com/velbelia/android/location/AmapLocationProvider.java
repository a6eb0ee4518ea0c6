/*
 * Obtains a location fix from the AMap location client and keeps the latest successful fix in a
 * typed disk cache under one fixed key. The constructor configures the client and registers this
 * object as its listener, start() begins locating, and the callback writes a successful fix to the
 * cache and stops the client. getLocation() only reads that cache, so it can return a stored fix
 * without start() being called, or a default when nothing is stored.
 */
package com.velbelia.android.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velbelia.android.commons.cache.DiskCache;
import com.velbelia.android.commons.cache.Storage;

import arrow.core.OptionKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AmapLocationProvider implements AMapLocationListener, LocationComponent {

    private final DiskCache.Cache2<FishLocation> cache;
    private final String cacheKey;
    private final AMapLocationClient client;

    public AmapLocationProvider(Context context, Storage storage) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(storage, "storage");
        this.client=new AMapLocationClient(context);
        this.cache=storage.diskCache().typedCache(FishLocation.class);
        this.cacheKey="location_cache_key";
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocationLatest(true);
        option.setLocationCacheEnable(false);
        this.client.setLocationOption(option);
        // Registering here means onLocationChanged receives the results of every later start()
        // call.
        this.client.setLocationListener((AMapLocationListener)this);
    }

    private final void stop() {
        this.client.stopLocation();
    }

    @Override
    public void start() {
        this.client.startLocation();
    }

    @Override
    public FishLocation getLocation() {
        // When the cache holds nothing for the key, DefaultLocationSupplier provides the returned
        // value instead.
        return OptionKt.getOrElse(this.cache.get(this.cacheKey), (Function0<FishLocation>) DefaultLocationSupplier.INSTANCE);
    }





    @Override
    public void onLocationChanged(AMapLocation location) {
        if(location!=null){

            if(location.getErrorCode()==0){
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                FishLocation fishLocation=new FishLocation(latitude, longitude);
                cache.put(this.cacheKey, fishLocation);
                // Stopping after the first successful fix means no further updates arrive until
                // start() is called again, and the fixed key makes each new fix overwrite the
                // previous one.
                this.stop();
            }else{
                // Failed fixes are only logged; the client is not stopped and the cache keeps its
                // earlier value.
                Timber.e("AMap location errorCode: "+location.getErrorCode()+", errorInfo: "+location.getErrorInfo());
            }

        }
    }
}
