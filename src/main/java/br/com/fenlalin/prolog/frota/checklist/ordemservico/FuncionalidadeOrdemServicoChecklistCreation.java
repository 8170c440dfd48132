/*
 * Builds the two menu entries for the service-order area: the checklist service-order list and
 * plate maintenance. Both entries open OrdensServicosHolderActivity and differ only in id, name
 * and icon. The click handler later reads the id to decide which fragment that activity shows.
 * Both entries get the same access rule: the Visao must grant function 13 or function 12.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico;

import android.content.Context;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeCreationStrategy;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;

import java.util.ArrayList;
import java.util.List;

public final class FuncionalidadeOrdemServicoChecklistCreation implements FuncionalidadeCreationStrategy {
    /**
     * Ids compared by the click handler; only OS_CHECKLIST is tested there, and every other id
     * falls through to the second fragment.
     */
    public static final int OS_CHECKLIST = 1;
    public static final int MANUTENCAO_PLACAS = 2;

    @Override
    public List<FuncionalidadeItem> create(final Context context, final Visao visao) {
        final List<FuncionalidadeItem> items = new ArrayList<>();
        items.add(new FuncionalidadeItem.Builder()
                .withId(OS_CHECKLIST)
                .withNome(context.getString(R.string.text_checklist_os_funcionalidade_ordem_servico))
                .withImageDrawableRes(R.drawable.ic_ordens_servicos)
                .withActivityFuncionalidade(OrdensServicosHolderActivity.class)
                .withTemPermissaoAcesso(checkPermission(visao))
                .build());
        // The access test here repeats checkPermission inline, so a change to one rule must be
        // copied to the other.
        items.add(new FuncionalidadeItem.Builder()
                .withId(MANUTENCAO_PLACAS)
                .withNome(context.getString(R.string.text_checklist_os_funcionalidade_manutencao_placa))
                .withImageDrawableRes(R.drawable.ic_truck_repair)
                .withActivityFuncionalidade(OrdensServicosHolderActivity.class)
                .withTemPermissaoAcesso(
                        visao.hasAccessToFunction(13) ||
                        visao.hasAccessToFunction(12))
                .build());
        return items;
    }

    /**
     * True when the Visao grants either function 13 or function 12.
     */
    private boolean checkPermission(final Visao visao) {
        return visao.hasAccessToFunction(13) ||
                visao.hasAccessToFunction(12);
    }
}
