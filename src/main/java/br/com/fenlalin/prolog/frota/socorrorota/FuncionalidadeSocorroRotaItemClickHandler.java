/*
 * Routes taps on route-assistance menu entries. The attend entry opens the assistance listing
 * preset to the ABERTO status, with a slide transition, and every other entry goes to the shared
 * default handler singleton.
 */
package br.com.fenlalin.prolog.frota.socorrorota;

import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.funcionalidade.DefaultFuncionalidadeItemClickHandler;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItemClickHandler;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;
import br.com.fenlalin.prolog.frota.socorrorota.listagem.ListagemSocorroActivity;

public final class FuncionalidadeSocorroRotaItemClickHandler implements FuncionalidadeItemClickHandler {

    @Override
    public void handleFuncionalidadeItemClicked(
            final BaseActivity currentActivity,
            final FuncionalidadeItem itemClicked) {
        // Only ATENDER_SOCORRO is intercepted. LISTAGEM_SOCORROS points at the same
        // ListagemSocorroActivity but falls to the default branch, so it opens without this status
        // argument.
        if (itemClicked.getId() == FuncionalidadeSocorroRotaCreation.ATENDER_SOCORRO) {
            currentActivity.startActivity(ListagemSocorroActivity
                    .createIntent(currentActivity, StatusSocorroRota.ABERTO));
            AnimationUtils.openScreenWithSlide(currentActivity);
        } else {
            // All other ids, including ABERTURA_SOCORRO and LISTAGEM_SOCORROS, use the default
            // handling of the item's configured activity.
            DefaultFuncionalidadeItemClickHandler.getInstance()
                    .handleFuncionalidadeItemClicked(currentActivity, itemClicked);
        }
    }
}
