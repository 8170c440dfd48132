package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.ui.focus.FocusManager

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.util.Toasty

/**
 * Handles the subcategory save click: it clears focus, then asks the view model to save when
 * dialog info exists and has a name.
 */
internal class SubcategorySaveClick(
    private val focusManager: FocusManager,
    private val viewModel: CategoryListingViewModel,
    private val activity: CategoryListingActivity
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        viewModel.subcategoryCreationEditionDialogInfo?.apply {
            // Only a null name blocks saving; any non-null name, even a blank one, is passed on.
            if (subcategoryName != null) {
                viewModel.onSubcategorySaveEvent { t ->
                    Toasty.toast(
                        t.message
                            ?: activity.getString(R.string.error_generic)
                    )
                }
            }
        }
    }
}
