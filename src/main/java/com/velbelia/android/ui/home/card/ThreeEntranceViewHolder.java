/*
 * Holder for a two-sided entrance layout with a title, a description, two images and a background
 * view on each side. Each of the ten views is reached through a view-binding property delegate
 * created at construction with its layout id. Each getter passes its delegate the matching entry
 * of delegatedProperties, so delegate, id and array index must stay paired. bindItemView is empty
 * because the getters do the lookup.
 */
package com.velbelia.android.ui.home.card;

import android.view.View;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.ui.base.BaseViewHolder;
import com.velbelia.android.ui.base.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ThreeEntranceViewHolder extends BaseViewHolder {
    /**
     * Array order fixes the getter indices: 0 left title, 1 left description, 2 left first image,
     * 3 left background, 4 right background, 5 left second image, 6 right title, 7 right
     * description, 8 right first image, 9 right second image. A new view must be appended and read
     * with the next index.
     */
    static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeEntranceViewHolder.class), "leftTitleView", "getLeftTitleView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeEntranceViewHolder.class), "leftDescView", "getLeftDescView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeEntranceViewHolder.class), "leftFirstImageView", "getLeftFirstImageView()Lcom/facebook/drawee/view/SimpleDraweeView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeEntranceViewHolder.class), "leftBackgroundView", "getLeftBackgroundView()Landroid/view/View;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeEntranceViewHolder.class), "rightBackgroundView", "getRightBackgroundView()Landroid/view/View;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeEntranceViewHolder.class), "leftSecondImageView", "getLeftSecondImageView()Lcom/facebook/drawee/view/SimpleDraweeView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeEntranceViewHolder.class), "rightTitleView", "getRightTitleView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeEntranceViewHolder.class), "rightDescView", "getRightDescView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeEntranceViewHolder.class), "rightFirstImageView", "getRightFirstImageView()Lcom/facebook/drawee/view/SimpleDraweeView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeEntranceViewHolder.class), "rightSecondImageView", "getRightSecondImageView()Lcom/facebook/drawee/view/SimpleDraweeView;"))};
    /**
     * Each delegate is tied to one id in the inflated layout; field initialisers run when the
     * holder is constructed, before any getter can be called.
     */
    private final ReadOnlyProperty leftTitleView = ViewBindings.bindView(this, R.id.left_title_view);
    private final ReadOnlyProperty leftDescView = ViewBindings.bindView(this, R.id.left_desc_view);
    private final ReadOnlyProperty leftFirstImageView = ViewBindings.bindView(this, R.id.left_first_image_view);
    private final ReadOnlyProperty leftBackgroundView = ViewBindings.bindView(this, R.id.leftBackgroundView);
    private final ReadOnlyProperty rightBackgroundView = ViewBindings.bindView(this, R.id.rightBackgroundView);
    private final ReadOnlyProperty leftSecondImageView = ViewBindings.bindView(this, R.id.left_second_image_view);
    private final ReadOnlyProperty rightTitleView = ViewBindings.bindView(this, R.id.right_title_view);
    private final ReadOnlyProperty rightDescView = ViewBindings.bindView(this, R.id.right_desc_view);
    private final ReadOnlyProperty rightFirstImageView = ViewBindings.bindView(this, R.id.right_first_image_view);
    private final ReadOnlyProperty rightSecondImageView = ViewBindings.bindView(this, R.id.right_second_image_view);

    public final TextView getLeftTitleView() {
        // The cast throws ClassCastException if the view bound to left_title_view is another type;
        // the same holds for every typed getter below.
        return (TextView) this.leftTitleView.getValue(this, delegatedProperties[0]);
    }

    public final TextView getLeftDescView() {
        return (TextView) this.leftDescView.getValue(this, delegatedProperties[1]);
    }

    @Override
    public void bindItemView(View view) {
        // Views are looked up lazily through the property delegates.
    }

    public final SimpleDraweeView getLeftFirstImageView() {
        return (SimpleDraweeView) this.leftFirstImageView.getValue(this, delegatedProperties[2]);
    }

    public final View getLeftBackgroundView() {
        // Returned as a plain View, so any view type with this id is accepted.
        return (View) this.leftBackgroundView.getValue(this, delegatedProperties[3]);
    }

    public final View getRightBackgroundView() {
        // Index 4, not 5: the right background sits between the left background and the left
        // second image in delegatedProperties.
        return (View) this.rightBackgroundView.getValue(this, delegatedProperties[4]);
    }

    public final SimpleDraweeView getLeftSecondImageView() {
        return (SimpleDraweeView) this.leftSecondImageView.getValue(this, delegatedProperties[5]);
    }

    public final TextView getRightTitleView() {
        // Indices 6 to 9 cover the right side in the order title, description, first image, second
        // image.
        return (TextView) this.rightTitleView.getValue(this, delegatedProperties[6]);
    }

    public final TextView getRightDescView() {
        return (TextView) this.rightDescView.getValue(this, delegatedProperties[7]);
    }

    public final SimpleDraweeView getRightFirstImageView() {
        return (SimpleDraweeView) this.rightFirstImageView.getValue(this, delegatedProperties[8]);
    }

    public final SimpleDraweeView getRightSecondImageView() {
        return (SimpleDraweeView) this.rightSecondImageView.getValue(this, delegatedProperties[9]);
    }
}
