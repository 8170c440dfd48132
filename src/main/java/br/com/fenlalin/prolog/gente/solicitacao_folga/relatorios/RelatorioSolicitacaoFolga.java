/*
 * Base class for leave-request reports: it passes its six display and behaviour settings straight
 * to Relatorio and gives each subclass access to the report repository.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.relatorios;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.relatorios.Relatorio;
import br.com.fenlalin.prolog.gente.solicitacao_folga.relatorios.data.SolicitacaoFolgaRelatorioRepositorio;

/**
 * Classe Abstrata para definir que um relatório pertencerá ao grupo de relatórios de solicitação
 * de folga.
 */
public abstract class RelatorioSolicitacaoFolga extends Relatorio {

    public RelatorioSolicitacaoFolga(String title,
                                     String subtitle,
                                     String description,
                                     String granularity,
                                     boolean hasPeriodo,
                                     boolean newReport) {
        super(title, subtitle, description, granularity, hasPeriodo, newReport);
    }

    /**
     * Looks the repository up through Injection on each call; no field keeps it, so subclasses
     * carry only their report settings.
     */
    protected SolicitacaoFolgaRelatorioRepositorio getRepositorio() {
        return Injection.provideSolicitacaoFolgaRelatorioRepositorio();
    }
}
