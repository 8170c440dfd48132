package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import org.parceler.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Nova aferição de um veículo: o veículo com os pneus aplicados e os estepes, e se os estepes
 * também devem ser aferidos.
 */
@Parcel
public class NovaAfericaoPlaca extends NovaAfericao {

    public Veiculo veiculo;

    /**
     * Starts as an empty list, not null. Being a public field, it can still be reassigned, null
     * included.
     */
    public List<Pneu> estepesVeiculo = new ArrayList<>();

    /**
     * Defaults to false when not set.
     */
    public boolean deveAferirEstepes;

    public NovaAfericaoPlaca() {
    }

    public Veiculo getVeiculo() {
        return veiculo;
    }

    public List<Pneu> getEstepesVeiculo() {
        return estepesVeiculo;
    }

    public boolean isDeveAferirEstepes() {
        return deveAferirEstepes;
    }
}
