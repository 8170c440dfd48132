/*
 * Summary screen for a new afericao, built from the extras that createResumoAfericaoIntent packs.
 * On first creation, onCreate chooses the placa or the avulsa summary fragment from a boolean
 * extra and hands the fragment every extra as its arguments. The screen orientation is requested
 * before super.onCreate, from an extra, with landscape as the fallback. The mAfericaoEnviada flag
 * is set by the OnSendListener callbacks and kept across recreation. It decides whether back and
 * home ask for confirmation or just close. After onSend, the container is replaced by a
 * confirmation fragment.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.fragments.EnvioConfirmadoFragment;
import br.com.fenlalin.prolog.frota.pneu.afericao.AfericaoHelper;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.NovaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoProcessoColetaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa.ResumoAfericaoAvulsaFragment;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.placa.ResumoAfericaoPlacaFragment;
import br.com.fenlalin.prolog.frota.pneu.bluetooth.InspectionExtras;

import org.parceler.Parcels;

public final class ResumoAfericaoActivity extends BaseActivity implements OnSendListener {
    private static final String TAG = ResumoAfericaoActivity.class.getSimpleName();
    /**
     * Private and written only by the factory, which derives it from the collection process rather
     * than taking it from the caller.
     */
    private static final String EXTRA_IS_AFERICAO_PLACA = "extra::is_afericao_placa";
    /**
     * Menu item id that onOptionsItemSelected compares against to toggle rotation.
     */
    private static final int SCREEN_ROTATION_ITEM_ID = 142;
    public static final String EXTRA_NOVA_AFERICAO = "extra::nova_afericao";
    public static final String EXTRA_TIPO_MEDICAO_COLETADA = "extra::tipo_medicao_coletada";
    public static final String EXTRA_FORMA_COLETA_DADOS = "extra::forma_coleta_dados";
    public static final String EXTRA_RESTRICAO = "extra::restricao_medidas";
    public static final String EXTRA_LOCATION = "extra::location";
    public static final String EXTRA_INSPECTION_EXTRAS = "extra::inspection_extras";
    private static final String EXTRA_SCREEN_ORIENTATION = "extra::screen_orientation";
    private static final String AFERICAO_ENVIADA_KEY = "afericao_enviada_key";
    /**
     * Stays false until a send callback runs, and is restored from saved state on recreation.
     */
    private boolean mAfericaoEnviada;

    /**
     * NovaAfericao and Restricao are wrapped with Parcels, while the enums go in as Serializable
     * extras. The location and the inspection extras may be null. Passing
     * SCREEN_ORIENTATION_UNSPECIFIED as requestedOrientation makes setScreenOrientation fall back
     * to landscape.
     */
    @NonNull
    public static Intent createResumoAfericaoIntent(@NonNull final Activity currentActivity,
                                                    @NonNull final NovaAfericao novaAfericao,
                                                    @NonNull final TipoProcessoColetaAfericao tipoProcessoColeta,
                                                    @NonNull final TipoMedicaoColetadaAfericao tipoAfericao,
                                                    @NonNull final FormaColetaDadosAfericaoEnum formaColetaDadosAfericao,
                                                    @NonNull final Restricao restricao,
                                                    @Nullable final Location location,
                                                    @Nullable final InspectionExtras inspectionExtras,
                                                    final int requestedOrientation) {
        final Intent intent = new Intent(currentActivity, ResumoAfericaoActivity.class);
        intent.putExtra(EXTRA_NOVA_AFERICAO, Parcels.wrap(novaAfericao));
        intent.putExtra(EXTRA_TIPO_MEDICAO_COLETADA, tipoAfericao);
        intent.putExtra(EXTRA_FORMA_COLETA_DADOS, formaColetaDadosAfericao);
        intent.putExtra(EXTRA_SCREEN_ORIENTATION, requestedOrientation);
        intent.putExtra(EXTRA_RESTRICAO, Parcels.wrap(restricao));
        intent.putExtra(EXTRA_INSPECTION_EXTRAS, inspectionExtras);
        intent.putExtra(EXTRA_LOCATION, location);
        intent.putExtra(EXTRA_IS_AFERICAO_PLACA, tipoProcessoColeta.equals(TipoProcessoColetaAfericao.PLACA));
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        ProLogger.d(TAG, "onCreate()");
        // Requested before super.onCreate and setContentView, so the orientation applies before
        // the layout is inflated.
        setScreenOrientation();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resumo_afericao);
        setUpToolbar();
        showHomeAsUpEnable();
        setToolbarHomeIcon(R.drawable.ic_close_white_24dp);

        // On recreation, the fragment manager restores the existing fragment, so the fragment is
        // added only on first creation to avoid a duplicate. Only the sent flag needs restoring
        // here.
        if (savedInstanceState == null) {
            final Fragment fragment;
            // Requires the intent to carry extras, as built by createResumoAfericaoIntent, since
            // getExtras() is dereferenced without a null check.
            if (getIntent().getExtras().getBoolean(EXTRA_IS_AFERICAO_PLACA)) {
                fragment = new ResumoAfericaoPlacaFragment();
            } else {
                fragment = new ResumoAfericaoAvulsaFragment();
            }
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        } else {
            mAfericaoEnviada = savedInstanceState.getBoolean(AFERICAO_ENVIADA_KEY);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Needed because the rotation button recreates this activity; without this line, a
        // finished send would prompt again on back.
        outState.putBoolean(AFERICAO_ENVIADA_KEY, mAfericaoEnviada);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        menu.add(Menu.NONE, SCREEN_ROTATION_ITEM_ID, Menu.NONE, R.string.text_rotacionar_tela)
                .setIcon(R.drawable.ic_screen_rotation_white_24dp)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Until something has been sent, leaving asks for confirmation through AfericaoHelper,
        // whose confirm action is finish.
        if (!mAfericaoEnviada) {
            showConfirmExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Same rule as onBackPressed, except that once sent the activity calls finish directly.
        if (item.getItemId() == android.R.id.home) {
            if (!mAfericaoEnviada) {
                showConfirmExitDialog();
            } else {
                finish();
            }
            return true;
        } else if (item.getItemId() == SCREEN_ROTATION_ITEM_ID) {
            // Toggles between landscape and reverse landscape. Any other current value, such as a
            // portrait value taken from the extra, switches to landscape. The method then falls
            // through to super.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSend() {
        // Marked as sent first, so that back or home pressed on the confirmation screen closes
        // without a prompt. this::finish is handed to tryReplaceFragment as its callback.
        mAfericaoEnviada = true;
        setTitle(R.string.text_pneu_afericao_enviado);
        tryReplaceFragment(EnvioConfirmadoFragment.newInstance(
                getBaseContext().getString(R.string.text_afericao_congratulations),
                getBaseContext().getString(R.string.text_afericao_congratulations_info)
        ), R.id.fragContainer, this::finish);
    }

    /**
     * Only marks the measurement as sent. Unlike onSend, it changes neither the title nor the
     * fragment.
     */
    @Override
    public void onSendWithCustomText(final String motivoOuNumeroBanda) {
        // Não vamos notificar ninguém.
        mAfericaoEnviada = true;
    }

    private void setScreenOrientation() {
        final Bundle bundle = getIntent().getExtras();
        // A missing extra or UNSPECIFIED ends in LANDSCAPE. Any other stored value is applied
        // as-is and returns early, so a portrait value would keep the screen in portrait.
        if (bundle != null && bundle.containsKey(EXTRA_SCREEN_ORIENTATION)) {
            final int screenOrientation = bundle.getInt(EXTRA_SCREEN_ORIENTATION);
            ProLogger.d(TAG, "Alterando orientação");
            if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                //noinspection ResourceType
                setRequestedOrientation(screenOrientation);
                return;
            }
        }
        //noinspection ResourceType
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Passes finish as the dialog's confirm action, so the activity closes only if the user
     * confirms.
     */
    private void showConfirmExitDialog() {
        AfericaoHelper.showConfirmacaoSairAfericao(this, this::finish);
    }
}
