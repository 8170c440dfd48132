/*
 * Base class for the pneu reports. It hands the title, subtitle, description, granularity,
 * hasPeriodo and newReport to Relatorio in that order and gives subclasses access to their data
 * source.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.relatorios.Relatorio;
import br.com.fenlalin.prolog.frota.pneu.relatorios.data.PneuRelatorioRepositorio;

public abstract class RelatorioPneu extends Relatorio {

    public RelatorioPneu(final String title,
                         final String subtitle,
                         final String description,
                         final String granularity,
                         final boolean hasPeriodo,
                         final boolean newReport) {
        super(title, subtitle, description, granularity, hasPeriodo, newReport);
    }

    /**
     * Injection supplies the repository on every call rather than a field storing it, so it is not
     * among the values that the Parcelable wrappers write.
     */
    protected PneuRelatorioRepositorio getRepositorio() {
        return Injection.providePneuRelatorioRepositorio();
    }
}
