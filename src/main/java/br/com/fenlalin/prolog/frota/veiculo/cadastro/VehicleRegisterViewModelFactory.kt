/*
 * Builds view models by reflection, passing the two nullable initial ids to the requested class.
 */
package br.com.fenlalin.prolog.frota.veiculo.cadastro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VehicleRegisterViewModelFactory(
    private val initialBranchOfficeId: Long?,
    private val initialGroupId: Long?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(
            java.lang.Long::class.java,
            java.lang.Long::class.java
        ).newInstance(initialBranchOfficeId, initialGroupId)

}
