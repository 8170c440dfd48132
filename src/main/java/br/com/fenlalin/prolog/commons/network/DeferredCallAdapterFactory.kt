/*
 * Lets Retrofit service methods return a coroutine Deferred. get looks at the declared return type
 * and picks one of two adapters; each one enqueues the Call at once and completes a
 * CompletableDeferred from Retrofit's callback. Cancelling the Deferred is passed back to the Call
 * through a completion handler, while normal completion leaves the Call alone.
 */
package br.com.fenlalin.prolog.commons.network

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * [CallAdapter.Factory] para os métodos Retrofit que retornam [Deferred]:
 * - `Deferred<T>`: completa com o corpo de uma resposta 2xx, ou falha com [HttpException] nas
 *   demais respostas e com o erro de I/O quando a requisição falha;
 * - `Deferred<Response<T>>`: completa com a resposta, qualquer que seja o código HTTP.
 *
 * A requisição é enfileirada já na chamada do método; cancelar o [Deferred] cancela a requisição.
 */
class DeferredCallAdapterFactory private constructor() : CallAdapter.Factory() {

    /**
     * A null result tells Retrofit to try the next registered factory, so for example a Call<Foo>
     * return type falls through to the built-in adapters.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) {
            return null
        }
        // A raw Deferred with no type argument fails here with IllegalStateException when the
        // service is created.
        check(returnType is ParameterizedType) {
            "Deferred return type must be parameterized as Deferred<Foo> or Deferred<out Foo>"
        }
        // The upper bound turns Deferred<out Foo> into Foo. For Deferred<Response<List<Item>>>,
        // this gives Response<List<Item>>, and the branch below unwraps it once more to List<Item>
        // as the body type.
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) == Response::class.java) {
            check(responseType is ParameterizedType) {
                "Response must be parameterized as Response<Foo> or Response<out Foo>"
            }
            return ResponseCallAdapter<Any>(getParameterUpperBound(0, responseType))
        }
        return BodyCallAdapter<Any>(responseType)
    }

    private class BodyCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<T>> {
        override fun responseType() = responseType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            // The handler runs on every completion, but only a cancelled Deferred cancels the
            // underlying Call.
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    call.cancel()
                }
            }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // isSuccessful means a code from 200 to 299; the Deferred then completes with
                    // whatever body() returned.
                    if (response.isSuccessful) {
                        @Suppress("UNCHECKED_CAST")
                        deferred.complete(response.body() as T)
                    } else {
                        // The HttpException keeps the Response, so callers can read the status
                        // code and error body.
                        deferred.completeExceptionally(HttpException(response))
                    }
                }
            })
            return deferred
        }
    }

    private class ResponseCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<Response<T>>> {
        override fun responseType() = responseType

        override fun adapt(call: Call<T>): Deferred<Response<T>> {
            val deferred = CompletableDeferred<Response<T>>()
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    call.cancel()
                }
            }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Non-2xx responses also complete normally here, and only transport failures
                    // complete exceptionally.
                    deferred.complete(response)
                }
            })
            return deferred
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers such as RestClient write
         * DeferredCallAdapterFactory.create().
         */
        @JvmStatic
        fun create(): DeferredCallAdapterFactory = DeferredCallAdapterFactory()
    }
}
