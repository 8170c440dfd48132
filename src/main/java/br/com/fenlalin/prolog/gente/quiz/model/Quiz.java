package br.com.fenlalin.prolog.gente.quiz.model;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

/**
 * Um quiz respondido por um colaborador: uma instância de um {@link ModeloQuiz}, com as perguntas
 * e as alternativas escolhidas, feita numa data e hora.
 */
@Parcel
public class Quiz {
    public Long codigo;
    public Long codModeloQuiz;
    public String nome;
    public Colaborador colaborador;
    public List<PerguntaQuiz> perguntas;
    public Date dataHoraRealizacao;
    public long tempoRealizacaoInMillis;
    public int qtdRespostasCorretas;
    public int qtdRespostasErradas;
    public boolean aprovado;

    /**
     * Marca em cada pergunta se ela foi acertada, para a tela de detalhes pintar as respostas.
     */
    public void marcaSeAcertouErrou() {
        // Without perguntas there is nothing to mark.
        if (perguntas == null) {
            return;
        }
        for (final PerguntaQuiz pergunta : perguntas) {
            // The value is recomputed from each pergunta's alternativas, replacing any acertou
            // received from the server. The quiz totals and aprovado stay untouched.
            pergunta.acertou = pergunta.acertouResposta();
        }
    }
}
