/*
 * Mutable bean with plain getters and setters for the vehicle's code, plate and km, and no checks
 * between them.
 */
package br.com.fenlalin.prolog.frota.checklist._model.realizacao;

/**
 * O veículo em que o checklist será realizado, com o km atual dele.
 */
public final class VeiculoRealizacaoChecklist {
    private Long codVeiculo;
    private String placaVeiculo;
    /**
     * Primitive long, so a km that was never set reads as 0 rather than null, unlike the boxed
     * codVeiculo.
     */
    private long kmAtualVeiculo;

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public void setCodVeiculo(final Long codVeiculo) {
        this.codVeiculo = codVeiculo;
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
}
