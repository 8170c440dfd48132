/*
 * Splits a list of closed services into three per-type lists according to tipoServico. The source
 * list is kept by reference, not copied. The three per-type lists belong to this object, start
 * empty and change only when initializeFilter runs, so later edits to the source list reach them
 * only after another call.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Separa uma lista de serviços fechados por tipo, para os botões de filtro da tela.
 */
public final class ServicoFilter {

    @NonNull
    private final List<Servico> todosServicosFechados;
    @NonNull
    private final List<Servico> servicosCalibragemFechados = new ArrayList<>();
    @NonNull
    private final List<Servico> servicosInspecaoFechados = new ArrayList<>();
    @NonNull
    private final List<Servico> servicosMovimentacaoFechados = new ArrayList<>();

    public ServicoFilter(@NonNull final List<Servico> servicos) {
        this.todosServicosFechados = servicos;
    }

    /**
     * Distribui os serviços nas listas de cada tipo; chamar uma vez antes de ler as listas.
     */
    public void initializeFilter() {
        // Clearing first lets initializeFilter run again without duplicating entries.
        servicosCalibragemFechados.clear();
        servicosInspecaoFechados.clear();
        servicosMovimentacaoFechados.clear();
        for (int i = 0; i < todosServicosFechados.size(); i++) {
            final Servico servico = todosServicosFechados.get(i);
            // A service with no type appears only in the full list, so the per-type sizes can add
            // up to less than the total. Example: three services, one with a null type, give a
            // total of 3 and a per-type sum of 2.
            if (servico.tipoServico == null) {
                continue;
            }
            // There is no default branch, so a type not listed here goes into no per-type list.
            switch (servico.tipoServico) {
                case CALIBRAGEM:
                    servicosCalibragemFechados.add(servico);
                    break;
                case INSPECAO:
                    servicosInspecaoFechados.add(servico);
                    break;
                case MOVIMENTACAO:
                    servicosMovimentacaoFechados.add(servico);
                    break;
            }
        }
    }

    @NonNull
    public List<Servico> getTodosServicosFechados() {
        return todosServicosFechados;
    }

    @NonNull
    public List<Servico> getServicosCalibragemFechados() {
        // Returns the live internal list, which the next initializeFilter clears and refills.
        return servicosCalibragemFechados;
    }

    @NonNull
    public List<Servico> getServicosInspecaoFechados() {
        return servicosInspecaoFechados;
    }

    @NonNull
    public List<Servico> getServicosMovimentacaoFechados() {
        return servicosMovimentacaoFechados;
    }

    public int getSizeTodosServicosFechados() {
        return todosServicosFechados.size();
    }

    public int getSizeServicosCalibragemFechados() {
        return servicosCalibragemFechados.size();
    }

    public int getSizeServicosInspecaoFechados() {
        return servicosInspecaoFechados.size();
    }

    public int getSizeServicosMovimentacaoFechados() {
        return servicosMovimentacaoFechados.size();
    }
}
