/*
 * Builds the vehicle-related feature entries for a user, each with a name, an icon, a target
 * activity and an access flag computed from Visao permission checks. create calls the four private
 * builders and returns their items in a fixed order. The integer constants are only the items'
 * ids, so the list order does not follow them: the registration item has id 4 but comes first.
 */
package br.com.fenlalin.prolog.frota.veiculo;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeCreationStrategy;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.AcoplamentoActivity;
import br.com.fenlalin.prolog.frota.veiculo.cadastro.VehicleRegisterActivity;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.listagem.ListagemVeiculoHistoricoAcoplamentoActivity;
import br.com.fenlalin.prolog.frota.veiculo.listagem.VehicleListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FuncionalidadeVeiculoCreation implements FuncionalidadeCreationStrategy {
    /**
     * Item ids, one distinct value per entry; the position of each item in the list is decided by
     * create, not by these numbers.
     */
    public static final int LISTAGEM_VEICULOS = 1;
    public static final int CRIACAO_EDICAO_ACOPLAMENTO = 2;
    public static final int LISTAGEM_HISTORICO_ACOPLAMENTO = 3;
    public static final int CADASTRO_VEICULO = 4;

    public FuncionalidadeVeiculoCreation() {
    }

    @NonNull
    @Override
    public List<FuncionalidadeItem> create(@NonNull Context context,
                                           @NonNull Visao visao) {
        // The ArrayList wrapper gives callers a list they can add to or remove from, which the
        // fixed-size list from Arrays.asList does not allow. The order is registration, vehicle
        // list, coupling, then coupling history.
        return new ArrayList<>(Arrays.asList(
                createCadastroVeiculoItem(context, visao),
                createListagemVeiculo(context, visao),
                createCriacaoEdicaoAcoplamentoItem(context, visao),
                createListagemHistoricoAcoplamentoItem(context, visao)));
    }

    private FuncionalidadeItem createCadastroVeiculoItem(
            @NonNull Context context,
            @NonNull Visao visao) {
        return new FuncionalidadeItem.Builder()
                .withId(CADASTRO_VEICULO)
                .withNome(context.getString(R.string.text_veiculo_funcionalidade_cadastro_veiculo))
                .withImageDrawableRes(R.drawable.ic_contato_truck)
                .withActivityFuncionalidade(VehicleRegisterActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(14))
                .build();
    }

    @NonNull
    private FuncionalidadeItem createListagemVeiculo(@NonNull Context context, @NonNull Visao visao) {
        return new FuncionalidadeItem.Builder()
                .withId(LISTAGEM_VEICULOS)
                .withNome(context.getString(R.string.text_vehicle_functionality_vehicle_list))
                .withImageDrawableRes(R.drawable.ic_list_truck)
                .withActivityFuncionalidade(VehicleListActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(115) || visao.hasAccessToFunction(16))
                .build();
    }

    @NonNull
    private FuncionalidadeItem createCriacaoEdicaoAcoplamentoItem(
            @NonNull Context context,
            @NonNull Visao visao) {
        return new FuncionalidadeItem.Builder()
                .withId(CRIACAO_EDICAO_ACOPLAMENTO)
                .withNome(context.getString(R.string.text_veiculo_acoplamento_funcionalidade_criacao_edicao))
                .withImageDrawableRes(R.drawable.ic_trailer_link)
                .withActivityFuncionalidade(AcoplamentoActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(14)
                        || visao.hasAccessToFunction(16))
                .build();
    }

    @NonNull
    private FuncionalidadeItem createListagemHistoricoAcoplamentoItem(
            @NonNull Context context,
            @NonNull Visao visao) {
        return new FuncionalidadeItem.Builder()
                .withId(LISTAGEM_HISTORICO_ACOPLAMENTO)
                .withNome(context.getString(R.string.text_veiculo_funcionalidade_listagem_historico_acoplamento))
                .withImageDrawableRes(R.drawable.ic_checklists)
                .withActivityFuncionalidade(ListagemVeiculoHistoricoAcoplamentoActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(115)
                        || visao.hasAccessToFunction(14)
                        || visao.hasAccessToFunction(16))
                .build();
    }
}
