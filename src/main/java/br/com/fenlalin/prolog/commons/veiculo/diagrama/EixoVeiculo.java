package br.com.fenlalin.prolog.commons.veiculo.diagrama;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.DeepCopyable;

import org.parceler.Parcel;

/**
 * Um eixo do diagrama: a sua posição (1 = primeiro eixo, que é o primeiro dígito das posições dos
 * pneus dele), quantos pneus tem e se é direcional.
 */
@Parcel
public class EixoVeiculo implements DeepCopyable<EixoVeiculo> {

    public int posicao;
    public int quantidadePneus;
    public boolean direcional;

    public EixoVeiculo() {
    }

    @NonNull
    @Override
    public EixoVeiculo copy() {
        final EixoVeiculo eixo = new EixoVeiculo();
        eixo.posicao = posicao;
        eixo.quantidadePneus = quantidadePneus;
        eixo.direcional = direcional;
        return eixo;
    }

    /**
     * Value equality over all three fields. DiagramaVeiculo keeps axles in a Set, so changing a
     * field after insertion breaks lookups in that set.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EixoVeiculo)) {
            return false;
        }
        final EixoVeiculo other = (EixoVeiculo) o;
        return posicao == other.posicao
                && quantidadePneus == other.quantidadePneus
                && direcional == other.direcional;
    }

    @Override
    public int hashCode() {
        // Example: posicao 1, quantidadePneus 2 and direcional true give (1*31 + 2)*31 + 1 = 1024.
        int result = posicao;
        result = 31 * result + quantidadePneus;
        result = 31 * result + (direcional ? 1 : 0);
        return result;
    }
}
