package br.com.fenlalin.prolog.gente.intervalo.model;

import br.com.fenlalin.prolog.commons.network.ResponseWithCod;

/**
 * Resposta da inserção de uma marcação: o código gerado no servidor e o estado da versão dos dados
 * de controle de jornada que o app usou.
 */
public class ResponseIntervalo extends ResponseWithCod {
    /**
     * Tells the app after an insert whether its jornada data is out of date.
     */
    public EstadoVersaoIntervalo estadoVersaoIntervalo;
}
