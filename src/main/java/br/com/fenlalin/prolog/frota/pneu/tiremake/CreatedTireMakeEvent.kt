/*
 * Bus event that carries the tire make just saved, built after a successful insert.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremake

import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeCreated

data class CreatedTireMakeEvent(
    val tireMake: TireMakeCreated,
)
