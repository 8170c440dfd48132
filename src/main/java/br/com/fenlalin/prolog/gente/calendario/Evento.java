package br.com.fenlalin.prolog.gente.calendario;

import java.util.Date;

/**
 * Um evento do calendário do colaborador: o que é, quando e onde acontece.
 */
public class Evento {
    public Long codigo;
    public String descricao;
    public Date data;
    public String local;
}
