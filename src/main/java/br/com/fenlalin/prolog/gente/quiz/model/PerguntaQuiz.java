package br.com.fenlalin.prolog.gente.quiz.model;

import br.com.fenlalin.prolog.commons.questoes.Alternativa;

import java.util.List;

import org.parceler.Parcel;

/**
 * Uma pergunta de um {@link ModeloQuiz}. Conforme o {@link #tipo} ("SINGLE_CHOICE",
 * "MULTIPLE_CHOICE" ou "ORDERING") as alternativas são {@link AlternativaEscolhaQuiz} ou
 * {@link AlternativaOrdenamentoQuiz}.
 */
@Parcel
public class PerguntaQuiz {
    public Long codigo;
    public String pergunta;
    public String urlImagem;
    public String tipo;
    public int ordemExibicao;
    public List<Alternativa> alternativas;
    /**
     * Preenchido por {@link Quiz#marcaSeAcertouErrou()} depois do envio, ou vindo do servidor num
     * quiz já realizado.
     */
    public boolean acertou;

    /**
     * Uma pergunta de escolha está certa quando cada alternativa foi marcada se, e só se, é
     * correta; uma de ordenamento, quando cada alternativa está na posição correta. Sem
     * alternativas, ou de outro tipo, não conta como acerto.
     */
    public boolean acertouResposta() {
        // A null tipo fails even when the alternativas would match. Otherwise the class of each
        // alternative decides, not the value of tipo.
        if (alternativas == null || alternativas.isEmpty() || tipo == null) {
            return false;
        }
        for (final Alternativa alternativa : alternativas) {
            if (alternativa instanceof AlternativaEscolhaQuiz) {
                final AlternativaEscolhaQuiz escolha = (AlternativaEscolhaQuiz) alternativa;
                // Both a marked wrong alternative and an unmarked correct one make the whole
                // pergunta wrong.
                if (escolha.selecionada != escolha.correta) {
                    return false;
                }
            } else if (alternativa instanceof AlternativaOrdenamentoQuiz) {
                final AlternativaOrdenamentoQuiz ordenamento = (AlternativaOrdenamentoQuiz) alternativa;
                if (ordenamento.ordemSelecionada != ordenamento.ordemCorreta) {
                    return false;
                }
            } else {
                // A plain Alternativa can never be right, so one of them fails the whole pergunta.
                return false;
            }
        }
        return true;
    }
}
