package br.com.fenlalin.prolog.frota.pneu.cadastro_edicao;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.listeners.OnBackPressedListener;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Esta Activity é utilizada para cadastrar novos pneus e para visualizar e alterar pneus já
 * cadastrados:
 * <p>
 * - Para cadastrar um pneu é necessário usar a intent criada pelo método {@link
 * #createIntentCadastro(Activity, int, Long)}, passando a ação {@link CadastroConcluidoAction}
 * a ser tomada após o cadastro.
 * <p>
 * - Para visualizar um pneu já cadastrado, deve-se utilizar a intent criada pelo método {@link
 * #createIntentEdicaoVisualizacao(Activity, Long, Long, String)}.
 *
 * @see EdicaoVisualizacaoPneuFragment
 * @see CadastroPneuFragment
 */
public final class CadastroEdicaoPneuActivity extends BaseActivity {

    private OnBackPressedListener mOnBackPressedListener;

    /**
     * Cria uma intent para cadastro de um pneu.
     *
     * @param context                       Activity base para iniciar a intent.
     * @param cadastroConcluidoAction       Ação a ser tomada após o cadastro, ver:
     *                                      {@link CadastroConcluidoAction}
     * @param codUnidadeCadastroPneu        Código da unidade onde o pneu será cadastrado.
     * @return Intent para o cadastro de um pneu.
     */
    @NonNull
    public static Intent createIntentCadastro(@NonNull final Activity context,
                                              final int cadastroConcluidoAction,
                                              @NonNull final Long codUnidadeCadastroPneu) {
        final Intent intent = new Intent(context, CadastroEdicaoPneuActivity.class);
        // The fragment receives these extras as its arguments, so the key strings must match what
        // the fragments read.
        intent.putExtra("extra::cadastro_concluido_action", cadastroConcluidoAction);
        intent.putExtra("extra::cod_unidade_cadastro_pneu", codUnidadeCadastroPneu);
        return intent;
    }

    /**
     * Cria uma intent para edição/visualização de um pneu já existente. Utilize {@link
     * #createIntentCadastro(Activity, int, Long)} para criar a intent para cadastrar um pneu.
     *
     * @param context         Activity base para iniciar a intent.
     * @param codUnidadePneu  Código da unidade em que o pneu será pesquisado.
     * @param codPneu         Código do pneu.
     * @param codPneuCliente  Código do pneu sinalizado pelo cliente.
     * @return Intent para edição/visualização de um pneu.
     */
    @NonNull
    public static Intent createIntentEdicaoVisualizacao(
            @NonNull final Activity context,
            @NonNull final Long codUnidadePneu,
            @Nullable final Long codPneu,
            @Nullable final String codPneuCliente) {
        final Intent intent = new Intent(context, CadastroEdicaoPneuActivity.class);
        intent.putExtra("extra::cod_unidade_pneu", codUnidadePneu);
        // Putting the key even when codPneu is null still makes containsKey true, so this intent
        // always opens the edit/view fragment.
        intent.putExtra("extra::cod_pneu", codPneu);
        intent.putExtra("extra::cod_pneu_cliente", codPneuCliente);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cadastro_edicao_pneu);
        setUpToolbar();
        showHomeAsUpEnable();

        // Trava a orientação em portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Orientation is checked right after requesting portrait, so the activity may still be in
        // landscape here; the toolbar is then hidden.
        final boolean isOrientationPortrait = AndroidUtils.isOrientationPortrait(getResources());
        if (!isOrientationPortrait) {
            findViewById(R.id.toolbar).setVisibility(View.GONE);
        }

        // On recreation the fragment manager restores the existing fragment, so adding another
        // would duplicate it.
        if (savedInstanceState == null) {
            final Bundle extras = getIntent().getExtras();
            final Fragment fragment;
            // Only the presence of the cod_pneu key decides the mode, not its value; null extras
            // fall through to registration.
            if (extras != null && extras.containsKey("extra::cod_pneu")) {
                fragment = new EdicaoVisualizacaoPneuFragment();
                fragment.setArguments(extras);
            } else {
                fragment = new CadastroPneuFragment();
                // extras may be null here when the activity is started without any extras.
                fragment.setArguments(extras);
            }
            //noinspection ConstantConditions
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // The last attached fragment that implements the listener wins and receives back and up
        // events.
        if (fragment instanceof OnBackPressedListener) {
            mOnBackPressedListener = (OnBackPressedListener) fragment;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the fragment reference so it is not held past the activity's lifetime.
        mOnBackPressedListener = null;
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up and back share one path so the fragment can intercept both, for example to confirm
        // discarding data.
        listener();
        return true;
    }

    @Override
    public void onBackPressed() {
        listener();
    }

    /**
     * Repassa o evento de voltar para o fragment que o trata, se houver. Caso contrário, fecha a
     * tela.
     */
    private void listener() {
        // When the fragment handles the event it decides itself whether to close the screen; this
        // activity does not call finish.
        if (mOnBackPressedListener != null) {
            mOnBackPressedListener.onBackPressed(this);
        } else {
            finish();
            AnimationUtils.closeScreenWithSlide(this);
        }
    }
}
