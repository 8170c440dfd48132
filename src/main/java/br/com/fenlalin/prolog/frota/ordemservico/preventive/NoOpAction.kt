package br.com.fenlalin.prolog.frota.ordemservico.preventive

/**
 * Ação vazia, sem nenhum efeito.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Used where a click callback is required but nothing should happen.
     */
    override fun invoke() {

    }
}
