package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.frota.pneu.PneuHelper;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.Sulcos;

import org.parceler.Parcel;

/**
 * Aferição de todos os pneus aplicados num veículo.
 */
@Parcel
public class AfericaoPlaca extends Afericao {

    public Veiculo veiculo;

    public long kmMomentoAfericao;

    public AfericaoPlaca() {
    }

    @NonNull
    @Override
    public TipoProcessoColetaAfericao getTipoProcessoColetaAfericao() {
        return TipoProcessoColetaAfericao.PLACA;
    }

    public Veiculo getVeiculo() {
        return veiculo;
    }

    public void setVeiculo(final Veiculo veiculo) {
        this.veiculo = veiculo;
    }

    public void setKmMomentoAfericao(final long kmMomentoAfericao) {
        this.kmMomentoAfericao = kmMomentoAfericao;
    }

    /**
     * Pneus do veículo aferidos sem problema de sulco nem de pressão.
     */
    public int getQtdPneusOk() {
        int qtd = 0;
        // A null vehicle or a null tire list counts as zero OK tires.
        if (veiculo != null && veiculo.pneus != null) {
            for (final Pneu pneu : veiculo.pneus) {
                if (!pneu.problemaSulco && !pneu.problemaPressao) {
                    qtd++;
                }
            }
        }
        return qtd;
    }

    /**
     * Pneus do veículo com problema de sulco ou de pressão.
     */
    public int getQtdPneusNok() {
        // This is the complement of the OK count. For example, 6 tires with 4 OK gives 2.
        final int total = veiculo != null && veiculo.pneus != null ? veiculo.pneus.size() : 0;
        return total - getQtdPneusOk();
    }

    /**
     * Prepara a aferição recebida do servidor para exibição: guarda a restrição no veículo e marca
     * em cada pneu se a pressão e os sulcos aferidos estão fora da restrição, conforme o tipo de
     * medição feito.
     */
    public void initInternalAttributes(@Nullable final Restricao restricao) {
        // Without a vehicle nothing is stored. With a null restriction the vehicle's restriction
        // is cleared, but the tire flags keep their earlier values.
        if (veiculo == null) {
            return;
        }
        veiculo.restricao = restricao;
        if (restricao == null || veiculo.pneus == null) {
            return;
        }
        for (final Pneu pneu : veiculo.pneus) {
            // A groove-only measurement leaves problemaPressao as it was. A pressure-only one
            // leaves problemaSulco as it was.
            if (getTipoAfericao() != TipoMedicaoColetadaAfericao.SULCO) {
                pneu.problemaPressao = !PneuHelper.isPressaoOk(pneu, restricao);
            }
            final Sulcos sulcos = pneu.sulcosAtuais;
            // All four groove values must be present. If any is null, problemaSulco keeps its
            // earlier value.
            if (getTipoAfericao() != TipoMedicaoColetadaAfericao.PRESSAO
                    && sulcos != null
                    && sulcos.externo != null
                    && sulcos.centralExterno != null
                    && sulcos.centralInterno != null
                    && sulcos.interno != null) {
                pneu.problemaSulco = !PneuHelper.isAllSulcosOk(sulcos, pneu, restricao);
            }
        }
    }
}
