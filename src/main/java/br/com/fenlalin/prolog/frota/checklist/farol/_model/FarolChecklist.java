package br.com.fenlalin.prolog.frota.checklist.farol._model;

import br.com.fenlalin.prolog.commons.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * <p>
 * Essa classe é a representação do farol de checklist, em que os checklists aparecem agrupados por veículo,
 * com a opção de poderem filtrar entre checklists de saída e de retorno.
 * <p>
 */
@SuppressWarnings("WeakerAccess")
@Parcel
public final class FarolChecklist {

    /**
     * Source list for both filters. Only this field is written to and read from the parcel, so the
     * transient caches are rebuilt after unwrapping.
     */
    public List<FarolVeiculoDia> farolVeiculos;

    // Caches dos veículos que possuem checklist de saída e dos que possuem checklist de retorno.
    // São calculados na primeira consulta e nunca são limpos.
    private transient List<FarolVeiculoDia> farolVeiculosRetorno;
    private transient List<FarolVeiculoDia> farolVeiculosSaida;

    /**
     * Retorna os checklists pegando eles, de forma dinâmica, do cache, caso ainda não tenha, ele busca e adiciona
     * a lista certa, e retorna ela.
     *
     * @param tipoChecklist caractere 'S' para checklist de saída e 'R' para de retorno
     * @return {@link List<FarolVeiculoDia>}
     */
    public List<FarolVeiculoDia> getByTipoChecklist(final char tipoChecklist) {
        // Any other character fails here before the caches are built.
        Preconditions.checkArgument(tipoChecklist == 'S' || tipoChecklist == 'R',
                "O tipo do checklist precisar ser S ou R");
        cacheFarolSaidaRetorno();
        if (tipoChecklist == 'S') {
            return farolVeiculosSaida;
        } else {
            return farolVeiculosRetorno;
        }
    }

    private void cacheFarolSaidaRetorno() {
        // A non-null exit list means both caches were built together, so checking one is enough.
        // Changes to farolVeiculos after the first call are never reflected.
        if (farolVeiculosSaida != null) {
            return;
        }

        farolVeiculosSaida = new ArrayList<>();
        farolVeiculosRetorno = new ArrayList<>();
        FarolVeiculoDia farolVeiculoDia;
        // A vehicle with both checklists lands in both lists, and one with neither is in none. A
        // null farolVeiculos throws here.
        for (int i = 0; i < farolVeiculos.size(); i++) {
            farolVeiculoDia = farolVeiculos.get(i);
            if (farolVeiculoDia.checklistSaidaDia != null) {
                farolVeiculosSaida.add(farolVeiculoDia);
            }
        }
        for (int i = 0; i < farolVeiculos.size(); i++) {
            farolVeiculoDia = farolVeiculos.get(i);
            if (farolVeiculoDia.checklistRetornoDia != null) {
                farolVeiculosRetorno.add(farolVeiculoDia);
            }
        }

    }
}
