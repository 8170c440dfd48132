/*
 * Lists the two ways to group vehicles: by model or by type.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model

enum class GroupByOption{
   VEHICLE_MODEL,
   VEHICLE_TYPE
}
