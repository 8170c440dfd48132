/*
 * Opens the activity stored on the clicked menu item and tells it which fragment to show through
 * the "extra::tipo_fragment" extra. The value is 1 when the item id is OS_CHECKLIST and 2 for any
 * other id, such as MANUTENCAO_PLACAS. A slide animation is applied after the activity is started.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico;

import android.content.Intent;

import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItemClickHandler;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

public final class FuncionalidadeOrdemServicoChecklistItemClickHandler implements FuncionalidadeItemClickHandler {

    @Override
    public void handleFuncionalidadeItemClicked(final BaseActivity currentActivity,
                                                final FuncionalidadeItem itemClicked) {
        final Intent intent = new Intent(currentActivity, itemClicked.getActivityFuncionalidade());
        if (itemClicked.getId() == FuncionalidadeOrdemServicoChecklistCreation.OS_CHECKLIST) {
            intent.putExtra("extra::tipo_fragment", 1);
        } else {
            intent.putExtra("extra::tipo_fragment", 2);
        }
        currentActivity.startActivity(intent);
        AnimationUtils.openScreenWithSlide(currentActivity);
    }
}
