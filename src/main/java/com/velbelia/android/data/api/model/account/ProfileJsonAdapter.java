/*
 * Moshi adapter for Profile. Plain fields are read directly; userInfo, groups and banners are
 * handed to delegate adapters obtained from the Moshi instance once, at construction. readProfile
 * collects values in any key order, skips unknown keys, then throws one combined error for every
 * missing required field. banner_list is optional. writeProfile emits all six keys in a fixed
 * order.
 */
package com.velbelia.android.data.api.model.account;

import com.velbelia.android.data.api.model.home.BannerData;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class ProfileJsonAdapter extends NamedJsonAdapter {
    /**
     * The index of each name is the case number in readProfile: user_info 0, groups 1, coin 2,
     * money 3, wallet_url 4, banner_list 5.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("user_info", "groups", "coin", "money", "wallet_url", "banner_list");
    private final JsonAdapter<UserInfo> userInfoAdapter;
    private final JsonAdapter<List<List<Setting>>> groupsAdapter;
    private final JsonAdapter<List<BannerData>> bannersAdapter;

    public ProfileJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(Profile)");
        this.userInfoAdapter = moshi.adapter(UserInfo.class);
        // Builds the nested generic type List<List<Setting>> so Moshi resolves an adapter for
        // Setting rows inside each group.
        this.groupsAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{Types.newParameterizedType(List.class, new Type[]{Setting.class})}));
        this.bannersAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{BannerData.class}));
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        return readProfile(jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object data) throws IOException {
        writeProfile(jsonWriter, (Profile) data);
    }

    public Profile readProfile(JsonReader jsonReader) throws IOException {
        UserInfo userInfo = null;
        Profile profile;
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            return (Profile) jsonReader.nextNull();
        }
        jsonReader.beginObject();
        // Bit 1 marks coin as read and bit 2 marks money. Both are primitives defaulting to 0, so
        // the bits are the only way to detect absence.
        int seen0 = 0;
        int coinAmount = 0;
        int moneyAmount = 0;
        String walletUrl = null;
        List<List<Setting>> groups = null;
        List<BannerData> banners = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(OPTIONS)) {
                case 0:
                    // Whatever the delegate returns is stored as is. A null result is caught by
                    // the userInfo check after the loop.
                    userInfo = this.userInfoAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    groups = this.groupsAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.nextNull();
                        break;
                    }
                    // nextInt rejects values outside int range or with a fractional part, so such
                    // a coin value fails here rather than at the end.
                    coinAmount = jsonReader.nextInt();
                    seen0 |= 1;
                    break;
                case 3:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.nextNull();
                        break;
                    }
                    moneyAmount = jsonReader.nextInt();
                    seen0 |= 2;
                    break;
                case 4:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.nextNull();
                        break;
                    }
                    walletUrl = jsonReader.nextString();
                    break;
                case 5:
                    // banners has no check after the loop, so a missing or null banner_list yields
                    // a Profile with null banners.
                    banners = this.bannersAdapter.fromJson(jsonReader);
                    break;
                // Unknown keys are consumed name and value together, keeping the reader positioned
                // for the next member.
                case -1:
                    jsonReader.nextName();
                    jsonReader.skipValue();
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        StringBuilder errors = null;
        // Every missing field is appended before anything is thrown. A body with only banner_list
        // lists userInfo, groups, coinAmount, moneyAmount and walletUrl in one message.
        if (userInfo == null) {
            errors = KotshiUtils.appendNullableError(null, "userInfo");
        }
        if (groups == null) {
            errors = KotshiUtils.appendNullableError(errors, "groups");
        }
        // A clear bit means coin was absent or null. A present 0 sets the bit and passes.
        if ((seen0 & 1) == 0) {
            errors = KotshiUtils.appendNullableError(errors, "coinAmount");
        }
        if ((seen0 & 2) == 0) {
            errors = KotshiUtils.appendNullableError(errors, "moneyAmount");
        }
        if (walletUrl == null) {
            errors = KotshiUtils.appendNullableError(errors, "walletUrl");
        }
        if (errors != null) {
            throw new NullPointerException(errors.toString());
        }
        profile = new Profile(userInfo, groups, coinAmount, moneyAmount, walletUrl, banners);
        return profile;
    }

    public void writeProfile(JsonWriter writer, Profile data) throws IOException {
        if (data == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("user_info");
        // Object-valued fields are written through the same delegates used for reading, so both
        // directions use one representation of UserInfo and the groups.
        this.userInfoAdapter.toJson(writer, data.getUserInfo());
        writer.name("groups");
        this.groupsAdapter.toJson(writer, data.getGroups());
        writer.name("coin");
        writer.value(data.getCoinAmount());
        writer.name("money");
        writer.value(data.getMoneyAmount());
        writer.name("wallet_url");
        writer.value(data.getWalletUrl());
        writer.name("banner_list");
        // banners may be null here. What is written for it is left to bannersAdapter.
        this.bannersAdapter.toJson(writer, data.getBanners());
        writer.endObject();
    }
}
