/*
 * Builds the six inspection tiles: scheduled vehicle inspection, single-tire inspection, the two
 * inspection listings, measurements without history, and the gauge test. Each tile gets an id, a
 * title, an icon, a target activity and an access flag taken from the user's Visao.
 * FuncionalidadeAfericaoItemClickHandler reads these ids; it intercepts the single-tire listing
 * and opens every other tile through its activity class.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeCreationStrategy;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.relatorios.report.ReportActivity;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa.AfericaoAvulsaActivity;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.InspectionScheduleActivity;
import br.com.fenlalin.prolog.frota.pneu.afericao.realizadas.AfericoesActivity;
import br.com.fenlalin.prolog.frota.pneu.afericao.semhistorico.MedicaoSemHistoricoActivity;
import br.com.fenlalin.prolog.frota.pneu.afericao.teste.TesteAferidorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe responsável por gerar as funcionalidades de aferição do PROLOG.
 */
public final class FuncionalidadeAfericaoCreation implements FuncionalidadeCreationStrategy {

    /**
     * FuncionalidadeAfericaoItemClickHandler tests these ids 1 to 6; numbers 1 to 3 collide with
     * FuncionalidadePneuCreation, so an id has meaning only together with this group's handler.
     */
    public static final int AFERICAO_PLACA = 1;
    public static final int AFERICAO_AVULSA = 2;
    public static final int LISTAGEM_AFERICAO_PLACA = 3;
    public static final int LISTAGEM_AFERICAO_AVULSA = 4;
    public static final int MEDICAO_SEM_HISTORICO = 5;
    public static final int TESTE_AFERIDOR = 6;

    @NotNull
    @Override
    public List<FuncionalidadeItem> create(@NotNull final Context context, @NotNull final Visao visao) {
        // Each call builds a fresh ArrayList, so callers may modify the result; the list order
        // follows the add calls below.
        final List<FuncionalidadeItem> funcionalidades = new ArrayList<>();
        // The scheduled vehicle inspection is gated on function code 18 alone.
        funcionalidades.add(new FuncionalidadeItem.Builder()
                .withId(AFERICAO_PLACA)
                .withNome(context.getString(R.string.text_pneu_afericao_funcionalidade_realizar_afericao_veiculo_cronograma))
                .withImageDrawableRes(R.drawable.ic_contato_truck)
                .withActivityFuncionalidade(InspectionScheduleActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(18))
                .build());

        // Code 140 gates creating a single-tire inspection, and together with 117 it also gates
        // listing those inspections.
        funcionalidades.add(new FuncionalidadeItem.Builder()
                .withId(AFERICAO_AVULSA)
                .withNome(context.getString(R.string.text_pneu_afericao_funcionalidade_realizar_afericao_avulsa_pneu))
                .withImageDrawableRes(R.drawable.ic_contato_tire)
                .withActivityFuncionalidade(AfericaoAvulsaActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(140))
                .build());

        // The vehicle inspection listing opens AfericoesActivity and needs code 117.
        funcionalidades.add(new FuncionalidadeItem.Builder()
                .withId(LISTAGEM_AFERICAO_PLACA)
                .withNome(context.getString(R.string.text_pneu_afericao_funcionalidade_listagem_afericao_veiculo))
                .withImageDrawableRes(R.drawable.ic_list_truck)
                .withActivityFuncionalidade(AfericoesActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(117))
                .build());

        // ReportActivity is registered as the target, but the click handler routes this id through
        // ReportActivity.navigate with a ListagemAfericaoAvulsa; access needs either 140 or 117,
        // so a user who can list vehicle inspections also sees this listing.
        funcionalidades.add(new FuncionalidadeItem.Builder()
                .withId(LISTAGEM_AFERICAO_AVULSA)
                .withNome(context.getString(R.string.text_pneu_afericao_funcionalidade_listagem_afericao_avulsa_pneu))
                .withImageDrawableRes(R.drawable.ic_list_tire)
                .withActivityFuncionalidade(ReportActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(140) ||
                                        visao.hasAccessToFunction(117))
                .build());

        // Measurements without history, and the gauge test below, are granted to every user
        // regardless of Visao.
        funcionalidades.add(new FuncionalidadeItem.Builder()
                .withId(MEDICAO_SEM_HISTORICO)
                .withNome(context.getString(R.string.text_pneu_afericao_funcionalidade_medicoes_sem_historico))
                .withImageDrawableRes(R.drawable.ic_ruler_pressure)
                .withActivityFuncionalidade(MedicaoSemHistoricoActivity.class)
                .withTemPermissaoAcesso(true)
                .build());

        funcionalidades.add(new FuncionalidadeItem.Builder()
                .withId(TESTE_AFERIDOR)
                .withNome(context.getString(R.string.text_pneu_afericao_funcionalidade_teste_aferidor))
                .withImageDrawableRes(R.drawable.ic_settings)
                .withActivityFuncionalidade(TesteAferidorActivity.class)
                .withTemPermissaoAcesso(true)
                .build());

        return funcionalidades;
    }
}
