package br.com.fenlalin.prolog.login.model

/**
 * Classe usada para o POST da API da rota de buscar informação para o APP. Por ter que mandar o CPF
 * e a última versão que os dados estavam.
 */
data class LoginRequest(
        var cpf: Long,
        var versaoDadosIntervalo: Long?
)
