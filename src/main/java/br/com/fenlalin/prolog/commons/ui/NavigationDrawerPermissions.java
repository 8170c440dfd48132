package br.com.fenlalin.prolog.commons.ui;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.permissao.prolog.Pilar;
import br.com.fenlalin.prolog.commons.util.Preconditions;

import java.util.List;

public enum NavigationDrawerPermissions {

    /**
     * Several permission codes may map to the same menu items, but each code must appear once; the
     * static block detects repeats.
     */
    RELATORIOS_PNEUS(110, R.id.nav_dashboards, R.id.nav_relatorios_frota),
    RELATORIOS_VEICULOS(122, R.id.nav_dashboards, R.id.nav_relatorios_frota),
    RELATORIOS_CHECKLISTS(121, R.id.nav_dashboards, R.id.nav_relatorios_frota),
    DASHBOARD_SEGURANCA_RELATOS(26, R.id.nav_dashboards),

    CHECKLIST_REALIZAR(11, R.id.nav_checklists),
    CHECKLIST_VISUALIZAR_TODOS(118, R.id.nav_checklists),
    CHECKLIST_FAROL_STATUS_PLACAS(10, R.id.nav_checklists),

    OS_CADASTRAR(101, R.id.nav_ordem_servico),
    OS_VISUALIZAR(12, R.id.nav_ordem_servico),
    OS_CONSERTAR_ITEM(13, R.id.nav_ordem_servico),
    CADASTRAR_EDITAR_PLANOS_MANUTENCAO(158, R.id.nav_ordem_servico),
    VISUALIZAR_PLANOS_MANUTENCAO(159, R.id.nav_ordem_servico),
    VISUALIZAR_FAROL_PREVENTIVA(160, R.id.nav_ordem_servico),

    VEICULO_CADASTRAR(14, R.id.nav_veiculo),
    VEICULO_ALTERAR(16, R.id.nav_veiculo),
    VEICULO_VISUALIZAR(115, R.id.nav_veiculo),

    PNEU_CADASTRAR(15, R.id.nav_pneus),
    PNEU_ALTERAR(17, R.id.nav_pneus),
    PNEU_VISUALIZAR(116, R.id.nav_pneus),

    ESTOQUE_CADASTRAR(153, R.id.nav_estoque),
    ESTOQUE_VISUALIZAR(154, R.id.nav_estoque),
    ESTOQUE_MOVIMENTAR(155, R.id.nav_estoque),

    PNEU_AFERICAO_REALIZAR_PLACA(18, R.id.nav_afericao),
    PNEU_AFERICAO_REALIZAR_AVULSO(140, R.id.nav_afericao),
    PNEU_AFERICAO_VISUALIZAR(117, R.id.nav_afericao),

    PNEU_OS_VISUALIZAR(119, R.id.nav_servicos_abertos_pneus, R.id.nav_servicos_fechados_pneus, R.id.nav_afericao),
    PNEU_OS_CONSERTAR_ITEM(19, R.id.nav_servicos_abertos_pneus, R.id.nav_servicos_fechados_pneus, R.id.nav_afericao),
    PNEU_MOVIMENTAR_VEICULO_ESTOQUE(142, R.id.nav_movimentacao_pneu),
    PNEU_MOVIMENTAR_ANALISE(143, R.id.nav_movimentacao_pneu),
    PNEU_MOVIMENTAR_DESCARTE(144, R.id.nav_movimentacao_pneu),

    SOCORRO_ROTA_SOLICITAR(145, R.id.nav_socorro_rota),
    SOCORRO_ROTA_VISUALIZAR(147, R.id.nav_socorro_rota),
    SOCORRO_ROTA_TRATAR(146, R.id.nav_socorro_rota),

    RELATO_REALIZAR(21, R.id.nav_envio_relato, R.id.nav_meus_relatos),
    RELATO_VISUALIZAR(25, R.id.nav_relatos),
    RELATO_CLASSIFICAR(23, R.id.nav_classificacao_relatos, R.id.nav_relatos_invalidos),
    RELATO_FECHAR(24, R.id.nav_fechamento_relatos, R.id.nav_relatos_invalidos),

    INDICADORES_VISUALIZAR(40, R.id.nav_indicadores),
    INDICADORES_RELATORIOS(41, R.id.nav_relatorios_entrega),

    PRODUTIVIDADE_INDIVIDUAL(45, R.id.nav_produtividade_individual),
    PRODUTIVIDADE_CONSOLIDADO(46, R.id.nav_produtividade_consolidado),

    /**
     * MARCACAO_INTERVALO also shows nav_marcacoes_offline, so that item is visible with any of
     * codes 336, 337, 338 or 342.
     */
    MARCACAO_INTERVALO(336, R.id.nav_marcacao_intervalo, R.id.nav_marcacoes_offline),
    MARCACOES_OFFLINE_1(338, R.id.nav_marcacoes_offline),
    MARCACOES_OFFLINE_2(337, R.id.nav_marcacoes_offline),
    MARCACOES_OFFLINE_4(342, R.id.nav_marcacoes_offline),

    QUIZ_RELATORIOS(330, R.id.nav_relatorios_gente),

    PRE_CONTRACHEQUE_VISUALIZAR(35, R.id.nav_pre_contracheque),

    PRONTUARIO_CONDUTOR_VISUALIZAR_PROPRIO(334, R.id.nav_meu_prontuario_condutor),
    PRONTUARIO_CONDUTOR_VISUALIZAR_TODOS(335, R.id.nav_todos_prontuarios_condutores);

    /**
     * Utilizado para retornar em O(1) os ids dos itens de menu, dado o value de um enum.
     */
    private static final SparseArray<int[]> FAST_ACCESS_PERMISSIONS = new SparseArray<>();
    private static int sCodigoPermissaoProLogDuplicada;

    static {
        // A value of -1 means no duplicate; only the last duplicate code found is kept.
        sCodigoPermissaoProLogDuplicada = -1;
        for (NavigationDrawerPermissions permissions : NavigationDrawerPermissions.values()) {
            if (FAST_ACCESS_PERMISSIONS.get(permissions.mProLogPermission) != null) {
                sCodigoPermissaoProLogDuplicada = permissions.mProLogPermission;
            }
            // A duplicate code still overwrites the earlier entry, so lookups use the later enum
            // constant's items.
            FAST_ACCESS_PERMISSIONS.put(permissions.mProLogPermission, permissions.mNavItemsIds);
        }
    }

    /**
     * Código do prolog responsável pela permissão de navegar para uma view. Este value só muda caso
     * algo na documentação do AP tenha sofrido uma mudança.
     */
    private final int mProLogPermission;
    /**
     * Ids dos itens de menu no xml para serem setados quando o usuário possui {@link #mProLogPermission}.
     * Usualmente irá conter somente 1 item de navegação, mas pode conter mais de 1, por exemplo,
     * {@link #PNEU_OS_VISUALIZAR}.
     */
    private final int[] mNavItemsIds;

    /**
     * @param proLogPermission Código da permissão dada pelo ProLog. Sempre refatorar este valor
     *                         deve significar que a documentação do ProLog mudou e você precisa
     *                         refletir esta alteração manualmente!!
     * @param navItemsIds      Ids dos itens de menu a serem exibidos quando o usuário possui a
     *                         permissão do ProLog definida por {@literal proLogPermission}.
     *                         Somente estes ids do menu serão exibidos quando proLogPermission for
     *                         entregue pela api para aquela sessão.
     */
    NavigationDrawerPermissions(final int proLogPermission, final int... navItemsIds) {
        mProLogPermission = proLogPermission;
        mNavItemsIds = navItemsIds;
    }

    public static int[] getNavItemsIds(final int proLogPermission) {
        return FAST_ACCESS_PERMISSIONS.get(proLogPermission);
    }

    /**
     * @param pilares Lista de pilares acessíveis pelo usuário.
     * @return Se o usuário tem permissão para acessar pelo menos uma função disposta no navigation
     * drawer.
     */
    public static boolean hasAccessToAnyFunction(@NonNull final List<Pilar> pilares) {
        Preconditions.checkNotNull(pilares, "pilares não pode ser null!");
        // The duplicate check is deferred to this method because throwing from the static
        // initializer would make the whole enum unusable.
        if (sCodigoPermissaoProLogDuplicada > 0) {
            throw new IllegalStateException(
                    "Você não pode usar duas vezes a mesma permissão do Prolog para diferentes entradas do enum: " + sCodigoPermissaoProLogDuplicada);
        }

        for (int i = 0; i < pilares.size(); i++) {
            for (int j = 0; j < pilares.get(i).funcoes.size(); j++) {
                // True as soon as any function code has menu items, regardless of pillar.
                if (NavigationDrawerPermissions.FAST_ACCESS_PERMISSIONS.get(pilares.get(i).funcoes.get(j).codigo) != null) {
                    return true;
                }
            }
        }
        return false;
    }

}
