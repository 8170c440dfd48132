package br.com.fenlalin.prolog.frota.ordemservico.OLD;

import br.com.fenlalin.prolog.frota.checklist._model.PerguntaRespostaChecklist;

import java.util.Date;

import org.parceler.Parcel;

/**
 * Um item de ordem de serviço (modelo antigo) como o farol do checklist o recebe: a pergunta do
 * checklist com a alternativa apontada e quando o apontamento foi feito.
 */
@Parcel
public class ItemOrdemServico {
    public PerguntaRespostaChecklist pergunta;
    public Date dataApontamento;

    /**
     * Parceler builds the object through this public no-argument constructor, then fills the
     * public fields.
     */
    public ItemOrdemServico() {
    }
}
