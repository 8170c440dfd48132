/*
 * Callback that reacts to a tap on a feature item, given the hosting activity and the tapped item.
 */
package br.com.fenlalin.prolog.commons.funcionalidade;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseActivity;

public interface FuncionalidadeItemClickHandler {
    void handleFuncionalidadeItemClicked(@NonNull final BaseActivity baseActivity, @NonNull final FuncionalidadeItem item);
}
