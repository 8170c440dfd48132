/*
 * Holds four int counters, lti, mdi, mti and fai, and turns them into localized label and value
 * pairs for display. temOcorrencia reports whether any counter is nonzero. The wrapper copies the
 * public fields directly, so the getters and setters are only a second way to reach the same
 * values.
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
public final class AcidentesTrabalho extends Ocorrencia {

    public int lti;
    public int mdi;
    public int mti;
    public int fai;

    @Override
    public String getNome(@NonNull final Context context) {
        return context.getString(R.string.text_prontuario_ocorrencia_acidentes_trabalho);
    }

    @Override
    public List<Pair<String, String>> getPairNomesValores(@NonNull final Context context) {
        // Pairs are added in the order fai, lti, mdi, mti rather than field order. Each value is
        // the decimal text of its count, so lti = 3 gives "3". A new list is built on every call.
        final List<Pair<String, String>> pares = new ArrayList<>();
        pares.add(Pair.create(context.getString(R.string.text_prontuario_ocorrencia_acidentes_trabalho_fai),
                String.valueOf(fai)));
        pares.add(Pair.create(context.getString(R.string.text_prontuario_ocorrencia_acidentes_trabalho_lti),
                String.valueOf(lti)));
        pares.add(Pair.create(context.getString(R.string.text_prontuario_ocorrencia_acidentes_trabalho_mdi),
                String.valueOf(mdi)));
        pares.add(Pair.create(context.getString(R.string.text_prontuario_ocorrencia_acidentes_trabalho_mti),
                String.valueOf(mti)));
        return pares;
    }

    @Override
    public boolean temOcorrencia() {
        // Any nonzero count makes this true, negatives included. For example, mdi = -1 with the
        // other three at 0 yields true. All four at their default 0 yields false.
        return fai != 0 || lti != 0 || mdi != 0 || mti != 0;
    }

    public int getLti() {
        return lti;
    }

    public void setLti(final int lti) {
        this.lti = lti;
    }

    public int getMdi() {
        return mdi;
    }

    public void setMdi(final int mdi) {
        this.mdi = mdi;
    }

    public int getMti() {
        return mti;
    }

    public void setMti(final int mti) {
        this.mti = mti;
    }

    public int getFai() {
        return fai;
    }

    public void setFai(final int fai) {
        this.fai = fai;
    }
}
