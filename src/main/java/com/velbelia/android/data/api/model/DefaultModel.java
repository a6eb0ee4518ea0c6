/*
 * Gives Moshi a JSON adapter for each API model type it lists, matched by exact type. create
 * returns the matching adapter, or null for any type it does not list. Adapters built with the
 * moshi argument can use it to read fields of other types, such as lists or nested models.
 */
package com.velbelia.android.data.api.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.velbelia.android.data.api.model.account.*;
import com.velbelia.android.data.api.model.detail.*;
import com.velbelia.android.data.api.model.home.*;
import com.velbelia.android.data.api.model.hotword.HotWord;
import com.velbelia.android.data.api.model.hotword.HotWordJsonAdapter;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.data.api.model.product.ProductJsonAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

// The JSON adapters of the API models, one for each model type.
final class DefaultModel extends ModelHolder {

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // A request carrying any annotation, such as a JSON qualifier, gets null even for a listed
        // type, so it is left to other adapters.
        if (!annotations.isEmpty()) return null;
        // Matching uses equals on the Type, so only the exact class matches: a List<Account> or a
        // subclass of Account falls through to null.
        if (type.equals(Account.class)) return new AccountJsonAdapter();
        if (type.equals(InviteMsg.class)) return new InviteMsgJsonAdapter();
        if (type.equals(Profile.class)) return new ProfileJsonAdapter(moshi);
        if (type.equals(Setting.class)) return new SettingJsonAdapter();
        if (type.equals(UserInfo.class)) return new UserInfoJsonAdapter();
        if (type.equals(BroadCast.class)) return new BroadCastJsonAdapter();
        if (type.equals(ProductImage.class)) return new ProductImageJsonAdapter();
        if (type.equals(ShareResult.class)) return new ShareResultJsonAdapter(moshi);
        // Nested classes are matched by their own class, not through the outer class's entry.
        if (type.equals(ShareResult.MiniProgram.class)) return new ShareResultMiniProgramJsonAdapter();
        if (type.equals(ShareResult.ShareContent.class)) return new ShareResultShareContentJsonAdapter(moshi);
        if (type.equals(TbPwd.class)) return new TbPwdJsonAdapter(moshi);
        if (type.equals(TbPwd.Result.class)) return new TbPwdResultJsonAdapter();
        if (type.equals(BannerData.class)) return new BannerDataJsonAdapter();
        if (type.equals(BannerStyleModel.class)) return new BannerStyleModelJsonAdapter(moshi);
        if (type.equals(Category.class)) return new CategoryJsonAdapter();
        if (type.equals(Entrance.class)) return new EntranceJsonAdapter();
        if (type.equals(Evaluate.class)) return new EvaluateJsonAdapter();
        if (type.equals(FourColumnsData.class)) return new FourColumnsDataJsonAdapter();
        if (type.equals(FourColumnsStyleModel.class)) return new FourColumnsStyleModelJsonAdapter(moshi);
        if (type.equals(ProductGroupData.class)) return new ProductGroupDataJsonAdapter(moshi);
        if (type.equals(ProductGroupStyleModel.class)) return new ProductGroupStyleModelJsonAdapter(moshi);
        if (type.equals(ProductList.class)) return new ProductListJsonAdapter(moshi);
        if (type.equals(RedirectUrl.class)) return new RedirectUrlJsonAdapter(moshi);
        if (type.equals(RedirectUrl.Result.class)) return new RedirectUrlResultJsonAdapter();
        if (type.equals(SearchProductList.class)) return new SearchProductListJsonAdapter(moshi);
        if (type.equals(ShopInfo.class)) return new ShopInfoJsonAdapter(moshi);
        if (type.equals(SortType.class)) return new SortTypeJsonAdapter();
        if (type.equals(ThreeEntranceStyleModel.class)) return new ThreeEntranceStyleModelJsonAdapter(moshi);
        if (type.equals(TwoPicsData.class)) return new TwoPicsDataJsonAdapter(moshi);
        if (type.equals(TwoPicsStyleModel.class)) return new TwoPicsStyleModelJsonAdapter(moshi);
        if (type.equals(HotWord.class)) return new HotWordJsonAdapter();
        // The order of the checks does not matter, because each one is an exact match and at most
        // one can hold for a given type.
        if (type.equals(Product.class)) return new ProductJsonAdapter(moshi);
        // Types that are not listed get null; for example, CategoryStyleModel has no entry.
        return null;
    }
}
