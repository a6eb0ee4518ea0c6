/*
 * Checks feed card helpers with no feed or backend behind them. Each decoration case lays out a
 * bare 400 by 800 list whose items have only a view type, then reads back the offsets the
 * decoration gives every child. The holders are built by hand by inflating their layouts into
 * itemView and binding or ticking a model directly.
 */
package com.velbelia.android.ui.home.card;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbelia.android.R;
import com.velbelia.android.data.api.model.home.BannerStyleModel;
import com.velbelia.android.ui.home.ProductDividerDecoration;
import com.velbelia.android.ui.home.RowSpacingDecoration;
import com.velbelia.android.ui.widget.MarqueeFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feed's divider and spacing rules by position, the countdown header's text, the banner and the marquee's rows. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Each item's offsets from the decoration, in a laid-out list of items of these view types. */
    private List<String> offsets(RecyclerView.ItemDecoration decoration, final int... viewTypes) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public int getItemViewType(int position) { return viewTypes[position]; }
            @Override public int getItemCount() { return viewTypes.length; }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(context);
                view.setMinimumHeight(10);
                return new RecyclerView.ViewHolder(view) { };
            }
        });
        // Measure and layout must run before getItemOffsets, so every item has a laid-out child
        // with a position; each child is 10 high, so even six items fit in 800 and all of them
        // become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Rect rect = new Rect();
            // The state argument is null, so this helper only works with decorations that never
            // read it.
            decoration.getItemOffsets(rect, list.getChildAt(i), list, null);
            // toShortString gives "[left,top][right,bottom]", which is the form of every expected
            // string below.
            result.add(rect.toShortString());
        }
        return result;
    }

    @Test
    public void dividersAndSpacingByPosition() {
        int banner = R.layout.layout_home_banner, header = R.layout.layout_product_tablayout;
        int grid = R.layout.layout_two_column_product, row = R.layout.layout_home_product;
        ProductDividerDecoration divider = new ProductDividerDecoration(0, 10);
        divider.setColumnOffset(3);
        // Banner and header get nothing and the list row gets 10 below. Grid items are counted
        // from column offset 3, so position 3 is a left column with half of 10 on its right,
        // position 4 a right column with 5 on its left, and position 5 starts the next pair.
        assertEquals("[[0,0][0,0], [0,0][0,10], [0,0][0,0], [0,0][5,10], [5,0][0,10], [0,0][5,10]]",
                offsets(divider, banner, row, header, grid, grid, grid).toString());
        // With (10, 2) the first two rows get 10 above and below, and the third gets 10 only
        // below.
        assertEquals("[[0,10][0,10], [0,10][0,10], [0,0][0,10]]", offsets(new RowSpacingDecoration(10, 2), row, row, row).toString());
        // With (15, 10) the first item gets 15 on its left and 10 on its right, the middle one 10
        // on its right, and the last 15 on its right.
        assertEquals("[[15,0][10,0], [0,0][10,0], [0,0][15,0]]", offsets(new EdgeSpacingDecoration(15, 10), row, row, row).toString());
    }

    @Test
    public void countdownShowsHoursMinutesAndSecondsInTwoDigits() {
        CountDownViewHolder holder = new CountDownViewHolder();
        holder.itemView = LayoutInflater.from(context).inflate(R.layout.layout_count_down_time, null);
        // 3723000 ms is 3600000 + 120000 + 3000, so one hour, two minutes and three seconds, each
        // shown padded to two digits.
        new CountDownTicker(holder, new Ref.LongRef(), 0, 1000, new CountDownViewModel()).onTick(3723000);
        assertEquals("01:02:03", holder.getHourTimeView().getText() + ":" + holder.getMinTimeView().getText() + ":" + holder.getSecondTimeView().getText());
    }

    @Test
    public void aBannerWithoutPicturesBindsWithoutItsIndicator() {
        BannerViewHolder holder = new BannerViewHolder();
        holder.itemView = LayoutInflater.from(context).inflate(R.layout.layout_home_banner, null);
        // An empty picture list gives the banner nothing to page through, so the indicator is
        // hidden.
        new BannerModel().context(context).setBannerStyleModel(new BannerStyleModel(Collections.emptyList(), "BANNER", 1)).bind(holder);
        assertEquals(View.GONE, holder.getIconPageIndicator().getVisibility());
    }

    @Test
    public void marqueeRowsOfNewDataOpenTheirItems() {
        List<String> opened = new ArrayList<>();
        MarqueeFactory<View, String> factory = new MarqueeFactory<View, String>(context) {
            @Override public View createView(String data) { return new View(context); }
        };
        factory.setOnItemClickListener(item -> opened.add(item.data));
        factory.setData(Collections.singletonList("a"));
        // The second setData replaces the first list, so the views are rebuilt for "b" and "c",
        // and a click on the second view opens "c".
        factory.setData(Arrays.asList("b", "c"));
        factory.getViews().get(1).performClick();
        assertEquals(Collections.singletonList("c"), opened);
    }
}
