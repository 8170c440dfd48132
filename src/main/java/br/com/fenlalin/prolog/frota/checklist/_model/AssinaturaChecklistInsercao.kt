package br.com.fenlalin.prolog.frota.checklist._model

import java.util.Date
import java.util.UUID

/**
 * Signature record captured at insertion time, stamped with the device clock in dataHoraApp.
 */
data class AssinaturaChecklistInsercao(
        val codigo: UUID,
        val dataHoraApp: Date,
        val urlImagem: String
)
