/*
 * Defines the callbacks the parent fragment of ServicosAnaliseDialog must implement: it is told of
 * each service type registered from the dialog and, when the user finishes, receives the dialog,
 * the selected movements and the chosen services.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.servicos;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.pneu.model.PneuTipoServico;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoItemAdapter;

import java.util.List;

public interface ServicosAnaliseDialogListener {
    void onTipoServicoCadastrado(@NonNull final PneuTipoServico tipoServico);

    void onServicosSelecionados(@NonNull final ServicosAnaliseDialog bottomSheetDialog,
                                @NonNull final List<Movimentacao> movimentacoesSelecionadas,
                                @NonNull final List<ServicoRealizadoItemAdapter> servicosSelecionados);
}
