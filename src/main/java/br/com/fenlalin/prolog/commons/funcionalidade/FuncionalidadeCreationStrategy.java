/*
 * Builds the list of feature items for a given Visao, and FuncionalidadeFactory caches one
 * instance of it per menu.
 */
package br.com.fenlalin.prolog.commons.funcionalidade;

import android.content.Context;

import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;

import java.util.List;

public interface FuncionalidadeCreationStrategy {

    List<FuncionalidadeItem> create(final Context context, final Visao visao);

}
