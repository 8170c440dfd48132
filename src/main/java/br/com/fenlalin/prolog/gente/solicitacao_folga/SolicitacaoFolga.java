package br.com.fenlalin.prolog.gente.solicitacao_folga;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;

import java.util.Date;

import org.parceler.Parcel;

/**
 * Um pedido de folga de um colaborador para uma data e um período ("MANHA", "TARDE", "NOITE" ou
 * "DIA_TODO"). O status começa "PENDENTE" e o supervisor o muda para "AUTORIZADA" ou "REJEITADA",
 * deixando sua justificativa.
 */
@Parcel
public class SolicitacaoFolga {
    /**
     * A field added here must also be written and read in SolicitacaoFolga$$Parcelable, at the
     * same position on both sides, or it is lost when parcelled.
     */
    public Long codigo;
    public Colaborador colaborador;
    public Colaborador colaboradorFeedback;
    public Date dataSolicitacao;
    public Date dataFolga;
    public Date dataFeedback;
    public String periodo;
    public String motivoFolga;
    public String justificativaFeedback;
    public String status;

    public void setColaboradorFeedback(final Colaborador colaboradorFeedback) {
        this.colaboradorFeedback = colaboradorFeedback;
    }

    public void setDataFeedback(final Date dataFeedback) {
        this.dataFeedback = dataFeedback;
    }
}
