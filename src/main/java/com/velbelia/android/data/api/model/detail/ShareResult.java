/*
 * ShareResult wraps one required ShareContent, which holds text and links, an optional
 * MiniProgram, a list of type strings and a share type. Both nested classes are Parcelable so they
 * can be passed between Android components, and each writeToParcel has a matching Parcel
 * constructor that must read fields in exactly the order they were written. The @Json annotations
 * give Moshi the snake_case keys for constructor parameters. Every class here compares, hashes and
 * prints all of its fields.
 */
package com.velbelia.android.data.api.model.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final public class ShareResult {
    final private ShareContent result;

    public ShareResult(ShareContent result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        // A null ShareContent throws before it is assigned.
        this.result = result;
    }

    public final ShareContent getResult() {
        return result;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShareResult) {
                final ShareResult shareResult = (ShareResult) obj;
                if (Intrinsics.areEqual(this.result, shareResult.result)) {
                    return true;
                } else return false;
            }
            return false;
        } else return true;
    }

    public int hashCode() {
        final ShareContent content = this.result;
        // Delegates to ShareContent.hashCode, which folds in all nine of its fields.
        return content != null ? content.hashCode() : 0;
    }

    public String toString() {
        return "ShareResult(result=" + this.result + ")";
    }

    /**
     * Holds four required strings and an int type, read from the JSON keys user_name, path,
     * image_url, type and title, and written to Parcels field by field.
     */
    final static public class MiniProgram implements Parcelable {
        /**
         * Android looks up this static field by the name CREATOR to rebuild instances from a
         * Parcel; without it, unparcelling fails.
         */
        public static final MiniProgramCreator CREATOR = new MiniProgramCreator();

        final private String userName;
        final private String path;
        final private String imageUrl;
        /**
         * Carried as a JSON number under the key type and as a Parcel int.
         */
        final private int type;
        final private String title;

        public MiniProgram(@Json(name = "user_name") String userName, String path,
                                    @Json(name = "image_url") String imageUrl,
                                    @Json(name = "type") int type, String title) {
            Intrinsics.checkParameterIsNotNull(userName, "userName");
            Intrinsics.checkParameterIsNotNull(path, "path");
            Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
            Intrinsics.checkParameterIsNotNull(title, "title");
            this.userName = userName;
            this.path = path;
            this.imageUrl = imageUrl;
            this.type = type;
            this.title = title;
        }

        /**
         * Reads back the order writeToParcel used: three strings, the int, then the title; a null
         * string throws because each read is checked.
         */
        public MiniProgram(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            String readString = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString()");
            String readString2 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString2, "parcel.readString()");
            String readString3 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString3, "parcel.readString()");
            // Read with readInt and given no null check, since an int cannot be null.
            int readInt = parcel.readInt();
            String readString4 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString4, "parcel.readString()");
            // A temporary instance is built so the primary constructor's null checks run once
            // more, then its fields are copied into this one.
            MiniProgram miniProgram = new MiniProgram(readString, readString2, readString3, readInt, readString4);
            userName = miniProgram.userName;
            path = miniProgram.path;
            imageUrl = miniProgram.imageUrl;
            type = miniProgram.type;
            title = miniProgram.title;
        }

        public final String getUserName() {
            return this.userName;
        }

        public final String getPath() {
            return this.path;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        /**
         * Takes every value explicitly and returns a new instance; the receiver is left unchanged.
         */
        public final MiniProgram copy(@Json(name = "user_name") String userName, String path,
                @Json(name = "image_url") String imageUrl,
                @Json(name = "type") int type, String title) {
            Intrinsics.checkParameterIsNotNull(userName, "userName");
            Intrinsics.checkParameterIsNotNull(path, "path");
            Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
            Intrinsics.checkParameterIsNotNull(title, "title");
            return new MiniProgram(userName, path, imageUrl, type, title);
        }

        public final int getType() {
            return this.type;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        public int describeContents() {
            return 0;
        }

        public final String getTitle() {
            return this.title;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // True only for another MiniProgram with equal strings and the same type; a null
                // or other-class argument fails the instanceof test.
                return (obj instanceof MiniProgram) && Intrinsics.areEqual(this.userName, ((MiniProgram) obj).userName) &&
                        Intrinsics.areEqual(this.path, ((MiniProgram) obj).path) && Intrinsics.areEqual(this.imageUrl, ((MiniProgram) obj).imageUrl) &&
                        this.type == ((MiniProgram) obj).type && Intrinsics.areEqual(this.title, ((MiniProgram) obj).title);
            } else return true;
        }

        public int hashCode() {
            String field = this.userName;
            // Folds fields in declaration order as running*31 + next; with all string hashes 0 and
            // type 2 the running value is 0, 0, 62, then 62.
            int result = (field != null ? field.hashCode() : 0) * 31;
            field = this.path;
            int sum = (field != null ? field.hashCode() : 0) + result;
            result = 31 * sum;
            field = this.imageUrl;
            sum = (((field != null ? field.hashCode() : 0) + result) * 31 + this.type) * 31;
            field = this.title;
            return (field != null ? field.hashCode() : 0) + sum;
        }

        public String toString() {
            return "MiniProgram(userName=" + this.userName + ", path=" + this.path + ", imageUrl=" + this.imageUrl
                        + ", type=" + this.type + ", title=" + this.title + ")";
        }

        /**
         * Field order here is the Parcel layout; any change must be mirrored in the Parcel
         * constructor, or values load into the wrong fields.
         */
        public void writeToParcel(Parcel parcel, int flag) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.userName);
            parcel.writeString(this.path);
            parcel.writeString(this.imageUrl);
            parcel.writeInt(this.type);
            parcel.writeString(this.title);

        }

        public static final class MiniProgramCreator implements Parcelable.Creator<MiniProgram> {
            /**
             * The private constructor leaves CREATOR as the only instance.
             */
            private MiniProgramCreator() {
            }

            /**
             * Returns an array of nulls of the requested length, for Parcel's array reads.
             */
            public MiniProgram[] newArray(int size) {
                return new MiniProgram[size];
            }

            public MiniProgram createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "parcel");
                return new MiniProgram(parcel);
            }
        }

    }

    /**
     * Holds a trigger flag, required content and url, and an optional image, title, trace id, mini
     * program, type list and share type.
     */
    final public static class ShareContent implements Parcelable{
        public static final ShareContentCreator CREATOR = new ShareContentCreator();

        final private boolean trigger;
        final private String content;
        final private String image;
        final private String url;
        final private String title;
        final private String traceId;
        final private MiniProgram miniProgram;
        /**
         * May be null; Parcels carry it as a string list, and a null survives the round trip.
         */
        final private List<String> types;
        final private String shareType;

        public ShareContent(@Json(name = "trigger") boolean trigger, String content, String image,
                            String url,
                            String title, @Json(name = "trace_id") String traceId,
                            @Json(name = "mini_program") MiniProgram miniProgram,
                            List<String> types, @Json(name = "share_type") String shareType) {
            // Only content and url are checked; every other reference parameter may be null.
            Intrinsics.checkParameterIsNotNull(content, "content");
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.trigger = trigger;
            this.content = content;
            this.image = image;
            this.url = url;
            this.title = title;
            this.traceId = traceId;
            this.miniProgram = miniProgram;
            this.types = types;
            this.shareType = shareType;
        }

        public ShareContent(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // trigger travels as one byte, 1 for true and 0 for false, to match the writeByte call
            // on the write side.
            boolean trigger = parcel.readByte() != 0;
            String content = parcel.readString();
            // A null content or url read back from the Parcel throws here, matching the primary
            // constructor's rule.
            Intrinsics.checkExpressionValueIsNotNull(content, "parcel.readString()");
            String image = parcel.readString();
            String url = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(url, "parcel.readString()");
            String title = parcel.readString();
            String traceId = parcel.readString();
            // readParcelable uses MiniProgram's class loader to find its CREATOR and returns null
            // when a null mini program was written.
            final MiniProgram miniProgram = parcel.readParcelable(MiniProgram.class.getClassLoader());
            List<String> types = parcel.createStringArrayList();
            final String shareType = parcel.readString();

            this.trigger = trigger;
            this.content = content;
            this.image = image;
            this.url = url;
            this.title = title;
            this.traceId = traceId;
            this.miniProgram = miniProgram;
            this.types = types;
            this.shareType = shareType;
        }

        public final boolean isTrigger() {
            return trigger;
        }

        public final String getContent() {
            return content;
        }

        public final String getImage() {
            return image;
        }

        /**
         * Returns a new instance built only from the given values; nothing is taken from this
         * object.
         */
        public final ShareContent copy(@Json(name = "trigger") boolean trigger, String content, String image,
                                       String url,
                                       String title, @Json(name = "trace_id") String traceId,
                                       @Json(name = "mini_program") MiniProgram miniProgram,
                                       List<String> types, @Json(name = "share_type") String shareType) {
            Intrinsics.checkParameterIsNotNull(content, "content");
            Intrinsics.checkParameterIsNotNull(url, "url");
            return new ShareContent(trigger, content, image, url, title, traceId, miniProgram, types, shareType);
        }

        public final String getUrl() {
            return this.url;
        }

        public int describeContents() {
            return 0;
        }

        public final String getTitle() {
            return this.title;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Compares all nine fields; types compares element by element with List.equals,
                // and a null miniProgram equals only another null.
                return (obj instanceof ShareContent) && this.trigger == ((ShareContent) obj).trigger &&
                        Intrinsics.areEqual(this.content, ((ShareContent) obj).content) && Intrinsics.areEqual(this.image, ((ShareContent) obj).image) &&
                        Intrinsics.areEqual(this.url, ((ShareContent) obj).url) && Intrinsics.areEqual(this.title, ((ShareContent) obj).title) &&
                        Intrinsics.areEqual(this.traceId, ((ShareContent) obj).traceId) &&
                        Intrinsics.areEqual(this.miniProgram, ((ShareContent) obj).miniProgram) &&
                        Intrinsics.areEqual(this.types, ((ShareContent) obj).types) &&
                        Intrinsics.areEqual(this.shareType, ((ShareContent) obj).shareType);
            } else return true;
        }

        public final String getTraceId() {
            return this.traceId;
        }

        public final MiniProgram getMiniProgram() {
            return this.miniProgram;
        }

        public final List<String> getTypes() {
            return this.types;
        }

        public int hashCode() {
            // Starts from 1 or 0 for trigger, then for each later field multiplies the running
            // value by 31 and adds that field's hash, with null counting as 0; int overflow wraps
            // around.
            int result = this.trigger ? 1 : 0;
            int sum = result * 31;
            String field = this.content;
            result = field != null ? field.hashCode() : 0;
            result = (result + sum) * 31;
            field = this.image;
            sum = (field != null ? field.hashCode() : 0) + result;
            result = 31 * sum;
            field = this.url;
            sum = ((field != null ? field.hashCode() : 0) + result) * 31;
            field = this.title;
            result = field != null ? field.hashCode() : 0;
            result = (result + sum) * 31;
            field = this.traceId;
            sum = (field != null ? field.hashCode() : 0) + result;
            result = 31 * sum;
            MiniProgram program = this.miniProgram;
            sum = program != null ? program.hashCode() : 0;
            sum = (sum + result) * 31;
            List<String> list = this.types;
            result = list != null ? list.hashCode() : 0;
            field = this.shareType;
            // shareType is added last with no further multiply, so a shareType whose hash is one
            // larger gives a total hash one larger.
            return (field != null ? field.hashCode() : 0) + (result + sum) * 31;
        }

        public final String getShareType() {
            return this.shareType;
        }

        public String toString() {
            return "ShareContent(trigger=" + this.trigger + ", content=" + this.content + ", image=" + this.image
                         + ", url=" + this.url + ", title=" + this.title + ", traceId=" + this.traceId
                         + ", miniProgram=" + this.miniProgram + ", types=" + this.types + ", shareType="
                         + this.shareType + ")";
        }

        /**
         * Writes trigger, content, image, url, title, traceId, miniProgram, types and shareType in
         * that order, which the Parcel constructor must read back identically; flags is passed on
         * to the nested MiniProgram write.
         */
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeByte((byte) (this.trigger ? 1 : 0));
            parcel.writeString(this.content);
            parcel.writeString(this.image);
            parcel.writeString(this.url);
            parcel.writeString(this.title);
            parcel.writeString(this.traceId);
            // writeParcelable records the class name before the content, and a null miniProgram is
            // written as a null marker.
            parcel.writeParcelable(this.miniProgram, flags);
            parcel.writeStringList(this.types);
            parcel.writeString(this.shareType);
        }

        public static final class ShareContentCreator implements Parcelable.Creator<ShareContent> {
            private ShareContentCreator() {
            }

            public ShareContent[] newArray(int size) {
                return new ShareContent[size];
            }

            /**
             * Delegates to the Parcel constructor, which does all the reads.
             */
            public ShareContent createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "parcel");
                return new ShareContent(parcel);
            }
        }

    }

}
