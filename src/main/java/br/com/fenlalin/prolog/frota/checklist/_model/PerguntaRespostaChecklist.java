/*
 * Parcelable view of one answered question. It exposes the question's NOK alternatives and media
 * as adapter lists, and decides whether the answer was OK from the alternatives' selected flags.
 */
package br.com.fenlalin.prolog.frota.checklist._model;

import java.util.ArrayList;
import java.util.List;

import br.com.fenlalin.prolog.frota.checklist.AlternativaAdapter;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;

import org.parceler.Parcel;

/**
 * Uma pergunta de um checklist já realizado com as alternativas NOK dela; a pergunta foi
 * respondida OK quando nenhuma alternativa foi marcada.
 */
@Parcel
public class PerguntaRespostaChecklist {
    public Long codigo;
    public int ordemExibicao;
    public String pergunta;
    public boolean singleChoice;
    public String url;
    public List<AlternativaChecklist> alternativasResposta;
    public List<MidiaResposta> midias;

    public PerguntaRespostaChecklist() {
    }

    public String getPergunta() {
        return pergunta;
    }

    /**
     * Null or empty alternatives count as OK, and one selected alternative makes it NOK; with
     * flags false, true, false, the loop returns false at the second.
     */
    public boolean isRespondeuOk() {
        if (alternativasResposta != null) {
            for (final AlternativaChecklist alternativa : alternativasResposta) {
                if (alternativa.selected) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds a new list on each call, never null, so callers can change it without touching
     * alternativasResposta.
     */
    public List<AlternativaAdapter> getAlternativasAdapter() {
        return alternativasResposta != null
                ? new ArrayList<>(alternativasResposta)
                : new ArrayList<>();
    }

    public List<MediaChecklistItemAdapter> getMidias() {
        return midias != null
                ? new ArrayList<>(midias)
                : new ArrayList<>();
    }
}
