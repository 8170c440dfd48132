package br.com.fenlalin.prolog.commons.data

import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilterDto
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GroupRepositoryImpl : BaseRepositorio(), GroupRepository {

    /**
     * Faz uma requisição assíncrona para o endpoint api/v3/companies/filters/, caso o aparelho
     * não possua internet é lançada uma exceção
     */
    override suspend fun getFilterAsync(): Deferred<List<GroupFilterDto>> =
        withContext(Dispatchers.IO) {
            // The internet check runs inside async, so NoNetworkConnectionException surfaces when
            // the Deferred is awaited, not when this function returns.
            async {
                // Verifica se a conexão com a internet está ativa, se não estiver, lança uma exceção
                if (!isThereInternetConnection(ProLogApplication.context))
                    throw NoNetworkConnectionException()
                // The Retrofit call is made inside the IO context, and its Response is passed to
                // handleResponse.
                handleResponse(getRestService(GroupRest::class.java).getFilterAsync())
            }
        }
}
