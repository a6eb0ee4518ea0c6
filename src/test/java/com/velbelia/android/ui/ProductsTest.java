/*
 * Checks under Robolectric two product-screen rules that the job tests don't reach: how many
 * search keywords SearchActivity keeps and in what order, and which detail rows StyleTransformer
 * builds for a product. product makes a Product in which only the id and the images vary, and rows
 * reduces the transformer's models to their class names, so a row sequence can be compared as a
 * list of strings.
 */
package com.velbelia.android.ui;

import static org.junit.Assert.assertEquals;

import com.velbelia.android.StartTest;
import com.velbelia.android.backend.BackendRule;
import com.velbelia.android.data.api.model.detail.DetailModel;
import com.velbelia.android.data.api.model.detail.ProductImage;
import com.velbelia.android.data.api.model.hotword.HotWord;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.ui.product.detail.StyleTransformer;
import com.velbelia.android.ui.search.SearchActivity;
import com.velbelia.android.ui.search.SearchHistoryCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules of the product screens that their jobs don't reach: the search history's size and order, the detail's rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
public class ProductsTest {
    /**
     * Being a class rule, the backend is up before the first test's application starts and stays
     * up through every test.
     */
    @ClassRule public static final BackendRule backendRule = new BackendRule();

    /**
     * Only the id and the images vary; the id is also put into the detail link, and null images
     * means the product has no detail pictures.
     */
    private static Product product(long id, List<ProductImage> images) {
        return new Product(id, "p" + id, null, 0, "9.0", 0, null, "dkhsapp://product/detail?product_id=" + id, null, null, null, null,
                "COUPON", null, "w", "10", "9", 0, 0, 1, images);
    }

    private static List<String> rows(List<DetailModel> models) {
        List<String> rows = new ArrayList<>();
        // Only each row's kind and position are compared, through getSimpleName; what a row holds
        // is not.
        for (DetailModel model : models) rows.add(model.getClass().getSimpleName());
        return rows;
    }

    @Test
    public void searchHistoryKeepsTheLatest15MostRecentFirst() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The history is read through the activity's own hotWordsCache field, so it is the same
        // cache that searchKeywordFor writes to.
        SearchHistoryCache history = activity.hotWordsCache;
        // Sixteen keywords, w0 to w15, are one more than the cap of 15, so the oldest, w0, drops
        // out.
        for (int i = 0; i < 16; i++) SearchActivity.searchKeywordFor(activity, "w" + i);
        // Searching w3 again moves it to the front rather than adding a duplicate, so the list is
        // w3, then w15 down to w4 (12 words), then w2 and w1, which makes 15 with w1 last.
        SearchActivity.searchKeywordFor(activity, "w3");
        List<HotWord> words = history.loadHistory();
        assertEquals(15, words.size());
        assertEquals(Arrays.asList("w3", "w15", "w14"), Arrays.asList(words.get(0).getKeyword(), words.get(1).getKeyword(), words.get(2).getKeyword()));
        assertEquals("w1", words.get(14).getKeyword());
    }

    @Test
    public void detailRowsLeaveOutThePartsWithNothingToShow() throws Exception {
        ProductImage image = new ProductImage(750, 750, "i");
        List<Product> recommends = Arrays.asList(product(2, null), product(3, null));
        // Two images and two recommended products give, in order, the product row, the recommend
        // list, a placeholder, one DetailImage per image, a DetailEmpty and one DetailRecommend
        // per recommended product.
        assertEquals(Arrays.asList("DetailProduct", "DetailRecommendList", "DetailPlaceholder", "DetailImage", "DetailImage",
                "DetailEmpty", "DetailRecommend", "DetailRecommend"),
                rows(new StyleTransformer().apply(product(1, Arrays.asList(image, image)), recommends)));
        // With no images and no recommendations, only the product row is left.
        assertEquals(Collections.singletonList("DetailProduct"),
                rows(new StyleTransformer().apply(product(1, null), Collections.emptyList())));
    }
}
