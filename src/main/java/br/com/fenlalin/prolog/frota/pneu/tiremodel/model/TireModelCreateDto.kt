/*
 * Carries the fields sent in the body when creating a tire model; additionalId may be null.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremodel.model

data class TireModelCreateDto(val companyId: Long,
                              val makeId: Long,
                              val name: String,
                              val groovesQuantity: Short,
                              val treadDepth: Double,
                              val additionalId: String?)
