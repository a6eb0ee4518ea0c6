/*
 * Immutable wrapper around one non-null text string, which alone drives equality, hashing and the
 * text form. InviteMsgJsonAdapter maps it to the JSON key text.
 */
package com.velbelia.android.data.api.model.account;

import kotlin.jvm.internal.Intrinsics;

public final class InviteMsg {
    private final String text;

    public InviteMsg(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // True only for another InviteMsg whose text is equal. Any other type, or null, gives
            // false.
            return (other instanceof InviteMsg) && Intrinsics.areEqual(this.text, ((InviteMsg) other).text);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.text;
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "InviteMsg(text=" + this.text + ")";
    }
}
