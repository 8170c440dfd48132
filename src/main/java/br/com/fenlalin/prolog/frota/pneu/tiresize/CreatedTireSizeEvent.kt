/*
 * Event carrying a newly created tire size to its listeners.
 */
package br.com.fenlalin.prolog.frota.pneu.tiresize

import br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeCreated

data class CreatedTireSizeEvent(val tireSize: TireSizeCreated)
