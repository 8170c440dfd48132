/*
 * Keeps three int counters, colisoes, capotamentos and tombamentos, and presents them as localized
 * label and value pairs. temOcorrencia answers whether any of them is nonzero. The wrapper reads
 * and writes the public fields directly, so the getters and setters are optional access paths to
 * the same values.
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
public final class AcidentesTransito extends Ocorrencia {

    public int colisoes;
    public int capotamentos;
    public int tombamentos;

    @Override
    public String getNome(@NonNull final Context context) {
        return context.getString(R.string.text_prontuario_ocorrencia_acidentes_transito);
    }

    @Override
    public List<Pair<String, String>> getPairNomesValores(@NonNull final Context context) {
        // The order is capotamentos, colisoes, tombamentos, which differs from the declaration
        // order. Each value is the count as decimal text, so colisoes = 2 gives "2".
        final List<Pair<String, String>> pares = new ArrayList<>();
        pares.add(Pair.create(context.getString(R.string.text_prontuario_ocorrencia_acidentes_transito_capotamentos),
                String.valueOf(capotamentos)));
        pares.add(Pair.create(context.getString(R.string.text_prontuario_ocorrencia_acidentes_transito_colisoes),
                String.valueOf(colisoes)));
        pares.add(Pair.create(context.getString(R.string.text_prontuario_ocorrencia_acidentes_transito_tombamentos),
                String.valueOf(tombamentos)));
        return pares;
    }

    @Override
    public boolean temOcorrencia() {
        // Any nonzero count qualifies, including a negative one. For example, capotamentos = 0,
        // colisoes = 0, tombamentos = 1 yields true, while all three at 0 yields false.
        return capotamentos != 0 || colisoes != 0 || tombamentos != 0;
    }

    public int getCapotamentos() {
        return capotamentos;
    }

    public void setCapotamentos(final int capotamentos) {
        this.capotamentos = capotamentos;
    }

    public int getColisoes() {
        return colisoes;
    }

    public void setColisoes(final int colisoes) {
        this.colisoes = colisoes;
    }

    public int getTombamentos() {
        return tombamentos;
    }

    public void setTombamentos(final int tombamentos) {
        this.tombamentos = tombamentos;
    }
}
