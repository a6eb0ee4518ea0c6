/*
 * Holds the outcome of an API call as a single is_success flag, read from JSON through Moshi's
 * field mapping. The outer object only wraps a nested Result, and both classes compare and hash by
 * value.
 */
package com.velbelia.android.data.api.model;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通用的处理结果
 */
public final class CommonResult {

	private final Result result;

	public CommonResult(Result result) {
		// Rejects a null Result, so after construction the null branch in hashCode is never taken.
		Intrinsics.checkParameterIsNotNull(result, "result");
		this.result = result;
	}

	public final Result getResult() {
		return this.result;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof CommonResult) {
				CommonResult commonResult = (CommonResult) o;
				// Two wrappers are equal when their Results are equal, which reduces to the same
				// success flag.
				if (Intrinsics.areEqual(this.result, commonResult.result)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		Result result2 = this.result;
		return result2 != null ? result2.hashCode() : 0;
	}

	public String toString() {
		return "CommonResult(result=" + this.result + ")";
	}

	public static final class Result {

		/**
		 * Maps the JSON key is_success onto this field.
		 */
		@Json(name = "is_success") private final boolean isSuccess;

		public Result(@Json(name = "is_success") boolean z) {
			this.isSuccess = z;
		}

		public final boolean isSuccess() {
			return this.isSuccess;
		}

		public final Result copy(@Json(name = "is_success") boolean z) {
			return new Result(z);
		}

		@Override
		public boolean equals(Object o) {
			return this == o || ((o instanceof Result) && this.isSuccess == ((Result) o).isSuccess);
		}

		@Override
		public int hashCode() {
			boolean z = this.isSuccess;
			// The hash is 1 for success and 0 for failure, so equal Results hash the same.
			if (z) {
				return 1;
			}
			return z ? 1 : 0;
		}

		public String toString() {
			return "Result(isSuccess=" + this.isSuccess + ")";
		}
	}
}
