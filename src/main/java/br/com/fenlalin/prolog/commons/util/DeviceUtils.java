package br.com.fenlalin.prolog.commons.util;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionUtils;

import java.util.Locale;

/**
 * Classe que define métodos para trabalharmos com algumas informações relatadas ao Aparelho.
 */
public final class DeviceUtils {

    private static final String TAG = DeviceUtils.class.getSimpleName();

    /**
     * The constructor always throws, so reflection cannot create an instance either; every member
     * is static.
     */
    private DeviceUtils() {
        throw new IllegalStateException("DeviceUtils cannot be instantiated!");
    }

    /**
     * @return Retorna a linguagem na qual o aparelho está configurado no formato: pt-BR, en-US,
     * es-ES, etc.
     */
    public static String getLanguageTag() {
        return Locale.getDefault().toLanguageTag();
    }

    /**
     * Retorna o código que identifica este aparelho.
     *
     * @return Código que identifica o aparelho caso exista, do contrário retorna null.
     */
    @Nullable
    public static String getDeviceId() {
        try {
            // ANDROID_ID is read through the application context, so this works without an
            // Activity and needs no runtime permission.
            String deviceId = Settings.Secure.getString(
                    ProLogApplication.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            // An empty id is returned as null, so callers only have to check for null.
            return StringUtils.emptyToNull(deviceId);
        } catch (Throwable t) {
            // Any failure, including a missing application context, is turned into null instead of
            // propagating.
            return null;
        }
    }

    /**
     * O IMEI (International Mobile Equipment Identity) é um código de 15 dígitos usado para
     * identificar telefones celulares de forma única.
     *
     * Não confundir com ICCID que é o código do chip SIM.
     *
     * Em caso de aparelhos Dual Chip existem dois códigos distintos, um para cada um.
     *
     * @return O IMEI do aparelho, caso tenha como descobrir.
     */
    public static String getDeviceImei() {
        try {
            Context context = ProLogApplication.getContext();
            // Without READ_PHONE_STATE the telephony calls below would throw, so the permission is
            // checked first and null is returned.
            if (!PermissionUtils.hasSelfPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                // Aparelho não tem a permissão necessária para pegar o IMEI.
                return null;
            }

            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // Att: Cuidado ao mudar esta lógica. No método getDeviceId() muitos aparelhos
                // retornam 0000.. ou o ANDROID_ID ou outros valores aleatórios, por isso o valor
                // é validado.
                if (AndroidVersion.isOOrLater()) {
                    // On Android O and later getImei() is used and its value is not validated;
                    // only an empty result becomes null.
                    String imei = StringUtils.emptyToNull(telephonyManager.getImei());
                    ProLogger.d(TAG, "IMEI using getImei() -> " + imei);
                    return imei;
                } else {
                    //noinspection deprecation
                    String imei = telephonyManager.getDeviceId();
                    // The older getDeviceId() may return a MEID, zeros or other non-IMEI values,
                    // so anything failing the IMEI check becomes null.
                    if (!ValidationUtils.isValidImei(imei)) {
                        // Por enquanto vamos retornar nulo e não lançar um erro.
                        imei = null;
                    }
                    ProLogger.d(TAG, "IMEI using getDeviceId() -> " + imei);
                    return imei;
                }
            }
        } catch (Throwable t) {
            // Em caso de erro retorna null.
        }

        // Reached when there is no TelephonyManager or when any call above threw.
        return null;
    }

    /**
     * @return Retorna o número de milisegundos que este aparelho ficou ligado, este dado é útil
     * para medir um intervalo de tempo pois o mesmo não se altera em caso de mudança manual
     * de data/hora feita no próprio aparelho.
     */
    public static long getDeviceUptimeMillis() {
        // Counts time since boot including deep sleep, so the difference between two readings is
        // not affected when the user changes the clock.
        return SystemClock.elapsedRealtime();
    }

    /**
     * @return Retorna a marca do aparelho.
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * @return Retorna o modelo do aparelho.
     */
    public static String getModel() {
        return Build.MODEL;
    }

    //
    // Métodos para checar informações do aparelho
    //

    /**
     * @return Verifica se o aparelho é considerado low-RAM device.
     */
    public static boolean isLowRamDevice() {
        try {
            ActivityManager manager = (ActivityManager) ProLogApplication
                    .getContext().getSystemService(Context.ACTIVITY_SERVICE);
            // A missing ActivityManager or any error is reported as not low-RAM.
            return manager.isLowRamDevice();
        } catch (Throwable t) {
            return false;
        }
    }
}
