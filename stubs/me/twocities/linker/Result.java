package me.twocities.linker;

import android.content.Intent;

// Stands for the linker library's Result: the Intent a link resolved to, or none.
public final class Result {
    private final Intent intent;

    public Result(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    public boolean getSuccess() {
        return intent != null;
    }
}
