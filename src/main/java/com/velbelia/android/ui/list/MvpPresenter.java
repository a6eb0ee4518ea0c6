/*
 * Holds a view through a weak reference so the presenter never keeps it alive; getView yields null
 * before attach, after detach, or once the view is collected.
 */
package com.velbelia.android.ui.list;

import java.lang.ref.WeakReference;

public class MvpPresenter<V extends MvpView> {
	private WeakReference<V> viewRef;

	public MvpPresenter() {
	}

	public void attach(V view) {
		this.viewRef = new WeakReference(view);
	}

	public void detach(boolean retainInstance) {
		if(this.viewRef != null) {
			this.viewRef.clear();
			this.viewRef = null;
		}

	}

	protected V getView() {
		return this.viewRef == null?null:(V)this.viewRef.get();
	}
}
