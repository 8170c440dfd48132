package br.com.fenlalin.prolog.frota.veiculo.model

/**
 * Identifies which process asked for a KM input. ConfiguracaoEntradaKm lists the processes where
 * showing the last KM is blocked.
 */
enum class InputKmCallerProcess {
  /**
   *  Inputs de KM durante o processo de vinculação.
   */
  COUPLING,
  /**
   * Inputs de KM durante a aferição (inspeção) dos pneus.
   */
  TIRE_INSPECTION,
  /**
   * Inputs de KM durante a finalização do processo de pneus - transferência, mandar para conserto.
   */
  TIRE_ISSUE_COMPLETION,
  /**
   * Inputs de KM durante o processo de checklist.
   */
  CHECKLIST,
  /**
   * Inputs de KM em itens de ordens de serviço.
   */
  WORK_ORDER_ITEM_COMPLETION,
  /**
   * Inputs de KM durante a movimentação  de pneus - ao escolher pneus a serem movidos.
   */
  TIRE_RELOCATION,
  /**
   * Inputs de KM durante o processo de solicitação de assistência.
   */
  ROADSIDE_ASSISTANCE,
  /**
   * Inputs de KM durante o processo de transferência de veiculo.
   */
  VEHICLE_TRANSFER,
  /**
   * Inputs de KM durante o processo de criacão de ordem de serviço.
   */
  WORK_ORDER_CREATION
}
