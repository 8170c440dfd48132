/*
 * Holds an empty event type, BtnNewProcess, posted on ProLogBus by EnvioConfirmadoFragment.
 */
package br.com.fenlalin.prolog.commons.ui.fragments.dialog;

public class EnvioConfirmadoFragmentEvents {
    public static class BtnNewProcess {
    }
}
