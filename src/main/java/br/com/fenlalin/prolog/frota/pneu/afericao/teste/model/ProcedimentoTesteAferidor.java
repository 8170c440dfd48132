package br.com.fenlalin.prolog.frota.pneu.afericao.teste.model;

import androidx.annotation.NonNull;

import br.com.fenlalin.probeutils.communication.ProbeCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Os comandos que o teste do aferidor envia ao Probe, na ordem de execução. A lista é consumida
 * durante o teste, então cada procedimento só é executado uma vez.
 */
public final class ProcedimentoTesteAferidor {
    @NonNull
    private final List<ProbeCommand> comandosExecucao;

    public ProcedimentoTesteAferidor(@NonNull final List<ProbeCommand> comandosExecucao) {
        // Copied into an ArrayList so items can be removed even when the input is fixed-size, like
        // the Arrays.asList in criarPadrao. The caller's list is left untouched.
        this.comandosExecucao = new ArrayList<>(comandosExecucao);
    }

    /**
     * Procedimento padrão: bipe, versão do firmware, nível da bateria, uma medida de pressão e uma
     * de sulco.
     */
    @NonNull
    public static ProcedimentoTesteAferidor criarPadrao() {
        return new ProcedimentoTesteAferidor(Arrays.asList(
                ProbeCommand.BEEP,
                ProbeCommand.GET_FIRMWARE_VERSION,
                ProbeCommand.GET_BATTERY_LEVEL,
                ProbeCommand.GET_PRESSURE,
                ProbeCommand.GET_TREAD_DEPTH));
    }

    @NonNull
    public List<ProbeCommand> getComandosExecucao() {
        // Returns the held list itself, so removing items changes this procedure.
        return comandosExecucao;
    }
}
