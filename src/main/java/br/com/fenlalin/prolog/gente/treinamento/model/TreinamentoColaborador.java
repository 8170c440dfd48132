package br.com.fenlalin.prolog.gente.treinamento.model;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;

import java.util.Date;

import org.parceler.Parcel;

/**
 * Classe que armazena as informações de quando um colaborador viu um treinamento.
 */
@Parcel
public class TreinamentoColaborador {
    /**
     * Código do treinamento que o colaborador acabou de ver
     */
    public Long codTreinamento;

    /**
     * Written to the parcel before codTreinamento; see TreinamentoColaborador$$Parcelable.
     */
    public Colaborador colaborador;

    public Date dataVisualizacao;
}
