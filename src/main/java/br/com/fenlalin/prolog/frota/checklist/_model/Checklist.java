package br.com.fenlalin.prolog.frota.checklist._model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.Duration;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;

import org.parceler.Parcel;

/**
 * Um checklist já realizado como o servidor o devolve (GET v2/checklists/{codChecklist} e os
 * faróis do dia): quem fez, quando, em qual veículo e as respostas de cada pergunta. tipo é 'S'
 * para saída e 'R' para retorno.
 */
@Parcel
public class Checklist {
    public Long codigo;
    public Long codModelo;
    public Colaborador colaborador;
    public Date data;
    public String placaVeiculo;
    public long kmAtualVeiculo;
    public char tipo;
    public long tempoRealizacaoCheckInMillis;
    public int qtdItensOk;
    public int qtdItensNok;
    public String observacao;
    public AssinaturaChecklistInsercao assinatura;
    public List<PerguntaRespostaChecklist> listRespostas;

    /**
     * No-argument constructor used by Checklist$$Parcelable.read, which then sets the public
     * fields.
     */
    public Checklist() {
    }

    @Nullable
    public String getObservacao() {
        return observacao;
    }

    @Nullable
    public AssinaturaChecklistInsercao getAssinatura() {
        return assinatura;
    }

    @Nullable
    public String getUrlImagemAssinatura() {
        // Returns null when there is no signature, instead of dereferencing it.
        return assinatura != null ? assinatura.getUrlImagemAssinatura() : null;
    }

    /**
     * O tempo que o colaborador levou para realizar o checklist, em horas, minutos e segundos.
     */
    @NonNull
    public String getTempoRealizacaoAsString(@NonNull final Context context) {
        // The millis are truncated to whole seconds before formatting. For example, 90 500 ms
        // becomes a Duration of 90 seconds.
        final Duration duration = new Duration(TimeUnit.MILLISECONDS.toSeconds(tempoRealizacaoCheckInMillis));
        return context.getString(R.string.text_checklist_tempo_realizacao, duration.toHourMinuteSecondFormat());
    }
}
