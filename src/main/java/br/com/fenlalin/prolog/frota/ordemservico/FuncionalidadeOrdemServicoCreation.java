/*
 * Builds the menu items for the work order section of the features screen. create returns four
 * FuncionalidadeItem entries in a fixed order. Each entry carries one of the id constants, a title
 * and icon, the activity it opens, and whether the user's Visao grants access.
 * FuncionalidadeOrdemServicoItemClickHandler reads the ids to choose the fragment type, because
 * the listing item and the plate-maintenance item open the same activity.
 */
package br.com.fenlalin.prolog.frota.ordemservico;

import android.content.Context;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeCreationStrategy;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.ordemservico.preventive.PreventiveWorkOrderBeaconActivity;
import br.com.fenlalin.prolog.frota.veiculo.workorder.WorkOrderCreationActivity;
import br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfig;

import java.util.ArrayList;
import java.util.List;

public final class FuncionalidadeOrdemServicoCreation implements FuncionalidadeCreationStrategy {

    /**
     * Item ids must stay distinct, because the click handler compares the clicked id with
     * WORK_ORDER to choose the fragment type.
     */
    public static final int WORK_ORDER_CREATION = 1;
    public static final int WORK_ORDER = 2;
    public static final int MANUTENCAO_PLACAS = 3;
    public static final int WORK_ORDER_PREVENTIVE_BEACON = 4;

    @Override
    public List<FuncionalidadeItem> create(final Context context, final Visao visao) {
        // The order of these adds is the order of the returned list.
        final List<FuncionalidadeItem> itens = new ArrayList<>();
        itens.add(createWorkOrderCreationFeature(context, visao));
        itens.add(createListagemOsFeature(context, visao));
        itens.add(createPlateMaintenanceFeature(context, visao));
        itens.add(createWorkOrderPreventiveBeacon(context, visao));
        return itens;
    }

    private FuncionalidadeItem createWorkOrderCreationFeature(final Context context,
                                                              final Visao visao) {
        // The item is marked as coming soon when remote config has not released maintenance for
        // the unit saved in ProLogPrefs; for example, an unreleased unit gives withEmBreve(true).
        // Access requires function 101 in the Visao.
        return new FuncionalidadeItem.Builder()
                .withId(WORK_ORDER_CREATION)
                .withNome(context.getString(R.string.text_work_order_creation_feature_title))
                .withImageDrawableRes(R.drawable.ic_list_truck)
                .withActivityFuncionalidade(WorkOrderCreationActivity.class)
                .withEmBreve(!FirebaseConfig
                                .getInstance()
                                .isUnidadeLiberadaManutencao(ProLogPrefs
                                                                     .getCodUnidade()))
                .withTemPermissaoAcesso(visao.hasAccessToFunction(101))
                .build();
    }

    private FuncionalidadeItem createPlateMaintenanceFeature(final Context context,
                                                             final Visao visao) {
        // Opens OrdensServicosHolderActivity, like the listing item. The click handler sends this
        // id the plate-maintenance fragment type. Access is granted with function 13 or 12.
        return new FuncionalidadeItem.Builder()
                .withId(MANUTENCAO_PLACAS)
                .withNome(context.getString(R.string.text_os_funcionalidade_manutencao_placa))
                .withImageDrawableRes(R.drawable.ic_truck_repair)
                .withActivityFuncionalidade(OrdensServicosHolderActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(13) ||
                                                visao.hasAccessToFunction(12))
                .build();
    }

    private FuncionalidadeItem createListagemOsFeature(final Context context,
                                                       final Visao visao) {
        // The WORK_ORDER id is the one case where the click handler passes TIPO_ORDENS_SERVICO.
        // The access rule matches the plate-maintenance item.
        return new FuncionalidadeItem.Builder()
                .withId(WORK_ORDER)
                .withNome(context.getString(R.string.text_os_funcionalidade_ordem_servico))
                .withImageDrawableRes(R.drawable.ic_ordens_servicos)
                .withActivityFuncionalidade(OrdensServicosHolderActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(13) || visao.hasAccessToFunction(12))
                .build();
    }

    private FuncionalidadeItem createWorkOrderPreventiveBeacon(final Context context,
                                                               final Visao visao) {
        // Access is granted when the Visao has function 160 or 158.
        return new FuncionalidadeItem.Builder()
                .withId(WORK_ORDER_PREVENTIVE_BEACON)
                .withNome(context.getString(R.string.text_wo_preventive_beacon_activity_title))
                .withImageDrawableRes(R.drawable.ic_preventive_work_order)
                .withActivityFuncionalidade(PreventiveWorkOrderBeaconActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(160) || visao.hasAccessToFunction(158))
                .build();
    }
}
