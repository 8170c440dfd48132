/*
 * Lets ViewModelProvider build a PesquisaNpsViewModel around the given survey, which a factory
 * with no arguments could not pass in.
 */
package br.com.fenlalin.prolog.pesquisanps._model;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import br.com.fenlalin.prolog.pesquisanps.PesquisaNpsViewModel;

/**
 * Cria o {@link PesquisaNpsViewModel} da pesquisa dada.
 */
public final class PesquisaNpsViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    private final PesquisaNpsDisponivel mPesquisaNpsDisponivel;

    public PesquisaNpsViewModelFactory(@NonNull final PesquisaNpsDisponivel pesquisaNpsDisponivel) {
        mPesquisaNpsDisponivel = pesquisaNpsDisponivel;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel.class returns a
        // PesquisaNpsViewModel too. Any other class, such as an unrelated ViewModel, throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(PesquisaNpsViewModel.class)) {
            return (T) new PesquisaNpsViewModel(mPesquisaNpsDisponivel);
        }
        throw new IllegalArgumentException("ViewModel desconhecido: " + modelClass.getName());
    }
}
