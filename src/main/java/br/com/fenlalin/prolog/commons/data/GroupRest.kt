package br.com.fenlalin.prolog.commons.data

import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilterDto
import retrofit2.Response
import retrofit2.http.GET

interface GroupRest {
    /**
     * Faz uma requisição assíncrona para o endpoint api/v3/companies/filters/
     * através do Retrofit, este método é uma suspensão
     */
    @GET(basePath)
    suspend fun getFilterAsync(): Response<List<GroupFilterDto>>

    /**
     * The path is relative, so Retrofit resolves it against the base URL of the configured
     * service.
     */
    companion object {
        private const val basePath = "api/v3/companies/filters/"
    }
}
