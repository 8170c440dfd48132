package br.com.fenlalin.prolog.frota.veiculo.cadastro.model

import android.content.Context
import android.os.Parcelable
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText
import br.com.fenlalin.prolog.commons.veiculo.Modelo
import kotlinx.parcelize.Parcelize

/**
 * Objeto que contém nome da marca de um veículo e a lista de modelos desta marca
 */
@Parcelize
data class VehicleMake(
        /**
         * Código da marca
         */
        var codigo: Long,
        /**
         * Nome da marca
         */
        var nome: String,
        /**
         * Lista de modelos desta marca
         */
        var modelos: List<Modelo>?
) : Parcelable, ClickToSelectEditText.Listable {

    /**
     * The brand name is the text shown in the selection list.
     */
    override fun getLabel(context: Context): String {
        return nome
    }

    /**
     * Every brand can be picked; none is ever shown disabled.
     */
    override fun enabled(): Boolean = true

    /**
     * toString returns the name so adapters that render items by toString show the brand.
     */
    override fun toString(): String {
        return nome
    }
}
