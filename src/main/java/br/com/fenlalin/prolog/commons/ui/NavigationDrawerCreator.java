/*
 * Shows navigation drawer items for one user's Visao. Each pillar turns on its section header, and
 * the functions of all pillars are collected and mapped through NavigationDrawerPermissions to
 * menu item ids. Each unlocked module shows an entry under a separate group. Only setVisible(true)
 * is ever called, so an item not switched on here keeps the visibility it already had. Any
 * exception is rethrown as NavigationDrawerCreationException.
 */
package br.com.fenlalin.prolog.commons.ui;

import android.view.Menu;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.permissao.prolog.CodigoPilar;
import br.com.fenlalin.prolog.commons.permissao.prolog.FuncaoProLog;
import br.com.fenlalin.prolog.commons.permissao.prolog.Pilar;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.login.modules.LockedModulesDto;
import br.com.fenlalin.prolog.login.modules.LockedModulesEnum;

import java.util.ArrayList;
import java.util.List;

final class NavigationDrawerCreator {

    public void create(@NonNull final Visao visao,
                       @NonNull final LockedModulesDto modules,
                       @NonNull final Menu navigationViewMenu) throws NavigationDrawerCreationException {
        try {
            // Obtém a lista de permissões do ProLog para aquele usuário e adiciona no navigation drawer somente as que batem.
            final List<FuncaoProLog> funcoesDisponiveis = new ArrayList<>();
            // A pillar whose code matches none of the four cases shows no header, but its
            // functions are still collected below.
            final List<Pilar> pilares = visao.pilares;
            for (int i = 0; i < pilares.size(); i++) {
                switch (pilares.get(i).codigo) {
                    case CodigoPilar.FROTA:
                        navigationViewMenu.findItem(R.id.nav_item_frota).setVisible(true);
                        break;
                    case CodigoPilar.SEGURANCA:
                        navigationViewMenu.findItem(R.id.nav_item_seguranca).setVisible(true);
                        break;
                    case CodigoPilar.GENTE:
                        navigationViewMenu.findItem(R.id.nav_item_gente).setVisible(true);
                        break;
                    case CodigoPilar.ENTREGA:
                        navigationViewMenu.findItem(R.id.nav_item_entrega).setVisible(true);
                        break;
                }
                funcoesDisponiveis.addAll(pilares.get(i).funcoes);
            }

            final List<LockedModulesEnum> modulesName = modules.getModulesName();
            // Desbloqueador de módulos.
            if (!modules.getModulesName().isEmpty()) {
                // The parent item for modules appears as soon as the list is non-empty. Enum
                // values not matched in the switch add no sub-item.
                navigationViewMenu.findItem(R.id.nav_meet_item).setVisible(true);

                for (LockedModulesEnum moduleName : modulesName) {
                    switch (moduleName) {
                        case CHECKLIST:
                            navigationViewMenu.findItem(R.id.nav_meet_checklist).setVisible(true);
                            break;
                        case TIRE:
                            navigationViewMenu.findItem(R.id.nav_meet_tire).setVisible(true);
                            break;
                        case MAINTENANCE:
                            navigationViewMenu.findItem(R.id.nav_meet_maintenance).setVisible(true);
                            break;
                    }
                }
            }

            // Com as funções do ProLog em mãos, vamos pintando a view de acordo.
            showNavItems(funcoesDisponiveis, navigationViewMenu);
            // Debug builds also show the permission refresh entry and the test entry.
            if (ProLogUtils.isDebug()) {
                navigationViewMenu.findItem(R.id.nav_atualizar_permissoes).setVisible(true);
                navigationViewMenu.findItem(R.id.nav_simple_test).setVisible(true);
            }

        } catch (final Exception e) {
            // The wrapper gets the caught exception's message and cause, not the exception itself.
            // A direct exception that has no cause therefore arrives with a null cause.
            throw new NavigationDrawerCreationException(e.getMessage(), e.getCause());
        }
    }

    /**
     * Looks up the menu ids for each function code. Codes missing from the table return null and
     * are skipped, and repeated codes set the same items visible again, which does no harm.
     */
    private void showNavItems(@NonNull final List<FuncaoProLog> funcoesDisponiveis,
                              @NonNull final Menu navMenu) {
        for (int i = 0; i < funcoesDisponiveis.size(); i++) {
            // For example, code 119 maps to nav_servicos_abertos_pneus,
            // nav_servicos_fechados_pneus and nav_afericao, so all three items become visible.
            final int[] navItemIds = NavigationDrawerPermissions.getNavItemsIds(funcoesDisponiveis.get(i).codigo);
            if (navItemIds != null) {
                for (int j = 0; j < navItemIds.length; j++) {
                    navMenu.findItem(navItemIds[j]).setVisible(true);
                }
            }
        }
    }

}
