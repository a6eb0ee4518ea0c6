/*
 * Immutable wrapper around one non-null keyword string, which alone drives equality, hashing and
 * the text form. HotWordJsonAdapter maps it to the JSON key keyword.
 */
package com.velbelia.android.data.api.model.hotword;

import kotlin.jvm.internal.Intrinsics;

public final class HotWord {
    private final String keyword;

    public HotWord(String keyword) {
        Intrinsics.checkParameterIsNotNull(keyword, "keyword");
        this.keyword = keyword;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // True only for another HotWord with an equal keyword. A different type or null gives
            // false.
            return (other instanceof HotWord) && Intrinsics.areEqual(this.keyword, ((HotWord) other).keyword);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String keyword = this.keyword;
        return keyword != null ? keyword.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "HotWord(keyword=" + this.keyword + ")";
    }
}
