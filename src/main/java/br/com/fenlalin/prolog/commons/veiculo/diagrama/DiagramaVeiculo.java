package br.com.fenlalin.prolog.commons.veiculo.diagrama;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.DeepCopyable;

import org.parceler.Parcel;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Diagrama (desenho) de um tipo de veículo: o código escolhe o layout desenhado
 * (DiagramLayoutProvider) e os eixos dizem quantos pneus cada eixo tem.
 */
@Parcel
public class DiagramaVeiculo implements DeepCopyable<DiagramaVeiculo> {

    public short codigo;
    public String nome;
    /**
     * Set membership uses EixoVeiculo's value equality, so two axles with identical fields count
     * once.
     */
    public Set<EixoVeiculo> eixos;

    public DiagramaVeiculo() {
    }

    public short getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    public Set<EixoVeiculo> getEixos() {
        return eixos;
    }

    @NonNull
    @Override
    public DiagramaVeiculo copy() {
        final DiagramaVeiculo diagrama = new DiagramaVeiculo();
        diagrama.codigo = codigo;
        diagrama.nome = nome;
        // A null set stays null. The new LinkedHashSet keeps the source's iteration order, and
        // each axle is copied.
        if (eixos != null) {
            diagrama.eixos = new LinkedHashSet<>();
            for (final EixoVeiculo eixo : eixos) {
                diagrama.eixos.add(eixo.copy());
            }
        }
        return diagrama;
    }
}
