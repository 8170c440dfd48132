package br.com.fenlalin.prolog.commons.permissao.android;

import android.app.Activity;

import br.com.fenlalin.prolog.commons.location.LocationUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;

import java.util.Arrays;

/**
 * Keeps only the last request, so a new request replaces the cached permissions and code.
 */
public abstract class PermissionRequester implements PermissionRequest {

    private static final String TAG = "PermissionRequester";

    private final PermissionListener mPermissionListener;
    // Cache dos dados da última requisição.
    private String[] mPermissions;
    /**
     * The value -1 means no request has been made yet, so no result matches before one is made.
     */
    private int mRequestCode = -1;

    public PermissionRequester(final PermissionListener permissionListener) {
        this.mPermissionListener = permissionListener;
    }

    protected abstract void requestPermissions(final String[] permissions, final int requestCode);
    protected abstract Activity getActivity();

    public void request(final int requestCode, final String... permissions) {
        ProLogger.d(TAG, "request");
        // Armazena os dados dessa requisição.
        mPermissions = permissions;
        mRequestCode = requestCode;
        // Requisita/verifica as permissões.
        final Activity activity = getActivity();

        // With no activity the check is skipped and the system request is attempted anyway.
        if (activity != null && PermissionUtils.hasSelfPermissions(activity, permissions)) {
            if (mPermissionListener != null) {
                mPermissionListener.onPermissionsGranted(permissions);
            }
        } else {
            // Se alguma permissão de localização foi pedida, mostra antes um dialog informativo.
            if (anyLocationPermissionRequested(permissions)) {
                // Location permissions are never requested directly; the user must go through the
                // dialog first.
                createLocationInformationDialog(requestCode, activity, permissions);
            } else {
                requestPermissions(permissions, requestCode);
            }
        }
    }

    /**
     * The second button reopens the same dialog, so the user can only continue by accepting or
     * dismissing it some other way.
     */
    private void createLocationInformationDialog(int requestCode, Activity activity, String[] permissions) {
        PermissionUtils
                .createLocalizationInformationDialog(
                    activity,
                    (dialog, which) -> requestPermissions(permissions, requestCode),
                    (dialog, which) -> {
                        dialog.dismiss();
                        createLocationInformationDialog(requestCode, activity, permissions);
                    },
                    dialogInterface -> {}
                )
                .show();
    }

    /**
     * Matches when at least one requested permission appears in the location permission list.
     */
    private static boolean anyLocationPermissionRequested(String[] permissions) {
        return Arrays.stream(permissions)
                .anyMatch(s ->
                        Arrays.asList(LocationUtils.getLocationPermissions()).contains(s)
                );
    }

    /**
     * Esse método deve ser chamado no método onRequestPermissionsResult da Activity ou Fragment que foi utilizado
     * para criar uma nova instância dessa classe.
     *
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ProLogger.d(TAG, "onRequestPermissionsResult");

        // Results for other request codes are ignored, including all results before any request.
        if (requestCode == mRequestCode) {
            // Verifica se o usuário permitiu as permissões.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                // Se sim, notifica o listener que as permissões foram permitidas.
                if (mPermissionListener != null) {
                    mPermissionListener.onPermissionsGranted(permissions);
                }
            } else {
                final Activity activity = getActivity();

                // With the screen gone, neither the denied nor the never-ask callback fires.
                if (activity == null) {
                    return;
                }
                // Se não, verifica se devemos mostrar uma descrição do motivo para acessar tais permissões.
                if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                    // Se sim, notifica o listener que as permissões foram negadas.
                    if (mPermissionListener != null) {
                        mPermissionListener.onPermissionsDenied(permissions);
                    }
                } else {
                    // Se o usuário marcou "Never ask again", notifica o listener.
                    if (mPermissionListener != null) {
                        mPermissionListener.onNeverAskPermissionsAgain(permissions);
                    }
                }
            }
        }
    }

    @Override
    public void proced() {
        ProLogger.d(TAG, "proced");
        // Repeats the cached request; does nothing if no request was made or the screen is gone.
        if (getActivity() != null && mPermissions != null) {
            requestPermissions(mPermissions, mRequestCode);
        }
    }

    @Override
    public void cancel() {
        ProLogger.d(TAG, "cancel");
        if (mPermissionListener != null) {
            // Reports a denial with the cached permissions, which are null if request was never
            // called.
            mPermissionListener.onPermissionsDenied(mPermissions);
        }
    }
}
