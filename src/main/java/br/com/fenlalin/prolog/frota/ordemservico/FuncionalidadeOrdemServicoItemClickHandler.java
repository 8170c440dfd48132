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
        final Intent intent = new Intent(currentActivity, itemClicked.getActivityFuncionalidade());
        // ID 2 is WORK_ORDER in FuncionalidadeOrdemServicoCreation. Every other item gets fragment
        // type 2, including features that do not open OrdensServicosHolderActivity.
        if (itemClicked.getId() == 2) {
            // Listagem de ordens de serviço
            intent.putExtra("extra::tipo_fragment", 1);
        } else {
            intent.putExtra("extra::tipo_fragment", 2);
        }
        currentActivity.startActivity(intent);
        AnimationUtils.openScreenWithSlide(currentActivity);
    }
}
