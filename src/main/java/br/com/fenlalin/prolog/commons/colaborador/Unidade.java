package br.com.fenlalin.prolog.commons.colaborador;

import android.content.Context;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

import java.util.List;

import org.parceler.Parcel;

/**
 * Representa uma unidade (filial) de uma regional. Uma unidade pode ter zero ou mais equipes.
 * <p>
 * codigo: identificador da unidade
 * nome: nome, ex: Sapucaia
 * codRegionalPertencente: código da regional da unidade
 * equipes: lista de equipes da unidade
 */
@Parcel
public class Unidade implements ClickToSelectEditText.Listable {

    /**
     * Código da unidade artificial 'Todas'. Nenhuma unidade real pode usar -1.
     */
    private static final Long CODIGO_UNIDADE_TODAS = -1L;

    public Long codigo;
    public String nome;
    public Long codRegionalPertencente;
    public List<Equipe> equipes;

    public Unidade(final String nome) {
        this.nome = nome;
    }

    //Construtor vazio é necessario por causa da biblioteca Parceler
    public Unidade() {
    }

    /**
     * Cria uma Unidade default 'Todas' para ser usada nos filtros que usam unidade.
     *
     * @param descricaoTodas descrição da Unidade Todas (ex: "Todas")
     */
    public static Unidade createDefaultUnidadeTodas(final String descricaoTodas) {
        // The unit is marked only by codigo -1. isUnidadeTodas ignores the name, so any
        // description works.
        final Unidade unidade = new Unidade(descricaoTodas);
        unidade.codigo = CODIGO_UNIDADE_TODAS;
        return unidade;
    }

    /**
     * An empty list returns true.
     */
    public static boolean notContainsUnidadeTodas(final List<Unidade> unidades) {
        for (int i = 0; i < unidades.size(); i++) {
            if (isUnidadeTodas(unidades.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares by codigo, not by reference, so a parceled copy still counts. A unit with null
     * codigo is not 'Todas'.
     */
    public static boolean isUnidadeTodas(final Unidade unidade) {
        return CODIGO_UNIDADE_TODAS.equals(unidade.codigo);
    }

    /**
     * dado uma listagem e um código, varre a listagem até encontrar a unidade com
     * o mesmo código, caso encontre, retorna a unidade correspondente, caso contrário, retorna null
     */
    public static Unidade getByCodigo(final List<Unidade> unidades, final Long codUnidade) {
        for (int i = 0; i < unidades.size(); i++) {
            // Every unit in the list must have a non-null codigo, or this throws
            // NullPointerException. The first match wins. A null codUnidade matches nothing.
            if (unidades.get(i).codigo.equals(codUnidade)) {
                return unidades.get(i);
            }
        }
        return null;
    }

    public Long getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    @Override
    public String getLabel(final Context context) {
        // The label is nome, which may be null.
        return this.toString();
    }

    @Override
    public boolean enabled() {
        return true;
    }

    @Override
    public String toString() {
        return nome;
    }
}
