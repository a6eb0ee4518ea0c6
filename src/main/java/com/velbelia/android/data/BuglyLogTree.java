/*
 * Timber tree that sends info, warn and error text to Bugly and reports any logged throwable as a
 * caught exception.
 */
package com.velbelia.android.data;

import com.velbelia.android.commons.utils.UrlCodec;
import kotlin.ExceptionsKt;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import timber.log.Timber;

public final class BuglyLogTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        tag = UrlCodec.orDefault(tag, "N/A");
        StringBuilder builder = new StringBuilder();
        String body = message;
        String stackTrace = t != null ? ExceptionsKt.stackTraceToString(t) : null;
        // The stack trace follows the message directly with no separator; without a throwable only
        // the message is kept.
        String text = builder.append(body).append(stackTrace != null ? stackTrace : "").toString();
        // 4, 5 and 6 are Android's INFO, WARN and ERROR; other priorities log no text, yet a
        // throwable is still reported.
        switch(priority) {
            case 4:
                BuglyLog.i(tag, text);
                break;
            case 5:
                BuglyLog.w(tag, text);
                break;
            case 6:
                BuglyLog.e(tag, text);
        }

        if (t != null) {
            CrashReport.postCatchedException(t);
        }

    }
}
