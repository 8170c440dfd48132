package br.com.fenlalin.prolog.frota.checklist._model

import java.util.Date
import java.util.UUID

/**
 * Signature record captured at insertion time, stamped with the device clock in createdAt.
 */
data class AssinaturaChecklistInsercao(
        val codigoVinculoAssinatura: UUID,
        val createdAt: Date,
        val urlImagemAssinatura: String
)
