/*
 * Builds the three route-assistance menu entries for the open, attend and list screens. Each entry
 * gets an id constant, a label string resource, an icon, a target activity and an access flag read
 * from the given Visao's function permissions. The same-package click handler compares these ids
 * to treat the attend entry specially.
 */
package br.com.fenlalin.prolog.frota.socorrorota;

import android.content.Context;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeCreationStrategy;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.frota.socorrorota.abertura.AberturaSocorroActivity;
import br.com.fenlalin.prolog.frota.socorrorota.listagem.ListagemSocorroActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Cria as funcionalidades do sistema de socorro de rota (SOS rua). Ela leva em consideração as
 * permissões da visão
 */

public final class FuncionalidadeSocorroRotaCreation implements FuncionalidadeCreationStrategy {
    /**
     * The ids are consecutive (1, 2, 3). FuncionalidadeSocorroRotaItemClickHandler compares
     * getId() with ATENDER_SOCORRO, so renumbering these changes which entry it intercepts.
     */
    public static final int ABERTURA_SOCORRO = 1;
    public static final int ATENDER_SOCORRO = ABERTURA_SOCORRO + 1;
    public static final int LISTAGEM_SOCORROS = ATENDER_SOCORRO + 1;

    /**
     * Each call returns a new list, always in the order open, attend, list. The permission checks
     * run against the Visao passed in on that call.
     */
    @Override
    public List<FuncionalidadeItem> create(final Context context, final Visao visao) {
        final List<FuncionalidadeItem> items = new ArrayList<>();

        // 145, 146 e 147 são os códigos das funções de permissão do socorro de rota
        items.add(
                new FuncionalidadeItem.Builder()
                        .withId(ABERTURA_SOCORRO)
                        .withNome(context.getString(R.string.text_socorro_navegacao_solicitar_socorro))
                        .withImageDrawableRes(R.drawable.ic_sos)
                        .withActivityFuncionalidade(AberturaSocorroActivity.class)
                        .withTemPermissaoAcesso(visao.hasAccessToFunction(145))
                        .build());

        // The attend entry targets the same activity as the listing entry. The click handler is
        // what separates them, by opening the list filtered to ABERTO. Access here needs function
        // 146 alone.
        items.add(
                new FuncionalidadeItem.Builder()
                        .withId(ATENDER_SOCORRO)
                        .withNome(context.getString(R.string.text_socorro_navegacao_atender_socorro))
                        .withImageDrawableRes(R.drawable.ic_helping_hand)
                        .withActivityFuncionalidade(ListagemSocorroActivity.class)
                        .withTemPermissaoAcesso(visao.hasAccessToFunction(146))
                        .build());

        // The list is enabled if any one of 145, 146 or 147 is granted. For example, a Visao
        // holding only 147 gets just this entry enabled, while one holding only 145 gets both the
        // open and list entries.
        items.add(
                new FuncionalidadeItem.Builder()
                        .withId(LISTAGEM_SOCORROS)
                        .withNome(context.getString(R.string.text_socorro_navegacao_listagem_socorros))
                        .withImageDrawableRes(R.drawable.ic_list_truck)
                        .withActivityFuncionalidade(ListagemSocorroActivity.class)
                        .withTemPermissaoAcesso(visao.hasAccessToFunction(145)
                                || visao.hasAccessToFunction(146)
                                || visao.hasAccessToFunction(147))
                        .build());

        return items;
    }
}
