/*
 * Callback the parent fragment implements to receive the result of MoverParaAnaliseDialog. The
 * dialog is passed back with each call, and it dismisses itself after making either call.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.MotivoMovimentoUnidade;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.Recapadora;

/**
 * Recebe o resultado do {@link MoverParaAnaliseDialog}; quem abre o dialog (o fragment pai) deve
 * implementá-la.
 */
public interface MoverParaAnaliseDialogListener {

    /**
     * recapadora is never null, since the dialog returns before this call when no shop is
     * selected. codigoColeta may be null when the field is left empty. motivoMovimento is null
     * when no reason was asked for or none was picked.
     */
    void onMovimentacaoParaAnaliseConcluida(@NonNull final MoverParaAnaliseDialog analiseParaDescarteDialog,
                                            @NonNull final Recapadora recapadora,
                                            @Nullable final String codigoColeta,
                                            @Nullable final MotivoMovimentoUnidade motivoMovimento);

    /**
     * Called only from the Cancel button, just before the dialog dismisses itself.
     */
    void onMovimentacaoParaAnaliseCancelada(@NonNull final MoverParaAnaliseDialog analiseParaDescarteDialog);
}
