/*
 * Sets the screen brightness of one activity's window by reading its layout attributes, changing
 * screenBrightness and writing them back. Both public methods call one private helper, so the
 * change applies to that window only.
 */
package br.com.fenlalin.prolog.commons.ui;

import android.app.Activity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * Classe que define centraliza métodos para ajustar a luminosidade da tela.
 */
public class BrightnessControl {

    /**
     * 1.0f is the top of the 0 to 1 screenBrightness range and is the value setFullBrightness
     * uses.
     */
    public static float MAX_BRIGHTNESS = 1.0f;

    public static void setFullBrightness(@NonNull final Activity activity){
        internalSetBrightness(activity, MAX_BRIGHTNESS);
    }

    public static void setBrightness(@NonNull final Activity activity, final float brightnessValue) {
        internalSetBrightness(activity, brightnessValue);
    }

    private static void internalSetBrightness(@NonNull final Activity activity, final float brightnessValue) {
        // The attributes are written back with setAttributes, because assigning the field alone
        // does not update the window.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.screenBrightness = brightnessValue;
        activity.getWindow().setAttributes(layoutParams);
    }

}
