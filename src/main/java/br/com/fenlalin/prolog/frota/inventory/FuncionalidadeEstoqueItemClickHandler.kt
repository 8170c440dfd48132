/*
 * Handles a tap on an inventory menu entry by starting the activity class the item carries and
 * then playing the slide transition on the current activity.
 */
package br.com.fenlalin.prolog.frota.inventory

import android.content.Intent

import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItemClickHandler
import br.com.fenlalin.prolog.commons.util.AnimationUtils

class FuncionalidadeEstoqueItemClickHandler : FuncionalidadeItemClickHandler {
    override fun handleFuncionalidadeItemClicked(
        currentActivity: BaseActivity,
        itemClicked: FuncionalidadeItem
    ) {
        // The Intent carries no extras, only the target class.
        currentActivity.startActivity(Intent(currentActivity, itemClicked.activityFuncionalidade))
        AnimationUtils.openScreenWithSlide(currentActivity)
    }
}
