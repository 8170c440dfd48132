/*
 * Holds a pair of codes, a training code and a function code, set either field by field or through
 * the two-argument constructor.
 */
package br.com.fenlalin.prolog.gente.treinamento.model;

public class RestricaoTreinamento {
    public Long codTreinamento;
    public Long codFuncao;

    public RestricaoTreinamento() {
    }

    public RestricaoTreinamento(Long codTreinamento, Long codFuncao) {
        this.codTreinamento = codTreinamento;
        this.codFuncao = codFuncao;
    }
}
