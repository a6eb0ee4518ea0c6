/*
 * Renders a full-width, auto-scrolling banner carousel as an Epoxy model and reports banner
 * impressions to Sensors Analytics. On bind it builds a pager adapter from the banner list, resets
 * to the first page, logs an "auto" impression for banner 0, and shows the page indicator only
 * when there is more than one banner. Manually reached pages are logged as "manual" impressions.
 * Auto-scroll runs only while the view is attached to a window.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velbelia.android.data.api.model.home.BannerData;
import com.velbelia.android.data.api.model.home.BannerStyleModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

import org.json.JSONObject;

public abstract class BannerBaseModel extends EpoxyModelWithHolder<BannerViewHolder> {

    /**
     * Must be set through setContext before bind, otherwise bind leaves the holder untouched.
     */
    private Context context;
    public BannerStyleModel bannerStyleModel;

    @Override
    public int getSpanSize(int totalSpanSize, int position, int itemCount) {
        // Takes two spans of the grid regardless of the total span count or position.
        return 2;
    }

    @Override
    public void bind(final BannerViewHolder holder) {
        // JSONObject.put declares the checked JSONException, so any Throwable is rethrown
        // unchanged through sneakyThrow instead of being wrapped.
        try {
            if (context != null) {
                final List<BannerData> banners = bannerStyleModel.getData();
                final BannerPagerAdapter adapter = new BannerPagerAdapter(context, bannerStyleModel.getData());
                holder.getViewPager().setAdapter(adapter);
                // A recycled holder may still show another page, so the pager always restarts at
                // index 0.
                holder.getViewPager().setCurrentItem(0);
                if (!banners.isEmpty()) {
                    // The first page is logged as shown on every bind; for banners [A, B] this
                    // tracks banner_show with type "auto" and A's redirect URL.
                    SensorsDataAPI.sharedInstance().track("banner_show", new JSONObject().put("banner_show_type", "auto").put("redirect_url", banners.get(0).getRedirectUrl()));
                }
                // One banner gets no indicator and is not attached to it; with two or more, the
                // indicator follows the pager.
                if (banners.size() > 1) {
                    holder.getIconPageIndicator().setViewPager((ViewPager) holder.getViewPager());
                    holder.getIconPageIndicator().setVisibility(View.VISIBLE);
                } else {
                    holder.getIconPageIndicator().setVisibility(View.GONE);
                }
                holder.getIconPageIndicator().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageScrolled(int position, float position2, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        try {
                            if (holder.getViewPager().manualScrolled) {
                                // The URL is read from the pager's current item, so landing on
                                // index 1 of [A, B, C] logs B with type "manual".
                                SensorsDataAPI.sharedInstance().track("banner_show", new JSONObject().put("banner_show_type", "manual").put("redirect_url", banners.get(holder.getViewPager().getCurrentItem()).getRedirectUrl()));
                                // Auto-scroll is restarted after a manually reached page, so the
                                // carousel keeps rotating.
                                holder.getViewPager().startAutoScroll();
                            }
                        } catch (Throwable e) {
                            throw sneakyThrow(e);
                        }
                    }
                });
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onViewAttachedToWindow(BannerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.getViewPager().startAutoScroll();
    }

    @Override
    public void onViewDetachedFromWindow(BannerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.getViewPager().stopAutoScroll();
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * The unchecked cast lets a checked exception escape without a throws clause; the
     * RuntimeException return type exists only so callers can write "throw sneakyThrow(e)", and it
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
