/*
 * DetailModel variant with no fields; instances carry no data and compare by identity.
 */
package com.velbelia.android.data.api.model.detail;

public final class DetailEmpty implements DetailModel{
}
