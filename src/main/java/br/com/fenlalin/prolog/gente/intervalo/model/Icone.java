package br.com.fenlalin.prolog.gente.intervalo.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;

/**
 * Ícone de um tipo de intervalo. O servidor envia o nome ({@link #nomeIcone}), que é salvo no
 * banco local; {@link #resId} é a imagem mostrada no app.
 */
public enum Icone {
    /**
     * The nomeIcone strings are what the server sends and what is stored; changing one makes
     * stored rows fall back to PADRAO.
     */
    JORNADA("JORNADA", R.drawable.ic_intervalo_jornada),
    REFEICAO("REFEICAO", R.drawable.ic_intervalo_refeicao),
    CAFE("CAFE", R.drawable.ic_intervalo_cafe),
    DESCANSO("DESCANSO", R.drawable.ic_intervalo_descanso),
    BANHEIRO("BANHEIRO", R.drawable.ic_intervalo_banheiro),
    ESPERA("ESPERA", R.drawable.ic_intervalo_espera),
    PADRAO("PADRAO", R.drawable.ic_intervalo_padrao);

    @NonNull
    public final String nomeIcone;
    @DrawableRes
    public final int resId;

    Icone(@NonNull final String nomeIcone, @DrawableRes final int resId) {
        this.nomeIcone = nomeIcone;
        this.resId = resId;
    }

    /**
     * Um nome desconhecido (ou nulo) vira o ícone padrão, para que um tipo novo no servidor não
     * impeça a marcação.
     */
    @NonNull
    public static Icone fromString(@Nullable final String nomeIcone) {
        for (final Icone icone : values()) {
            // The match ignores case, and equalsIgnoreCase is false for null, so null falls
            // through to PADRAO.
            if (icone.nomeIcone.equalsIgnoreCase(nomeIcone)) {
                return icone;
            }
        }
        return PADRAO;
    }
}
