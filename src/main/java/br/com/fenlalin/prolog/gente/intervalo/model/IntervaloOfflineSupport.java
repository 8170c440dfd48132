package br.com.fenlalin.prolog.gente.intervalo.model;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;

import java.util.List;

/**
 * Dados que o servidor envia para que as marcações possam ser feitas sem internet: o estado da
 * versão local, a nova versão, o token da unidade, os tipos de intervalo e os colaboradores.
 */
public final class IntervaloOfflineSupport {
    public EstadoVersaoIntervalo estadoVersaoIntervalo;
    /**
     * Boxed and never initialised here, so the version and both lists may be null after parsing;
     * check before use.
     */
    public Long versaoDadosIntervalo;
    public String tokenSincronizacaoMarcacao;
    public List<TipoMarcacao> tiposIntervalo;
    public List<Colaborador> colaboradores;

    public EstadoVersaoIntervalo getEstadoVersaoIntervalo() {
        return estadoVersaoIntervalo;
    }
}
