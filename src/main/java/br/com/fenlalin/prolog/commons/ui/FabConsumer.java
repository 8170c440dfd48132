package br.com.fenlalin.prolog.commons.ui;

import br.com.fenlalin.prolog.commons.util.ScrollAwareFabBehavior;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Interface que define métodos que usam um fab, mas sem referenciar especificamente o fab.
 */
public interface FabConsumer {

    /**
     * Configure a FAB de modo global e centralizado através deste método.
     * O próprio usuário deve usar se precisar mostrar a FAB novamente.
     *
     * @param fab          Fab para ser configurada.
     * @param fabBehaviour Behaviour da fab.
     */
    void setupFab(final FloatingActionButton fab, final ScrollAwareFabBehavior fabBehaviour);
}
