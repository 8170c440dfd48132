/*
 * Maps a tire's current life number (0 to 11) to an enum constant and to a display name taken from
 * a string array resource; fromInt is the only way back from an int, so getProximaVida on
 * DECIMA_PRIMEIRA throws IllegalArgumentException.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;

public enum VidaAtual {
    ZERO(0),
    PRIMEIRA(1),
    SEGUNDA(2),
    TERCEIRA(3),
    QUARTA(4),
    QUINTA(5),
    SEXTA(6),
    SETIMA(7),
    OITAVA(8),
    NOVA(9),
    DECIMA(10),
    DECIMA_PRIMEIRA(11);

    private final int vidaAtual;
    /**
     * Loaded lazily, once per constant, on the first name lookup for a non-zero life.
     */
    private String[] mNomenclaturaVidas;

    VidaAtual(final int valueInt) {
        this.vidaAtual = valueInt;
    }

    public int asInt() {
        return vidaAtual;
    }

    @NonNull
    public static VidaAtual fromInt(final int valueInt) {
        VidaAtual[] vidas = values();
        for (int i = 0; i < vidas.length; i++) {
            if (vidas[i].asInt() == valueInt)
                return vidas[i];
        }
        throw new IllegalArgumentException("Vida atual não suportada: " + valueInt);
    }

    @NonNull
    public VidaAtual getProximaVida() {
        return VidaAtual.fromInt(vidaAtual + 1);
    }

    /**
     * Retorna o nome desta vida.
     *
     * @return o nome desta vida.
     */
    public String getNomenclaturaVida() {
        if (this.vidaAtual == ZERO.vidaAtual) {
            return "INVÁLIDA";
        }

        if (mNomenclaturaVidas == null) {
            mNomenclaturaVidas = ProLogApplication.getContext()
                    .getResources().getStringArray(R.array.array_pneu_vidas);
        }
        // Lives start at 1 in the array, so PRIMEIRA reads index 0 and DECIMA_PRIMEIRA reads index
        // 10.
        return mNomenclaturaVidas[vidaAtual - 1];
    }
}
