package com.velbelia.android.ui.home.card;

import android.view.View;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.ui.base.BaseViewHolder;
import com.velbelia.android.ui.base.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

public final class HomeHeaderHolder extends BaseViewHolder {
    // Property descriptors passed to the view delegates, in field order.
    static final d.h.e_2[] properties = {
            (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(HomeHeaderHolder.class), "headerTitle",
                    "getHeaderTitle()Landroid/widget/TextView;")),
            (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(HomeHeaderHolder.class), "headerContent",
                    "getHeaderContent()Landroid/widget/TextView;")),
            (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(HomeHeaderHolder.class), "headerDesc",
                    "getHeaderDesc()Landroid/widget/TextView;")),
            (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(HomeHeaderHolder.class), "headerImageView",
                    "getHeaderImageView()Lcom/facebook/drawee/view/SimpleDraweeView;")),
            (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(HomeHeaderHolder.class), "checkInView",
                    "getCheckInView()Landroid/widget/TextView;")),
            (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(HomeHeaderHolder.class), "checkInDesc",
                    "getCheckInDesc()Landroid/widget/TextView;")),
            (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(HomeHeaderHolder.class), "checkInImage",
                    "getCheckInImage()Lcom/facebook/drawee/view/SimpleDraweeView;")),
            (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(HomeHeaderHolder.class), "rankTitle",
                    "getRankTitle()Landroid/widget/TextView;")),
            (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(HomeHeaderHolder.class), "rankDesc",
                    "getRankDesc()Landroid/widget/TextView;")),
            (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(HomeHeaderHolder.class), "rankImage",
                    "getRankImage()Lcom/facebook/drawee/view/SimpleDraweeView;")),
            (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(HomeHeaderHolder.class), "rightBottomContainer",
                    "getRightBottomContainer()Landroid/view/View;")),
            (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(HomeHeaderHolder.class), "leftContainer",
                    "getLeftContainer()Landroid/view/View;")),
            (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(HomeHeaderHolder.class), "rightTopContainer",
                    "getRightTopContainer()Landroid/view/View;"))};
    private final d.f.a_2 headerTitle;
    private final d.f.a_2 headerContent;
    private final d.f.a_2 headerDesc;
    private final d.f.a_2 headerImageView;
    private final d.f.a_2 checkInView;
    private final d.f.a_2 checkInDesc;
    private final d.f.a_2 checkInImage;
    private final d.f.a_2 rankTitle;
    private final d.f.a_2 rankDesc;
    private final d.f.a_2 rankImage;
    private final d.f.a_2 rightBottomContainer;
    private final d.f.a_2 leftContainer;
    private final d.f.a_2 rightTopContainer;


    public HomeHeaderHolder() {
        super();
        headerTitle = ViewBindings.bindView(this, R.id.header_title);
        headerContent = ViewBindings.bindView(this, R.id.header_content);
        headerDesc = ViewBindings.bindView(this, R.id.header_desc);
        headerImageView = ViewBindings.bindView(this, R.id.header_image_view);
        checkInView = ViewBindings.bindView(this, R.id.check_in_view);
        checkInDesc = ViewBindings.bindView(this, R.id.check_in_desc);
        checkInImage = ViewBindings.bindView(this, R.id.check_in_image);
        rankTitle = ViewBindings.bindView(this, R.id.rank_title);
        rankDesc = ViewBindings.bindView(this, R.id.rank_desc);
        rankImage = ViewBindings.bindView(this, R.id.rank_image);
        rightBottomContainer = ViewBindings.bindView(this, R.id.right_bottom_container);
        leftContainer = ViewBindings.bindView(this, R.id.left_container);
        rightTopContainer = ViewBindings.bindView(this, R.id.right_top_container);
    }

    public final TextView getHeaderContent() {
        return (TextView) headerContent.a(this, properties[1]);
    }

    public final TextView getHeaderDesc() {
        return (TextView) headerDesc.a(this, properties[2]);
    }

    @Override
    public void bindItemView(View view) {
        // Views are resolved lazily through the delegates above.
    }

    public final SimpleDraweeView getHeaderImageView() {
        return (SimpleDraweeView) headerImageView.a(this, properties[3]);
    }

    public final TextView getCheckInView() {
        return (TextView) checkInView.a(this, properties[4]);
    }

    public final TextView getCheckInDesc() {
        return (TextView) checkInDesc.a(this, properties[5]);
    }

    public final SimpleDraweeView getCheckInImage() {
        return (SimpleDraweeView) checkInImage.a(this, properties[6]);
    }

    public final TextView getRankTitle() {
        return (TextView) rankTitle.a(this, properties[7]);
    }

    public final TextView getRankDesc() {
        return (TextView) rankDesc.a(this, properties[8]);
    }

    public final SimpleDraweeView getRankImage() {
        return (SimpleDraweeView) rankImage.a(this, properties[9]);
    }

    public final View getRightBottomContainer() {
        return (View) rightBottomContainer.a(this, properties[10]);
    }

    public final View getLeftContainer() {
        return (View) leftContainer.a(this, properties[11]);
    }

    public final View getRightTopContainer() {
        return (View) rightTopContainer.a(this, properties[12]);
    }

}
