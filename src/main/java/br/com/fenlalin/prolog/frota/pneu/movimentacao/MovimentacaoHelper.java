/*
 * Static helpers that show two yes/no confirmation dialogs for the tire movement flow: one to
 * discard the movement in progress and one to remove a single tire's movement. Each forwards only
 * the positive choice to its callback interface. A null listener makes that choice just close the
 * dialog.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import android.app.AlertDialog;
import android.content.Context;

import br.com.fenlalin.prolog.R;

public final class MovimentacaoHelper {

    /**
     * Throws so the class cannot be instantiated, even through reflection.
     */
    private MovimentacaoHelper() {
        throw new IllegalStateException("MovimentacaoHelper cannot be instantiated!");
    }

    public static void showConfirmacaoSairMovimentacao(final Context context,
                                                       final SairMovimentacaoListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.text_pneu_movimentacao_pergunta_descartar);
        builder.setMessage(R.string.text_pneu_movimentacao_explicacao_delecao);
        // A null click listener means the cancel button only dismisses the dialog.
        builder.setNegativeButton(R.string.text_pneu_movimentacao_cancelar, null);
        builder.setPositiveButton(R.string.text_pneu_movimentacao_descartar, (di, i) -> {
            if (listener != null) {
                listener.onClickSairMovimentacao();
            }
        });
        builder.show();
    }

    public static void showConfirmacaoDeletarMovimentacao(final Context context,
                                                          final String codPneuCliente,
                                                          final DeletarMovimentacaoListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.text_pneu_movimentacao_remover_movimentacao);
        // The tire's client code is inserted into the formatted message resource.
        builder.setMessage(context.getString(R.string.text_pneu_movimentacao_deseja_remover_movimentacao_pneu,
                codPneuCliente));
        builder.setNegativeButton(R.string.text_commons_nao, null);
        builder.setPositiveButton(R.string.text_commons_sim, (di, i) -> {
            if (listener != null) {
                listener.onClickDeletarMovimentacao();
            }
        });
        builder.show();
    }

    public interface SairMovimentacaoListener {
        void onClickSairMovimentacao();
    }

    public interface DeletarMovimentacaoListener {
        void onClickDeletarMovimentacao();
    }
}
