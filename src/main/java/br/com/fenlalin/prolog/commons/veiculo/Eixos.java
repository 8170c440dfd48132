package br.com.fenlalin.prolog.commons.veiculo;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.DeepCopyable;

import org.parceler.Parcel;

/**
 * Quantidade de eixos dianteiros e traseiros do veículo.
 *
 * @deprecated substituído pelos eixos do {@link br.com.fenlalin.prolog.commons.veiculo.diagrama.DiagramaVeiculo}.
 */
@Deprecated
@Parcel
public class Eixos implements DeepCopyable<Eixos> {

    public int dianteiro;
    public int traseiro;

    public Eixos() {
    }

    @NonNull
    @Override
    public Eixos copy() {
        // Both fields are ints, so the copy shares no state with the original.
        final Eixos eixos = new Eixos();
        eixos.dianteiro = dianteiro;
        eixos.traseiro = traseiro;
        return eixos;
    }
}
