/*
 * Contract for a source that can be started and asked for a FishLocation.
 */
package com.velbelia.android.location;

public interface LocationComponent {

    void start();

    FishLocation getLocation();
}
