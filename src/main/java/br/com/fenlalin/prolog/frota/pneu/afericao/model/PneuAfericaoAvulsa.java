/*
 * Holds one tyre offered for a single-tyre measurement together with details of its last
 * measurement, and turns them into values for display. isJaFoiAferido and
 * getUserFriendlyDataHoraAfericao both depend on dataHoraUltimaAfericao, where null means no
 * measurement yet. The three resource getters go through tipoUltimaAfericao(), which substitutes
 * SULCO_PRESSAO for a missing type. Fields are public and are read and written directly by
 * PneuAfericaoAvulsa$$Parcelable.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.commons.util.DateTimeUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import org.parceler.Parcel;

import java.time.LocalDateTime;
import java.util.Date;

/**
 * Um pneu disponível para aferição avulsa, com os dados da sua última aferição (se houver).
 */
@Parcel
public class PneuAfericaoAvulsa {

    public Pneu pneu;

    public Date dataHoraUltimaAfericao;

    public String nomeColaboradorAfericao;

    public Long codigoUltimaAfericao;

    public TipoMedicaoColetadaAfericao tipoUltimaAfericao;

    public TipoProcessoColetaAfericao tipoProcessoAfericao;

    /**
     * Placa em que o pneu estava aplicado na última aferição, quando ela foi feita por placa.
     */
    public String placaAplicadoQuandoAferido;

    public PneuAfericaoAvulsa() {
    }

    public Pneu getPneu() {
        return pneu;
    }

    public void setPneu(final Pneu pneu) {
        this.pneu = pneu;
    }

    @Nullable
    public Date getDataHoraUltimaAfericao() {
        return dataHoraUltimaAfericao;
    }

    /**
     * Takes a LocalDateTime but stores the Date that DateTimeUtils.toDate returns, so the getter
     * hands back a Date, not the value passed in.
     */
    public void setDataHoraUltimaAfericao(@NonNull final LocalDateTime dataHoraUltimaAfericao) {
        this.dataHoraUltimaAfericao = DateTimeUtils.toDate(dataHoraUltimaAfericao);
    }

    public String getNomeColaboradorAfericao() {
        return nomeColaboradorAfericao;
    }

    public void setNomeColaboradorAfericao(final String nomeColaboradorAfericao) {
        this.nomeColaboradorAfericao = nomeColaboradorAfericao;
    }

    public void setCodigoUltimaAfericao(final Long codigoUltimaAfericao) {
        this.codigoUltimaAfericao = codigoUltimaAfericao;
    }

    public void setTipoUltimaAfericao(final TipoMedicaoColetadaAfericao tipoUltimaAfericao) {
        this.tipoUltimaAfericao = tipoUltimaAfericao;
    }

    public void setTipoProcessoAfericao(final TipoProcessoColetaAfericao tipoProcessoAfericao) {
        this.tipoProcessoAfericao = tipoProcessoAfericao;
    }

    public String getPlacaAplicadoQuandoAferido() {
        return placaAplicadoQuandoAferido;
    }

    public boolean isJaFoiAferido() {
        return dataHoraUltimaAfericao != null;
    }

    /**
     * False when tipoProcessoAfericao is null or PLACA. Only PNEU_AVULSO gives true.
     */
    public boolean wasUltimaAfericaoPneuAvulso() {
        return tipoProcessoAfericao == TipoProcessoColetaAfericao.PNEU_AVULSO;
    }

    @Nullable
    public String getUserFriendlyDataHoraAfericao() {
        // Null when the tyre has never been measured, so callers must handle a missing timestamp.
        return dataHoraUltimaAfericao != null
                ? FormatUtils.toUserFriendlyTimestamp(dataHoraUltimaAfericao)
                : null;
    }

    @StringRes
    public int getTipoColetaStringRes() {
        return tipoUltimaAfericao().getStringRes();
    }

    @DrawableRes
    public int getTipoColetaIconRes() {
        return tipoUltimaAfericao().getIconRes();
    }

    @DrawableRes
    public int getTipoColetaBackgroundRes() {
        return tipoUltimaAfericao().getIconBackgroundRes();
    }

    @NonNull
    private TipoMedicaoColetadaAfericao tipoUltimaAfericao() {
        // Fallback for a null type: a tyre with no recorded type shows the SULCO_PRESSAO string,
        // icon and background. Because of this, the resource getters never dereference null.
        return tipoUltimaAfericao != null ? tipoUltimaAfericao : TipoMedicaoColetadaAfericao.SULCO_PRESSAO;
    }
}
