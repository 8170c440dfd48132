/*
 * Event carrying the tire model that was just created.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremodel

import br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelCreated

data class CreatedTireModelEvent(val tireModel: TireModelCreated)
