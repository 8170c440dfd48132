package br.com.fenlalin.prolog.commons.location;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.google.android.gms.maps.GoogleMap;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;

/**
 * Fragment que recebe a localização do aparelho enquanto está visível (entre onResume e onPause),
 * desde que a permissão de localização tenha sido concedida. Também sabe pedir ao usuário que
 * ative a localização ({@link #checkLocationSettings()}).
 */
public abstract class ReceiveLocationUpdatesFragment extends BaseFragment {

    /**
     * Matched only in onActivityResult. It must differ from the other request codes this fragment
     * uses.
     */
    private static final int REQUEST_LOCATION_SETTINGS = 9001;

    @NonNull
    private final LocationProvider mLocationProvider = new LocationProvider();
    @NonNull
    private final Observer<LocationResult> mLocationObserver = result -> onNewLocation(result.getLocation());
    /**
     * True only between a successful start and the next stop. It keeps onResume and
     * onPermissionsGranted from registering the observer twice.
     */
    private boolean mReceivingUpdates;
    /** The map of the screens that show the location on one (set by them when it is ready). */
    @Nullable
    protected GoogleMap mGoogleMap;

    /**
     * Uma nova localização do aparelho chegou.
     */
    public abstract void onNewLocation(@NonNull Location location);

    /**
     * Não foi possível pedir ao usuário que ative a localização.
     */
    public abstract void onUnableToChangeLocationSettings();

    /**
     * O usuário recusou ativar a localização.
     */
    public abstract void onUserClickCancelDialogLocationRequest();

    /**
     * A localização está ativa (o usuário acabou de ativá-la ou ela já estava).
     */
    public abstract void onUserClickOkDialogLocationRequest();

    /**
     * Intervalo desejado entre as atualizações de localização.
     */
    public abstract long updateIntervalInMilliseconds();

    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();
    }

    @Override
    public void onPause() {
        // Stopped before super.onPause, so no location is delivered after the fragment pauses.
        stopLocationUpdates();
        super.onPause();
    }

    @Override
    public void onPermissionsGranted(@NonNull final String[] permissions) {
        super.onPermissionsGranted(permissions);
        // Permission may be granted after onResume has already tried and found none.
        startLocationUpdates();
    }

    /**
     * Verifica se a localização do aparelho está ativa. Se estiver, chama
     * {@link #onUserClickOkDialogLocationRequest()}; senão pergunta ao usuário se quer ativá-la.
     */
    protected void checkLocationSettings() {
        if (LocationUtils.isLocationEnable()) {
            // Updates started while the location was off receive nothing: they start again.
            stopLocationUpdates();
            startLocationUpdates();
            onUserClickOkDialogLocationRequest();
            return;
        }
        // Without a context the dialog cannot be shown, so the caller hears 'unable' instead of
        // waiting.
        final Context context = getContext();
        if (context == null) {
            onUnableToChangeLocationSettings();
            return;
        }
        // Not cancelable, so the user must pick a button. The positive button's answer arrives
        // later in onActivityResult.
        new AlertDialog.Builder(context)
                .setTitle(R.string.text_localizacao_ativar_titulo)
                .setMessage(R.string.text_localizacao_ativar_mensagem)
                .setCancelable(false)
                .setPositiveButton(R.string.text_localizacao_ativar, (dialog, which) -> openLocationSettings())
                .setNegativeButton(R.string.text_commons_cancelar,
                        (dialog, which) -> onUserClickCancelDialogLocationRequest())
                .show();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            // The result code is ignored. The setting itself is read, since the user may return
            // without turning location on.
            if (LocationUtils.isLocationEnable()) {
                stopLocationUpdates();
                startLocationUpdates();
                onUserClickOkDialogLocationRequest();
            } else {
                onUserClickCancelDialogLocationRequest();
            }
        }
    }

    private void openLocationSettings() {
        try {
            // A device with no location settings screen counts as unable to change the setting.
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS);
        } catch (final ActivityNotFoundException e) {
            onUnableToChangeLocationSettings();
        }
    }

    /**
     * @return true se este fragment está recebendo atualizações de localização do seu
     * {@link LocationProvider} (visível e com permissão).
     */
    protected boolean isGoogleApiClientConnected() {
        // True only between a successful start and the next stop.
        return mReceivingUpdates;
    }

    private void startLocationUpdates() {
        final Context context = getContext();
        // With no context or no permission nothing starts and the flag stays false, so a later
        // call can try again.
        if (mReceivingUpdates || context == null || !LocationUtils.hasLocationPermissions(context)) {
            return;
        }
        mLocationProvider.startLocationUpdates(mLocationObserver);
        mReceivingUpdates = true;
    }

    private void stopLocationUpdates() {
        if (mReceivingUpdates) {
            mLocationProvider.stopLocationUpdates();
            mReceivingUpdates = false;
        }
    }
}
