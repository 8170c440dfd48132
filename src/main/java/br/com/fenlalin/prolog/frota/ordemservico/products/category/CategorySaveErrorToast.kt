/*
 * Shows a failed category save as a toast, its text made by ErrorMessageFactory from the throwable
 * and application context.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.util.Toasty

internal object CategorySaveErrorToast : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Toasty.toast(ErrorMessageFactory.create(ProLogApplication.getContext(), throwable))
    }
}
