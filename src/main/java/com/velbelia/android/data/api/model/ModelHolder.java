/*
 * Base type for a Moshi JsonAdapter.Factory, with one shared default instance built from
 * DefaultModel when the class loads.
 */
package com.velbelia.android.data.api.model;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ModelHolder implements JsonAdapter.Factory {

	public static final Companion Companion = new Companion(null);
	/**
	 * Created once and held for the life of the class, so every caller gets the same object.
	 */
	private static final ModelHolder defaultInstance = (ModelHolder) new DefaultModel();

	public static final ModelHolder getDefaultInstance() {
		return defaultInstance;
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker gVar) {
			this();
		}

		/**
		 * Delegates to the static getter, so both access paths return the same instance.
		 */
		public final ModelHolder getDefaultInstance() {
			return ModelHolder.getDefaultInstance();
		}
	}
}
