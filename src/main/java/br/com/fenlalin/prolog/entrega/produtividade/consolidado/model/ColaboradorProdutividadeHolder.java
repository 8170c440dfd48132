/*
 * One function's group in the consolidated report: its funcao name plus the productivity entries
 * listed under it, as deserialized from the consolidated endpoint.
 */
package br.com.fenlalin.prolog.entrega.produtividade.consolidado.model;

import java.util.List;

public class ColaboradorProdutividadeHolder {

    public String funcao;
    public List<ColaboradorProdutividade> produtividades;

    @Override
    public String toString() {
        return "HolderColaboradorProdutividade{" +
                "funcao='" + funcao + '\'' +
                ", produtividades=" + produtividades +
                '}';
    }
}
