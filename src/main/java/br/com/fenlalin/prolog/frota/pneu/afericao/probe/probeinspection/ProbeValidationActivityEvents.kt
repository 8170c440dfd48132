package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection

/**
 * Events sent by this activity for the fragment to handle.
 */
class ProbeValidationActivityEvents {

    /**
     * Quando o componente [ActionBar] chama o callback para voltar para a tela anterior
     */
    class OnSupportNavigateUp
}
