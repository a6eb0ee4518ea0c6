/*
 * Upload result for a profile picture; the new picture's id sits one level down, so callers read
 * getPic().getId().
 */
package com.velbelia.android.data.api.model;

/**
 * 头像上传结果
 */
public final class ProfilePicResult {
    private final Pic pic;

    public ProfilePicResult(Pic pic) {
        this.pic = pic;
    }

    public final Pic getPic() {
        return this.pic;
    }

    public static final class Pic {
        private final long id;

        public Pic(long id) {
            this.id = id;
        }

        public final long getId() {
            return this.id;
        }
    }
}
