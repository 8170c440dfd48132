/*
 * Builds the four menu entries of the tire movement area in a fixed order: stock, vehicle,
 * analysis and discard photo syncing. Each entry carries an id, name, icon and target activity;
 * the first three get their access flag by checking the user's Visao against numeric function
 * codes, while the photo entry is shown regardless of permission. The id constants at the end let
 * the click handler recognise the photo entry.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeCreationStrategy;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.ui.photosyncing.PhotosSyncingActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.MovimentacaoAnaliseActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.estoque.MovimentacaoEstoqueActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.MovimentacaoVeiculoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FuncionalidadeMovimentacaoCreation implements FuncionalidadeCreationStrategy {

    @Override
    public List<FuncionalidadeItem> create(@NonNull final Context context,
                                           @NonNull final Visao visao) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList that callers
        // can add to or remove from.
        return new ArrayList<>(Arrays.asList(
                createMovimentacaoEstoque(visao),
                createMovimentacaoVeiculo(visao),
                createMovimentacaoAnalise(visao),
                createListagemFotosDescarte()
        ));
    }

    private FuncionalidadeItem createMovimentacaoEstoque(@NonNull final Visao visao) {
        // Allowed when the Visao grants function 143 or 144; the same pair applies to the analysis
        // entry.
        return new FuncionalidadeItem.Builder()
                .withId(MOVIMENTACAO_ESTOQUE)
                .withNome(R.string.text_pneu_movimentacao_mover_do_estoque)
                .withImageDrawableRes(R.drawable.ic_warehouse)
                .withActivityFuncionalidade(MovimentacaoEstoqueActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(143) ||
                        visao.hasAccessToFunction(144))
                .build();
    }

    private FuncionalidadeItem createMovimentacaoVeiculo(@NonNull final Visao visao) {
        // Accepts the widest set, 142, 143 or 144, so a user with only 142 gets access here but
        // not to stock or analysis.
        return new FuncionalidadeItem.Builder()
                .withId(MOVIMENTACAO_VEICULO)
                .withNome(R.string.text_pneu_movimentacao_mover_veiculo)
                .withImageDrawableRes(R.drawable.ic_delivery_truck)
                .withActivityFuncionalidade(MovimentacaoVeiculoActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(142) ||
                        visao.hasAccessToFunction(143) ||
                        visao.hasAccessToFunction(144))
                .build();
    }

    private FuncionalidadeItem createMovimentacaoAnalise(@NonNull final Visao visao) {
        // Same codes as the stock entry, 143 or 144.
        return new FuncionalidadeItem.Builder()
                .withId(MOVIMENTACAO_ANALISE)
                .withNome(R.string.text_pneu_movimentacao_mover_da_analise)
                .withImageDrawableRes(R.drawable.ic_magnifier)
                .withActivityFuncionalidade(MovimentacaoAnaliseActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(143) ||
                        visao.hasAccessToFunction(144))
                .build();
    }

    private FuncionalidadeItem createListagemFotosDescarte() {
        // No access flag is set; withMostrarMesmoSemPermissao(true) keeps it visible anyway, and
        // the click handler routes it to a dedicated intent.
        return new FuncionalidadeItem.Builder()
                .withId(FOTOS_DESCARTE)
                .withNome(R.string.text_pneu_descarte_photos_syncing_funcionalidade_title)
                .withImageDrawableRes(R.drawable.sync_photos)
                .withActivityFuncionalidade(PhotosSyncingActivity.class)
                .withMostrarMesmoSemPermissao(true)
                .build();
    }

    /**
     * Item ids; FOTOS_DESCARTE (4) is compared in FuncionalidadeMovimentacaoItemClickHandler to
     * choose the intent.
     */
    public static final int MOVIMENTACAO_ESTOQUE = 1;
    public static final int MOVIMENTACAO_VEICULO = 2;
    public static final int MOVIMENTACAO_ANALISE = 3;
    public static final int FOTOS_DESCARTE = 4;
}
