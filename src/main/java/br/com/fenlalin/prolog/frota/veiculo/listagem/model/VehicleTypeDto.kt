/*
 * Describes a vehicle type with its layout; as a Listable its label is its name and it is always
 * enabled.
 */
package br.com.fenlalin.prolog.frota.veiculo.listagem.model

import android.content.Context
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText.Listable

class VehicleTypeDto(val id: Long,
                     val name: String,
                     val vehicleLayout: VehicleLayoutDto) : Listable {

  override fun getLabel(context: Context): String = name

  override fun enabled(): Boolean = true
}
