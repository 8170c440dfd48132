/*
 * Keeps five int counters, consumoAlimento, fumando, semCinto, oclusao and celular, and exposes
 * them as localized label and value pairs. temOcorrencia reports whether any counter is nonzero.
 * The wrapper accesses the public fields directly, so the getters and setters are not required for
 * parceling.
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
public final class GerenciamentoFadigas extends Ocorrencia {

    public int consumoAlimento;
    public int fumando;
    public int semCinto;
    public int oclusao;
    public int celular;

    @Override
    public String getNome(@NonNull final Context context) {
        return context.getString(R.string.text_prontuario_ocorrencia_gerenciamento_fadigas);
    }

    @Override
    public List<Pair<String, String>> getPairNomesValores(@NonNull final Context context) {
        // Pairs come in the order celular, consumoAlimento, fumando, oclusao, semCinto rather than
        // field order. Each value is the decimal text of its count, so fumando = 4 gives "4". A
        // new list is returned on each call.
        final List<Pair<String, String>> pares = new ArrayList<>();
        pares.add(Pair.create(context.getString(R.string.text_prontuario_ocorrencia_fadigas_celular),
                String.valueOf(celular)));
        pares.add(Pair.create(context.getString(R.string.text_prontuario_ocorrencia_fadigas_consumo_alimento),
                String.valueOf(consumoAlimento)));
        pares.add(Pair.create(context.getString(R.string.text_prontuario_ocorrencia_fadigas_fumando),
                String.valueOf(fumando)));
        pares.add(Pair.create(context.getString(R.string.text_prontuario_ocorrencia_fadigas_oclusao),
                String.valueOf(oclusao)));
        pares.add(Pair.create(context.getString(R.string.text_prontuario_ocorrencia_fadigas_sem_cinto),
                String.valueOf(semCinto)));
        return pares;
    }

    @Override
    public boolean temOcorrencia() {
        // A single nonzero count, including a negative one, is enough. For example, celular = 1
        // with the rest at 0 yields true. All five at their default 0 yields false.
        return celular != 0 || consumoAlimento != 0 || fumando != 0 || oclusao != 0 || semCinto != 0;
    }

    public int getConsumoAlimento() {
        return consumoAlimento;
    }

    public void setConsumoAlimento(final int consumoAlimento) {
        this.consumoAlimento = consumoAlimento;
    }

    public int getFumando() {
        return fumando;
    }

    public void setFumando(final int fumando) {
        this.fumando = fumando;
    }

    public int getSemCinto() {
        return semCinto;
    }

    public void setSemCinto(final int semCinto) {
        this.semCinto = semCinto;
    }

    public int getOclusao() {
        return oclusao;
    }

    public void setOclusao(final int oclusao) {
        this.oclusao = oclusao;
    }

    public int getCelular() {
        return celular;
    }

    public void setCelular(final int celular) {
        this.celular = celular;
    }
}
