/*
 * A date-picker dialog fragment whose starting date comes from the time in milliseconds that
 * Companion.newInstance stores in its arguments. When the dialog is built, that time becomes the
 * year, month and day shown. Call setDateSetListener before the dialog is created, so the listener
 * that receives the picked date is passed in.
 */
package com.velbelia.android.ui.account;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DatePickerFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    private DatePickerDialog.OnDateSetListener dateSetListener;
    private HashMap viewCache;

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public final void setDateSetListener(DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.dateSetListener = onDateSetListener;
    }

    public Dialog onCreateDialog(Bundle bundle) {
        // If the fragment is not made through newInstance, its arguments may be missing, and a
        // missing key gives 0, which opens the picker at 1 January 1970.
        long time = getArguments().getLong("extra_time");
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(time));
        // The listener is read only here, so setting it after the dialog exists has no effect on
        // that dialog. The Calendar fields 1, 2 and 5 are year, zero-based month and day of month.
        return new DatePickerDialog(getActivity(), this.dateSetListener, instance.get(1), instance.get(2), instance.get(5));
    }

    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The time is packed under the same key that onCreateDialog reads.
         */
        public final DatePickerFragment newInstance(long time) {
            Bundle arguments = BundleKt.bundleOf(TuplesKt.to("extra_time", Long.valueOf(time)));
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            datePickerFragment.setArguments(arguments);
            return datePickerFragment;
        }
    }
}
