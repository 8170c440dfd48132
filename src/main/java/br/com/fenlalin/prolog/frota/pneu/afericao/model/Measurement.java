/*
 * Holds the values typed in or read from the gauge for one tyre, where a negative value means not
 * yet measured. It answers whether enough of them are filled in for a given measurement type.
 * isMedido is the single test for that rule, so a reading of exactly 0 counts as measured.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.log.ProLogger;

/**
 * Valores digitados ou lidos do aferidor para um pneu. -1 em um campo indica que ele ainda não foi
 * medido.
 */
public final class Measurement {
    public double sulcoExterno = -1;
    public double sulcoCentralExterno = -1;
    public double sulcoCentralInterno = -1;
    public double sulcoInterno = -1;
    public double pressao = -1;

    public void setAll(final double sulcoExterno,
                       final double sulcoCentralExterno,
                       final double sulcoCentralInterno,
                       final double sulcoInterno,
                       final double pressao) {
        this.sulcoExterno = sulcoExterno;
        this.sulcoCentralExterno = sulcoCentralExterno;
        this.sulcoCentralInterno = sulcoCentralInterno;
        this.sulcoInterno = sulcoInterno;
        this.pressao = pressao;
    }

    /**
     * Verdadeiro quando todas as medidas exigidas pelo tipo de medição foram feitas. Um pneu de 3
     * sulcos não tem o sulco central interno.
     */
    public boolean isMeasurementsOk(@NonNull final TipoMedicaoColetadaAfericao tipo,
                                    final boolean is3Sulcos) {
        // Any type other than SULCO and PRESSAO needs every tread depth and the pressure. Example:
        // with is3Sulcos true, depths 5, 5, -1 and 5, and pressao still -1, SULCO passes but the
        // default case fails.
        switch (tipo) {
            case SULCO:
                return isSulcosOk(is3Sulcos);
            case PRESSAO:
                return isMedido(pressao);
            default:
                return isSulcosOk(is3Sulcos) && isMedido(pressao);
        }
    }

    public boolean hasAtLeastOneMeasurementOk(final boolean is3Sulcos) {
        // The central inner depth counts only for tyres with four treads, matching isSulcosOk.
        return isMedido(sulcoExterno)
                || isMedido(sulcoCentralExterno)
                || (!is3Sulcos && isMedido(sulcoCentralInterno))
                || isMedido(sulcoInterno)
                || isMedido(pressao);
    }

    public void log(@NonNull final String tag) {
        // Writes all five values on one debug line, including the -1 of any field not yet
        // measured.
        ProLogger.d(tag, "Measurement: sulcoExterno=" + sulcoExterno
                + ", sulcoCentralExterno=" + sulcoCentralExterno
                + ", sulcoCentralInterno=" + sulcoCentralInterno
                + ", sulcoInterno=" + sulcoInterno
                + ", pressao=" + pressao);
    }

    private boolean isSulcosOk(final boolean is3Sulcos) {
        return isMedido(sulcoExterno)
                && isMedido(sulcoCentralExterno)
                && (is3Sulcos || isMedido(sulcoCentralInterno))
                && isMedido(sulcoInterno);
    }

    private static boolean isMedido(final double valor) {
        return valor >= 0;
    }
}
