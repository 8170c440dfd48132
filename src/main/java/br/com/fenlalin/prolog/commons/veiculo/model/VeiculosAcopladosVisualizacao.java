package br.com.fenlalin.prolog.commons.veiculo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Um acoplamento (processo) e os veículos que fazem parte dele.
 */
public final class VeiculosAcopladosVisualizacao {

    private Long codProcessoAcoplamento;
    private List<VeiculoAcopladoVisualizacao> veiculosAcoplados;

    public VeiculosAcopladosVisualizacao() {
    }

    public Long getCodProcessoAcoplamento() {
        return codProcessoAcoplamento;
    }

    /**
     * May return null when the payload has no list.
     */
    public List<VeiculoAcopladoVisualizacao> getVeiculosAcoplados() {
        return veiculosAcoplados;
    }

    /**
     * @return os códigos dos veículos deste acoplamento, na ordem da lista.
     */
    public List<Long> getCodVeiculosAcoplados() {
        // A new list on every call, empty when veiculosAcoplados is null. A veículo without
        // codVeiculo adds a null entry.
        final List<Long> codVeiculos = new ArrayList<>();
        if (veiculosAcoplados != null) {
            for (final VeiculoAcopladoVisualizacao veiculo : veiculosAcoplados) {
                codVeiculos.add(veiculo.getCodVeiculo());
            }
        }
        return codVeiculos;
    }
}
