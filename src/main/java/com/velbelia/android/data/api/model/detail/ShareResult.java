package com.velbelia.android.data.api.model.detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import d.e.b.j;

final public class ShareResult {
    final private ShareContent result;

    public ShareResult(ShareContent result) {
        j.b(result, "result");
        this.result = result;
    }

    public final ShareContent getResult() {
        return result;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShareResult) {
                final ShareResult shareResult = (ShareResult) obj;
                if (j.a(this.result, shareResult.result)) {
                    return true;
                } else return false;
            }
            return false;
        } else return true;
    }

    public int hashCode() {
        final ShareContent content = this.result;
        return content != null ? content.hashCode() : 0;
    }

    public String toString() {
        return "ShareResult(result=" + this.result + ")";
    }

    final static public class MiniProgram implements Parcelable {
        public static final MiniProgramCreator CREATOR = new MiniProgramCreator();

        final private String userName;
        final private String path;
        final private String imageUrl;
        final private int type;
        final private String title;

        public MiniProgram(@com.d.a.e_2(a = "user_name") String userName, String path,
                                    @com.d.a.e_2(a = "image_url") String imageUrl,
                                    @com.d.a.e_2(a = "type") int type, String title) {
            j.b(userName, "userName");
            j.b(path, "path");
            j.b(imageUrl, "imageUrl");
            j.b(title, "title");
            this.userName = userName;
            this.path = path;
            this.imageUrl = imageUrl;
            this.type = type;
            this.title = title;
        }

        public MiniProgram(Parcel parcel) {
            j.b(parcel, "parcel");
            String readString = parcel.readString();
            j.a(readString, "parcel.readString()");
            String readString2 = parcel.readString();
            j.a(readString2, "parcel.readString()");
            String readString3 = parcel.readString();
            j.a(readString3, "parcel.readString()");
            int readInt = parcel.readInt();
            String readString4 = parcel.readString();
            j.a(readString4, "parcel.readString()");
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

        public final MiniProgram copy(@com.d.a.e_2(a = "user_name") String userName, String path,
                @com.d.a.e_2(a = "image_url") String imageUrl,
                @com.d.a.e_2(a = "type") int type, String title) {
            j.b(userName, "userName");
            j.b(path, "path");
            j.b(imageUrl, "imageUrl");
            j.b(title, "title");
            return new MiniProgram(userName, path, imageUrl, type, title);
        }

        public final int getType() {
            return this.type;
        }

        public int describeContents() {
            return 0;
        }

        public final String getTitle() {
            return this.title;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof MiniProgram) && j.a(this.userName, ((MiniProgram) obj).userName) &&
                        j.a(this.path, ((MiniProgram) obj).path) && j.a(this.imageUrl, ((MiniProgram) obj).imageUrl) &&
                        this.type == ((MiniProgram) obj).type && j.a(this.title, ((MiniProgram) obj).title);
            } else return true;
        }

        public int hashCode() {
            String field = this.userName;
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

        public void writeToParcel(Parcel parcel, int flag) {
            j.b(parcel, "parcel");
            parcel.writeString(this.userName);
            parcel.writeString(this.path);
            parcel.writeString(this.imageUrl);
            parcel.writeInt(this.type);
            parcel.writeString(this.title);

        }

        public static final class MiniProgramCreator implements Parcelable.Creator<MiniProgram> {
            private MiniProgramCreator() {
            }

            public MiniProgram[] newArray(int size) {
                return new MiniProgram[size];
            }

            public MiniProgram createFromParcel(Parcel parcel) {
                j.b(parcel, "parcel");
                return new MiniProgram(parcel);
            }
        }

    }

    final public static class ShareContent implements Parcelable{
        public static final ShareContentCreator CREATOR = new ShareContentCreator();

        final private boolean trigger;
        final private String content;
        final private String image;
        final private String url;
        final private String title;
        final private String traceId;
        final private MiniProgram miniProgram;
        final private List<String> types;
        final private String shareType;

        public ShareContent(@com.d.a.e_2(a = "trigger") boolean trigger, String content, String image,
                            String url,
                            String title, @com.d.a.e_2(a = "trace_id") String traceId,
                            @com.d.a.e_2(a = "mini_program") MiniProgram miniProgram,
                            List<String> types, @com.d.a.e_2(a = "share_type") String shareType) {
            j.b(content, "content");
            j.b(url, "url");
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
            j.b(parcel, "parcel");
            boolean trigger = parcel.readByte() != 0;
            String content = parcel.readString();
            j.a(content, "parcel.readString()");
            String image = parcel.readString();
            String url = parcel.readString();
            j.a(url, "parcel.readString()");
            String title = parcel.readString();
            String traceId = parcel.readString();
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

        public final ShareContent copy(@com.d.a.e_2(a = "trigger") boolean trigger, String content, String image,
                                       String url,
                                       String title, @com.d.a.e_2(a = "trace_id") String traceId,
                                       @com.d.a.e_2(a = "mini_program") MiniProgram miniProgram,
                                       List<String> types, @com.d.a.e_2(a = "share_type") String shareType) {
            j.b(content, "content");
            j.b(url, "url");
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
                return (obj instanceof ShareContent) && this.trigger == ((ShareContent) obj).trigger &&
                        j.a(this.content, ((ShareContent) obj).content) && j.a(this.image, ((ShareContent) obj).image) &&
                        j.a(this.url, ((ShareContent) obj).url) && j.a(this.title, ((ShareContent) obj).title) &&
                        j.a(this.traceId, ((ShareContent) obj).traceId) &&
                        j.a(this.miniProgram, ((ShareContent) obj).miniProgram) &&
                        j.a(this.types, ((ShareContent) obj).types) &&
                        j.a(this.shareType, ((ShareContent) obj).shareType);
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

        public void writeToParcel(Parcel parcel, int flags) {
            j.b(parcel, "parcel");
            parcel.writeByte((byte) (this.trigger ? 1 : 0));
            parcel.writeString(this.content);
            parcel.writeString(this.image);
            parcel.writeString(this.url);
            parcel.writeString(this.title);
            parcel.writeString(this.traceId);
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

            public ShareContent createFromParcel(Parcel parcel) {
                j.b(parcel, "parcel");
                return new ShareContent(parcel);
            }
        }

    }

}
