/*
 * Holds one sort option: a numeric id and its display name, both set once.
 */
package com.velbelia.android.data.api.model.home;

/**
 * 排序方式 (列表上方的排序标签), read by SortTypeJsonAdapter
 */
public final class SortType {
    private final int id;
    private final String name;

    public SortType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
