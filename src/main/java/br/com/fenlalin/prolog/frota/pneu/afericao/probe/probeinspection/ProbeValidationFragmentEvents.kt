package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection

/**
 * Events sent by this fragment for the activity to handle.
 */
class ProbeValidationFragmentEvents {

    /**
     * Quando o botão de conectar o probe é clicado
     */
    class OnBtnConnectProbeClicked
}
