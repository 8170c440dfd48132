/*
 * Holds nullable odometer input settings, including a list of caller processes and a read-only
 * flag.
 */
package br.com.fenlalin.prolog.frota.veiculo.model

data class ConfiguracaoEntradaKm(
  val variacaoParaBloquearInput: Int?,
  val variacaoParaAlertarInput: Int?,
  val processosExibicaoUltimoKmBloqueada: List<InputKmCallerProcess>?,
  val readOnly: Boolean?,
)
