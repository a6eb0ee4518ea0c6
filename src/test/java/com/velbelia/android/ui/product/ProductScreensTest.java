package com.velbelia.android.ui.product;

import static org.junit.Assert.assertEquals;

import com.velbelia.android.data.api.model.detail.DetailModel;
import com.velbelia.android.data.api.model.detail.ProductImage;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.ui.product.detail.StyleTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The product screens' rules: the detail page's rows. */
public class ProductScreensTest {
    private static Product product(long id, List<ProductImage> images) {
        return new Product(id, "p" + id, null, 0, "9.0", 0, null, "dkhsapp://product/detail?product_id=" + id, null, null, null, null,
                "COUPON", null, "w", "10", "9", 0, 0, 1, images);
    }

    private static List<String> rows(List<DetailModel> models) {
        List<String> rows = new ArrayList<>();
        for (DetailModel model : models) rows.add(model.getClass().getSimpleName());
        return rows;
    }

    @Test
    public void detailRowsLeaveOutThePartsWithNothingToShow() throws Exception {
        ProductImage image = new ProductImage(750, 750, "i");
        List<Product> recommends = Arrays.asList(product(2, null), product(3, null));
        assertEquals(Arrays.asList("DetailProduct", "DetailRecommendList", "DetailPlaceholder", "DetailImage", "DetailImage",
                "DetailEmpty", "DetailRecommend", "DetailRecommend"),
                rows(new StyleTransformer().apply(product(1, Arrays.asList(image, image)), recommends)));
        assertEquals(Collections.singletonList("DetailProduct"),
                rows(new StyleTransformer().apply(product(1, null), Collections.emptyList())));
    }
}
