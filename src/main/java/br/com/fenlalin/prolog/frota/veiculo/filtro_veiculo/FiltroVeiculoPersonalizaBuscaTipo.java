package br.com.fenlalin.prolog.frota.veiculo.filtro_veiculo;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.veiculo.TipoVeiculo;

import java.util.List;

import rx.Single;

/**
 * Implemented by a parent fragment of FiltroVeiculoDialog that wants to supply its own vehicle
 * type list instead of the company-wide one.
 */
public interface FiltroVeiculoPersonalizaBuscaTipo {

    /**
     * Returns an RxJava 1 rx.Single, not the rxjava3 types the repositories use.
     */
    @NonNull
    Single<List<TipoVeiculo>> getTiposVeiculoSingle(@NonNull final Context context);
}
