/*
 * Opens a clicked inspection tile. The single-tire listing goes through ReportActivity.navigate
 * with a listing configuration, and every other tile starts its stored activity with the slide
 * transition.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao;

import android.content.Intent;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItemClickHandler;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.relatorios.report.ReportActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.realizadas.ListagemAfericaoAvulsa;

public final class FuncionalidadeAfericaoItemClickHandler implements FuncionalidadeItemClickHandler {

    @Override
    public void handleFuncionalidadeItemClicked(@NonNull final BaseActivity currentActivity,
                                                @NonNull final FuncionalidadeItem itemClicked) {
        if (itemClicked.getId() == FuncionalidadeAfericaoCreation.LISTAGEM_AFERICAO_AVULSA) {
            // Permissions here are read from the current collaborator, not from the Visao the
            // tiles were built with; code 117 decides whether the listing's period can be changed.
            final Visao visao = Colaborador.getVisaoColaborador();
            final boolean podeAlterarPeriodo = visao.hasAccessToFunction(117);
            // This branch makes no openScreenWithSlide call, unlike the else branch.
            ReportActivity.navigate(currentActivity, new ListagemAfericaoAvulsa(podeAlterarPeriodo));
        } else {
            final Intent intent = new Intent(currentActivity, itemClicked.getActivityFuncionalidade());
            currentActivity.startActivity(intent);
            AnimationUtils.openScreenWithSlide(currentActivity);
        }
    }
}
