/*
 * Hosts a ResolucaoItensOsFragment in one of two modes, chosen by the
 * "extra::tipo_resolucao_itens" extra. Mode 1 opens by unit and plate and shows a two-position
 * segmented button that switches the fragment between corrective and preventive filtering. Mode 2
 * opens for one OS code, hides the button and puts the OS code in the title. The selected
 * maintenance type lives in a static field shared by every instance: the fragment can read it
 * through getButtonPosition, and per-type counts come back through setQuantidadeOs. Back and up
 * navigation both go through close, which does nothing while the progress layout is visible.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.ui.custom.SegmentedButton;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.ordemservico._model.TipoManutencaoOrdemServico;

public final class ResolucaoItensOsActivity extends BaseActivity implements SegmentedButton.OnButtonClickListener {
    // Start of Constants
    private static final int POSICAO_CORRETIVA = 0;
    private static final int POSICAO_PREVENTIVA = 1;
    /**
     * Being static, this value outlives a single activity instance. It is reset to CORRETIVA in
     * setupSegmentedButton and in close, and the mode 1 createIntent copies its current value into
     * the extras.
     */
    private static TipoManutencaoOrdemServico BUTTON_POSITION = TipoManutencaoOrdemServico.CORRETIVA;

    // End of Constants
    // Start of Variables
    private int qtdCorretiva = 0;
    private int qtdPreventiva = 0;
    private ViewGroup mLayoutProgress;
    private SegmentedButton mSegmentedButton;

    /**
     * Builds the mode 1 intent, used by unit and plate; the button position extra holds the static
     * value at the moment this is called.
     */
    public static Intent createIntent(@NonNull final Activity currentActivity,
                                      @NonNull final Long codUnidade,
                                      @NonNull final String placa) {
        final Intent intent = new Intent(currentActivity, ResolucaoItensOsActivity.class);
        intent.putExtra("extra::tipo_resolucao_itens", 1);
        intent.putExtra("extra::cod_unidade", codUnidade);
        intent.putExtra("extra::placa", placa);
        intent.putExtra("extra::button_position", BUTTON_POSITION.asString());
        return intent;
    }

    /**
     * Builds the mode 2 intent for a single OS; it carries no button position extra.
     */
    public static Intent createIntent(@NonNull final Activity currentActivity,
                                      @NonNull final Long codOs,
                                      @NonNull final Long codUnidade,
                                      @NonNull final String placa) {
        final Intent intent = new Intent(currentActivity, ResolucaoItensOsActivity.class);
        intent.putExtra("extra::tipo_resolucao_itens", 2);
        intent.putExtra("extra::cod_os", codOs);
        intent.putExtra("extra::cod_unidade", codUnidade);
        intent.putExtra("extra::placa", placa);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resolucao_itens_os);

        mLayoutProgress = findViewById(R.id.layout_progress);
        setUpToolbar();
        showHomeAsUpEnable();

        mSegmentedButton = findViewById(R.id.segmentedButton);

        // The whole extras bundle becomes the fragment's arguments. If it is null, no title is set
        // and no fragment is added.
        final Bundle extras = getIntent().getExtras();

        if (extras != null) {
            final int tipoResolucao = extras.getInt("extra::tipo_resolucao_itens");
            final String placa = extras.getString("extra::placa");
            // Any value other than 1 takes the single-OS branch, including a missing key, for
            // which getInt returns 0.
            if (tipoResolucao == 1) {
                mSegmentedButton.setVisibility(View.VISIBLE);
                setupSegmentedButton();
                mSegmentedButton.setButtonSelected(POSICAO_CORRETIVA);
                setTitle(extras.getString("extra::placa"));
                setToolbarSubtitle(R.string.text_os_resolucao_itens_activity_subtitulo);
            } else {
                mSegmentedButton.setVisibility(View.GONE);
                setTitle(getString(R.string.text_os_resolucao_itens_activity_titulo, extras.getLong("extra::cod_os")));
                setToolbarSubtitle(getString(R.string.text_os_resolucao_itens_placa_activity_subtitulo, placa));
            }

            // On recreation the fragment manager restores the existing fragment, so adding another
            // here would put a second copy into fragContainer.
            if (savedInstanceState == null) {
                // Cria o nosso fragment
                final Fragment resolucaoItensOsFragment = new ResolucaoItensOsFragment();
                resolucaoItensOsFragment.setArguments(extras);
                addFragment(resolucaoItensOsFragment, R.id.fragContainer);
            }
        }
    }

    /**
     * Must run before setButtonSelected, since the buttons only exist after these addButton calls.
     */
    private void setupSegmentedButton() {
        mSegmentedButton.addButton(getString(R.string.text_os_corretiva))
                .addButton(getString(R.string.text_os_preventiva));

        mSegmentedButton.setAllCaps(true);
        mSegmentedButton.setOnButtonClickedListener(this);
        BUTTON_POSITION = TipoManutencaoOrdemServico.CORRETIVA;
    }

    /**
     * The arguments are stored only while CORRETIVA is selected; otherwise the stored values are
     * shown again. Example: (3, 5) arrives while corrective is selected, so the segments show 3
     * and 5. After switching to preventive, (0, 5) arrives, and 3 and 5 are still shown. In mode 2
     * the button is GONE but its subtexts are still set.
     */
    public void setQuantidadeOs(int valueCorretivas, int valuePreventivas) {
        if (BUTTON_POSITION == TipoManutencaoOrdemServico.CORRETIVA) {
            this.qtdCorretiva = valueCorretivas;
            this.qtdPreventiva = valuePreventivas;
        }
        mSegmentedButton.setSubTextForPosition(String.valueOf(qtdCorretiva), POSICAO_CORRETIVA);
        mSegmentedButton.setSubTextForPosition(String.valueOf(qtdPreventiva), POSICAO_PREVENTIVA);
    }

    @Override
    public boolean onSupportNavigateUp() {
        close();
        return true;
    }

    @Override
    public void onBackPressed() {
        close();
    }

    /**
     * The visibility of this layout also decides whether close may finish the activity.
     */
    public void showLoadingConsertarItens() {
        mLayoutProgress.setVisibility(View.VISIBLE);
    }

    public void hideLoadingConsertarItens() {
        mLayoutProgress.setVisibility(View.GONE);
    }

    private boolean isLoadingVisible() {
        return mLayoutProgress.getVisibility() == View.VISIBLE;
    }

    /**
     * While loading is visible, back and up are swallowed. Otherwise the activity finishes, plays
     * the slide-out animation, and resets the static position so the next setup starts on
     * corrective.
     */
    private void close() {
        if (!isLoadingVisible()) {
            finish();
            AnimationUtils.closeScreenWithSlide(this);
            BUTTON_POSITION = TipoManutencaoOrdemServico.CORRETIVA;
        }
    }

    public TipoManutencaoOrdemServico getButtonPosition() {
        return BUTTON_POSITION;
    }

    /**
     * Clicks are ignored until a ResolucaoItensOsFragment sits in fragContainer, and positions
     * other than 0 and 1 change nothing. The static value is updated before filtering, so
     * getButtonPosition already returns the new type while the fragment filters.
     */
    @Override
    public void onButtonClicked(int buttonPosition) {
        final Fragment fragResolucaoItens = getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        if (fragResolucaoItens instanceof ResolucaoItensOsFragment) {
            final ResolucaoItensOsFragment fragment = (ResolucaoItensOsFragment) fragResolucaoItens;
            switch (buttonPosition) {
                case POSICAO_CORRETIVA:
                    BUTTON_POSITION = TipoManutencaoOrdemServico.CORRETIVA;
                    fragment.filterByTipoManutencao(TipoManutencaoOrdemServico.CORRETIVA);
                    break;
                case POSICAO_PREVENTIVA:
                    BUTTON_POSITION = TipoManutencaoOrdemServico.PREVENTIVA;
                    fragment.filterByTipoManutencao(TipoManutencaoOrdemServico.PREVENTIVA);
                    break;
            }
        }
    }
}
