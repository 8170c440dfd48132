/*
 * Hosts SelecaoPneuDisponivelFragment, the screen where a replacement tire is picked for a
 * service. createIntent wraps the service and restriction with Parceler and adds the data
 * collection mode and the caller's requested orientation. onCreate applies that orientation,
 * titles the screen with the faulty tire's client code, and forwards the same extras to the
 * fragment as its arguments. Both the up and back paths close with a slide animation.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo.conserto;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;

import org.parceler.Parcels;

/**
 * Activity que será mostrada para o usuário quando este estiver selecionando um pneu novo para
 * realizar alguma operação.
 */
public class SelecaoPneuDisponivelActivity extends BaseActivity {

    private static final String TAG = "SelecaoPneuDisponivelActivity";

    public static Intent createIntent(@NonNull final Activity currentActivity,
                                      @NonNull final Servico servico,
                                      @NonNull final FormaColetaDadosAfericaoEnum formaColetaDados,
                                      @NonNull final Restricao restricao) {
        final Intent intent = new Intent(currentActivity, SelecaoPneuDisponivelActivity.class);
        intent.putExtra("extra::servico", Parcels.wrap(servico));
        intent.putExtra("extra::restricao", Parcels.wrap(restricao));
        intent.putExtra("extra::forma_coleta_dados", formaColetaDados);
        // Carries the caller's requested orientation so this screen can keep the same one.
        intent.putExtra("extra::screen_orientation",
                currentActivity.getRequestedOrientation());
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Applied before super.onCreate so the orientation is requested before the base class and
        // the content view are set up.
        setScreenOrientation();
        super.onCreate(savedInstanceState);
        enableKeepScreenOn();
        setContentView(R.layout.activity_selecao_pneu_disponivel);
        setUpToolbar();
        showHomeAsUpEnable();
        final String codPneuCliente = recoveryCodPneuCliente();
        // When the service cannot be read the default title stays, and recoveryCodPneuCliente has
        // already shown a toast.
        if (codPneuCliente != null) {
            setTitle(
                    getString(R.string.text_pneu_os_trocar_novo_pneu_dots,
                            codPneuCliente));
        }
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy in fragContainer.
        if (savedInstanceState == null) {
            Fragment fragmentSelecaoPneu = new SelecaoPneuDisponivelFragment();
            fragmentSelecaoPneu.setArguments(getIntent().getExtras());
            addFragment(fragmentSelecaoPneu, R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // finish is called before the slide animation so the transition applies to this closing
        // activity.
        AnimationUtils.closeScreenWithSlide(this);
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnimationUtils.closeScreenWithSlide(this);
    }

    @Nullable
    private String recoveryCodPneuCliente() {
        // Reads the service back from the extras through ServicoConsertoActivity.getServico.
        final Servico servico = ServicoConsertoActivity.getServico(getIntent().getExtras());
        if (servico != null) {
            ProLogger.d(TAG, "Código do pneu recuperado do bundle com sucesso");
            return servico.getPneuComProblema().getCodigoCliente();
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar código do pneu do Bundle", e);
            toast(ErrorMessageFactory.create(this, e));
        }
        return null;
    }

    private void setScreenOrientation() {
        final int screenOrientation = ServicoConsertoActivity
                .getScreenOrientation(getIntent().getExtras());
        // -1 means no orientation could be read from the extras, and landscape is then used as the
        // default.
        if (screenOrientation != -1) {
            setRequestedOrientation(screenOrientation);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
