/*
 * Callbacks carrying the user's choices: a tire model, a band model or a band brand to save, or a
 * cancel. CadastroMarcaModeloView reports to the dialog through it, and the dialog relays to its
 * parent fragment.
 */
package br.com.fenlalin.prolog.frota.pneu.cadastro_edicao;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda;
import br.com.fenlalin.prolog.commons.veiculo.ModeloPneu;

public interface CadastroMarcaModeloListener {

    void onClickSalvarModeloPneu(@NonNull final Marca marca, @NonNull final ModeloPneu modelo);

    void onClickSalvarModeloBanda(@NonNull final Marca marca, @NonNull final ModeloBanda modelo);

    void onClickSalvarMarcaBanda(@NonNull final Marca marca);

    void onClickCancelar();
}
