package br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.List;

/**
 * Um grupo de ocorrências do prontuário do condutor (acidentes, fadiga, indisciplina): seu nome,
 * os pares nome/quantidade que o compõem e se alguma quantidade é diferente de zero.
 */
public abstract class Ocorrencia {

    public abstract String getNome(@NonNull final Context context);

    /**
     * Each pair has the name first and the value second, both already as text.
     */
    public abstract List<Pair<String, String>> getPairNomesValores(@NonNull final Context context);

    public abstract boolean temOcorrencia();
}
