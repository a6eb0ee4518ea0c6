/*
 * Asks for the user's gender on first launch and reports the result to a listener. Once the
 * activity is created, it checks GenderCache. If no gender is stored, it logs a screen view and
 * wires the male and female pictures, labels and checkboxes. Otherwise it calls the listener
 * straight away. Checking a checkbox stores that gender, records it in SensorsData profile
 * properties and calls the listener. The listener comes from the host context when it implements
 * the interface, or from the setter.
 */
package com.velbelia.android.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.moshi.Moshi;
import com.velbelia.android.R;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.share.GenderCache;
import com.velbelia.android.ui.base.FishFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class GenderSettingsFragment extends FishFragment {
	public HostProviderManager hostProviderManager;

	public OkHttpClient httpClient;
	public Moshi moshi;
	public GenderCache genderCache;

	/**
	 * May stay null, in which case nobody is told that a gender is known.
	 */
	private GenderSettingsFragment.OnGenderSelectedListener listener;

	public GenderSettingsFragment() {
	}

	private void showSettingView() {

		// Only the None state shows the picker, so a stored gender is never asked for again.
		if (genderCache.getGender() == GenderCache.Gender.None) {
			SensorsDataAPI.sharedInstance().trackViewScreen("dkhsapp://first_launch", null);
			// Tapping the picture or label flips the checkbox; going from unchecked to checked
			// fires the change listener, which saves Male.
			View.OnClickListener maleListener = new View.OnClickListener() {
				@Override
				public final void onClick(View it) {
					CheckBox maleCheckbox = (CheckBox) getCachedView(R.id.maleCheckbox);
					CheckBox maleCheckbox2 = (CheckBox) getCachedView(R.id.maleCheckbox);
					// the checkbox's own listener saves the choice
					maleCheckbox.setChecked(maleCheckbox2.isChecked() ^ true);
				}
			};
			ImageView maleImageView = (ImageView) getCachedView(R.id.maleImageView);
			maleImageView.setOnClickListener(maleListener);
			TextView maleLabelView = (TextView) getCachedView(R.id.maleLabelView);
			maleLabelView.setOnClickListener(maleListener);
			CheckBox maleCheckbox = (CheckBox) getCachedView(R.id.maleCheckbox);
			maleCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Only a change to checked saves; unchecking keeps the stored gender, and the
					// other checkbox is not touched here.
					if (isChecked) {
						GenderSettingsFragment.this.saveGender(GenderCache.Gender.Male);
					}
				}
			});
			View.OnClickListener femaleListener = new View.OnClickListener() {
				@Override
				public final void onClick(View it) {
					CheckBox femalCheckbox = (CheckBox) getCachedView(R.id.femalCheckbox);
					CheckBox femalCheckbox2 = (CheckBox) getCachedView(R.id.femalCheckbox);
					// the checkbox's own listener saves the choice
					femalCheckbox.setChecked(femalCheckbox2.isChecked() ^ true);
				}
			};
			ImageView femaleImageView = (ImageView) getCachedView(R.id.femaleImageView);
			femaleImageView.setOnClickListener(femaleListener);
			TextView femaleLabelView = (TextView) getCachedView(R.id.femaleLabelView);
			femaleLabelView.setOnClickListener(femaleListener);
			CheckBox femalCheckbox = (CheckBox) getCachedView(R.id.femalCheckbox);
			femalCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						GenderSettingsFragment.this.saveGender(GenderCache.Gender.Female);
					}
				}
			});

			// Returns without notifying, so the listener waits for the user's choice.
			return;
		}

		OnGenderSelectedListener listener = this.listener;
		if (listener != null) {
			listener.onGenderSelected();
		}
	}

	private HashMap viewCache;

	/**
	 * Tries the cache first, then searches the current root view and stores the result. While
	 * getView() is null, it returns null and caches nothing.
	 */
	public View getCachedView(int viewId) {
		if (viewCache == null) {
			viewCache = new HashMap();

		}

		View view = (View) this.viewCache.get(viewId);
		if (view == null) {
			View parent = getView();
			if (parent != null) {
				view = parent.findViewById(viewId);
				this.viewCache.put(viewId, view);

			} else {
				view = null;
			}

		}

		return view;
	}

	/**
	 * Called when the view is destroyed, so a later view hierarchy is not served views from the
	 * old one.
	 */
	public void clearViewCache() {
		if (viewCache != null) {
			viewCache.clear();
		}

	}

	/**
	 * first_select_gender is set once and keeps the first pick, while last_select_gender is
	 * overwritten on every save; Male maps to "male" and any other value to "female".
	 */
	private final void saveGender(final GenderCache.Gender value) {
		try {
			SensorsDataAPI.sharedInstance().profileSetOnce(new JSONObject()
							.put("first_select_gender", value == GenderCache.Gender.Male ? "male" : "female"));
			SensorsDataAPI.sharedInstance().profileSet(new JSONObject()
							.put("last_select_gender", value == GenderCache.Gender.Male ? "male" : "female"));
		} catch (JSONException e) {
			// The save stops here, so the gender is not stored and the listener is not called.
			throw new IllegalStateException(e);
		}

		// The gender is stored before the listener runs, so the listener sees the new value.
		genderCache.setGender(value);
		OnGenderSelectedListener listener = this.listener;
		if (listener != null) {
			listener.onGenderSelected();

		}
	}

	public final void setOnGenderSelectedListener(GenderSettingsFragment.OnGenderSelectedListener listener) {
		this.listener = listener;

	}

	/**
	 * This runs after onCreateView, so getView() is set and the lookups in showSettingView find
	 * their views.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		showSettingView();

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A host implementing the interface replaces any listener set earlier through the setter.
		if (context instanceof GenderSettingsFragment.OnGenderSelectedListener) {
			this.listener = (GenderSettingsFragment.OnGenderSelectedListener) context;

		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_gender_settings, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearViewCache();

	}

	public interface OnGenderSelectedListener {
		void onGenderSelected();

	}
}
