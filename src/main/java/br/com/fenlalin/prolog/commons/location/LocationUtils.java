/*
 * Static helpers for location work: distances between coordinates given as text or numbers, the
 * runtime location permissions, reverse geocoding of a coordinate into one address line, a map
 * circle marking a point, and whether the GPS provider is on. The methods share no state; each is
 * independent and the class cannot be instantiated.
 */
package br.com.fenlalin.prolog.commons.location;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.exceptions.AddressNotFoundException;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

/**
 * Classe que tem os utilitários relacionados ao uso da localização.
 */
public final class LocationUtils {
    private static final String TAG = "LocationUtils";

    /**
     * Throwing here also blocks instantiation through reflection, not only through the private
     * access.
     */
    private LocationUtils() {
        throw new IllegalStateException("LocationUtils cannot be instantiated!");
    }

    /**
     * Parses all four strings with Double.parseDouble, so a null or non-numeric value throws
     * before any distance is computed.
     */
    public static String distanceBetween(final String latPointA, final String longPointA,
                                         final String latPointB, final String longPointB) {
        final Location from = new Location("Inicial");
        from.setLatitude(Double.parseDouble(latPointA));
        from.setLongitude(Double.parseDouble(longPointA));

        final Location to = new Location("final");
        to.setLatitude(Double.parseDouble(latPointB));
        to.setLongitude(Double.parseDouble(longPointB));

        // Location.distanceTo gives metres; e.g. 1534 m becomes 1.534 km, which is then passed to
        // FormatUtils.round with 2 places and returned as text.
        final float distanceMtrs = from.distanceTo(to);
        final float distanceKM = distanceMtrs / 1000;
        return String.valueOf(FormatUtils.round(distanceKM, 2));
    }

    /**
     * Same computation as the String overload, but point A is already numeric and the kilometre
     * value is returned unrounded as a double.
     */
    public static double distanceBetween(final double latPointA, final double longPointA,
                                         final String latPointB, final String longPointB) {
        final Location from = new Location("Inicial");
        from.setLatitude(latPointA);
        from.setLongitude(longPointA);

        final Location to = new Location("final");
        to.setLatitude(Double.parseDouble(latPointB));
        to.setLongitude(Double.parseDouble(longPointB));

        final float distanceMtrs = from.distanceTo(to);
        return distanceMtrs / 1000;
    }

    /**
     * Both fine and coarse location are passed to PermissionUtils, after context is rejected if
     * null.
     */
    public static boolean hasLocationPermissions(@NonNull final Context context) {
        Preconditions.checkNotNull(context, "context cannot be null!");
        return PermissionUtils.hasSelfPermissions(context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * A new array is built on each call, so a caller may change the returned array without
     * affecting other callers.
     */
    @NonNull
    public static String[] getLocationPermissions() {
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
    }

    /**
     * Obtemos o endereço da cordenada, este método é "LENTO", por isso não usar na MainThread.
     *
     * @param context  Contexto.
     * @param location Cordenada a qual deseja transformar em endereço.
     * @return O endereço para esta cordenada.
     * @throws AddressNotFoundException Quando não foi encontrado endereço para esta cordenada.
     */
    public static String getAddressFromLocation(@NonNull Context context,
                                                @NonNull final Location location) throws Exception {
        Preconditions.checkNotNull(context, "context cannot be null!");
        Preconditions.checkNotNull(location, "location cannot be null!");
        return getAddressFromLocation(context, location.getLatitude(), location.getLongitude());
    }

    /**
     * Obtemos o endereço da cordenada, este método é "LENTO", por isso não usar na MainThread.
     *
     * @param context   Contexto.
     * @param latitude  Latitude.
     * @param longitude Longitude.
     * @return O endereço para esta cordenada.
     * @throws AddressNotFoundException Quando não foi encontrado endereço para esta cordenada.
     */
    public static String getAddressFromLocation(@NonNull Context context, double latitude,
                                                double longitude) throws Exception {
        Preconditions.checkNotNull(context, "context cannot be null!");
        final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        // Asks Geocoder for at most one result; Geocoder may throw an I/O error, which propagates
        // through the throws clause.
        final List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
        if (addresses != null && addresses.size() > 0) {
            final String address = addresses.get(0).getAddressLine(0);
            if (address != null) {
                return address;
            }
        }
        throw new AddressNotFoundException(latitude, longitude);
    }


    @NonNull
    public static CircleOptions drawCircleInLocation(@NonNull Context context,
                                                     @NonNull LatLng latLng) {
        Preconditions.checkNotNull(context, "context cannot be null!");
        Preconditions.checkNotNull(latLng, "latLng cannot be null!");

        // Colours come from app resources resolved against the given context.
        final CircleOptions circleOptions = new CircleOptions().center(latLng);
        circleOptions.fillColor(ContextCompat.getColor(context, R.color.progress_blue));
        // CircleOptions radius is in metres, so the circle spans 25 m around the point.
        circleOptions.radius(25);
        circleOptions.strokeColor(ContextCompat.getColor(context, R.color.circle_blue));
        return circleOptions;
    }

    /**
     * Only the GPS provider is checked; a device with only network location enabled reports false.
     */
    public static boolean isLocationEnable() {
        final LocationManager locationManager = (LocationManager) ProLogApplication.getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
