package br.com.fenlalin.prolog.frota.veiculo.cadastro.model

/**
 * Classe utilizada para criação de um Veículo
 */
class VehicleCreateDto (
    /**
     * Código da empresa que está criando o veículo
     */
    var companyId: Long,
    /**
     * Código da regional onde o veículo ficará alocado
     */
    var groupId: Long,
    /**
     * Código da unidade onde o veículo ficará lotado
     */
    var branchOfficeId: Long,
    /**
     * Frota do veículo. Esse campo não é obrigatório
     */
    var fleetId: String?,
    /**
     * Placa do veículo
     */
    var licensePlate: String,
    /**
     * Código do tipo do veículo
     */
    var typeId: Long,
    /**
     * Kilometragem aferida no momento do cadastro
     */
    var currentOdometer: Long,
    /**
     * Número qualquer que um cliente possa querer adicionar como forma adicional de identificar o veículo
     */
    val additionalId: String?,
    /**
     * Código do modelo do veículo
     */
    var modelId: Long,
    /**
     * Indicativo se o veículo já saiu de fábrica com hubdometro ou não
     */
    var hasHubodometer: Boolean?)
