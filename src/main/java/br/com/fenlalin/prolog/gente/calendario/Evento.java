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

    /** The day's list of the calendar names each event by its description. */
    @Override
    public String toString() {
        // Returns null when descricao is unset.
        return descricao;
    }
}
