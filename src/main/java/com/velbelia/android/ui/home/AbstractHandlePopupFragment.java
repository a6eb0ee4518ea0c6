package com.velbelia.android.ui.home;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.velbelia.android.PopupDialogHelper;
import com.velbelia.android.ui.base.FishFragment;

import java.util.HashMap;

/**
 * Abstract Class responsible for auto popup activity while the Fragment is
 * visible.
 * <p>
 * <p>
 * To popup activity while this fragment is being visible, please override
 * {@link AbstractHandlePopupFragment#getPopupTag()} to get the unique popup
 * page tag.
 */
public abstract class AbstractHandlePopupFragment extends FishFragment {
	private HashMap viewCache;

	public PopupDialogHelper popupDialogHelper;

	/**
	 * Looks each view up once and then serves it from the cache. While the fragment has no view
	 * this returns null and caches nothing.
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
	 * @return an unique string tag for this fragment page.
	 */
	public abstract String getPopupTag();

	public void clearViewCache() {
		if (viewCache != null) {
			viewCache.clear();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Re-applies the current hint so the popup also shows when the hint was set before the
		// fragment was added.
		setUserVisibleHint(getUserVisibleHint());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cached views belong to the destroyed hierarchy, so they must not outlive it.
		clearViewCache();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// isAdded guards requireActivity, which throws when the fragment is not attached.
		if (isVisibleToUser && isAdded()) {
			FragmentActivity fragmentActivity = requireActivity();
			this.popupDialogHelper.show(fragmentActivity, getPopupTag());
		}
	}
}
