/*
 * Groups the reports shown under one named category, keeps the pillar code the category was built
 * for, and counts how many of those reports are flagged as new.
 */
package br.com.fenlalin.prolog.commons.relatorios;

import java.util.List;

public final class CategoriaRelatorio {
    private final int codigoPilar;
    public String nome;
    public List<Relatorio> relatorios;

    CategoriaRelatorio(String nome, List<Relatorio> relatorios, int codigoPilar) {
        this.nome = nome;
        this.relatorios = relatorios;
        this.codigoPilar = codigoPilar;
    }

    /**
     * Walks relatorios, which must not be null, and counts the entries whose newReport is true; an
     * empty list gives 0.
     */
    public int getQtdNovosRelatorios() {
        int qtdNovosRelatorios = 0;
        for (Relatorio relatorio : relatorios) {
            if (relatorio.newReport) {
                qtdNovosRelatorios++;
            }
        }
        return qtdNovosRelatorios;
    }
}
