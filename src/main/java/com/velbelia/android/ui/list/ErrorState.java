/*
 * Models failures as a closed set of value types: an HTTP error with a boolean clientError flag, a
 * display message and an optional API error, a network error, and an unexpected error, the last
 * two wrapping a Throwable. Callers tell the cases apart with instanceof, and each case compares,
 * hashes and prints itself by its fields.
 */
package com.velbelia.android.ui.list;

import arrow.core.Option;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorState {
  /**
   * The private constructor lets only the nested classes extend ErrorState, which keeps the set of
   * cases closed.
   */
  private ErrorState() {
  }

  public static final class HttpError extends ErrorState {
    private final boolean clientError;
    private final String displayMsg;
    private final Option<Object> apiError;

    public HttpError(boolean clientError, String displayMsg, Option<? extends Object> apiError) {
      super();
      // Null arguments throw here, so the fields are never null afterwards.
      Intrinsics.checkParameterIsNotNull(displayMsg, "displayMsg");
      Intrinsics.checkParameterIsNotNull(apiError, "apiError");
      this.clientError = clientError;
      this.displayMsg = displayMsg;
      this.apiError = (Option<Object>) apiError;
    }

    public final String getDisplayMsg() {
      return this.displayMsg;
    }

    public final Option<Object> getApiError() {
      return this.apiError;
    }

    public boolean equals(Object other) {
      boolean result = false;
      if(this != other) {
        // Falling out of this labeled block means no match and returns false; breaking out of it
        // reaches the true result below, as the same-reference case does.
        matched: {
          if(other instanceof ErrorState.HttpError) {
            ErrorState.HttpError that = (ErrorState.HttpError)other;
            if(this.clientError == that.clientError && Intrinsics.areEqual(this.displayMsg, that.displayMsg) && Intrinsics.areEqual(this.apiError, that.apiError)) {
              break matched;
            }
          }

          return result;
        }
      }

      result = true;
      return result;
    }

    public int hashCode() {
      // Computes (messageHash + 31 * flag) * 31 + optionHash: flag true, message "a" (hash 97) and
      // option hash 5 give (97 + 31) * 31 + 5 = 3973.
      int clientErrorHash = this.clientError ? 1 : 0;
      if(clientErrorHash != 0) {
        clientErrorHash = 1;
      }

      int clientErrorPart = clientErrorHash * 31;
      String message = this.displayMsg;
      int messageHash;
      if(message != null) {
        messageHash = message.hashCode();
      } else {
        messageHash = 0;
      }

      Option<Object> error = this.apiError;
      int errorHash = 0;
      if(error != null) {
        errorHash = error.hashCode();
      }

      return (messageHash + clientErrorPart) * 31 + errorHash;
    }

    public String toString() {
      // clientError has no getter, so this string, equals and hashCode are the only places it
      // shows.
      return "HttpError(clientError=" + this.clientError + ", displayMsg=" + this.displayMsg + ", apiError=" + this.apiError + ")";
    }
  }

  public static final class NetworkError extends ErrorState {
    private final Throwable throwable;

    public NetworkError(Throwable throwable) {
      super();
      Intrinsics.checkParameterIsNotNull(throwable, "throwable");
      this.throwable = throwable;
    }

    public final Throwable getThrowable() {
      return this.throwable;
    }

    public boolean equals(Object other) {
      boolean result;
      if(this != other) {
        if(other instanceof ErrorState.NetworkError) {
          ErrorState.NetworkError that = (ErrorState.NetworkError)other;
          // Throwable keeps Object's identity equality, so two instances match only when they wrap
          // the same throwable object, unless a Throwable subclass overrides equals.
          if(Intrinsics.areEqual(this.throwable, that.throwable)) {
            result = true;
            return result;
          }
        }

        result = false;
      } else {
        result = true;
      }

      return result;
    }

    public int hashCode() {
      // Uses only the wrapped throwable's hash, which matches what equals compares.
      Throwable cause = this.throwable;
      int hash;
      if(cause != null) {
        hash = cause.hashCode();
      } else {
        hash = 0;
      }

      return hash;
    }

    public String toString() {
      return "NetworkError(throwable=" + this.throwable + ")";
    }
  }

  public static final class UnexpectedError extends ErrorState {
    private final Throwable throwable;

    public UnexpectedError(Throwable throwable) {
      super();
      Intrinsics.checkParameterIsNotNull(throwable, "throwable");
      this.throwable = throwable;
    }

    public final Throwable getThrowable() {
      return this.throwable;
    }

    public boolean equals(Object other) {
      boolean result;
      if(this != other) {
        if(other instanceof ErrorState.UnexpectedError) {
          ErrorState.UnexpectedError that = (ErrorState.UnexpectedError)other;
          // Same identity-based comparison as NetworkError; the class check keeps a NetworkError
          // and an UnexpectedError that wrap the same throwable unequal.
          if(Intrinsics.areEqual(this.throwable, that.throwable)) {
            result = true;
            return result;
          }
        }

        result = false;
      } else {
        result = true;
      }

      return result;
    }

    public int hashCode() {
      Throwable cause = this.throwable;
      int hash;
      if(cause != null) {
        hash = cause.hashCode();
      } else {
        hash = 0;
      }

      return hash;
    }

    public String toString() {
      return "UnExpectedError(throwable=" + this.throwable + ")";
    }
  }
}
