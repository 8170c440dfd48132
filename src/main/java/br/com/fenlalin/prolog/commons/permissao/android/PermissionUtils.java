package br.com.fenlalin.prolog.commons.permissao.android;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;

/**
 * Verificações e atalhos para as permissões do Android.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * @return true se todas as permissões pedidas foram concedidas (e há ao menos um resultado).
     */
    public static boolean verifyPermissions(@Nullable final int... grantResults) {
        // An empty result, as when the request is cancelled, counts as not granted, and so does a
        // null array.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (final int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return true se o app já tem todas as permissões.
     */
    public static boolean hasSelfPermissions(@NonNull final Context context, @NonNull final String... permissions) {
        // Returns true when no permissions are passed.
        for (final String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return true se o sistema recomenda explicar ao usuário o motivo de alguma das permissões
     * (ela foi negada, mas sem "não perguntar novamente").
     */
    public static boolean shouldShowRequestPermissionRationale(@NonNull final Activity activity,
                                                               @NonNull final String... permissions) {
        // True if any single permission needs an explanation. With no permissions passed, it
        // returns false.
        for (final String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Abre a tela de configurações do app, onde o usuário pode conceder as permissões bloqueadas.
     */
    public static void openSettingsScreen(@Nullable final Context context) {
        // With no context, nothing opens.
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Cria o diálogo que avisa que a permissão de localização foi bloqueada e leva às
     * configurações do app.
     *
     * @param onDismiss executado quando o diálogo é fechado, de qualquer forma.
     */
    @NonNull
    public static AlertDialog createLocationPermissionBlockedDialog(@NonNull final Activity activity,
                                                                    @Nullable final Runnable onDismiss) {
        // The cancel button has no listener and only closes the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.text_permissao_localizacao_bloqueada_titulo)
                .setMessage(R.string.text_permissao_localizacao_bloqueada_mensagem)
                .setPositiveButton(R.string.text_permissao_abrir_configuracoes,
                        (d, which) -> openSettingsScreen(activity))
                .setNegativeButton(R.string.text_commons_cancelar, null)
                .create();
        // The dismiss listener fires after either button and after a back press, so onDismiss runs
        // once however the dialog closes.
        dialog.setOnDismissListener(d -> {
            if (onDismiss != null) {
                onDismiss.run();
            }
        });
        return dialog;
    }

    /**
     * Cria o diálogo que explica por que o app precisa da localização, antes de pedir a permissão.
     *
     * @param onPositive botão para seguir e pedir a permissão.
     * @param onNegative botão para recusar.
     * @param onDismiss  executado quando o diálogo é fechado.
     */
    @NonNull
    public static AlertDialog createLocalizationInformationDialog(@NonNull final Activity activity,
                                                                  @Nullable final DialogInterface.OnClickListener onPositive,
                                                                  @Nullable final DialogInterface.OnClickListener onNegative,
                                                                  @Nullable final DialogInterface.OnDismissListener onDismiss) {
        // The dialog is not cancelable, so back presses and outside taps do not close it and the
        // user must choose a button.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.text_permissao_localizacao_informacao_titulo)
                .setMessage(R.string.text_permissao_localizacao_informacao_mensagem)
                .setCancelable(false)
                .setPositiveButton(R.string.text_permissao_continuar, onPositive)
                .setNegativeButton(R.string.text_commons_cancelar, onNegative)
                .create();
        // A null onDismiss leaves no dismiss listener.
        dialog.setOnDismissListener(onDismiss);
        return dialog;
    }
}
