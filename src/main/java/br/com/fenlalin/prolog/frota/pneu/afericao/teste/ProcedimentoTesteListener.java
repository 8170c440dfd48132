package br.com.fenlalin.prolog.frota.pneu.afericao.teste;

import br.com.fenlalin.probeutils.communication.ProbeCommand;
import br.com.fenlalin.prolog.frota.pneu.afericao.teste.model.TesteAferidorExecutado;

/**
 * Callbacks used by ProcedimentoTesteController to talk to the Probe and report the test outcome.
 */
public interface ProcedimentoTesteListener {
    /**
     * Método que deve enviar o comando para o Probe.
     */
    void sendCommand(final ProbeCommand command);

    /**
     * Chamado quando o teste termina, todos os dados executados são retornados através do método.
     */
    void onTestEnded(final TesteAferidorExecutado testeExecutado);

    /**
     * Chamado quando ocorre algum erro na execução local do teste.
     *
     * @param e Exception que ocorreu ao tentar executar o teste do aferidor.
     */
    void onErrorToExecuteTest(final Throwable e);
}
