// Stand-in for Locus by Birju Vachhani (com.birjuvachhani.locus; not served by the registry): one
// answer of the location updates, either a location or the error that kept it from coming.
package com.birjuvachhani.locus;

import android.location.Location;

import androidx.annotation.Nullable;

public final class LocusResult {
    @Nullable
    private final Location mLocation;
    @Nullable
    private final Throwable mError;

    LocusResult(@Nullable Location location, @Nullable Throwable error) {
        mLocation = location;
        mError = error;
    }

    @Nullable
    public Location getLocation() {
        return mLocation;
    }

    @Nullable
    public Throwable getError() {
        return mError;
    }
}
