/*
 * Epoxy model base that rebuilds a TabLayout from the sortTypes list on every bind. It preselects
 * the tab whose id equals the stored sortId and passes the id of a tab the user picks to
 * onTabSelected. Callers set the public fields and call updateSortId before the model is bound.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;
import android.support.design.widget.TabLayout;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velbelia.android.data.api.model.home.SortType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sort tabs above a category's product grid: one tab per sort type, the current one selected;
 * choosing a tab hands its sort type's id on.
 */
public abstract class TabLayoutEpoxyModelBase extends EpoxyModelWithHolder<TabLayoutHolder> {
    public Context context;
    public List<SortType> sortTypes;
    public Function1<? super Integer, Unit> onTabSelected;
    private int sortId;

    public final void updateSortId(int sortId) {
        this.sortId = sortId;
    }

    public final int getSortId() {
        return sortId;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always asks for two spans, whatever totalSpanCount is; in a two-span grid that fills a
        // whole row.
        return 2;
    }

    @Override
    public void bind(TabLayoutHolder holder) {
        TabLayout tabLayout = holder.getTabLayout();
        // A recycled holder keeps the tabs and listeners of its last bind, so both are cleared
        // before rebuilding.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        for (SortType sortType : sortTypes) {
            // The tag holds the sort type's id, and the listener below casts it back to Integer.
            tabLayout.addTab(tabLayout.newTab().setText(sortType.getName()).setTag(sortType.getId()), sortType.getId() == sortId);
        }
        // Added only after the tabs, so that selecting the preselected tab in addTab does not
        // reach onTabSelected; only a later choice by the user does.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabSelected.invoke((Integer) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
