/*
 * Singleton that configures Bugly's Beta module for automatic patch download, patch application,
 * restart prompts and upgrade checks, and installs a listener that only logs each patch lifecycle
 * event at info level under the "Tinker" tag.
 */
package com.velbelia.android.patch;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;

import timber.log.Timber;

public final class TinkerSetup {
    public static final TinkerSetup instance;

    /**
     * The flags are static fields on Beta, so init changes process-wide settings and a second call
     * simply reassigns the same values.
     */
    public final void init() {
        Beta.canAutoDownloadPatch = true;
        Beta.autoDownloadOnWifi = true;
        Beta.canAutoPatch = true;
        Beta.canNotifyUserRestart = true;
        Beta.autoCheckUpgrade = true;
        Beta.betaPatchListener = (BetaPatchListener)(new TinkerPatchListener());
    }

    private TinkerSetup() {
    }

    static {
        TinkerSetup setup = new TinkerSetup();
        instance = setup;
    }

    private static final class TinkerPatchListener implements BetaPatchListener {
        @Override
        public void onApplyFailure(String msg) {
            Timber.tag("Tinker").i("apply patch failed: " + msg, new Object[0]);
        }

        @Override
        public void onDownloadReceived(long received, long total) {
            // With received 512 and total 2048 this logs "patch download: 512/2048"; the char '/'
            // is appended as text because the left side is already a String.
            Timber.tag("Tinker").i("patch download: " + received + '/' + total, new Object[0]);
        }

        @Override
        public void onPatchReceived(String patchFile) {
            Timber.tag("Tinker").i("patch received: " + patchFile, new Object[0]);
        }

        @Override
        public void onPatchRollback() {
            // Rollback carries no detail, so only a fixed message is logged.
            Timber.tag("Tinker").i("patch rollback", new Object[0]);
        }

        @Override
        public void onApplySuccess(String msg) {
            Timber.tag("Tinker").i("apply success: " + msg, new Object[0]);
        }

        @Override
        public void onDownloadFailure(String msg) {
            Timber.tag("Tinker").i("patch download failed: " + msg, new Object[0]);
        }

        @Override
        public void onDownloadSuccess(String msg) {
            Timber.tag("Tinker").i("patch download success: " + msg, new Object[0]);
        }
    }
}
