/*
 * Immutable latitude/longitude pair with value equality, where NaN in either coordinate marks a
 * location as not set. The no-argument constructor and FACTORY's createDefault both go through the
 * mask constructor with mask 3, which produces a NaN pair that isValid rejects.
 */
package com.velbelia.android.location;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.DoubleCompanionObject;

public final class FishLocation {
    private final double latitude;
    private final double longitude;
    public static final FishLocationFactory FACTORY = new FishLocationFactory(null);

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public String toString() {
        return "FishLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    public FishLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;


    }

    public final boolean isValid() {
        // A location is usable only when both coordinates are real numbers, so a default-built
        // instance fails this check.
        return !Double.isNaN(this.latitude) && !Double.isNaN(this.longitude);
    }

    public FishLocation() {
        // Mask 3 sets both bits 1 and 2, so the 0.0 arguments are ignored and the result is (NaN,
        // NaN).
        this(0.0D, 0.0D, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        // Folds each 64-bit pattern into 32 bits by XORing its two halves, then combines them as
        // latitude * 31 + longitude, which matches the bitwise comparison used by equals.
        int latitudeHash = (int)(latitudeBits ^ latitudeBits >>> 32);
        return latitudeHash * 31 + (int)(longitudeBits ^ longitudeBits >>> 32);
    }

    // Uses the default coordinate for each value whose bit is set in the mask.
    public FishLocation(double latitude, double longitude, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? DoubleCompanionObject.INSTANCE.getNaN() : latitude, (mask & 2) != 0 ? DoubleCompanionObject.INSTANCE.getNaN() : longitude);
    }

    @Override
    public boolean equals(Object other) {
        boolean same = false;
        if (this != other) {
            if (other instanceof FishLocation) {
                FishLocation location;
                compare: {
                    double mine;
                    double theirs;
                    mine = this.latitude;
                    location = (FishLocation)other;
                    theirs = location.latitude;
                    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so
                    // two unset locations are equal and equality agrees with the hash of the raw
                    // bit patterns.
                    if (Double.compare(mine, theirs) == 0) {
                        mine = this.longitude;
                        theirs = location.longitude;
                        if (Double.compare(mine, theirs) == 0) {
                            same = true;
                            break compare;
                        }
                    }

                    same = false;
                }

                if (same) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public static final class FishLocationFactory {
        public final FishLocation createDefault() {
            return new FishLocation(0.0D, 0.0D, 3, (DefaultConstructorMarker) null);
        }

        private FishLocationFactory() {
        }

        public FishLocationFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
