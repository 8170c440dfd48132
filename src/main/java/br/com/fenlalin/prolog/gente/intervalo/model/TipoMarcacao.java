package br.com.fenlalin.prolog.gente.intervalo.model;

import br.com.fenlalin.prolog.commons.Duration;
import br.com.fenlalin.prolog.commons.colaborador.Cargo;
import br.com.fenlalin.prolog.commons.colaborador.Unidade;

import java.sql.Time;
import java.util.List;

import org.parceler.Parcel;

/**
 * Um tipo de intervalo (ou a jornada) que os colaboradores de certos cargos de uma unidade podem
 * marcar.
 */
@Parcel
public class TipoMarcacao {
    public Long codigo;
    public String nome;
    public Unidade unidade;
    /**
     * A null list and an empty list stay distinct when parcelled.
     */
    public List<Cargo> cargos;
    /**
     * Parcelled through Java serialization, not as a number.
     */
    public Time horarioSugerido;
    public Icone icone;
    public Duration tempoRecomendado;
    public Duration tempoLimiteEstouro;
    /** Indica se este tipo é a jornada de trabalho, e não um intervalo dentro dela. */
    public boolean tipoJornada;

    public Long getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }
}
