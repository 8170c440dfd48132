package br.com.fenlalin.prolog.commons.util

import java.util.Timer
import java.util.TimerTask

/**
 * Utilizado para que o usuário possa executar uma ação várias vezes
 * e essa ação só será realizada depois de 600 ms sem a execução da
 * mesma
 */
class Debouncer<T>(
    private val delayMillis: Long = 600L,
    private val action: (T) -> Unit
) {
    /**
     * A Timer cannot be reused once cancelled, so each call cancels the old one and creates a
     * fresh one.
     */
    private var timer: Timer = Timer()

    fun debounce(value: T) {
        timer.cancel() // Cancela o temporizador anterior
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's background thread, not the UI thread.
                action(value) // Executa a ação após o atraso
            }
        }, delayMillis)
    }
}
