package br.com.fenlalin.prolog.frota.veiculo.acoplamento.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.veiculo.acoplamento.data.model.VeiculoAcoplamentoProcessoRealizacao;

import io.reactivex.rxjava3.core.Completable;

/**
 * Data access for coupling/uncoupling trailers.
 */
public interface AcoplamentoRepositorio {

    /**
     * Sends a coupling process (a new coupling or the changes to an existing one).
     */
    @NonNull
    Completable insertProcessoAcoplamento(
            @NonNull final Context context,
            @NonNull final VeiculoAcoplamentoProcessoRealizacao processoRealizacao);
}
