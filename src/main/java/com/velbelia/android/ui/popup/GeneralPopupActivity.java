/*
 * Shows a popup window with an image taken from the image_url extra, sized to fixed fractions of
 * the screen. onCreate loads the intent extras into fields, then sizes the window and image view,
 * then binds the image and a click handler. A click records the popup id in the injected
 * PopupCache, opens redirect_url from the parameters JSON when present, and closes the activity.
 */
package com.velbelia.android.ui.popup;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.velbelia.android.R;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.ui.base.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.HashMap;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class GeneralPopupActivity extends BaseActivity implements ScreenAutoTracker {
  public String parameters;
  public String imageUrl;
  public PopupCache popupCache;
  private HashMap _$_findViewCache;

  /**
   * The scaled sizes are truncated to ints. For example, a 1080×1920 screen with ratios
   * 0.7972222222222223 and 0.49921875 gives 861×958, because 958.5 is cut down.
   */
  private final void setLayoutSize(Point screenSize, double widthRatio, double heightRatio) {
    int width = (int)((double)screenSize.x * widthRatio);
    int height = (int)((double)screenSize.y * heightRatio);
    this.getWindow().setLayout(width, height);
    SimpleDraweeView draweeView = (SimpleDraweeView)this._$_findCachedViewById(R.id.simpleDraweeView);
    Intrinsics.checkExpressionValueIsNotNull(draweeView, "simpleDraweeView");
    // The image view's existing LayoutParams are edited in place so the image matches the window
    // size.
    ViewGroup.LayoutParams layoutParams = draweeView.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_general_popup);
    // Extras must be loaded before imageUrl is read below; a missing extra leaves its field as it
    // was.
    GeneralPopupIntentKt.loadIntentExtras(this);
    this.setLayoutSize(AppUtils.getScreenSize(this), 0.7972222222222223, 0.49921875);
    SimpleDraweeView draweeView = (SimpleDraweeView)this._$_findCachedViewById(R.id.simpleDraweeView);
    String url = this.imageUrl;
    draweeView.setImageURI(url);
    ((SimpleDraweeView)this._$_findCachedViewById(R.id.simpleDraweeView)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View it) {
        // remember the clicked popup so it is not shown again
        long id = getIntent().getLongExtra("id", -1L);
        // The cached ids are copied into a mutable set before adding, so a repeated click keeps
        // the id once. A missing id extra adds -1.
        Set<Long> ids = CollectionsKt.toMutableSet((Iterable<Long>)getPopupCache().getPopupIds());
        ids.add(id);
        // The id is saved before the JSON is parsed, so it stays recorded even if parsing fails.
        getPopupCache().savePopupIds(ids);
        try {
          JSONObject params = new JSONObject(parameters);
          if (params.has("redirect_url")) {
            AppUtils.openUrl(GeneralPopupActivity.this, params.getString("redirect_url"));
          }
        } catch (JSONException e) {
          // A malformed parameters string rethrows the original JSONException unchecked from the
          // click handler, and finish is then skipped.
          throw GeneralPopupActivity.<RuntimeException>sneakyThrow(e);
        }

        finish();
      }
    });
  }

  // Rethrows the given exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public final PopupCache getPopupCache() {
    PopupCache cache = this.popupCache;
    // This throws when the cache is read before injection has set popupCache.
    if (cache == null) {
      Intrinsics.throwUninitializedPropertyAccessException("popupCache");
    }

    return cache;
  }

  /**
   * Each view id is looked up once and cached in a lazily created map. A null lookup result is
   * stored, but the next call looks it up again.
   */
  public View _$_findCachedViewById(int viewId) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(viewId);
    if (view == null) {
      view = this.findViewById(viewId);
      this._$_findViewCache.put(viewId, view);
    }

    return view;
  }

  @Override
  public String getScreenUrl() {
    String link = this.getIntent().getStringExtra("me.twocities.applink.extras.LINK");
    // Throws if the intent lacks this link extra.
    Intrinsics.checkExpressionValueIsNotNull(link, "intent.getStringExtra(LINK)");
    return link;
  }

  @Override
  public JSONObject getTrackProperties() {
    return null;
  }
}
