package br.com.fenlalin.prolog.commons.base

import android.content.Context

import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.exceptions.ProLogError
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.exceptions.ServerSideException
import br.com.fenlalin.prolog.commons.exceptions.http.ForbiddenException
import br.com.fenlalin.prolog.commons.exceptions.http.HttpException
import br.com.fenlalin.prolog.commons.exceptions.http.UnathorizedException
import br.com.fenlalin.prolog.commons.network.RestClient
import br.com.fenlalin.prolog.commons.util.AndroidUtils
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.login.AuthenticationFailedException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File
import java.net.URLConnection

/**
 * Base dos repositórios que falam com a API do ProLog: dá acesso aos serviços Retrofit
 * ([RestClient]), verifica a conexão e converte as respostas HTTP em corpo ou em exceção.
 */
abstract class BaseRepositorio {

    /**
     * O serviço Retrofit da interface [restClass], apontando para o endereço atual da API.
     */
    fun <T> getRestService(restClass: Class<T>): T = RestClient.getService(restClass)

    /**
     * Both forms compile to the same JVM signature taking a Context, so the extension needs its
     * own JVM name.
     */
    fun isThereInternetConnection(context: Context): Boolean = AndroidUtils.isNetworkAvailable(context)

    @JvmName("isThereInternetConnectionExt")
    fun Context.isThereInternetConnection(): Boolean = AndroidUtils.isNetworkAvailable(this)

    /**
     * @throws NoNetworkConnectionException se o aparelho estiver sem conexão.
     */
    @Throws(NoNetworkConnectionException::class)
    fun ensureNetworkConnection(context: Context) {
        if (!isThereInternetConnection(context)) {
            throw NoNetworkConnectionException()
        }
    }

    /**
     * Retorna o corpo de uma resposta de sucesso (2xx); qualquer outra resposta vira a exceção que a
     * representa (ver [createException]).
     */
    @Throws(Exception::class)
    fun <T> handleResponse(response: Response<T>): T {
        // Only 2xx reaches here; a 2xx with no body yields null despite the non-null return type.
        if (response.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            return response.body() as T
        }
        throw createException(response)
    }

    /**
     * Same JVM signature clash as the member version, hence the distinct JVM name.
     */
    @JvmName("handleResponseExt")
    @Throws(Exception::class)
    fun <T> Response<T>.handleResponse(): T = handleResponse(this)

    /**
     * Como [handleResponse], para as respostas cujo erro vem no formato [ProLogError] com um código
     * de negócio (ex.: tipo de aferição não suportado).
     */
    @Throws(Exception::class)
    fun <T> handleResponseProLogErrorAware(response: Response<T>): T? {
        if (response.isSuccessful) {
            return response.body()
        }
        throw createException(response)
    }

    /**
     * A parte de um envio multipart com o conteúdo da imagem [file], com o nome de campo [partName]
     * e o nome do arquivo; o tipo vem da extensão do arquivo (JPEG se não reconhecida).
     */
    fun createMultipartBodyForImage(file: File, partName: String): MultipartBody.Part {
        // Unknown extensions fall back to JPEG: a file named "foto" with no extension is sent as
        // image/jpeg.
        val mediaType = (URLConnection.guessContentTypeFromName(file.name) ?: "image/jpeg").toMediaTypeOrNull()
        return MultipartBody.Part.createFormData(partName, file.name, file.asRequestBody(mediaType))
    }

    /**
     * 401: credenciais erradas quando ainda não há sessão ([AuthenticationFailedException]), ou token
     * vencido ([UnathorizedException]); 403: [ForbiddenException]; corpo no formato [ProLogError]:
     * a exceção do seu código; 5xx: [ServerSideException]; demais: [HttpException] com o código.
     */
    private fun createException(response: Response<*>): Exception {
        val code = response.code()
        // 401 and 403 are decided before reading the error body, so their body is never parsed.
        if (code == UnathorizedException.HTTP_CODE) {
            // With no session yet, a 401 means the login itself was refused, not an expired token.
            return if (ProLogPrefs.estaLogado()) UnathorizedException() else AuthenticationFailedException()
        }
        if (code == ForbiddenException.HTTP_CODE) {
            return ForbiddenException()
        }
        // The error body can be read only once; a failure while reading it is treated as an empty
        // body.
        val errorBody = try {
            response.errorBody()?.string()
        } catch (e: Exception) {
            null
        }
        if (!errorBody.isNullOrBlank()) {
            try {
                val error = ProLogError.generateFromString(errorBody)
                // A parsed object with neither message nor a nonzero code carries no business
                // error, so HTTP mapping is used instead.
                if (error != null && (error.message != null || error.prologErrorCode != 0)) {
                    return ProLogExceptionMapper.mapByProLogErrorCode(error)
                }
            } catch (e: Exception) {
                // O corpo não é um ProLogError: segue para o mapeamento pelo código HTTP.
            }
        }
        // Any code of 500 or above becomes ServerSideException; everything else that is unmapped
        // keeps its HTTP code.
        return if (code >= 500) ServerSideException() else HttpException(code)
    }
}
