/*
 * Raises an activity's screen brightness to full only inside a daytime window, and only logs when
 * the activity is null or the current time falls outside that window.
 */
package br.com.fenlalin.prolog.frota.veiculo.inputkm

import android.app.Activity
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.ui.BrightnessControl
import java.util.Calendar

/**
 * Responsável por controlar o brilho da tela durante a tela de input de kilometragem do veículo
 */
object InputKmVeiculoBrightnessControl {

    private const val TAG = "InputKmVeiculoBrightnessControl"
    private const val ALLOWED_HOUR_START = 6
    private const val ALLOWED_HOUR_END = 18

    fun setFullBrightnessIfAllowed(activity: Activity?) {
        if (activity == null) {
            ProLogger.w(TAG, "Não é possível controlar o brilho de uma activity nula")
            return
        }

        // Both bounds take today's date and overwrite only the hour and minute, so their seconds
        // and milliseconds keep the current values.
        val startHour = Calendar.getInstance()
        startHour.set(Calendar.HOUR_OF_DAY, ALLOWED_HOUR_START)
        startHour.set(Calendar.MINUTE, 0)
        val endHour = Calendar.getInstance()
        endHour.set(Calendar.HOUR_OF_DAY, ALLOWED_HOUR_END)
        endHour.set(Calendar.MINUTE, 0)
        val currentTime = Calendar.getInstance()
        // The comparisons are strict: at 12:30 brightness goes to full, while at 05:40 or 19:10
        // only a debug log is written.
        if (currentTime.after(startHour) && currentTime.before(endHour)) {
            ProLogger.d(TAG, "Setando brilho máximo")
            BrightnessControl.setFullBrightness(activity);
        } else {
            ProLogger.d(TAG, "Fora do horário permitido para setar brilho máximo: $currentTime")
        }
    }
}
