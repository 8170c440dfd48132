/*
 * Carries query filter values: a required list of unit codes, optional vehicle codes, and optional
 * start and end dates held as strings.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model

data class GetHistoricoAcoplamentoFilter(val codUnidades: List<Long>,
                                         val codVeiculos: List<Long>?,
                                         val dataInicial: String?,
                                         val dataFinal: String?)
