/*
 * Holds one productivity record: a Duration, the current load type, a date, several integer and
 * double amounts, a list of IndicadorItem and the map type. Parceler reads and writes these public
 * fields through Produtividade$$Parcelable, and the list is parcelled by
 * IndicadorItemListParcelConverter. Both nested enums implement Taggable. Each constant stores a
 * label, a color resource id and a string resource id, and the getters return the two ids used to
 * draw a tag.
 */
package br.com.fenlalin.prolog.entrega.produtividade.individual.model;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.Duration;
import br.com.fenlalin.prolog.commons.parceler.IndicadorItemListParcelConverter;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.IndicadorItem;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * The Parceler wrapper creates objects through the public no-arg constructor and sets these public
 * fields directly. Removing that constructor or hiding the fields breaks parcelling.
 */
@Parcel
public class Produtividade {
    /**
     * Both flags are false, so Gson neither reads nor writes resultadoJornada when it is set up to
     * honour Expose annotations.
     */
    @Expose(serialize = false, deserialize = false)
    public Duration resultadoJornada;
    public CargaAtual cargaAtual;
    public Date data;
    public int mapa;
    public int fator;
    public double valor;
    /**
     * Tells Parceler to parcel this list with the converter instead of handling the elements
     * itself.
     */
    @ParcelPropertyConverter(IndicadorItemListParcelConverter.class)
    public List<IndicadorItem> indicadores;
    public double valorPorCaixa;
    public int cxsEntregues;
    public TipoMapa tipoMapa;

    public Produtividade() {
    }

    /**
     * Only the constant name is parcelled, so renaming ROTA or AS changes what stored parcels must
     * contain.
     */
    public enum TipoMapa implements Taggable {
        ROTA(
                "Rota",
                R.color.tipo_mapa_rota,
                R.string.text_produtividade_individual_tipo_mapa_rota_caps
        ),
        AS(
                "AS",
                R.color.tipo_mapa_as,
                R.string.text_produtividade_individual_tipo_mapa_as_caps
        );

        @NonNull
        private final String label;
        private final int tagBackgroundColor;
        private final int tagText;

        TipoMapa(
                @NonNull final String label,
                @ColorRes final int tagBackgroundColor,
                @StringRes final int tagText) {
            this.label = label;
            this.tagBackgroundColor = tagBackgroundColor;
            this.tagText = tagText;
        }

        @Override
        public int getTagBackgroundColorRes() {
            return tagBackgroundColor;
        }

        @Override
        public int getTagTextRes() {
            return tagText;
        }
    }

    /**
     * Renaming a constant has the same effect as in TipoMapa. ROTA's -1 ids pass straight through
     * both getters, so a caller can get -1 from either one.
     */
    public enum CargaAtual implements Taggable {
        // Carga de rota não exibe tag: sem cor e sem texto.
        ROTA(
                "Roteriz",
                -1,
                -1
        ),
        RECARGA(
                "Recarga",
                R.color.carga_recarga,
                R.string.text_produtividade_individual_carga_recarga_caps
        ),
        NOTURNA(
                "Noturna",
                R.color.carga_noturna,
                R.string.text_produtividade_individual_carga_noturna_caps
        ),
        EXTRA(
                "Extra",
                R.color.carga_extra,
                R.string.text_produtividade_individual_carga_extra_caps
        ),
        MKT(
                "MKT",
                R.color.carga_mkt,
                R.string.text_produtividade_individual_carga_mkt_caps
        ),
        RECOLHA(
                "Recolha",
                R.color.carga_recolha,
                R.string.text_produtividade_individual_carga_recolha_caps
        );

        @StringRes
        private final int tagText;
        @NonNull
        private final String label;
        @ColorRes
        private final int tagBackgroundColor;

        CargaAtual(@NonNull final String label,
                   @ColorRes final int tagBackgroundColor,
                   @StringRes final int tagText) {
            this.label = label;
            this.tagBackgroundColor = tagBackgroundColor;
            this.tagText = tagText;
        }

        @ColorRes
        @Override
        public int getTagBackgroundColorRes() {
            return tagBackgroundColor;
        }

        @StringRes
        @Override
        public int getTagTextRes() {
            return tagText;
        }
    }
}
