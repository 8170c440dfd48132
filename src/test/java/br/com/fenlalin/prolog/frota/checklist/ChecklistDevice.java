package br.com.fenlalin.prolog.frota.checklist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

/**
 * The device's part for the checklist tests (the user's answers to the system, not the app's): the permissions the
 * app asks for are granted and the GPS is on, at a place of the seeded unit.
 */
public final class ChecklistDevice {

    private ChecklistDevice() {
    }

    public static void ready() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        final LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        final Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-27.5954);
        here.setLongitude(-48.5480);
        here.setAccuracy(5f);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }
}
