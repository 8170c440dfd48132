package br.com.fenlalin.prolog.dashboard.data

import br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido
import br.com.fenlalin.prolog.dashboard.model.base.DashboardComponent

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

/**
 * Resultado da requisição de um componente: contém o componente obtido ou o erro ocorrido,
 * junto com o resumo do componente requisitado.
 */
class DashboardComponentRequest private constructor(
        val throwable: Throwable?,
        /**
         * DashboardComponent que foi obtido com sucesso pela classe responsável por essa parte.
         */
        val dashboardComponent: DashboardComponent?,
        /**
         * Resumo do componente que foi baixado.
         */
        val dashboardComponentResumido: DashboardComponentResumido,
        /**
         * Indica se o componente foi baixado com sucesso, se estão sendo baixado ou se houve erro.
         */
        @State var componentState: String) {

    /**
     * Only SUCCESS counts, so LOADING and ERROR both read false. componentState is a var, so this
     * value can change after construction.
     */
    val isSuccessful: Boolean
        get() = State.SUCCESS == componentState

    val codigoComponente: Int
        get() = dashboardComponentResumido.codigoComponente

    val tituloComponente: String
        get() = dashboardComponentResumido.titulo

    /**
     * Throws NullPointerException when the summary has no subtitle.
     */
    val subtituloComponente: String
        get() = dashboardComponentResumido.subtitulo!!

    companion object {

        /**
         * In an error result dashboardComponent is always null and throwable is set.
         */
        @JvmStatic
        fun error(throwable: Throwable, dashboardComponentResumido: DashboardComponentResumido): DashboardComponentRequest {
            return DashboardComponentRequest(throwable, null, dashboardComponentResumido, State.ERROR)
        }

        /**
         * In a success result throwable is always null and the component is set.
         */
        @JvmStatic
        fun success(dashboardComponent: DashboardComponent,
                    dashboardComponentResumido: DashboardComponentResumido): DashboardComponentRequest {

            return DashboardComponentRequest(null,
                    dashboardComponent,
                    dashboardComponentResumido,
                    State.SUCCESS)
        }
    }

    /**
     * SOURCE retention means the annotation only documents the allowed values. Nothing checks
     * componentState at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class State {
        companion object {
            /**
             * Indica que houve um erro ao baixar o componente.
             */
            const val ERROR = "ERROR"

            /**
             * Indica que o componente foi baixado com sucesso.
             */
            const val SUCCESS = "SUCCESS"

            /**
             * Indica que o componente está sendo baixado.
             */
            const val LOADING = "LOADING"
        }
    }
}
