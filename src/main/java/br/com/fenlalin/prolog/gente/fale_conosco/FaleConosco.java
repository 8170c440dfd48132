package br.com.fenlalin.prolog.gente.fale_conosco;

import androidx.annotation.StringDef;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

import org.parceler.Parcel;

/**
 * Uma reclamação ou sugestão enviada por um colaborador e, quando respondida, a resposta
 * (feedback) de quem a respondeu.
 */
@Parcel
public class FaleConosco {
    /**
     * FaleConosco$$Parcelable reads and writes these fields directly. A field added here is not
     * parcelled unless it is also added there, at the same position on both sides.
     */
    public Long codigo;
    @Categoria
    public String categoria;
    public String descricao;
    public Date data;
    public Colaborador colaborador;
    public Colaborador colaboradorFeedback;
    public Date dataFeedback;
    public String feedback;

    public void setData(final Date data) {
        this.data = data;
    }

    public void setColaborador(final Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    /**
     * SOURCE retention means only lint checks categoria against these values.
     */
    @StringDef({Categoria.RECLAMACAO, Categoria.SUGESTAO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Categoria {
        String RECLAMACAO = "RECLAMACAO";
        String SUGESTAO = "SUGESTAO";
    }
}
