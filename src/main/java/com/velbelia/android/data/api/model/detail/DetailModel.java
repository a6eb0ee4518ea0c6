/*
 * Marker interface with no methods, implemented by DetailEmpty, DetailRecommend and
 * DetailRecommendList.
 */
package com.velbelia.android.data.api.model.detail;

public interface DetailModel{
}
