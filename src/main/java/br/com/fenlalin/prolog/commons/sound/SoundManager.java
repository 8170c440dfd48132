package br.com.fenlalin.prolog.commons.sound;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Carrega e toca os {@link Sound}s.
 */
public interface SoundManager {

    /**
     * Prepara o som para ser tocado depois com {@link #playSound(Sound)}.
     */
    void addSound(@NonNull Sound sound, @NonNull Context context);

    /**
     * Toca o som, se ele foi adicionado; senão não faz nada.
     */
    void playSound(@NonNull Sound sound);

    /**
     * Libera os recursos de áudio; depois disso nenhum som toca.
     */
    void releaseResources();
}
