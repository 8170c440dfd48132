package br.com.fenlalin.prolog.commons

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.log.ProLogger

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel(), CoroutineScope {
    private val TAG = "BaseViewModel"
    /**
     * Coroutines run on the main thread, so the LiveData value setters and Compose state writes
     * below are done on that thread.
     */
    override val coroutineContext = Dispatchers.Main
    protected val jobs = ArrayList<Job>()
    /**
     * Errors sent through this handler reach the LiveData path via handleError, not
     * asyncTaskError.
     */
    val defaultBindingErrorHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }
    private val errorHappenedMutableLiveData = MutableLiveData<Event<Throwable>>()
    val doingAsyncOperationLiveData = MutableLiveData<Boolean>()
    var doingAsyncOperation by mutableStateOf(false)
    /**
     * Para ser usado com Jetpack Compose
     *
     * Campo que armazena uma possível exceção que ocorreu dentro de uma função async runAsync na ViewModel.
     */
    var asyncTaskError by mutableStateOf<AsyncTaskError?>(null)

    // LiveData que será observada e, quando alterada, mostrará um erro na tela do usuário.
    val errorHappenedObservable: LiveData<Event<Throwable>>
        get() = errorHappenedMutableLiveData

    // LiveData que diz se uma requisição está sendo feita ou não, para que as Views mostrem
    // um indicador de progresso, não permitam interação com o usuário etc.
    val doingAsyncOperationObservable: LiveData<Boolean>
        get() = doingAsyncOperationLiveData

    /**
     * Roda o codeToRun parâmetro passando em uma corrotina, criada pelo CoroutineScope em que o BaseViewModel
     * está na ViewModel, com o [errorHandler] injetado nela para caso de exceção.
     *
     * Irá adicionar a corrotina criada em [jobs] para cancelar em caso de [ViewModel.onCleared].
     */
    fun runAsync(errorHandler: CoroutineExceptionHandler, codeToRun: suspend CoroutineScope.() -> Unit) {
        jobs.add(launch(errorHandler) {
            codeToRun()
        })
    }

    /**
     * Roda o [codeToRun] parâmetro passando em uma corrotina, criada pelo CoroutineScope em que o BaseViewModel
     * está na ViewModel, com o [createDefaultJetpackComposeExceptionHandler] injetado nela para caso de exceção.
     *
     * Irá adicionar a corrotina criada em [jobs] para cancelar em caso de [ViewModel.onCleared].
     *
     * Caso alguma exceção ocorra dentro do bloco, a corrotina irá parar e qualquer erro será alocado na
     * [asyncTaskError] que, quando observada por algum [androidx.compose.runtime.Composable],
     * permite ao usuário dispensar o erro ou tentar executar novamente a função, ou seja,
     * executar novamente o código que deu errado.
     *
     * @param codeToRun a função que é chamada internamente dentro de uma outra função
     * runAsync(codeToRun), que pertence a um ViewModel que usa um estado do Compose para alocar
     * uma [AsyncTaskError] caso alguma exceção aconteça em [codeToRun].
     */
    fun runAsync(codeToRun: suspend CoroutineScope.() -> Unit) {
        // The handler keeps a reference to codeToRun so a retry re-launches the same block.
        jobs.add(launch(
            context = createDefaultJetpackComposeExceptionHandler(codeToRun)
        ) {
            // A previous error is cleared when a new run (including a retry) starts, so the error
            // UI goes away on retry.
            asyncTaskError = null
            codeToRun()
        })
    }

    /**
     * Trata os erros das corrotinas da ViewModel para mostrar na View, na tela do usuário.
     */
    internal fun handleError(throwable: Throwable) {
        ProLogger.e(TAG, "Error!", throwable)

        // The mapped exception is wrapped in Event so an observer handles it once, not again on
        // resubscription.
        errorHappenedMutableLiveData.value = Event(ProLogExceptionMapper.map(throwable))

        // Se a operação for concluída por causa do erro, então seta o doingAsyncOperation pra false.
        doingAsyncOperationLiveData.value = false
        // Both the LiveData flag and the Compose state are reset so either kind of screen stops
        // its progress indicator.
        doingAsyncOperation = false
    }

    // Ao finalizar a ViewModel, as corrotinas são canceladas.
    override fun onCleared() {
        super.onCleared()

        // Jobs are never removed from the list, so finished ones stay here too; cancelling a
        // completed job has no effect.
        jobs.forEach {
            if (!it.isCancelled) {
                it.cancel()
            }
        }
    }

    /**
     * Cria um [CoroutineExceptionHandler] que **_NÃO PODE SER USADO EM LiveData_**.
     *
     * Ele irá setar no [asyncTaskError] que é observado por um [androidx.compose.runtime.Composable],
     * o [AsyncTaskError] com a exceção já encapsulada.
     *
     * @param methodReferenceToRetry função que deu erro e agora será salva em [AsyncTaskError] para
     * que possa ser executada novamente.
     */
    private fun createDefaultJetpackComposeExceptionHandler(methodReferenceToRetry: suspend CoroutineScope.() -> Unit): CoroutineExceptionHandler {
        // Writes only Compose state, never LiveData, so screens observing errorHappenedObservable
        // do not see these errors.
        return CoroutineExceptionHandler { _, throwable ->
            asyncTaskError = AsyncTaskError(
                methodReferenceExecuted = {
                    runAsync(methodReferenceToRetry)
                },
                throwable = ProLogExceptionMapper.map(throwable)
            )
            doingAsyncOperation = false
        }
    }

    /**
     * This member extension is shadowed by ArrayList's own add, so calls like jobs.add(job)
     * resolve to the list method.
     */
    @Suppress("NOTHING_TO_INLINE")
    inline fun ArrayList<Job>.add(job: Job) {
        this.add(job)
    }
}
