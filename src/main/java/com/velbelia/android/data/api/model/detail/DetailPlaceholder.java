/*
 * A stateless DetailModel; equals is not overridden, so two distinct instances are never equal.
 */
package com.velbelia.android.data.api.model.detail;

final public class DetailPlaceholder implements DetailModel {
}
