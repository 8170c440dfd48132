package br.com.fenlalin.prolog.frota.veiculo.model

/**
 * The tractor a trailer is coupled to: its plate, its current km and its km input configuration.
 */
data class VeiculoDadosTratorColetaKm(
  val codTrator: Long,
  val placaTrator: String?,
  val kmAtualTrator: Long,
  val configuracaoEntradaKm: ConfiguracaoEntradaKm,
)
