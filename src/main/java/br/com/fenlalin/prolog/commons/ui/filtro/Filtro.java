package br.com.fenlalin.prolog.commons.ui.filtro;

import android.content.Context;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.StringUtils;

import java.util.Date;
import java.util.Locale;

import org.parceler.Parcel;

/**
 * Classe que contém informações que serão usadas para requisitar informações
 * de um servidor.
 *
 *
 */
@Parcel
public class Filtro {

    public static final String ALL = "%";

    //                     REGIONAIS
    public String nomeRegional;

    //                     UNIDADES
    public String nomeUnidade;

    //                      EMPRESAS
    public String nomeEmpresa;
    /**
     * Fields are read and written directly by Filtro$$Parcelable, so a new field must be added
     * there in the same position on both sides.
     */
    public Long codEmpresa;

    //                      FILTRO STATUS
    public boolean statusAtivo;

    //                      FILTRO DE ANALISE
    public boolean hasPeriodo;
    //Data inicial para a qual a query fará o filtro
    public long dataInicial;
    //Data final para a qual a query fará o filtro
    public long dataFinal;

    //                      EQUIPES FILTER
    public Long codEquipe;
    /**
     * Codes are boxed so that null means "none". The parcel wrapper keeps a null as null.
     */
    public Long codRegional;
    public String nomeEquipe;
    public Long codUnidade;
    /**
     * The selecionouTodas* flags make the description texts show a localized "all" label instead
     * of the stored name.
     */
    public boolean selecionouTodasEquipes;

    //                     PLACAS FILTER
    public boolean selecionouTodasPlacasVeiculos;
    public Long codTipoVeiculo;
    public String nomeTipoVeiculo;
    //desmembrar esta classe
    public String placaVeiculo;
    public boolean selecionouTodosTiposVeiculos;
    public Long codVeiculo;
    public String idFrota;

    //Utilizada para localização na filtragem de equipes
    public boolean selecionouTodasRegionais;
    /**
     * These two flags are read only for unidade granularity.
     */
    public boolean selecionouTodasUnidades;
    //Define o nível (regional, unidade ou equipe) usado na descrição da localização
    public String granularity;


    public String getGranularity() {
        return granularity;
    }

    public void setGranularity(final String granularity) {
        this.granularity = granularity;
    }

    public Long getCodEmpresa() {
        return codEmpresa;
    }

    public void setCodEmpresa(final Long codEmpresa) {
        this.codEmpresa = codEmpresa;
    }

    public String getNomeEmpresa() {
        return nomeEmpresa;
    }

    public void setNomeEmpresa(final String nomeEmpresa) {
        this.nomeEmpresa = nomeEmpresa;
    }

    public Long getCodRegional() {
        return codRegional;
    }

    public void setCodRegional(final Long codRegional) {
        this.codRegional = codRegional;
    }

    public String getNomeRegional() {
        return nomeRegional;
    }

    public void setNomeRegional(final String nomeRegional) {
        this.nomeRegional = nomeRegional;
    }

    public Long getCodUnidade() {
        return codUnidade;
    }

    public void setCodUnidade(final Long codUnidade) {
        this.codUnidade = codUnidade;
    }

    public String getNomeUnidade() {
        return nomeUnidade;
    }

    public void setNomeUnidade(final String nomeUnidade) {
        this.nomeUnidade = nomeUnidade;
    }

    public Long getCodEquipe() {
        return codEquipe;
    }

    public void setCodEquipe(final Long codEquipe) {
        this.codEquipe = codEquipe;
    }

    public String getNomeEquipe() {
        return nomeEquipe;
    }

    public void setNomeEquipe(final String nomeEquipe) {
        this.nomeEquipe = nomeEquipe;
    }

    public boolean isSelecionouTodasEquipes() {
        return selecionouTodasEquipes;
    }

    public void setSelecionouTodasEquipes(final boolean selecionouTodasEquipes) {
        this.selecionouTodasEquipes = selecionouTodasEquipes;
    }

    public boolean isHasPeriodo() {
        return hasPeriodo;
    }

    public void setHasPeriodo(final boolean hasPeriodo) {
        this.hasPeriodo = hasPeriodo;
    }

    public long getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(final long dataInicial) {
        this.dataInicial = dataInicial;
    }

    public long getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(final long dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Long getCodTipoVeiculo() {
        return codTipoVeiculo;
    }

    public void setCodTipoVeiculo(final Long codTipoVeiculo) {
        this.codTipoVeiculo = codTipoVeiculo;
    }

    public String getNomeTipoVeiculo() {
        return nomeTipoVeiculo;
    }

    public void setNomeTipoVeiculo(final String nomeTipoVeiculo) {
        this.nomeTipoVeiculo = nomeTipoVeiculo;
    }

    public boolean isSelecionouTodosTiposVeiculos() {
        return selecionouTodosTiposVeiculos;
    }

    public void setSelecionouTodosTiposVeiculos(final boolean selecionouTodosTiposVeiculos) {
        this.selecionouTodosTiposVeiculos = selecionouTodosTiposVeiculos;
    }

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public void setCodVeiculo(final Long codVeiculo) {
        this.codVeiculo = codVeiculo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public void setPlacaVeiculo(final String placaVeiculo) {
        this.placaVeiculo = placaVeiculo;
    }

    public String getIdFrota() {
        return idFrota;
    }

    public void setIdFrota(String idFrota) {
        this.idFrota = idFrota;
    }

    public boolean isSelecionouTodasPlacasVeiculos() {
        return selecionouTodasPlacasVeiculos;
    }

    public void setSelecionouTodasPlacasVeiculos(final boolean selecionouTodasPlacasVeiculos) {
        this.selecionouTodasPlacasVeiculos = selecionouTodasPlacasVeiculos;
    }

    /**
     * Cria um filtro com os filtrods padrão tais como granularidade unidade,
     * regionais do usuário etc..
     *
     * @return o filtro criado
     */
    public static Filtro createWithDefaultFilteringOptions(final boolean hasPeriodo) {
        // Unidade granularity makes the location text "regional/unidade". All the "all" flags stay
        // false, so the names from preferences are shown.
        final Filtro filtro = new Filtro();
        filtro.granularity = "unidade";
        filtro.hasPeriodo = hasPeriodo;
        filtro.codRegional = ProLogPrefs.getCodRegional();
        filtro.nomeRegional = ProLogPrefs.getNomeRegional();
        filtro.nomeUnidade = ProLogPrefs.getNomeUnidade();
        filtro.codUnidade = ProLogPrefs.getCodUnidade();
        return filtro;
    }

    /**
     * Método responsável por criar uma String formatada e já localizada que
     * descreve o pleriodo desse filtro
     *
     * @return uma string que descreve o periodo do filtro ou null se ele não
     * possuir um
     */
    public String createPeriodoStringIfExists(final Context context) {
        // When hasPeriodo is false this returns null even if dates are set. The dates are epoch
        // milliseconds, so dates never set (0) show the epoch date.
        if (hasPeriodo) {
            final Date dateInicial = new Date();
            dateInicial.setTime(dataInicial);
            final String strDataInicial = FormatUtils.dateFormat(dateInicial);
            final Date dateFinal = new Date();
            dateFinal.setTime(dataFinal);
            final String strDataFinal = FormatUtils.dateFormat(dateFinal);
            return context.getString(R.string.text_filtro_view_periodo, strDataInicial, strDataFinal);
        }
        return null;
    }

    /**
     * cria uma string que descreve o grupo no qual o filtro opera
     *
     * @return uma string que descreve o grupo no qual o filtro opera
     */
    public String createLocalStringIfExists(final Context context) {
        // A null granularity returns null, and so does any value other than regional, unidade or
        // equipe. Null names are formatted as the text "null". Example: unidade with names Sul and
        // Matriz gives "Sul/Matriz".
        if (granularity != null) {
            String regional;
            String unidade;
            String equipe;
            switch(granularity) {
                case "regional":
                    return nomeRegional;
                case "unidade":
                    regional = selecionouTodasRegionais
                            ? context.getString(R.string.text_commons_all_groups)
                            : nomeRegional;
                    unidade = selecionouTodasUnidades
                            ? context.getString(R.string.text_commons_todas_unidades)
                            : nomeUnidade;
                    return String.format(Locale.getDefault(), "%s/%s", regional, unidade);
                // Equipe granularity ignores selecionouTodasRegionais and selecionouTodasUnidades
                // and always uses the stored names.
                case "equipe":
                    regional = nomeRegional;
                    unidade = nomeUnidade;
                    equipe = selecionouTodasEquipes
                            ? context.getString(R.string.text_commons_todas_equipes)
                            : nomeEquipe;
                    return String.format(Locale.getDefault(),"%s/%s/%s", regional, unidade, equipe);
            }
        }
        return null;
    }

    /**
     * Cria uma string que descreve o tipo e placa do veículo
     *
     * @return uma string que descreve o tipo e placa do veículo
     */
    public String createVeiculoStringIfExists(final Context context) {
        // Text is built only when both a type code and a placa are set, or when both "all" flags
        // are true. Mixing one "all" flag with one specific value returns null. The check tests
        // codTipoVeiculo, but the text shows nomeTipoVeiculo.
        if ((codTipoVeiculo != null && placaVeiculo != null) ||
                selecionouTodosTiposVeiculos && selecionouTodasPlacasVeiculos) {

            final String tipoVeiculoNome = selecionouTodosTiposVeiculos
                    ? context.getString(R.string.text_commons_todos_tipos_veiculos)
                    : nomeTipoVeiculo;

            final String placaVeiculoStr = selecionouTodasPlacasVeiculos
                    ? context.getString(R.string.text_commons_todas_placas_veiculos)
                    : placaVeiculo;

            // The frota id is appended only when it is non-empty. Example: "Truck/ABC1234 - 12",
            // or "Truck/ABC1234" without it.
            if (!StringUtils.isNullOrEmpty(idFrota)) {
                return String.format(Locale.getDefault(), "%s/%s - %s", tipoVeiculoNome, placaVeiculoStr, idFrota);
            }
            return String.format(Locale.getDefault(), "%s/%s", tipoVeiculoNome, placaVeiculoStr);
        }
        return null;
    }

    /**
     * Obtém o período inicial em uma string formatada para o webservice
     *
     * @return uma string que representa a data inicial formatada para o
     * webservice
     */
    public String dataInicialAsString() {
        // This formats the date whether or not hasPeriodo is set.
        return FormatUtils.toWebServiceFormat(dataInicial);
    }

    /**
     * Obtém o período final em uma string formatada para o webservice
     *
     * @return uma string que representa a data final formatada para o
     * webservice
     */
    public String dataFinalAsString() {
        return FormatUtils.toWebServiceFormat(dataFinal);
    }
}
