package br.com.fenlalin.prolog.commons.colaborador;

import android.content.Context;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

import java.util.List;

import org.parceler.Parcel;

/**
 * Representa a regional de um colaborador. Uma regional pode ter zero ou mais unidades.
 *
 * codigo: identificador da regional
 * nome: nome, ex: Barra Da Tijuca
 * listUnidade: lista de unidades
 */
@Parcel
public class Regional implements ClickToSelectEditText.Listable {

    /**
     * Sentinel code for the artificial 'Todas' regional. No real regional may use -1, or the
     * checks below would treat it as 'Todas'.
     */
    private static final Long CODIGO_REGIONAL_TODAS = -1L;

    public Long codigo;
    public String nome;
    public List<Unidade> listUnidade;

    public Regional(Long codigo, String nome, List<Unidade> listUnidade) {
        this.codigo = codigo;
        this.nome = nome;
        this.listUnidade = listUnidade;
    }

    /**
     * codigo and listUnidade stay null. The static lookups below call codigo.equals and
     * listUnidade.size, so they require both to be set.
     */
    public Regional(String nome) {
        this.nome = nome;
    }

    //Construtor vazio é necessario por causa da biblioteca Parceler
    public Regional() {
    }

    /**
     * Cria uma Regional default 'Todas' para ser usada nos filtros que usam regional, as suas
     * unidades são a união de todas as unidades de todas as demais regionais.
     * @param descricaoTodas descrição da Regional Todas (ex:"Todas as Regionais")
     * @param todasAsUnidades todas as unidades do banco de dados
     */
    public static Regional createDefaultRegionalTodas(
            final String descricaoTodas,
            final List<Unidade> todasAsUnidades) {
        return new Regional(CODIGO_REGIONAL_TODAS, descricaoTodas, todasAsUnidades);
    }

    public static boolean notContainsRegionalTodas(final List<Regional> regionais) {
        return !containsRegionalTodas(regionais);
    }

    /**
     * Every element must have a non-null codigo, or this throws NullPointerException. An empty
     * list returns false.
     */
    public static boolean containsRegionalTodas(final List<Regional> regionais) {
        for (int i = 0; i < regionais.size(); i++) {
            if (regionais.get(i).codigo.equals(CODIGO_REGIONAL_TODAS)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Requires regional and its codigo to be non-null.
     */
    public static boolean isRegionalTodas(final Regional regional) {
        return regional.codigo.equals(CODIGO_REGIONAL_TODAS);
    }

    public Long getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    public List<Unidade> getListUnidade() {
        return listUnidade;
    }

    @Override
    public String getLabel(final Context context) {
        // Context is ignored. The label is nome via toString.
        return this.toString();
    }

    /**
     * Dado o código da unidade, pesquisa na lista de regionais a regional que tenha a unidade e a
     * retorna. Caso não encontre, retorna NULL
     */
    public static Unidade getUnidadeByCodigo(final List<Regional> regionais,
                                             final Long codUnidade) {
        // Returns the first match in list order. If the 'Todas' regional comes first, the unit is
        // found there. Every regional needs a non-null listUnidade, and every unit a non-null
        // codigo.
        for (int i = 0; i < regionais.size(); i++) {
            List<Unidade> listUnidade = regionais.get(i).listUnidade;
            for (int j = 0; j < listUnidade.size(); j++) {
                if (listUnidade.get(j).codigo.equals(codUnidade)) {
                    return listUnidade.get(j);
                }
            }
        }

        return null;
    }

    /**
     * dado uma listagem e um código, varre a listagem até encontrar a regional com
     * o mesmo código, caso encontre, retorna a regional correspondente, caso contrário, retorna null
     */
    public static Regional getByCodigo(
            final List<Regional> regionais,
            final Long codRegional) {
        // A null codRegional never matches, because equals(null) is false, so it returns null.
        for (int i = 0; i < regionais.size(); i++) {
            if (regionais.get(i).codigo.equals(codRegional)) {
                return regionais.get(i);
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return nome;
    }

    @Override
    public boolean enabled() {
        // Every regional is selectable, including 'Todas'.
        return true;
    }
}
