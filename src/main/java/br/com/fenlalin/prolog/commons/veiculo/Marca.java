/*
 * Holds the codigo, nome and list of Modelo for a brand, as public fields the Parcelable wrapper
 * reads and writes directly. copy duplicates the list and each Modelo inside it. equals and
 * hashCode compare only codigo and nome, so two brands with different modelos lists are still
 * equal. toString returns nome, which is what an ArrayAdapter displays for the object.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.DeepCopyable;

import org.parceler.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Marca (de pneu, de banda ou de veículo) com os seus modelos.
 */
@Parcel
public class Marca implements DeepCopyable<Marca> {

    public Long codigo;
    public String nome;
    public List<Modelo> modelos;

    public Marca() {
    }

    public Marca(final Long codigo, final String nome) {
        this.codigo = codigo;
        this.nome = nome;
    }

    public Marca(final Long codigo, final String nome, final List<Modelo> modelos) {
        this.codigo = codigo;
        this.nome = nome;
        this.modelos = modelos;
    }

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(final Long codigo) {
        this.codigo = codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(final String nome) {
        this.nome = nome;
    }

    public List<Modelo> getModelos() {
        return modelos;
    }

    public void setModelos(final List<Modelo> modelos) {
        this.modelos = modelos;
    }

    @NonNull
    @Override
    public Marca copy() {
        // codigo and nome are shared as they are, since Long and String are immutable.
        final Marca marca = new Marca(codigo, nome);
        if (modelos != null) {
            marca.modelos = new ArrayList<>(modelos.size());
            for (final Modelo modelo : modelos) {
                // Null entries stay null, so the copy keeps the same size and positions.
                marca.modelos.add(modelo != null ? modelo.copy() : null);
            }
        }
        return marca;
    }

    /**
     * Duas marcas são iguais quando têm o mesmo código e o mesmo nome.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Marca)) {
            return false;
        }
        final Marca other = (Marca) o;
        return Objects.equals(codigo, other.codigo) && Objects.equals(nome, other.nome);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal brands give equal hash codes.
        return Objects.hash(codigo, nome);
    }

    @Override
    public String toString() {
        return nome;
    }
}
