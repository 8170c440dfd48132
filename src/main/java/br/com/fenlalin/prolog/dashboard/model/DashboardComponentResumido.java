package br.com.fenlalin.prolog.dashboard.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.parceler.Parcel;

import br.com.fenlalin.prolog.commons.util.StringUtils;

/**
 * Resumo de um componente de dashboard, como vem na lista de componentes do colaborador: o que é
 * preciso para mostrá-lo na lista (título, tipo, agrupamento) e a URL de onde o componente completo é
 * buscado.
 */
@Parcel
public class DashboardComponentResumido {
    /**
     * These fields stay public because DashboardComponentResumido$$Parcelable reads and writes
     * them directly, in a fixed order.
     */
    public int codigoComponente;
    public String titulo;
    @Nullable
    public String subtitulo;
    @Nullable
    public String descricao;
    public IdentificadorTipoComponente identificadorTipo;
    public int codAgrupamento;
    public String nomeAgrupamento;
    public String requestUrl;

    //Construtor vazio é necessario por causa da biblioteca Parceler
    public DashboardComponentResumido() {
    }

    /**
     * Texto do balão de "mais informações" do componente: a sua descrição, ou o título quando não há
     * descrição.
     */
    @NonNull
    public String getTooltipText(@NonNull final Context context) {
        // A description made only of whitespace counts as missing, and the title is used instead.
        if (descricao != null && !StringUtils.isNullOrEmpty(descricao.trim())) {
            return descricao;
        }
        return StringUtils.nullToEmpty(titulo);
    }
}
