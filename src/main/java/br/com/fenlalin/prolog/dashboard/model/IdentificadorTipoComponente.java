package br.com.fenlalin.prolog.dashboard.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.dashboard.model.base.DashboardComponent;
import br.com.fenlalin.prolog.dashboard.model.components.QuantidadeItemComponent;
import br.com.fenlalin.prolog.dashboard.model.components.charts.bar.VerticalBarChartComponent;
import br.com.fenlalin.prolog.dashboard.model.components.charts.combo.VerticalComboChartComponent;
import br.com.fenlalin.prolog.dashboard.model.components.charts.line.HorizontalLineChartComponent;
import br.com.fenlalin.prolog.dashboard.model.components.charts.pie.PieChartComponent;
import br.com.fenlalin.prolog.dashboard.model.components.charts.scatter.ScatterChartComponent;
import br.com.fenlalin.prolog.dashboard.model.components.table.TableComponent;

import com.google.gson.annotations.SerializedName;

/**
 * Tipos de componente de dashboard que o app sabe mostrar. O texto de cada um ({@link #asString()}) é o
 * valor do campo "identificadorTipo" no JSON, tanto no resumo quanto no componente completo, e escolhe a
 * classe em que o componente completo é lido. Um tipo desconhecido é lido como null e o componente é
 * descartado.
 */
public enum IdentificadorTipoComponente {
    @SerializedName("QUANTIDADE_ITEM")
    QUANTIDADE_ITEM("QUANTIDADE_ITEM", QuantidadeItemComponent.class),
    @SerializedName("TABELA")
    TABELA("TABELA", TableComponent.class),
    @SerializedName("GRAFICO_PIZZA")
    GRAFICO_PIZZA("GRAFICO_PIZZA", PieChartComponent.class),
    @SerializedName("GRAFICO_BARRAS_VERTICAIS")
    GRAFICO_BARRAS_VERTICAIS("GRAFICO_BARRAS_VERTICAIS", VerticalBarChartComponent.class),
    @SerializedName("GRAFICO_BARRAS_VERTICAIS_AGRUPADAS")
    GRAFICO_BARRAS_VERTICAIS_AGRUPADAS("GRAFICO_BARRAS_VERTICAIS_AGRUPADAS", VerticalComboChartComponent.class),
    @SerializedName("GRAFICO_DISPERSAO")
    GRAFICO_DISPERSAO("GRAFICO_DISPERSAO", ScatterChartComponent.class),
    @SerializedName("GRAFICO_LINHAS_HORIZONTAIS")
    GRAFICO_LINHAS_HORIZONTAIS("GRAFICO_LINHAS_HORIZONTAIS", HorizontalLineChartComponent.class);

    @NonNull
    private final String stringRepresentation;
    /**
     * This is the class that a full component of this type is read into, and it must extend
     * DashboardComponent.
     */
    @NonNull
    private final Class<? extends DashboardComponent> subTypeClass;

    IdentificadorTipoComponente(@NonNull final String stringRepresentation,
                                @NonNull final Class<? extends DashboardComponent> subTypeClass) {
        this.stringRepresentation = stringRepresentation;
        this.subTypeClass = subTypeClass;
    }

    @NonNull
    public String asString() {
        return stringRepresentation;
    }

    @NonNull
    public Class<? extends DashboardComponent> getSubTypeClass() {
        return subTypeClass;
    }

    /**
     * Diz se o tipo é um dos que o app suporta; null (tipo desconhecido para o app) não é.
     */
    public static boolean contains(@Nullable final IdentificadorTipoComponente identificadorTipo) {
        if (identificadorTipo == null) {
            return false;
        }
        // Every non-null constant is among values(), so the result depends only on the null check
        // above.
        for (final IdentificadorTipoComponente tipo : values()) {
            if (tipo == identificadorTipo) {
                return true;
            }
        }
        return false;
    }
}
