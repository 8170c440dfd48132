/*
 * Loads and plays short sounds, keeping one MediaPlayer per Sound in an EnumMap. addSound must run
 * for a sound before playSound does anything with it. releaseResources frees every player and
 * empties the map, after which playSound does nothing until sounds are added again.
 */
package br.com.fenlalin.prolog.commons.sound;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.log.ProLogger;

import java.util.EnumMap;
import java.util.Map;

/**
 * {@link SoundManager} com um {@link MediaPlayer} por som.
 */
public final class MediaPlayerManager implements SoundManager {

    private static final String TAG = MediaPlayerManager.class.getSimpleName();

    @NonNull
    private final Map<Sound, MediaPlayer> mPlayers = new EnumMap<>(Sound.class);

    /**
     * The context is unused here; each player is built with the context passed to addSound.
     */
    public MediaPlayerManager(@NonNull final Context context) {
        // The players are created per sound in addSound.
    }

    @Override
    public void addSound(@NonNull final Sound sound, @NonNull final Context context) {
        // A sound added twice keeps its first player.
        if (mPlayers.containsKey(sound)) {
            return;
        }
        final MediaPlayer player = MediaPlayer.create(context, sound.getRawRes());
        // MediaPlayer.create returns null when the resource cannot be prepared; the sound is then
        // left out and logged.
        if (player == null) {
            ProLogger.e(TAG, "Não foi possível carregar o som " + sound);
            return;
        }
        mPlayers.put(sound, player);
    }

    @Override
    public void playSound(@NonNull final Sound sound) {
        final MediaPlayer player = mPlayers.get(sound);
        if (player == null) {
            return;
        }
        try {
            // A sound still playing is rewound instead of started again, so quick repeated calls
            // replay it from the beginning.
            if (player.isPlaying()) {
                player.seekTo(0);
            } else {
                player.start();
            }
        } catch (final IllegalStateException e) {
            ProLogger.e(TAG, "Erro ao tocar o som " + sound, e);
        }
    }

    @Override
    public void releaseResources() {
        for (final MediaPlayer player : mPlayers.values()) {
            player.release();
        }
        mPlayers.clear();
    }
}
