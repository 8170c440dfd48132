/*
 * Shared base for the productivity reports. It passes the six report settings unchanged to
 * Relatorio, and it gives subclasses access to the productivity report repository.
 */
package br.com.fenlalin.prolog.entrega.produtividade.relatorios;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.relatorios.Relatorio;
import br.com.fenlalin.prolog.entrega.produtividade.relatorios.data.ProdutividadeRelatoriosRepositorio;

/**
 * Base dos relatórios de produtividade, com acesso ao repositório desses relatórios.
 */
public abstract class RelatorioProdutividade extends Relatorio {

    public RelatorioProdutividade(@NonNull final String title,
                              @Nullable final String subtitle,
                              @NonNull final String description,
                              @NonNull final String granularity,
                              final boolean hasPeriodo,
                              final boolean newReport) {
        super(title, subtitle, description, granularity, hasPeriodo, newReport);
    }

    @NonNull
    protected ProdutividadeRelatoriosRepositorio getRepositorio() {
        // Each call asks Injection again. Whether every call gets the same repository instance is
        // decided there, not here.
        return Injection.provideProdutividadeRelatoriosRepositorio();
    }
}
