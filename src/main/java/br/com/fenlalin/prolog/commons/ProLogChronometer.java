package br.com.fenlalin.prolog.commons;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * Cronômetro do tempo de realização de um processo (checklist, aferição, serviço, quiz). O
 * instante de início fica salvo nas preferências, de modo que {@link #resume()} continua a contagem
 * mesmo depois de o app ter sido fechado.
 */
public final class ProLogChronometer {

    private static final String PREFS_NAME = "prolog_chronometer";
    private static final String KEY_START_TIME = "start_time_millis";
    private static final String KEY_PAUSED_ELAPSED = "paused_elapsed_millis";

    @NonNull
    private final SharedPreferences mPrefs;

    public ProLogChronometer(@NonNull final Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Começa a contar do zero a partir de agora.
     */
    public void start() {
        // Clears any pause so an earlier paused value does not freeze the new count.
        mPrefs.edit().putLong(KEY_START_TIME, System.currentTimeMillis()).remove(KEY_PAUSED_ELAPSED).apply();
    }

    /**
     * Para a contagem: o tempo decorrido fica fixo até {@link #resume()} ou {@link #start()}.
     */
    public void pause() {
        // A second pause keeps the first value, since getElapseTime() returns the stored pause.
        mPrefs.edit().putLong(KEY_PAUSED_ELAPSED, getElapseTime()).apply();
    }

    /**
     * Continua a contagem iniciada antes; se nenhuma foi iniciada, começa agora.
     */
    public void resume() {
        if (mPrefs.contains(KEY_PAUSED_ELAPSED)) {
            // Start moves back by the paused time: paused at 60_000 ms, resumed at T, start
            // becomes T - 60_000, so counting continues from 60 s.
            mPrefs.edit().putLong(KEY_START_TIME, System.currentTimeMillis() - mPrefs.getLong(KEY_PAUSED_ELAPSED, 0L))
                    .remove(KEY_PAUSED_ELAPSED).apply();
        } else if (getStartTime() == 0L) {
            start();
        }
    }

    /**
     * Zera o cronômetro: até o próximo {@link #start()}, o tempo decorrido é 0.
     */
    public void reset() {
        mPrefs.edit().remove(KEY_START_TIME).remove(KEY_PAUSED_ELAPSED).apply();
    }

    /**
     * @return milissegundos desde o início da contagem, ou 0 se ela não foi iniciada.
     */
    public long getElapseTime() {
        if (mPrefs.contains(KEY_PAUSED_ELAPSED)) {
            return mPrefs.getLong(KEY_PAUSED_ELAPSED, 0L);
        }
        final long startTime = getStartTime();
        if (startTime == 0L) {
            return 0L;
        }
        // Clamped to 0 when the device clock is set earlier than the saved start.
        return Math.max(0L, System.currentTimeMillis() - startTime);
    }

    private long getStartTime() {
        // 0 stands for "never started" or reset.
        return mPrefs.getLong(KEY_START_TIME, 0L);
    }
}
