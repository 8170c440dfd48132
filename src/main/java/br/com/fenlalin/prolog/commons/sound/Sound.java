package br.com.fenlalin.prolog.commons.sound;

import androidx.annotation.RawRes;

import br.com.fenlalin.prolog.R;

/**
 * Sons tocados pelo app: o bipe de uma medida aceita e o bipe de erro.
 */
public enum Sound {
    /**
     * Each constant maps to one raw resource, which MediaPlayerManager loads with
     * MediaPlayer.create.
     */
    BEEP(R.raw.beep),
    ERROR_BEEP(R.raw.error_beep);

    @RawRes
    private final int rawRes;

    Sound(@RawRes final int rawRes) {
        this.rawRes = rawRes;
    }

    @RawRes
    public int getRawRes() {
        return rawRes;
    }
}
