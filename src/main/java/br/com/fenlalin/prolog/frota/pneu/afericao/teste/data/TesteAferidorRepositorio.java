package br.com.fenlalin.prolog.frota.pneu.afericao.teste.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.pneu.afericao.teste.model.TesteAferidorExecutado;

import rx.Completable;

/**
 * The activity shows the finished layout whether the returned Completable completes or errors.
 */
public interface TesteAferidorRepositorio {

    /**
     * Envia ao servidor o resultado de um teste do aferidor.
     */
    @NonNull
    Completable insertTeste(@NonNull Context context, @NonNull TesteAferidorExecutado testeExecutado);
}
