/*
 * Relays location updates from the Locus library to app code. startLocationUpdates registers the
 * caller's observer on an internal LiveData and starts Locus, whose results the shared
 * locusObserver turns into LocationResult values or logs as errors. stopLocationUpdates stops
 * Locus and replaces the LiveData, so a later start needs the caller to register again.
 */
package br.com.fenlalin.prolog.commons.location;

import android.app.Application;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.log.ProLogger;

import com.birjuvachhani.locus.Locus;
import com.birjuvachhani.locus.LocusResult;

public final class LocationProvider {
    private static final String TAG = "LocationProvider";

    /**
     * Not final because stopLocationUpdates swaps in a fresh instance; an observer stays attached
     * to the instance that was current when it registered.
     */
    @NonNull
    private MutableLiveData<LocationResult> locationResult = new MutableLiveData<>();

    @NonNull
    private final Observer<LocusResult> locusObserver = locusResult -> {
        final Location lastLocation = locusResult.getLocation();
        if (lastLocation != null) {
            ProLogger.d(TAG, lastLocation.toString());
            locationResult.setValue(new LocationResult(lastLocation));
        } else {
            ProLogger.e(TAG, "Error to get location", locusResult.getError());
        }
    };

    /**
     * Passa a observar as atualizações de localização e repassa cada nova localização ao
     * {@link Observer} informado.
     */
    public void startLocationUpdates(@NonNull final Observer<LocationResult> observer) {
        // observeForever is not bound to a lifecycle, so the observer stays until this LiveData is
        // replaced in stopLocationUpdates.
        locationResult.observeForever(observer);

        final Application app = ProLogApplication.getContext();
        // The application context is used, so the location request holds no Activity.
        Locus.INSTANCE.startLocationUpdates(app).observeForever(locusObserver);
    }

    public void stopLocationUpdates() {
        Locus.INSTANCE.stopLocationUpdates();

        // Um novo LiveData descarta os observers e o último valor anteriores.
        locationResult = new MutableLiveData<>();
    }
}
