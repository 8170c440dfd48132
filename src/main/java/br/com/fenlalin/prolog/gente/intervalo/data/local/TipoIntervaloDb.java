/*
 * Persists each unit's break types so marks can be made with no connection; a row is identified by
 * type code plus unit code, and its durations are kept as whole seconds.
 */
package br.com.fenlalin.prolog.gente.intervalo.data.local;

import br.com.fenlalin.prolog.database.dbflow.ProLogDbFlowDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Um tipo de intervalo de uma unidade, salvo para as marcações sem internet. A chave é o par
 * codigo e codUnidade.
 */
@Table(database = ProLogDbFlowDatabase.class)
public class TipoIntervaloDb extends BaseModel {

    @PrimaryKey
    Long codigo;

    /**
     * Second half of the composite key: the same codigo can be stored once per unit, and a row is
     * replaced only when both codigo and codUnidade match.
     */
    @PrimaryKey
    Long codUnidade;

    @Column
    String nome;

    /**
     * Holds the icon's text name, not a drawable id; Icone.fromString maps it back, and any name
     * it does not know, null included, becomes PADRAO.
     */
    @Column
    String nomeIcone;

    /**
     * Primitive long, so an unset value reads as 0, never null; for example 900 means 15 minutes.
     */
    @Column
    long tempoRecomendadoSegundos;

    /** Horário no formato HH:mm:ss. */
    @Column
    String horarioSugerido;

    /**
     * Also in seconds and also 0 when never set.
     */
    @Column
    long tempoLimiteEstouroSegundos;

    @Column
    boolean tipoJornada;

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(final Long codigo) {
        this.codigo = codigo;
    }

    public Long getCodUnidade() {
        return codUnidade;
    }

    public void setCodUnidade(final Long codUnidade) {
        this.codUnidade = codUnidade;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(final String nome) {
        this.nome = nome;
    }

    public String getNomeIcone() {
        return nomeIcone;
    }

    public void setNomeIcone(final String nomeIcone) {
        this.nomeIcone = nomeIcone;
    }

    public long getTempoRecomendadoSegundos() {
        return tempoRecomendadoSegundos;
    }

    public void setTempoRecomendadoSegundos(final long tempoRecomendadoSegundos) {
        this.tempoRecomendadoSegundos = tempoRecomendadoSegundos;
    }

    public String getHorarioSugerido() {
        return horarioSugerido;
    }

    public void setHorarioSugerido(final String horarioSugerido) {
        this.horarioSugerido = horarioSugerido;
    }

    public long getTempoLimiteEstouroSegundos() {
        return tempoLimiteEstouroSegundos;
    }

    public void setTempoLimiteEstouroSegundos(final long tempoLimiteEstouroSegundos) {
        this.tempoLimiteEstouroSegundos = tempoLimiteEstouroSegundos;
    }

    public boolean isTipoJornada() {
        return tipoJornada;
    }

    public void setTipoJornada(final boolean tipoJornada) {
        this.tipoJornada = tipoJornada;
    }
}
