package br.com.fenlalin.prolog.commons.veiculo.model;

/**
 * Um veículo dentro de um acoplamento: qual é, em que posição está (1 = trator) e o que ele é.
 */
public final class VeiculoAcopladoVisualizacao {

    /**
     * There are no setters, so fields are filled by deserialization. posicaoAcoplado and the flags
     * are primitives and read as 0 or false when absent.
     */
    private Long codVeiculo;
    private String placaVeiculo;
    private Long codDiagrama;
    private short posicaoAcoplado;
    private boolean motorizado;
    private boolean possuiHubodometro;

    public VeiculoAcopladoVisualizacao() {
    }

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public Long getCodDiagrama() {
        return codDiagrama;
    }

    public short getPosicaoAcoplado() {
        return posicaoAcoplado;
    }

    public boolean isMotorizado() {
        return motorizado;
    }

    public boolean isPossuiHubodometro() {
        return possuiHubodometro;
    }
}
