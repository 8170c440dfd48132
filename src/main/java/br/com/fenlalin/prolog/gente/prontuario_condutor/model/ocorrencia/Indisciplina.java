/*
 * Holds two int counters, suspensoes and advertencias, and presents them as localized label and
 * value pairs. temOcorrencia reports whether either counter is nonzero. The wrapper uses the
 * public fields directly, so the getters and setters are only an alternative access path.
 */
package br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import br.com.fenlalin.prolog.R;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public final class Indisciplina extends Ocorrencia {

    public int suspensoes;
    public int advertencias;

    @Override
    public String getNome(@NonNull final Context context) {
        return context.getString(R.string.text_prontuario_ocorrencia_indisciplina);
    }

    @Override
    public List<Pair<String, String>> getPairNomesValores(@NonNull final Context context) {
        // The advertencias pair comes before the suspensoes pair. Values are decimal text, so
        // suspensoes = 1 gives "1".
        final List<Pair<String, String>> pares = new ArrayList<>();
        pares.add(Pair.create(context.getString(R.string.text_prontuario_ocorrencia_indisciplina_advertencia),
                String.valueOf(advertencias)));
        pares.add(Pair.create(context.getString(R.string.text_prontuario_ocorrencia_indisciplina_suspensao),
                String.valueOf(suspensoes)));
        return pares;
    }

    @Override
    public boolean temOcorrencia() {
        // Either count being nonzero, negative included, gives true. For example, advertencias = 0
        // and suspensoes = 2 yields true, and both at 0 yields false.
        return advertencias != 0 || suspensoes != 0;
    }

    public int getSuspensoes() {
        return suspensoes;
    }

    public void setSuspensoes(final int suspensoes) {
        this.suspensoes = suspensoes;
    }

    public int getAdvertencias() {
        return advertencias;
    }

    public void setAdvertencias(final int advertencias) {
        this.advertencias = advertencias;
    }
}
