/*
 * Produces the ordered checklist menu entries for one permission view. Each entry carries an id
 * constant, a label, an icon, a target activity and an access flag computed from function codes.
 * The offline list and configuration entries are added only when the stored company setting allows
 * offline checklists, so the result has four or six items. An item is still added when access is
 * denied; the flag records the denial. The ids set here are what the click handler dispatches on.
 */
package br.com.fenlalin.prolog.frota.checklist;

import android.content.Context;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeCreationStrategy;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.ui.photosyncing.PhotosSyncingActivity;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.checklist.farol.FarolChecklistActivity;
import br.com.fenlalin.prolog.frota.checklist.listagem.ChecklistsActivity;
import br.com.fenlalin.prolog.frota.checklist.offline.autenticacao.AutenticacaoChecklistActivity;
import br.com.fenlalin.prolog.frota.checklist.offline.configuracao.ModeloCheckConfiguracaoActivity;
import br.com.fenlalin.prolog.frota.checklist.offline.listagem.ChecklistsOfflineActivity;

import java.util.ArrayList;
import java.util.List;

public final class FuncionalidadeChecklistCreation implements FuncionalidadeCreationStrategy {

    /**
     * These ids must stay distinct, because the click handler tells items apart by them.
     * REALIZAR_CHECKLIST and PHOTOS_SYNCING are handled specially there.
     */
    public static final int REALIZAR_CHECKLIST = 1;
    public static final int LISTAGEM_CHECKLISTS = 2;
    public static final int FAROL_CHECKLIST = 3;
    public static final int CHECKLISTS_OFFLINE = 4;
    public static final int CONFIGURAR_CHECKLIST = 5;
    public static final int PHOTOS_SYNCING = 6;

    @Override
    public List<FuncionalidadeItem> create(final Context context, final Visao visao) {
        final List<FuncionalidadeItem> funcionalidadeItens = new ArrayList<>();
        funcionalidadeItens.add(new FuncionalidadeItem.Builder()
                .withId(REALIZAR_CHECKLIST)
                .withNome(context.getString(R.string.text_checklist_funcionalidade_realizar))
                .withImageDrawableRes(R.drawable.ic_truck_checklist)
                .withActivityFuncionalidade(AutenticacaoChecklistActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(11)).build());
        // The listing is accessible with either function code 11 or 118.
        funcionalidadeItens.add(new FuncionalidadeItem.Builder()
                .withId(LISTAGEM_CHECKLISTS)
                .withNome(context.getString(R.string.text_checklist_funcionalidade_listagem))
                .withImageDrawableRes(R.drawable.ic_checklists)
                .withActivityFuncionalidade(ChecklistsActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(11)
                        || visao.hasAccessToFunction(118)).build());
        funcionalidadeItens.add(new FuncionalidadeItem.Builder()
                .withId(FAROL_CHECKLIST)
                .withNome(context.getString(R.string.text_checklist_funcionalidade_farol))
                .withImageDrawableRes(R.drawable.ic_farol_checklist)
                .withActivityFuncionalidade(FarolChecklistActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(10)).build());

        // Só adicionamos estas funcionalidades no caso de a empresa estar configurada para realizar Checklist Offline
        if (ProLogPrefs.getEmpresaPodeRealizarChecklistOffline()) {
            funcionalidadeItens.add(new FuncionalidadeItem.Builder()
                    .withId(CHECKLISTS_OFFLINE)
                    .withNome(context.getString(R.string.text_checklist_funcionalidade_checklists_offline))
                    .withImageDrawableRes(R.drawable.ic_checklists_offline)
                    .withActivityFuncionalidade(ChecklistsOfflineActivity.class)
                    .withTemPermissaoAcesso(visao.hasAccessToFunction(11)
                            || visao.hasAccessToFunction(118)).build());

            funcionalidadeItens.add(new FuncionalidadeItem.Builder()
                    .withId(CONFIGURAR_CHECKLIST)
                    .withNome(R.string.text_checklist_funcionalidade_configurar_checklist)
                    .withImageDrawableRes(R.drawable.ic_settings)
                    .withActivityFuncionalidade(ModeloCheckConfiguracaoActivity.class)
                    .withTemPermissaoAcesso(visao.hasAccessToFunction(11)
                            || visao.hasAccessToFunction(118)).build());
        }

        // Always added last, whether or not offline checklists are enabled.
        funcionalidadeItens.add(new FuncionalidadeItem.Builder()
                .withNome(R.string.text_checklist_photos_syncing_title_funcionalidade)
                .withId(PHOTOS_SYNCING)
                .withImageDrawableRes(R.drawable.sync_photos)
                .withActivityFuncionalidade(PhotosSyncingActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(11)).build()
        );

        return funcionalidadeItens;
    }
}
