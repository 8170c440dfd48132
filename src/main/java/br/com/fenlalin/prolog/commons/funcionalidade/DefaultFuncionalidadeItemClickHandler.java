/*
 * Stateless click handler shared as a single instance. A click starts the item's activity class
 * from the current activity, with an intent that carries no extras, and then plays the slide
 * transition.
 */
package br.com.fenlalin.prolog.commons.funcionalidade;

import android.content.Intent;

import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Handler para acionar a activity da funcionalidade sem nenhum parâmetro ou passo intermediário
 */
public final class DefaultFuncionalidadeItemClickHandler implements FuncionalidadeItemClickHandler {

    /**
     * Created eagerly, and the private constructor leaves getInstance as the only way to obtain
     * it.
     */
    private static final DefaultFuncionalidadeItemClickHandler INSTANCE = new DefaultFuncionalidadeItemClickHandler();

    private DefaultFuncionalidadeItemClickHandler() { }

    public static FuncionalidadeItemClickHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public void handleFuncionalidadeItemClicked(final BaseActivity currentActivity,
                                                final FuncionalidadeItem itemClicked) {
        currentActivity.startActivity(new Intent(currentActivity, itemClicked.getActivityFuncionalidade()));
        AnimationUtils.openScreenWithSlide(currentActivity);
    }
}
