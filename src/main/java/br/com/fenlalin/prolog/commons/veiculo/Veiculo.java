/*
 * Vehicle record holding its code, plate and fleet identifier, plus its model, type, make and
 * brand. It also holds the axle diagram, current km, allocation codes, active flag, sync time and
 * tire list. Veiculo$$Parcelable reads and writes the public fields directly, and reaches the
 * private identificadorFrota by name. Gson fills pneus from the JSON key "listPneus". The
 * spare-tire helpers walk pneus, and copy builds a new vehicle from copies of the nested objects.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import br.com.fenlalin.prolog.commons.DeepCopyable;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.commons.veiculo.diagrama.DiagramaVeiculo;
import br.com.fenlalin.prolog.commons.veiculo.diagrama.EixoVeiculo;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.veiculo.cadastro.model.VehicleMake;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.parceler.Parcel;

@Parcel
public class Veiculo implements DeepCopyable<Veiculo> {
    public static final String EXTRA_VEICULO = "extra_veiculo";
    public Long codigo;
    public String placa;
    /**
     * Private, so the parcel wrapper reaches it by this exact name through reflection.
     */
    private String identificadorFrota;
    public VehicleMake vehicleMake;
    public ModeloVeiculo modelo;
    public TipoVeiculo tipo;
    public DiagramaVeiculo diagrama;
    public Marca marca;
    @Deprecated
    public Eixos eixos;
    public long kmAtual;
    public Date dataHoraUltimaSincronizacaoUtc;
    public Long codRegionalAlocado;
    public Long codUnidadeAlocado;
    public boolean ativo;
    @SerializedName("listPneus")
    public List<Pneu> pneus;
    public Restricao restricao;

    /**
     * Delegates to diagrama, which must be non-null here.
     */
    public Set<EixoVeiculo> getEixosDiagrama() {
        return diagrama.getEixos();
    }

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(final Long codigo) {
        this.codigo = codigo;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(final String placa) {
        this.placa = placa;
    }

    public long getKmAtual() {
        return kmAtual;
    }

    public void setKmAtual(final long kmAtual) {
        this.kmAtual = kmAtual;
    }

    public Date getDataHoraUltimaSincronizacaoUtc() {
        return dataHoraUltimaSincronizacaoUtc;
    }

    public void setDataHoraUltimaSincronizacaoUtc(Date dataHoraUltimaSincronizacaoUtc) {
        this.dataHoraUltimaSincronizacaoUtc = dataHoraUltimaSincronizacaoUtc;
    }

    public boolean isAtivo() {
        return ativo;
    }

    public void setAtivo(final boolean ativo) {
        this.ativo = ativo;
    }

    public Marca getMarca() {
        return marca;
    }

    public void setMarca(final Marca marca) {
        this.marca = marca;
    }

    public VehicleMake getVehicleMake() {
        return vehicleMake;
    }

    public void setVehicleMake(final VehicleMake vehicleMake) {
        this.vehicleMake = vehicleMake;
    }

    public ModeloVeiculo getModelo() {
        return modelo;
    }

    public void setModelo(final ModeloVeiculo modelo) {
        this.modelo = modelo;
    }

    public TipoVeiculo getTipo() {
        return tipo;
    }

    public void setTipo(TipoVeiculo tipo) {
        this.tipo = tipo;
    }

    public List<Pneu> getPneus() {
        return pneus;
    }

    public void setPneus(final List<Pneu> pneus) {
        this.pneus = pneus;
    }

    public DiagramaVeiculo getDiagrama() {
        return diagrama;
    }

    public void setDiagrama(final DiagramaVeiculo diagrama) {
        this.diagrama = diagrama;
    }

    public Long getCodRegionalAlocado() {
        return codRegionalAlocado;
    }

    public String getIdentificadorFrota() {
        return identificadorFrota;
    }

    public void setIdentificadorFrota(final String identificadorFrota) {
        this.identificadorFrota = identificadorFrota;
    }

    public void setCodRegionalAlocado(final Long codRegionalAlocado) {
        this.codRegionalAlocado = codRegionalAlocado;
    }

    public Long getCodUnidadeAlocado() {
        return codUnidadeAlocado;
    }

    public void setCodUnidadeAlocado(final Long codUnidadeAlocado) {
        this.codUnidadeAlocado = codUnidadeAlocado;
    }

    public Restricao getRestricao() {
        return restricao;
    }

    public void setRestricao(final Restricao restricao) {
        this.restricao = restricao;
    }

    /**
     * A null list gives false. Otherwise it returns true at the first tire past the threshold
     * below, so positions 111, 112, 900 return true at the third tire.
     */
    public boolean temEstepe() {
        if (pneus == null) {
            return false;
        }
        // Posições a partir de 900 são de estepes
        for (int i = 0; i < pneus.size(); i++) {
            if (pneus.get(i).posicaoAtual >= 900) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recupera a placa do veiculo com seu identificador de frota, caso exista.
     */
    public String getPlacaComIdentificadorSeExistir() {
        // placa must be non-null, because StringBuilder(String) throws on null. For example, placa
        // "ABC1234" with identifier "12" gives "ABC1234 - 12", and a null or empty identifier
        // gives the plate alone.
        StringBuilder placaComIdentificador = new StringBuilder(placa);
        if (!StringUtils.isNullOrEmpty(identificadorFrota)) {
            placaComIdentificador.append(" - ").append(identificadorFrota);
        }
        return placaComIdentificador.toString();
    }

    @Override
    public Veiculo copy() {
        final Veiculo veiculo = new Veiculo();
        veiculo.setPlaca(placa);
        veiculo.setCodigo(codigo);
        if (!StringUtils.isNullOrEmpty(identificadorFrota)) {
            veiculo.setIdentificadorFrota(identificadorFrota);
        }
        if (eixos != null) {
            veiculo.eixos = eixos.copy();
        }
        // diagrama, marca and modelo are copied with no null check, so all three must be set
        // before copy is called.
        veiculo.diagrama = diagrama.copy();
        veiculo.kmAtual = kmAtual;
        veiculo.ativo = ativo;
        veiculo.marca = marca.copy();
        veiculo.modelo = (ModeloVeiculo) modelo.copy();
        if (pneus != null) {
            veiculo.pneus = new ArrayList<>();
            for (int i = 0; i < pneus.size(); i++) {
                veiculo.pneus.add(pneus.get(i).copy());
            }
        }
        if (restricao != null) {
            veiculo.restricao = restricao.copy();
        }
        return veiculo;
    }

    /**
     * Uses each tire's isEstepe rather than the position threshold. pneus must be non-null. The
     * returned list is new, but it holds the same tire objects.
     */
    public List<Pneu> getEstepes() {
        final List<Pneu> estepes = new ArrayList<>();
        Pneu pneu;
        for (int i = 0; i < pneus.size(); i++) {
            pneu = pneus.get(i);
            if (pneu.isEstepe()) {
                estepes.add(pneu);
            }
        }
        return estepes;
    }

    /**
     * Removes spares from pneus in place through the iterator, which is what allows removal during
     * the loop.
     */
    public void removeEstepes() {
        Pneu pneu;
        final Iterator<Pneu> iterator = pneus.iterator();
        while (iterator.hasNext()) {
            pneu = iterator.next();
            if (pneu.isEstepe()) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns the spare with the highest posicaoAtual; on a tie the first one wins. Spares at 900
     * and 901 return the 901 tire; with no spares it returns null. pneus must be non-null.
     */
    public Pneu getUltimoEstepe() {
        Pneu pneu;
        Pneu ultimoEstepe = null;
        for (int i = 0; i < pneus.size(); i++) {
            pneu = pneus.get(i);
            if (pneu.isEstepe() && (ultimoEstepe == null || pneu.posicaoAtual > ultimoEstepe.posicaoAtual)) {
                ultimoEstepe = pneu;
            }
        }
        return ultimoEstepe;
    }

    public String toString() {
        return "Veiculo{" +
                "placa='" + placa + '\'' +
                ", marca='" + marca + '\'' +
                ", modelo='" + modelo + '\'' +
                ", eixos=" + eixos +
                ", km=" + kmAtual +
                ", ativo=" + ativo +
                ", pneus=" + pneus +
                '}';
    }

    /**
     * Inserts a hyphen after the first three characters, so "ABC1234" becomes "ABC-1234". A plate
     * shorter than three characters makes subSequence throw.
     */
    @Deprecated
    public static String addHifenPlaca(final String placa) {
        return placa.subSequence(0, 3) + "-" + placa.subSequence(3, placa.length());
    }
}
