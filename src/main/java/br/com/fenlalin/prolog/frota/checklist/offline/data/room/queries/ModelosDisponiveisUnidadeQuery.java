/*
 * Describes one checklist model available in a unit, together with a vehicle released to take it:
 * the unit and model codes, the model's name and current version code, and the vehicle's code,
 * plate and current km. Equality and hash depend only on the model code. Collections therefore
 * treat entries for the same model as duplicates, whatever their vehicle.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries;

import com.annimon.stream.Objects;

public final class ModelosDisponiveisUnidadeQuery {
    private Long codUnidadeProLog;
    private String nomeModeloChecklist;
    private Long codModeloChecklistProLog;
    private Long codVersaoAtualProLog;
    private Long codveiculoLiberadoRealizacao;
    private String placaVeiculoLiberadoRealizacao;
    private long kmAtualVeiculo;

    public Long getCodUnidadeProLog() {
        return codUnidadeProLog;
    }

    public void setCodUnidadeProLog(final Long codUnidadeProLog) {
        this.codUnidadeProLog = codUnidadeProLog;
    }

    public String getNomeModeloChecklist() {
        return nomeModeloChecklist;
    }

    public void setNomeModeloChecklist(final String nomeModeloChecklist) {
        this.nomeModeloChecklist = nomeModeloChecklist;
    }

    public Long getCodModeloChecklistProLog() {
        return codModeloChecklistProLog;
    }

    public void setCodModeloChecklistProLog(final Long codModeloChecklistProLog) {
        this.codModeloChecklistProLog = codModeloChecklistProLog;
    }

    public Long getCodVersaoAtualProLog() {
        return codVersaoAtualProLog;
    }

    public void setCodVersaoAtualProLog(final Long codVersaoAtualProLog) {
        this.codVersaoAtualProLog = codVersaoAtualProLog;
    }

    public Long getCodveiculoLiberadoRealizacao() {
        return codveiculoLiberadoRealizacao;
    }

    public void setCodveiculoLiberadoRealizacao(Long codveiculoLiberadoRealizacao) {
        this.codveiculoLiberadoRealizacao = codveiculoLiberadoRealizacao;
    }

    public String getPlacaVeiculoLiberadoRealizacao() {
        return placaVeiculoLiberadoRealizacao;
    }

    public void setPlacaVeiculoLiberadoRealizacao(String placaVeiculoLiberadoRealizacao) {
        this.placaVeiculoLiberadoRealizacao = placaVeiculoLiberadoRealizacao;
    }

    public long getKmAtualVeiculo() {
        return kmAtualVeiculo;
    }

    public void setKmAtualVeiculo(long kmAtualVeiculo) {
        this.kmAtualVeiculo = kmAtualVeiculo;
    }

    /**
     * Because the class is final, the getClass comparison behaves like an instanceof check. Two
     * rows with model code 5 but different plates are equal, so a HashSet keeps only the first one
     * added.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ModelosDisponiveisUnidadeQuery that = (ModelosDisponiveisUnidadeQuery) o;

        // The model code must be set on this instance before equals runs, since it is dereferenced
        // directly. The other instance's code may be null, which simply yields false.
        return codModeloChecklistProLog.equals(that.codModeloChecklistProLog);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects always land in the
        // same bucket.
        return Objects.hash(codModeloChecklistProLog);
    }
}
