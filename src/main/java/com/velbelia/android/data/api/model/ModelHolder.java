package com.velbelia.android.data.api.model;

public abstract class ModelHolder implements com.d.a.f_2.a_2 {

	public static final Companion Companion = new Companion(null);
	private static final ModelHolder defaultInstance = (ModelHolder) new DefaultModel();

	public static final ModelHolder getDefaultInstance() {
		return defaultInstance;
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(d.e.b.g_2 gVar) {
			this();
		}

		public final ModelHolder getDefaultInstance() {
			return ModelHolder.getDefaultInstance();
		}
	}
}
