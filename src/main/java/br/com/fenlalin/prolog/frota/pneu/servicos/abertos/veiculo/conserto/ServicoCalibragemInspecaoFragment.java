/*
 * Runs the closing step of a calibration or inspection service for one tire: it shows the tire's
 * code, its last and its correct pressure, draws the vehicle, and takes a closing pressure from
 * the probe or from a manual-entry dialog. Each pressure is checked with PneuHelper.isPressaoOk
 * against the tire's correct pressure and the inherited mRestricao, and the box turns green or
 * red. Inspection also needs an alternative picked from a spinner that is filled from the
 * arguments bundle. Sending runs through onClickToSend, which writes the validated pressure and,
 * for inspection, the chosen alternative into mServico before enviarServico.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo.conserto;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.questoes.Alternativa;
import br.com.fenlalin.prolog.commons.sound.Sound;
import br.com.fenlalin.prolog.commons.sound.SoundManager;
import br.com.fenlalin.prolog.commons.ui.custom.DefaultOptionSpinner;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ViewHelper;
import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.frota.pneu.PneuHelper;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.coletamanual.ColetaManualSulcoPressaoDialog;
import br.com.fenlalin.prolog.frota.pneu.coletamanual.ColetaManualSulcoPressaoListener;
import br.com.fenlalin.prolog.frota.pneu.coletamanual.TipoColetaManual;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoInspecao;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico;
import br.com.fenlalin.prolog.frota.pneu.view.AbstractTireView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;
import br.com.fenlalin.prolog.frota.pneu.view.exceptions.VeiculoLayoutInflationException;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoAfericao;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoPneuView;

import java.util.List;
import java.util.Locale;

/**
 * Tela que o usuário realiza o processo de calibragem ou inspeção de um pneu
 * <br>
 *
 * @see ServicoMovimentacaoFragment
 */
public final class ServicoCalibragemInspecaoFragment extends ServicoConsertoFragment
		implements AdapterView.OnItemSelectedListener,
		ErrorView.OnButtonRetryClickListener,
		View.OnClickListener,
		ColetaManualSulcoPressaoListener {
	private ViewGroup mLayoutContent;
	private ErrorView mErrorView;
	private BoxMedicaoPneuView mBoxPressaoMedida;
	private DefaultOptionSpinner mSpnAlternativasInspecao;
	private TextView mTxtNenhumaAlternativa;
	@NonNull
	private VehicleView mVehicleView;
	/**
	 * Loaded only for inspection services; onClickToSend indexes it with the spinner's selected
	 * position.
	 */
	private List<Alternativa> mAlternativas;

	public static ServicoCalibragemInspecaoFragment newInstance(@NonNull final Bundle bundle) {
		// The bundle becomes the arguments, and getAlternativasInspecao later reads the inspection
		// alternatives back from it.
		ServicoCalibragemInspecaoFragment fragHealth = new ServicoCalibragemInspecaoFragment();
		fragHealth.setArguments(bundle);
		return fragHealth;
	}

	public ServicoCalibragemInspecaoFragment() {
		// The instance is retained across configuration changes, such as the orientation toggle in
		// the activity, so fields like mAlternativas survive while onCreateView rebuilds the
		// views.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
							 final Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_servico_calibragem_inspecao, container, false);

		mLayoutContent = v.findViewById(R.id.layout_content);
		mVehicleView = v.findViewById(R.id.vehicleView);
		mErrorView = v.findViewById(R.id.errorView);
		mBoxPressaoMedida = v.findViewById(R.id.box_pressao);

		TextView txtNumPneu = v.findViewById(R.id.txt_numPneu);
		// mServico must already be set here, because its tire data fills these texts.
		txtNumPneu.setText(HtmlUtils.fromHtml(getString(R.string.text_commons_pneu_codigo,
				mServico.pneuComProblema.codigoCliente)));

		TextView txtLastVerification = v.findViewById(R.id.txt_pressaoUltimaAfericao);
		txtLastVerification.setText(getString(R.string.text_pneu_os_ultima_afericao_pressao_dots,
				mServico.pneuComProblema.pressaoAtual));

		TextView txtMinimumAccepted = v.findViewById(R.id.txt_minimoAceitavel);
		// Formats with no decimals in the default locale, so a correct pressure of 100.4 shows as
		// "100 psi".
		txtMinimumAccepted.setText(String.format(Locale.getDefault(), "%.0f psi",
				mServico.pneuComProblema.pressaoCorreta));

		// The spinner and its fallback text are only looked up for inspection; for calibration
		// they stay null, so every use of them is guarded by isServicoInspecao.
		if (isServicoInspecao()) {
			mTxtNenhumaAlternativa = v.findViewById(R.id.txt_nenhumaAlternativa);
			mSpnAlternativasInspecao = v.findViewById(R.id.spn_alternativasInspecao);

			setupSpnAlternativa();
		}

		setupVehicleView();
		setupErrorView();
		setupBoxPressaoMedida();

		return v;
	}

	@Override
	public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (isServicoInspecao()) {
			// Alternatives load here, after onCreateView has set up the spinner that will receive
			// the adapter.
			getAlternativasInspecao();
		}
	}

	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.box_pressao) {
			// Only manual collection opens the dialog; in probe mode a tap on the box does
			// nothing.
			if (mFormaColetaDados == FormaColetaDadosAfericaoEnum.MANUAL) {
				final TipoColetaManual tipo = TipoColetaManual.from(BoxMedicaoAfericao.PRESSAO);
				// The dialog gets the box's current value, if any, and a confirmed value comes
				// back through onColetaConfirmada.
				ColetaManualSulcoPressaoDialog.newInstance(
						tipo,
						mBoxPressaoMedida.hasValue(),
						mBoxPressaoMedida.getBoxValue())
						.show(getChildFragmentManager(), "COLETA_MANUAL_SULCO_PRESSAO_DIALOG");
			}
		}
	}

	@Override
	public void onColetaConfirmada(
			@NonNull final TipoColetaManual tipoColetaManual,
			final boolean temValorAntigo,
			final double valorAntigo,
			final double valorColetado) {
		// A typed value goes through the same onPressure path as a probe reading. If the fragment
		// has no activity, the value is dropped.
		final ServicoConsertoActivity activity = (ServicoConsertoActivity) getActivity();
		if (activity != null) {
			onPressure(valorColetado, activity.provideSoundManager(), activity.provideVibrator());
		}
	}

	@Override
	public void onClickButtonRetry(@NonNull final ErrorView errorView) {
		mErrorView.setVisibility(View.GONE);
		// buscarVeiculo finishes in onVeiculoReceived or onErrorBuscarVeiculo, which shows the
		// error view again.
		buscarVeiculo();
	}

	@Override
	public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
		// Choosing an alternative sends the service at once, but only if a valid pressure is
		// already in the box.
		if (isEverythingOk()) {
			onClickToSend();
		}
	}

	@Override
	public void onNothingSelected(final AdapterView<?> adapterView) {
		// não faz nada
	}

	@Override
	public void onPressure(final double value, @Nullable final SoundManager soundManager,
						   @Nullable final Vibrator vibrator) {
		super.onPressure(value, soundManager, vibrator);
		// The box shows the value rounded to one decimal, so 98.76 appears as 98.8, and the raw
		// reading is passed alongside.
		mBoxPressaoMedida.setBoxValue(FormatUtils.round(value, 1), value);

		// The value is kept either way; red only marks it, and verifyConditionsToSend rejects it
		// again at send time.
		if (PneuHelper.isPressaoOk(value,
				mServico.pneuComProblema.pressaoCorreta,
				mRestricao)) {
			mBoxPressaoMedida.setBoxBackground(R.drawable.partial_square_green);
			playAndVibrate(soundManager, Sound.BEEP, vibrator);
		} else {
			mBoxPressaoMedida.setBoxBackground(R.drawable.partial_square_red);
			playAndVibrate(soundManager, Sound.ERROR_BEEP, vibrator);
		}
	}

	@Override
	public void onTreadDepth(final double value, @Nullable final SoundManager soundManager,
							 @Nullable final Vibrator vibrator) {
		super.onTreadDepth(value, soundManager, vibrator);
		// This screen only takes pressure, so tread-depth readings get a toast and an error beep.
		toast(R.string.text_pneu_afericao_utilize_medidor_pressao);
		playAndVibrate(soundManager, Sound.ERROR_BEEP, vibrator);
	}

	@Override
	public void onClickToSend() {
		// A true result means sending is blocked; the reason has already been shown to the user.
		if (verifyConditionsToSend()) {
			return;
		}

		if (isServicoInspecao()) {
			((ServicoInspecao) mServico).alternativaSelecionada =
					mAlternativas.get(mSpnAlternativasInspecao.getSelectedItemPosition());
		}
		// For inspection, the alternative is attached only after all checks pass.
		enviarServico();
	}

	@Override
	protected void onErrorBuscarVeiculo(@NonNull final String error) {
		mErrorView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onVeiculoReceived(@NonNull final Veiculo veiculo) {
		super.onVeiculoReceived(veiculo);
		try {
			mVehicleView.showVehicle(veiculo);
			// If the vehicle layout cannot be drawn, the error is logged and the content is still
			// made visible.
			rotateVehicle();
		} catch (VeiculoLayoutInflationException e) {
			ProLogger.e(TAG, "Erro ao desenhar veículo");
		}
		mLayoutContent.setVisibility(View.VISIBLE);
	}

	@Override
	protected void scrollToPneuProblema(final AbstractTireView pneuView) {
		// The scroll is posted so it runs after the vehicle view has handled its pending layout.
		mVehicleView.post(() -> mVehicleView.scrollToView(pneuView));
	}

	private void rotateVehicle() {
		// Gira o veículo quando o pneu com problema não está no lado 1
		if (1 != mServico.getPneuComProblema().getLadoVeiculo()) {
			// Any side other than 1 triggers rotateVehicle(false).
			mVehicleView.rotateVehicle(false);
		}
	}

	/**
	 * Método para verificar a entrada do usuário na tela, para garantir que nenhum campo obrigatório não foi
	 * preenchido.
	 */
	private boolean verifyConditionsToSend() {
		// Checks run in order: empty box, then pressure range, then alternative. The first failure
		// returns true.
		if (mBoxPressaoMedida.isBoxValueEmpty()) {
			toast(R.string.text_pneu_os_faca_medicao_pressao);
			return true;
		}

		final double pressao = mBoxPressaoMedida.getBoxValue();
		if (PneuHelper.isPressaoOk(pressao,
				mServico.pneuComProblema.pressaoCorreta,
				mRestricao)) {
			// The closing pressure is stored on the service only when it passes the range check.
			mServico.pressaoColetadaFechamento = pressao;
		} else {
			ProLogger.w(TAG, "Pressão inserida está abaixao do mínimo aceitável");
			toastLong(R.string.text_pneu_os_pressao_inserida_incorreta);
			return true;
		}

		if (isServicoInspecao()) {
			if (mSpnAlternativasInspecao.isDefaultOptionSelected()) {
				// Opening the spinner prompts the user, and picking an item then re-enters through
				// onItemSelected.
				mSpnAlternativasInspecao.performClick();
				return true;
			}
		}

		return false;
	}

	private boolean isServicoInspecao() {
		return mServico.tipoServico.equals(TipoServico.INSPECAO);
	}

	private boolean isEverythingOk() {
		final double pressao = mBoxPressaoMedida.getBoxValue();
		// A box value of -1.0 is also treated as no reading.
		return !mBoxPressaoMedida.isBoxValueEmpty()
				&& pressao != -1.0
				&& PneuHelper.isPressaoOk(pressao, mServico.pneuComProblema.pressaoCorreta, mRestricao);
	}

	/**
	 * Método que obtém a lista de alternativas de inspeção disponíveis.
	 */
	private void getAlternativasInspecao() {
		mAlternativas = ServicoConsertoActivity.getAlternativasInspecao(getArguments());
		if (mAlternativas != null) {
			if (!mAlternativas.isEmpty()) {
				// A new adapter is created for the spinner and filled with every alternative.
				ViewHelper.createArrayAdapter(mSpnAlternativasInspecao.getContext(), mSpnAlternativasInspecao)
						.addAll(mAlternativas);
			} else {
				ProLogger.e(TAG, "Lista de alternativas nula ou vazia");
				// An empty list hides the spinner and shows the no-alternatives message instead.
				mSpnAlternativasInspecao.setVisibility(View.GONE);
				mTxtNenhumaAlternativa.setVisibility(View.VISIBLE);
			}
		} else {
			// A missing extra only logs the error and shows a toast, and the spinner keeps just
			// its default option.
			final MissingBundleExtraException e = new MissingBundleExtraException();
			ProLogger.e(TAG, "Erro ao recuperar alternativas do bundle", e);
			toast(ErrorMessageFactory.create(getContext(), e));
		}
	}

	private void setupVehicleView() {
		// The listener is this fragment, through what it inherits from ServicoConsertoFragment.
		mVehicleView.setOnDrawTireListener(this);
	}

	private void setupErrorView() {
		mErrorView.setOnButtonRetryClickListener(this);
	}

	private void setupSpnAlternativa() {
		// While the "select" default option is selected, isDefaultOptionSelected blocks sending.
		mSpnAlternativasInspecao.setDefaultOption(R.string.text_commons_selecione_dots);
		mSpnAlternativasInspecao.addOnItemSelectedListener(this);
		mSpnAlternativasInspecao.setVisibility(View.VISIBLE);
	}

	private void setupBoxPressaoMedida() {
		mBoxPressaoMedida.setBoxValueColor(Color.WHITE);
		mBoxPressaoMedida.applyShadowToValue();
		// Taps on the pressure box are handled in onClick.
		mBoxPressaoMedida.setOnClickListener(this);
	}
}
