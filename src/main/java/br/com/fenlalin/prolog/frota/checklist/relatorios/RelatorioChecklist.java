/*
 * Base class for the checklist reports in this package. It forwards their six descriptive values
 * to Relatorio and gives subclasses the repository they query in getReport.
 */
package br.com.fenlalin.prolog.frota.checklist.relatorios;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.relatorios.Relatorio;
import br.com.fenlalin.prolog.frota.checklist.relatorios.data.ChecklistRelatorioRepositorio;

public abstract class RelatorioChecklist extends Relatorio {

    /**
     * Package-private, so subclasses must live in this package.
     */
    RelatorioChecklist(final String title,
                       final String subtitle,
                       final String description,
                       final String granularity,
                       final boolean hasPeriodo,
                       final boolean newReport) {
        super(title, subtitle, description, granularity, hasPeriodo, newReport);
    }

    protected ChecklistRelatorioRepositorio getRepositorio() {
        // Asks Injection on every call; no reference is kept in the report.
        return Injection.provideChecklistRelatorioRepositorio();
    }
}
