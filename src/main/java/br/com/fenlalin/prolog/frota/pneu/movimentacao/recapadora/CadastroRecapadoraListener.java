package br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora;

/**
 * Implemented by the parent fragment of CadastroRecapadoraDialog.
 */
public interface CadastroRecapadoraListener {

    /**
     * Método para ser executado quando uma nova recapadora é cadastrada no servidor.
     * @param recapadoraCriada a recapadora em questão
     */
    void onRecapadoraCadastrada(final Recapadora recapadoraCriada);

    void onClickCancelar();
}
