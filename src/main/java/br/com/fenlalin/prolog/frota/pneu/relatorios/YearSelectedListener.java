package br.com.fenlalin.prolog.frota.pneu.relatorios;

/**
 * Callback notified with the year the user picked, passed as a plain int.
 */
public interface YearSelectedListener {
    /**
     * Este método deve ser executado quando um ano for escolhido.
     */
    void onYearSelected(int year);
}
