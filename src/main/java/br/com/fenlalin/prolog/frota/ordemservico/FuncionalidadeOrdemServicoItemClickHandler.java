/*
 * Handles taps on the work order section's items. It opens the item's activity with an
 * "extra::tipo_fragment" extra, then calls the slide animation. OrdensServicosHolderActivity
 * passes these extras on to its fragment, which is how two items that share that activity show
 * different content.
 */
package br.com.fenlalin.prolog.frota.ordemservico;

import android.content.Intent;

import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItemClickHandler;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

public final class FuncionalidadeOrdemServicoItemClickHandler implements FuncionalidadeItemClickHandler {

    @Override
    public void handleFuncionalidadeItemClicked(final BaseActivity currentActivity,
                                                final FuncionalidadeItem itemClicked) {
        // The target class comes from the clicked item itself, so the activity opened is the one
        // set by the creation strategy.
        final Intent intent = new Intent(currentActivity, itemClicked.getActivityFuncionalidade());
        // Every item other than WORK_ORDER gets TIPO_MANUTENCAO_PLACAS, including features that do
        // not open OrdensServicosHolderActivity.
        if (itemClicked.getId() == FuncionalidadeOrdemServicoCreation.WORK_ORDER) {
            // Listagem de ordens de serviço
            intent.putExtra("extra::tipo_fragment", OrdensServicosHolderFragment.TIPO_ORDENS_SERVICO);
        } else {
            intent.putExtra("extra::tipo_fragment", OrdensServicosHolderFragment.TIPO_MANUTENCAO_PLACAS);
        }
        currentActivity.startActivity(intent);
        AnimationUtils.openScreenWithSlide(currentActivity);
    }
}
