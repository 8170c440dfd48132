/*
 * Runs each login-related REST call off the main thread and hands back its result as a Deferred.
 * Every method follows one pattern: switch to Dispatchers.IO, start an async block, check
 * connectivity, then get a LoginRest client from BaseRepositorio and pass the call's response to
 * handleResponse. With no connection, the block throws NoNetworkConnectionException and no request
 * is made. The methods share no state, and no call order is needed.
 */
package br.com.fenlalin.prolog.login.data

import android.content.Context
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.colaborador.Autenticacao
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.login.LoginHolder
import br.com.fenlalin.prolog.login.model.LoginRequest
import br.com.fenlalin.prolog.login.model.UserLoginDto
import br.com.fenlalin.prolog.login.model.UserLoginSsoDto
import br.com.fenlalin.prolog.login.modules.LockedModulesDto
import br.com.fenlalin.prolog.login.updatePassword.model.UpdatePasswordDto
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Connectivity checks, client creation and response handling come from BaseRepositorio; this class
 * only chooses which LoginRest call to make.
 */
class LoginRepositorioImpl : BaseRepositorio(), LoginRepositorio {

    override suspend fun updateCredentialsAsync(context: Context,
                                                updatePasswordDto: UpdatePasswordDto): Deferred<SuccessResponse> = withContext(Dispatchers.IO) {
        // Because async is a child of the withContext scope, the suspend call returns only once
        // the request has finished, so the returned Deferred is already complete, and an exception
        // thrown inside it also comes out of this call.
        return@withContext async {
            // Checking first means an offline device fails at once with a typed exception rather
            // than a network error.
            if (isThereInternetConnection(context)) {
                getRestService(LoginRest::class.java).run {
                    return@run handleResponse(updateCredentials(updatePasswordDto))
                }
            } else {
                throw NoNetworkConnectionException()
            }
        }
    }

    /**
     * Sends cpf and dataNascimento to verifyLoginOld exactly as given, with no formatting or
     * checks here.
     */
    override suspend fun verifyLoginAsyncOld(context: Context, cpf: Long, dataNascimento: String): Deferred<Autenticacao> = withContext(Dispatchers.IO) {
        return@withContext async {
            if (isThereInternetConnection(context)) {
                getRestService(LoginRest::class.java).run {
                    return@run handleResponse(verifyLoginOld(cpf, dataNascimento))
                }
            } else {
                throw NoNetworkConnectionException()
            }
        }
    }


    override suspend fun verifyLoginAsync(context: Context, user: UserLoginDto): Deferred<Autenticacao> = withContext(Dispatchers.IO) {
        return@withContext async {
            if (isThereInternetConnection(context)) {
                getRestService(LoginRest::class.java).run {
                    return@run handleResponse(verifyLogin(user))
                }
            } else {
                throw NoNetworkConnectionException()
            }
        }
    }

    /**
     * Same flow as verifyLoginAsync, but for a single sign-on payload.
     */
    override suspend fun verifyLoginSsoAsync(context: Context, sso: UserLoginSsoDto): Deferred<Autenticacao> = withContext(Dispatchers.IO) {
        return@withContext async {
            if (isThereInternetConnection(context)) {
                getRestService(LoginRest::class.java).run {
                    return@run handleResponse(verifyLoginSso(sso))
                }
            } else {
                throw NoNetworkConnectionException()
            }
        }
    }

    override suspend fun getLoginHolderAsync(context: Context, loginRequest: LoginRequest): Deferred<LoginHolder> = withContext(Dispatchers.IO) {
        return@withContext async {
            if (isThereInternetConnection(context)) {
                getRestService(LoginRest::class.java).run {
                    return@run handleResponse(getLoginHolder(loginRequest))
                }
            } else {
                throw NoNetworkConnectionException()
            }
        }
    }

    override suspend fun getLockedModulesAsync(): Deferred<LockedModulesDto> = withContext(Dispatchers.IO) {
        return@withContext async {
            // No Context is passed to this method, so the connectivity check uses the
            // application-wide context.
            val context = ProLogApplication.getContext()
            if (isThereInternetConnection(context)) {
                getRestService(LoginRest::class.java).run {
                    return@run handleResponse(getLockedModules())
                }
            } else {
                throw NoNetworkConnectionException()
            }
        }
    }
}
