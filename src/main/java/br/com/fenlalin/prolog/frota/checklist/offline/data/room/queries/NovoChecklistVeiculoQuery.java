/*
 * Mutable holder for a vehicle's unit and vehicle codes, plate, current km and last sync time,
 * exposed only through getter and setter pairs that run no checks.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries;

import java.util.Date;

/**
 * The vehicle of an offline checklist, read by plate with its unit code (VeiculoDao.getVeiculoByPlaca).
 */
public final class NovoChecklistVeiculoQuery {
    private Long codUnidadeProLog;
    private Long codVeiculoProLog;
    private String placaVeiculo;
    /**
     * Primitive, so it reads 0 when never set, while the boxed codes above read null.
     */
    private long kmAtualVeiculo;
    private Date dataHoraUltimaSincronizacaoUtc;

    public Long getCodUnidadeProLog() {
        return codUnidadeProLog;
    }

    public void setCodUnidadeProLog(final Long codUnidadeProLog) {
        this.codUnidadeProLog = codUnidadeProLog;
    }

    public Long getCodVeiculoProLog() {
        return codVeiculoProLog;
    }

    public void setCodVeiculoProLog(final Long codVeiculoProLog) {
        this.codVeiculoProLog = codVeiculoProLog;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public void setPlacaVeiculo(final String placaVeiculo) {
        this.placaVeiculo = placaVeiculo;
    }

    public long getKmAtualVeiculo() {
        return kmAtualVeiculo;
    }

    public void setKmAtualVeiculo(final long kmAtualVeiculo) {
        this.kmAtualVeiculo = kmAtualVeiculo;
    }

    public Date getDataHoraUltimaSincronizacaoUtc() {
        return dataHoraUltimaSincronizacaoUtc;
    }

    /**
     * Keeps the caller's Date object itself, and the getter returns it, so mutating that Date
     * later changes this value too.
     */
    public void setDataHoraUltimaSincronizacaoUtc(final Date dataHoraUltimaSincronizacaoUtc) {
        this.dataHoraUltimaSincronizacaoUtc = dataHoraUltimaSincronizacaoUtc;
    }
}
