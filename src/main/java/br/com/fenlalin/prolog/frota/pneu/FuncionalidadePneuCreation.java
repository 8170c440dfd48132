/*
 * Builds the three tire feature tiles: create a tire, list tires, and photo syncing for tire
 * registration. Each tile gets a numeric id, a title, an icon, a target activity and an access
 * flag computed from the user's Visao through hasAccessToFunction.
 * FuncionalidadePneuItemClickHandler compares against the ids defined here to decide how to open
 * each tile, so the two classes must stay in sync.
 */
package br.com.fenlalin.prolog.frota.pneu;

import android.content.Context;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeCreationStrategy;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.ui.photosyncing.PhotosSyncingActivity;
import br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.CadastroEdicaoPneuActivity;
import br.com.fenlalin.prolog.frota.pneu.listagem.ListagemPneusActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Classe responsável por gerar as funcionalidades de pneu do PROLOG.
 */
public final class FuncionalidadePneuCreation implements FuncionalidadeCreationStrategy {

    /**
     * FuncionalidadeAfericaoCreation reuses ids 1 to 3, so an id identifies a tile only together
     * with its own group's click handler.
     */
    public static final int CRIACAO_PNEU = 1;
    public static final int LISTAGEM_PNEUS = 2;
    public static final int LISTAGEM_FOTOS_CADASTRO = 3;

    @NotNull
    @Override
    public List<FuncionalidadeItem> create(@NotNull final Context context, @NotNull final Visao visao) {
        // Arrays.asList is fixed-size, so wrapping it in an ArrayList gives callers a list they
        // can add to or remove from; the argument order here is the order of the returned list.
        return new ArrayList<>(Arrays.asList(
                createCriacaoPneuItem(context, visao),
                createListagemPneusItem(context, visao),
                createListagemFotosCadastro(visao)
        ));
    }

    private FuncionalidadeItem createCriacaoPneuItem(@NonNull final Context context,
                                                     @NonNull final Visao visao) {
        return new FuncionalidadeItem.Builder()
                .withId(CRIACAO_PNEU)
                .withNome(context.getString(R.string.text_pneu_criacao))
                .withImageDrawableRes(R.drawable.ic_pneu_add)
                .withActivityFuncionalidade(CadastroEdicaoPneuActivity.class)
                .withTemPermissaoAcesso(visao.hasAccessToFunction(15))
                .build();
    }

    private FuncionalidadeItem createListagemPneusItem(@NonNull final Context context,
                                                       @NonNull final Visao visao) {
        // Listing is open to users who hold any one of function codes 116, 15 or 17, a wider set
        // than the creation tile, which checks code 15 alone.
        final boolean hasPermissionViewTires = visao.hasAccessToFunction(116)
                || visao.hasAccessToFunction(15)
                    || visao.hasAccessToFunction(17);
        return new FuncionalidadeItem.Builder()
                .withId(LISTAGEM_PNEUS)
                .withNome(context.getString(R.string.text_pneu_listagem))
                .withImageDrawableRes(R.drawable.ic_list_tires)
                .withActivityFuncionalidade(ListagemPneusActivity.class)
                .withTemPermissaoAcesso(hasPermissionViewTires)
                .build();
    }

    private FuncionalidadeItem createListagemFotosCadastro(@NonNull final Visao visao) {
        // Same check as the listing tile without code 116; this builder passes a string resource
        // id to withNome instead of a resolved string, so it needs no Context.
        final boolean hasPermissionViewTires = visao.hasAccessToFunction(15)
                || visao.hasAccessToFunction(17);
        return new FuncionalidadeItem.Builder()
                .withId(LISTAGEM_FOTOS_CADASTRO)
                .withNome(R.string.text_pneu_cadastro_funcionalidade_title)
                .withImageDrawableRes(R.drawable.sync_photos)
                .withActivityFuncionalidade(PhotosSyncingActivity.class)
                .withTemPermissaoAcesso(hasPermissionViewTires)
                .build();
    }
}
