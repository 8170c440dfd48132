package br.com.fenlalin.prolog.frota.veiculo.model

/**
 * Km data of one vehicle, as v2/veiculos/dados-coleta-km returns it. dadosTrator is present when
 * the vehicle is a trailer coupled to a tractor.
 */
data class VeiculoDadosColetaKm(
  val codVeiculo: Long,
  val placa: String?,
  val kmAtual: Long,
  val motorizado: Boolean,
  val possuiHubodometro: Boolean,
  val somenteLeitura: Boolean,
  val configuracaoEntradaKm: ConfiguracaoEntradaKm?,
  val dadosTrator: VeiculoDadosTratorColetaKm?,
) {
  /**
   * A vehicle without tractor data is not coupled to a tractor.
   */
  fun isNotAcoplado(): Boolean = dadosTrator == null
}
