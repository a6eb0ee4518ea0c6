/*
 * Shows a screen with the app name and a fixed version label, plus a toolbar whose navigation
 * button closes it. onCreate inflates the layout, fills the text views, then sets up the toolbar,
 * and every view lookup goes through a per-instance cache keyed by resource id. The class also
 * answers the analytics auto-tracker with a fixed screen URI and no property object.
 */
package com.velbelia.android.ui.about;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.ui.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.json.JSONObject;

public final class AboutActivity extends BaseActivity implements ScreenAutoTracker {
	/**
	 * Created on first lookup and filled lazily with views from the current layout.
	 */
	private HashMap viewCache ;

	@Nullable
	public View findViewCached(int resId) {
		if(this.viewCache==null){
			this.viewCache = new HashMap();
		}

		// A cached null counts as a miss, so an id absent from the layout is looked up again on
		// every call.
		View view = (View) this.viewCache.get(resId);
		if(view == null) {
			view = this.findViewById(resId);
			this.viewCache.put(resId, view);
		}

		return view;
	}

	private void showAppInfo() {
		TextView appNameView = (TextView)this.findViewCached(R.id.appNameView);
		Intrinsics.checkExpressionValueIsNotNull(appNameView, "appNameView");
		StringBuilder appNameText = new StringBuilder();
		appNameText.append("");
		Resources resources = this.getResources();
		appNameText.append(resources.getString(R.string.app_name));
		appNameText.append("");
		TextView appNameView1 = (TextView)this.findViewCached(R.id.appNameView);
		Intrinsics.checkExpressionValueIsNotNull(appNameView1, "appNameView");
		// Prepends the app name to the text the layout already gave the view: with app_name "Foo"
		// and layout text " Lite", the view ends up showing "Foo Lite".
		appNameText.append(appNameView1.getText());
		String to = appNameText.toString();
		appNameView.setText((CharSequence)to);
		TextView versionView = (TextView)this.findViewCached(R.id.versionView);
		Intrinsics.checkExpressionValueIsNotNull(versionView, "versionView");
		String version = "V1.0.5";
		versionView.setText((CharSequence)version);
	}

	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before showAppInfo and the toolbar lookups, or each lookup returns null and the
		// not-null checks throw.
		this.setContentView(R.layout.activity_about);
		this.showAppInfo();
		Toolbar toolbar = (Toolbar)this.findViewCached(R.id.toolbar);
		Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
		toolbar.setTitle((CharSequence)"关于");
		((Toolbar)this.findViewCached(R.id.toolbar)).setNavigationOnClickListener((OnClickListener)(new OnClickListener() {
			public final void onClick(View it) {
				AboutActivity.this.finish();
			}
		}));
	}

	  public String getScreenUrl() {
		 return "dkhsapp://about";
	  }

	  public JSONObject getTrackProperties() {
		 return null;
	  }
}
