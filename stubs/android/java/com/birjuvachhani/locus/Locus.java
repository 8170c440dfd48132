// Stand-in for Locus by Birju Vachhani (com.birjuvachhani.locus; not served by the registry): the
// device's location as LiveData. Backed by Android's LocationManager: it answers at once with the
// newest last known location of the enabled providers, then with each update they deliver; without
// location permission or with no provider enabled it answers an error. It asks the user nothing.
package com.birjuvachhani.locus;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public final class Locus {
    public static final Locus INSTANCE = new Locus();

    private static final long UPDATE_INTERVAL_MILLIS = 5000L;

    private final MutableLiveData<LocusResult> mResults = new MutableLiveData<>();
    private LocationManager mLocationManager;
    private LocationListener mListener;

    private Locus() {
    }

    /** Starts (or restarts) the updates; the same LiveData is answered on every call. */
    @NonNull
    public LiveData<LocusResult> startLocationUpdates(@NonNull Context context) {
        stopLocationUpdates();
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Without permission this stub answers an error at once. Locus itself asks the user for
        // the permission.
        if (!hasPermission(appContext)) {
            mResults.setValue(new LocusResult(null, new SecurityException("Location permission not granted")));
            return mResults;
        }
        final LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            mResults.setValue(new LocusResult(null, new IllegalStateException("No location service on this device")));
            return mResults;
        }
        final List<String> providers = new ArrayList<>();
        for (final String provider : manager.getProviders(true)) {
            // isProviderEnabled also asks whether the location is on at all (Robolectric's getProviders(true) doesn't)
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider) && manager.isProviderEnabled(provider)) {
                providers.add(provider);
            }
        }
        // With location off this stub answers an error. Locus itself asks the user to turn
        // location on.
        if (providers.isEmpty()) {
            mResults.setValue(new LocusResult(null, new IllegalStateException("Location is turned off")));
            return mResults;
        }
        try {
            final Location last = newestLastKnown(manager, providers);
            if (last != null) {
                // at once, so a new observer gets this fix and not the previous one; and again once the looper turns,
                // as a device's next update, for the parts of the screen that start after its updates did
                mResults.setValue(new LocusResult(last, null));
                mResults.postValue(new LocusResult(last, null));
            }
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(@NonNull Location location) {
                    mResults.postValue(new LocusResult(location, null));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(@NonNull String provider) {
                }

                @Override
                public void onProviderDisabled(@NonNull String provider) {
                }
            };
            for (final String provider : providers) {
                manager.requestLocationUpdates(provider, UPDATE_INTERVAL_MILLIS, 0f, listener, Looper.getMainLooper());
            }
            mLocationManager = manager;
            mListener = listener;
        } catch (SecurityException | IllegalArgumentException e) {
            mResults.postValue(new LocusResult(null, e));
        }
        return mResults;
    }

    public void stopLocationUpdates() {
        if (mLocationManager != null && mListener != null) {
            mLocationManager.removeUpdates(mListener);
        }
        mLocationManager = null;
        mListener = null;
    }

    private static boolean hasPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static Location newestLastKnown(LocationManager manager, List<String> providers) {
        Location newest = null;
        for (final String provider : providers) {
            final Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
