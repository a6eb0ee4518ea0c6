/*
 * View holder for the home header card, exposing thirteen child views through typed getters:
 * header texts and image, check-in and rank sections with Fresco SimpleDraweeViews, and three
 * container views. The constructor creates one ReadOnlyProperty delegate per view with
 * ViewBindings.bindView and an R.id. Each getter asks its delegate for the value, passing this
 * holder and the KProperty at the matching index of properties, then casts the result to the view
 * type. The delegate fields, the constructor assignments and the properties entries must stay in
 * one order, because getters index the array by position.
 */
package com.velbelia.android.ui.home.card;

import android.view.View;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.ui.base.BaseViewHolder;
import com.velbelia.android.ui.base.ViewBindings;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import com.facebook.drawee.view.SimpleDraweeView;

public final class HomeHeaderHolder extends BaseViewHolder {
    // Property descriptors passed to the view delegates, in field order.
    static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeHeaderHolder.class), "headerTitle",
                    "getHeaderTitle()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeHeaderHolder.class), "headerContent",
                    "getHeaderContent()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeHeaderHolder.class), "headerDesc",
                    "getHeaderDesc()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeHeaderHolder.class), "headerImageView",
                    "getHeaderImageView()Lcom/facebook/drawee/view/SimpleDraweeView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeHeaderHolder.class), "checkInView",
                    "getCheckInView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeHeaderHolder.class), "checkInDesc",
                    "getCheckInDesc()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeHeaderHolder.class), "checkInImage",
                    "getCheckInImage()Lcom/facebook/drawee/view/SimpleDraweeView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeHeaderHolder.class), "rankTitle",
                    "getRankTitle()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeHeaderHolder.class), "rankDesc",
                    "getRankDesc()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeHeaderHolder.class), "rankImage",
                    "getRankImage()Lcom/facebook/drawee/view/SimpleDraweeView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeHeaderHolder.class), "rightBottomContainer",
                    "getRightBottomContainer()Landroid/view/View;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeHeaderHolder.class), "leftContainer",
                    "getLeftContainer()Landroid/view/View;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeHeaderHolder.class), "rightTopContainer",
                    "getRightTopContainer()Landroid/view/View;"))};
    /**
     * Each delegate is built in the constructor and read only through its getter; index i in
     * properties names the property that the i-th field backs, from 0 for headerTitle to 12 for
     * rightTopContainer.
     */
    private final ReadOnlyProperty headerTitle;
    private final ReadOnlyProperty headerContent;
    private final ReadOnlyProperty headerDesc;
    private final ReadOnlyProperty headerImageView;
    private final ReadOnlyProperty checkInView;
    private final ReadOnlyProperty checkInDesc;
    private final ReadOnlyProperty checkInImage;
    private final ReadOnlyProperty rankTitle;
    private final ReadOnlyProperty rankDesc;
    private final ReadOnlyProperty rankImage;
    private final ReadOnlyProperty rightBottomContainer;
    private final ReadOnlyProperty leftContainer;
    private final ReadOnlyProperty rightTopContainer;


    /**
     * Each bindView call ties a delegate to this holder and one R.id. Adding a view takes a field,
     * a bindView call here, a properties entry and a getter, with the getter's index equal to the
     * entry's position.
     */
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

    /**
     * The cast throws ClassCastException if the value resolved for R.id.header_title is not a
     * TextView; the same holds for every getter below with its own type.
     */
    public final TextView getHeaderTitle() {
        return (TextView) headerTitle.getValue(this, properties[0]);
    }

    public final TextView getHeaderContent() {
        return (TextView) headerContent.getValue(this, properties[1]);
    }

    public final TextView getHeaderDesc() {
        return (TextView) headerDesc.getValue(this, properties[2]);
    }

    /**
     * Overrides the BaseViewHolder hook with no work, so binding an item view sets no state in
     * this holder.
     */
    @Override
    public void bindItemView(View view) {
        // Views are resolved lazily through the delegates above.
    }

    /**
     * Image getters return SimpleDraweeViews at index 3 here, 6 for checkInImage and 9 for
     * rankImage, matching the type strings in their properties entries.
     */
    public final SimpleDraweeView getHeaderImageView() {
        return (SimpleDraweeView) headerImageView.getValue(this, properties[3]);
    }

    public final TextView getCheckInView() {
        return (TextView) checkInView.getValue(this, properties[4]);
    }

    public final TextView getCheckInDesc() {
        return (TextView) checkInDesc.getValue(this, properties[5]);
    }

    public final SimpleDraweeView getCheckInImage() {
        return (SimpleDraweeView) checkInImage.getValue(this, properties[6]);
    }

    /**
     * Rank getters use indices 7, 8 and 9, following the check-in getters at 4, 5 and 6.
     */
    public final TextView getRankTitle() {
        return (TextView) rankTitle.getValue(this, properties[7]);
    }

    public final TextView getRankDesc() {
        return (TextView) rankDesc.getValue(this, properties[8]);
    }

    public final SimpleDraweeView getRankImage() {
        return (SimpleDraweeView) rankImage.getValue(this, properties[9]);
    }

    /**
     * The three container getters cast only to View, at indices 10, 11 and 12, so any view type
     * under those ids passes the cast.
     */
    public final View getRightBottomContainer() {
        return (View) rightBottomContainer.getValue(this, properties[10]);
    }

    public final View getLeftContainer() {
        return (View) leftContainer.getValue(this, properties[11]);
    }

    public final View getRightTopContainer() {
        return (View) rightTopContainer.getValue(this, properties[12]);
    }

}
