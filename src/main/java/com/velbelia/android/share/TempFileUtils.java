/*
 * Creates a new empty temporary file in the app's cache directory, with a name that starts with a
 * timestamp of when it was made.
 */
package com.velbelia.android.share;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public class TempFileUtils {

    private static String buildTempFileName() {
        // The pattern uses the default locale and time zone; for example, 14:05:09 gives a
        // "_140509_" segment.
        return "temp_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
    }

    public static File createTempFile(Context context) throws IOException {
        // createTempFile adds a unique part between the prefix and the suffix, so calls within the
        // same second still get distinct files.
        File localFile = File.createTempFile(buildTempFileName(), ".ricebooktmp", context.getCacheDir());
        Timber.d("--create temp file :%s", localFile.getAbsolutePath());
        return localFile;
    }
}
