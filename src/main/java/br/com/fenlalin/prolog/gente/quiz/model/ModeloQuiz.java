package br.com.fenlalin.prolog.gente.quiz.model;

import br.com.fenlalin.prolog.commons.colaborador.Cargo;
import br.com.fenlalin.prolog.gente.treinamento.model.Treinamento;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

/**
 * Um ModeloQuiz é a representação abstrata de um Quiz, ele representa as definições que serão
 * utilizadas para a criação de uma instância de Quiz (o Quiz respondido pelo colaborador em uma
 * data e hora específica.)
 */
@Parcel
public class ModeloQuiz {
    public Long codigo;
    public Date dataHoraAbertura;
    public List<PerguntaQuiz> perguntas;
    public Treinamento materialApoio;
    public List<Cargo> funcoesLiberadas;
    /**
     * A percentage value; the shown code does not check its range.
     */
    public double porcentagemAprovacao;
    public String nome;
    public Date dataHoraFechamento;
    public String descricao;
}
