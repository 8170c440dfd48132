/*
 * Abstract base for the fale conosco reports: it forwards the six report settings unchanged to
 * Relatorio and lets subclasses fetch their data through getRepositorio.
 */
package br.com.fenlalin.prolog.gente.fale_conosco.relatorios;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.relatorios.Relatorio;
import br.com.fenlalin.prolog.gente.fale_conosco.relatorios.data.FaleConoscoRelatorioRepositorio;

abstract class RelatorioFaleConosco extends Relatorio {

    RelatorioFaleConosco(
            @NonNull String title,
            @Nullable String subtitle,
            @NonNull String description,
            @NonNull String granularity,
            boolean hasPeriodo,
            boolean newReport) {
        super(title, subtitle, description, granularity, hasPeriodo, newReport);
    }

    /**
     * Asks Injection for the repository on every call; nothing is kept in this class, so
     * subclasses call it where they need it.
     */
    protected FaleConoscoRelatorioRepositorio getRepositorio() {
        return Injection.provideFaleConoscoRelatorioRepositorio();
    }
}
