/*
 * Returns the feature items for a menu by delegating to that menu's creation strategy. The
 * strategy is created on the first request and cached in a static map for the life of the process.
 */
package br.com.fenlalin.prolog.commons.funcionalidade;

import android.content.Context;

import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Classe para cuidar na criação da strategy de criação de funcionalidades e gerenciar quantas instancias
 * de estratégia foram criadas
 */
public final class FuncionalidadeFactory {

    /**
     * Keyed by menu, so a cached strategy is reused for every later Visao and Context.
     */
    private static final Map<FuncionalidadeMenu, FuncionalidadeCreationStrategy> STRATEGIES = new HashMap<>();

    private FuncionalidadeFactory() { throw new IllegalStateException("FuncionalidadeFactory cannot be instantiated!"); }

    public static List<FuncionalidadeItem> create(final Context context,
                                                  final Visao visao,
                                                  final FuncionalidadeMenu funcionalidadeMenu) {
        // With a null menu the lookup returns null, and calling provideCreationStrategy then
        // throws NullPointerException.
        FuncionalidadeCreationStrategy funcionalidadeCreationStrategy = STRATEGIES.get(funcionalidadeMenu);
        if (funcionalidadeCreationStrategy == null) {
            funcionalidadeCreationStrategy = funcionalidadeMenu.provideCreationStrategy();
            STRATEGIES.put(funcionalidadeMenu, funcionalidadeCreationStrategy);
        }

        return funcionalidadeCreationStrategy.create(context, visao);
    }

}
