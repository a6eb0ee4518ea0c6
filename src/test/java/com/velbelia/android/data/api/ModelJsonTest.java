/*
 * Decodes JSON samples of the API models with a Moshi built like the app's and checks that each
 * field lands where the app reads it. Samples are written with single quotes for readability, and
 * read() swaps them for double quotes before decoding. Home feed cards are read as a list of
 * StyleModel, where the style field picks the subtype, and an unknown style fails with an error
 * that names it. Some absent fields fall back to empty strings. An Account without its access
 * token fails instead of decoding.
 */
package com.velbelia.android.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.velbelia.android.data.api.model.CommonResult;
import com.velbelia.android.data.api.model.Config;
import com.velbelia.android.data.api.model.ModelHolder;
import com.velbelia.android.data.api.model.RedPacket;
import com.velbelia.android.data.api.model.account.Account;
import com.velbelia.android.data.api.model.account.Profile;
import com.velbelia.android.data.api.model.detail.ShareResult;
import com.velbelia.android.data.api.model.home.BannerStyleModel;
import com.velbelia.android.data.api.model.home.FourColumnsStyleModel;
import com.velbelia.android.data.api.model.home.ProductGroupStyleModel;
import com.velbelia.android.data.api.model.home.ProductList;
import com.velbelia.android.data.api.model.home.StyleModel;
import com.velbelia.android.data.api.model.home.ThreeEntranceStyleModel;
import com.velbelia.android.data.api.model.home.TwoPicsStyleModel;
import com.velbelia.android.data.api.model.product.Product;

import java.io.IOException;
import java.util.List;

import org.junit.Test;

public class ModelJsonTest {
    // As di/AppModule.provideMoshi builds it
    private final Moshi moshi = new Moshi.Builder()
            .add((JsonAdapter.Factory) ModelHolder.Companion.getDefaultInstance())
            .add(StyleModel.types.createAdapterFactory())
            .build();

    /**
     * One product sample reused by several tests. Its extra unknown field shows that unmapped
     * fields are skipped, and it has no source_shop_name, so that field's default can be checked.
     */
    private static final String PRODUCT = "{'id':7,'name':'Tea','monthly_sales':3,'discount_rate':'9','coupon_amount':500,"
            + "'redirect_url':'r','white_image_url':'w','origin_price':'10','zk_final_price':'5','on_time':1,'off_time':2,"
            + "'source_type':1,'shop':{'source_shop_type':1,'evaluates':[{'title':'desc','score':'4.9'}]},"
            + "'detail_images':[{'width':1,'height':2,'url':'u'}],'unknown':[1]}";

    private <T> T read(Class<T> type, String json) throws IOException {
        // Every single quote becomes a double quote, so no sample value may hold an apostrophe.
        return moshi.adapter(type).fromJson(json.replace('\'', '"'));
    }

    @Test
    public void homeFeedCardsComeBackAsTheirStyleModels() throws IOException {
        JsonAdapter<List<StyleModel>> adapter = moshi.adapter(Types.newParameterizedType(List.class, StyleModel.class));
        // Card 1 puts id before style and the others put style first, so the subtype is chosen
        // whatever the field order. The product group's data is an object holding a list, unlike
        // the other cards' arrays.
        List<StyleModel> cards = adapter.fromJson(("[{'id':1,'style':'BANNER','data':[{'image':'i','url':'u'}]},"
                + "{'style':'FOUR_COLUMNS_BUTTON_GROUP','id':2,'data':[{'title':'t','image':'i','url':'u'}]},"
                + "{'style':'THREE_ITEM_JIGSAW','id':3,'data':[{'desc':'d','title':'t','position':'p','image':'i'}]},"
                + "{'style':'TWO_PIC_ENTRANCE','id':4,'data':[{'desc':'d','images':['a'],'title':'t','url':'u'}]},"
                + "{'style':'PRODUCT_GROUP','id':5,'data':{'list':[" + PRODUCT + "],'title':'t','url':'u'}}]").replace('\'', '"'));
        // The banner item's url field is read as its redirect URL.
        assertEquals("u", ((BannerStyleModel) cards.get(0)).getData().get(0).getRedirectUrl());
        assertEquals("FOUR_COLUMNS_BUTTON_GROUP", ((FourColumnsStyleModel) cards.get(1)).getStyle());
        assertEquals("p", ((ThreeEntranceStyleModel) cards.get(2)).getData().get(0).getPosition());
        assertEquals(4, ((TwoPicsStyleModel) cards.get(3)).getId());
        assertEquals("Tea", ((ProductGroupStyleModel) cards.get(4)).getData().getList().get(0).getName());
        // An unknown style throws JsonDataException, and its message names the style.
        try {
            adapter.fromJson("[{\"style\":\"NEW_CARD\",\"id\":6}]");
            fail();
        } catch (JsonDataException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("NEW_CARD"));
        }
    }

    @Test
    public void productListReadsProductsAndSortTypes() throws IOException {
        ProductList list = read(ProductList.class, "{'product_list':[" + PRODUCT + "],'refresh_count_down':60,'style':1,"
                + "'sort_type_info':[{'id':3,'name':'销量'}]}");
        Product product = list.getProductList().get(0);
        assertEquals(7, product.getId());
        assertEquals("4.9", product.getShop().getEvaluates().get(0).getScore());
        // source_shop_name is absent from the sample, so it reads as the empty string.
        assertEquals("", product.getShop().getSourceShopName());
        assertEquals("u", product.getDetailImages().get(0).getUrl());
        assertEquals(3, list.getSortTypes().get(0).getId());
        assertEquals("销量", list.getSortTypes().get(0).getName());
        // The list sample has no title either, and it reads as empty.
        assertEquals("", list.getTitle());
    }

    @Test
    public void accountAndProfile() throws IOException {
        // Snake-case JSON names map to the camel-case getters.
        Account account = read(Account.class, "{'user_id':42,'access_token':'tok'}");
        assertEquals(42, account.getUserId());
        assertEquals("tok", account.getAccessToken());
        Profile profile = read(Profile.class, "{'user_info':{'nick_name':'n','avatar':'a','mobile':'m','birthday':5},"
                + "'groups':[[{'left_title':'l','right_title':'r','right_title_color':'c','redirect_url':'u','has_red_point':true}]],"
                + "'coin':10,'money':20,'wallet_url':'w','banner_list':[{'image':'i','url':'b'}]}");
        assertEquals(Long.valueOf(5), profile.getUserInfo().getBirthday());
        // groups is a list of lists of rows, and has_red_point is read as a boolean.
        assertTrue(profile.getGroups().get(0).get(0).getHasRedPoint());
        // The JSON money field is exposed as getMoneyAmount and banner_list as getBanners.
        assertEquals(20, profile.getMoneyAmount());
        assertEquals("b", profile.getBanners().get(0).getRedirectUrl());
    }

    @Test
    public void productDetailWithShareInfo() throws IOException {
        assertEquals("Tea", read(Product.class, PRODUCT).getName());
        // ShareResult wraps the share content under result, and mini_program is a nested object.
        ShareResult.ShareContent share = read(ShareResult.class, "{'result':{'content':'c','url':'u','trace_id':'t','types':['wx'],"
                + "'mini_program':{'user_name':'gh','path':'p','image_url':'i','type':0,'title':'t'}}}").getResult();
        assertEquals("t", share.getTraceId());
        assertEquals("gh", share.getMiniProgram().getUserName());
        assertEquals("wx", share.getTypes().get(0));
    }

    @Test
    public void modelsWithoutAdapterReadTheirJsonNames() throws IOException {
        // These models decode by their JSON names alone; is_success is read through isSuccess.
        assertTrue(read(CommonResult.class, "{'result':{'is_success':true}}").getResult().isSuccess());
        // The upper-case POPUPS key maps to the popups list.
        Config config = read(Config.class, "{'POPUPS':[{'popups_image_info':{'image_url':'i','image_width':3},'redirect_url':'r','id':9}]}");
        assertEquals(3, config.getPopups().get(0).getPopupsImageInfo().getImageWidth());
        assertEquals("r", config.getPopups().get(0).getRedirectUrl());
        RedPacket packet = read(RedPacket.class, "{'amount':1,'id':8,'type':'coin','share_info':{'content':'c','url':'u'}}");
        // The JSON id is read as packetId and share_info as shareContent.
        assertEquals(8, packet.getPacketId());
        assertEquals("u", packet.getShareContent().getUrl());
    }

    @Test
    public void missingRequiredFieldFails() throws IOException {
        try {
            // The sample lacks access_token, and decoding throws a NullPointerException whose
            // message names accessToken.
            read(Account.class, "{'user_id':42}");
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("accessToken"));
        }
    }
}
