/*
 * Hosts a tire service screen. createIntent packs the service, the restriction, the collection
 * mode, the caller's orientation and any inspection alternatives into extras, and the static
 * getters read them back from any bundle. The same extras bundle is handed to the fragment as its
 * arguments. On first creation onCreate picks the fragment by TipoServico. The attached fragment
 * that implements ServicoCallback then receives probe readings and the send button through
 * mCallback. Closing asks for confirmation when the service type is known.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo.conserto;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.questoes.Alternativa;
import br.com.fenlalin.prolog.commons.sound.SoundManager;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;
import br.com.fenlalin.prolog.frota.pneu.bluetooth.ProbeConnectionActivity;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico;
import br.com.fenlalin.prolog.frota.pneu.view.BluetoothStatusView;

import java.util.List;

import org.parceler.Parcels;

/**
 * Tela da realização de um serviço:
 *
 * <br>
 * <strong>Calibragem:</strong>
 *
 * {@link ServicoCalibragemInspecaoFragment}
 *
 * <br>
 * <strong>Inspeção:</strong>
 *
 * {@link ServicoCalibragemInspecaoFragment}
 *
 * <br>
 * <strong>Movimentação:</strong>
 *
 * {@link ServicoMovimentacaoFragment}
 */
public final class ServicoConsertoActivity extends ProbeConnectionActivity {
	/**
	 * Extra keys shared with the fragments, which read the same bundle through their arguments.
	 */
	public static final String EXTRA_SERVICO = "extra::servico";
	public static final String EXTRA_ALTERNATIVAS_INSPECAO = "extra::alternativas_inspecao";
	public static final String EXTRA_FORMA_COLETA_DADOS = "extra::forma_coleta_dados";
	public static final String EXTRA_RESTRICAO = "extra::restricao";
	public static final String EXTRA_SCREEN_ORIENTATION = "extra::screen_orientation";
	private BluetoothStatusView mBluetoothStatusView;
	private TipoServico mTipoServico;
	/**
	 * Set in onAttachFragment and cleared in onDestroy; while null, readings and send clicks are
	 * ignored.
	 */
	private ServicoCallback mCallback = null;
	/**
	 * Becomes true only when the extras hold a service; until then, pressure and tread readings
	 * are discarded.
	 */
	private boolean isReadyToHandleMeasurements = false;

	@NonNull
	public static Intent createIntent(@NonNull final Activity currentActivity,
									  @NonNull final Servico servico,
									  @Nullable final Restricao restricao,
									  @Nullable final FormaColetaDadosAfericaoEnum formaColetaDados,
									  @Nullable final List<Alternativa> alternativasInspecao) {
		final Intent intent = new Intent(currentActivity, ServicoConsertoActivity.class);
		intent.putExtra(EXTRA_SERVICO, Parcels.wrap(servico));
		intent.putExtra(EXTRA_RESTRICAO, Parcels.wrap(restricao));
		intent.putExtra(EXTRA_FORMA_COLETA_DADOS, formaColetaDados);
		// The caller's requested orientation is carried over so that setScreenOrientation can
		// start this screen the same way.
		intent.putExtra(EXTRA_SCREEN_ORIENTATION, currentActivity.getRequestedOrientation());
		// The alternatives extra is left out when null, so getAlternativasInspecao returns null
		// and the fragment shows its error toast.
		if (alternativasInspecao != null) {
			intent.putExtra(EXTRA_ALTERNATIVAS_INSPECAO, Parcels.wrap(alternativasInspecao));
		}
		return intent;
	}

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState) {
		// The orientation is requested before super.onCreate and before the layout is set.
		setScreenOrientation();
		super.onCreate(savedInstanceState);
		enableKeepScreenOn();
		setContentView(R.layout.activity_servico_conserto);

		mBluetoothStatusView = findViewById(R.id.bluetoothStatusView);
		setupBluetoothStatusView();

		// These extras are passed unchanged as the fragment's arguments.
		final Bundle extras = getIntent().getExtras();
		final Servico servico = getServico(extras);
		if (servico != null) {
			isReadyToHandleMeasurements = true;

			mTipoServico = servico.tipoServico;
			// On recreation the fragment manager restores the existing fragment, so a new one is
			// added only on first creation. Without this check a duplicate fragment would be
			// stacked.
			if (savedInstanceState == null && mTipoServico != null) {
				// The switch has no default, so any other type adds no fragment.
				switch (mTipoServico) {
					case MOVIMENTACAO:
						mBluetoothStatusView.setTitle(getString(R.string.text_pneu_os_movimentacao_placa,
								servico.getPlacaComIdentificadorSeExistir()));
						addFragment(ServicoMovimentacaoFragment.newInstance(extras), R.id.fragContainer);
						break;
					case CALIBRAGEM:
						mBluetoothStatusView.setTitle(getString(R.string.text_pneu_os_calibragem_placa,
								servico.getPlacaComIdentificadorSeExistir()));
						addFragment(ServicoCalibragemInspecaoFragment.newInstance(extras), R.id.fragContainer);
						break;
					case INSPECAO:
						mBluetoothStatusView.setTitle(getString(R.string.text_pneu_os_inspecao_placa,
								servico.getPlacaComIdentificadorSeExistir()));
						// Calibration and inspection share one fragment, which branches on
						// tipoServico itself.
						addFragment(ServicoCalibragemInspecaoFragment.newInstance(extras), R.id.fragContainer);
				}
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Bluetooth status is refreshed each time the screen resumes.
		mBluetoothStatusView.setBluetoothStatus(mBluetoothDevice);
	}

	@Override
	public void onAttachFragment(final Fragment fragment) {
		super.onAttachFragment(fragment);

		// O fragmento anexado que implementa o callback passa a tratar as medições e o envio do serviço
		if (fragment instanceof ServicoCallback) {
			// The most recently attached fragment that implements the callback wins.
			mCallback = (ServicoCallback) fragment;
		}
	}

	@Override
	protected void onDestroy() {
		mCallback = null;
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back goes through the same confirmation as the close button.
		onClickToClose(mBluetoothStatusView);
	}

	@Override
	public void onPressure(final double value) {
		if (!isReadyToHandleMeasurements) {
			return;
		}
		// The superclass sees each reading before it is forwarded to the fragment.
		super.onPressure(value);

		if (mCallback != null) {
			mCallback.onPressure(value, mSoundManager, mVibrator);
		}
	}

	@Override
	public void onTreadDepth(final double value) {
		if (!isReadyToHandleMeasurements) {
			return;
		}

		super.onTreadDepth(value);
		if (mCallback != null) {
			mCallback.onTreadDepth(value, mSoundManager, mVibrator);
		}
	}

	@Override
	public void onClickToChangeOrientation(@NonNull final BluetoothStatusView bluetoothStatusView) {
		// Toggles between landscape and reverse landscape; any other orientation, such as
		// portrait, switches to landscape.
		if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	@Override
	public void onClickToSend(@NonNull final BluetoothStatusView bluetoothStatusView) {
		if (mCallback != null) {
			mCallback.onClickToSend();
		}
	}

	@Override
	public void onClickToClose(final BluetoothStatusView bluetoothStatusView) {
		// Without a service type, the screen closes at once with no confirmation.
		if (mTipoServico != null) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(
					ServicoConsertoActivity.this);

			switch (mTipoServico) {
				case MOVIMENTACAO:
					builder.setMessage(getString(R.string.text_pneu_os_cancelar_servico,
							getString(R.string.text_pneu_os_movimentacao)));
					break;
				case CALIBRAGEM:
					builder.setMessage(getString(R.string.text_pneu_os_cancelar_servico,
							getString(R.string.text_pneu_os_calibragem)));
					break;
				case INSPECAO:
					builder.setMessage(getString(R.string.text_pneu_os_cancelar_servico,
							getString(R.string.text_pneu_os_inspecao)));
					break;
			}

			builder.setTitle(R.string.text_commons_confirmar);
			builder.setPositiveButton(R.string.text_commons_sim, (dialogInterface, i) -> {
				finish();
				AnimationUtils.closeScreenWithSlide(this);
			});
			builder.setNegativeButton(R.string.text_commons_nao, null);
			builder.show();
		} else {
			finish();
			AnimationUtils.closeScreenWithSlide(this);
		}
	}

	@Override
	public BluetoothStatusView getBluetoothStatusView() {
		return mBluetoothStatusView;
	}

	private void setupBluetoothStatusView() {
		mBluetoothStatusView.setListener(this);
		mBluetoothStatusView.setEnableSendButton(true);
		mBluetoothStatusView.setEnableChangeOrientationButton(true);
		mBluetoothStatusView.setBluetoothStatus(mBluetoothDevice);

		final FormaColetaDadosAfericaoEnum coleta = ServicoConsertoActivity.getFormaColetaDados(getIntent()
				.getExtras());
		// Manual collection hides the Bluetooth controls and shows the hint to tap and type a
		// value.
		if (coleta == FormaColetaDadosAfericaoEnum.MANUAL) {
			mBluetoothStatusView.hideBluetoothOptions();
			mBluetoothStatusView.showAvisoCliqueParaDigitarValor();
		}
	}

	private void setScreenOrientation() {
		final Bundle extras = getIntent().getExtras();
		// -1 also equals SCREEN_ORIENTATION_UNSPECIFIED, so an unspecified caller orientation
		// falls back to landscape.
		int orientation = -1;
		if (extras != null && extras.containsKey(EXTRA_SCREEN_ORIENTATION)) {
			orientation = extras.getInt(EXTRA_SCREEN_ORIENTATION);
		}
		if (orientation != -1) {
			setRequestedOrientation(orientation);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	@NonNull
	SoundManager provideSoundManager() {
		return mSoundManager;
	}

	@Nullable
	Vibrator provideVibrator() {
		return mVibrator;
	}

	@Nullable
	public static Servico getServico(@Nullable final Bundle bundle) {
		// Each getter returns null when the bundle is null or lacks the key.
		if (bundle != null && bundle.containsKey(EXTRA_SERVICO)) {
			return Parcels.unwrap(bundle.getParcelable(EXTRA_SERVICO));
		}
		return null;
	}

	@Nullable
	public static Restricao getRestricao(@Nullable final Bundle bundle) {
		if (bundle != null && bundle.containsKey(EXTRA_RESTRICAO)) {
			return Parcels.unwrap(bundle.getParcelable(EXTRA_RESTRICAO));
		}
		return null;
	}

	@Nullable
	public static FormaColetaDadosAfericaoEnum getFormaColetaDados(@Nullable final Bundle bundle) {
		if (bundle != null && bundle.containsKey(EXTRA_FORMA_COLETA_DADOS)) {
			return (FormaColetaDadosAfericaoEnum) bundle.getSerializable(EXTRA_FORMA_COLETA_DADOS);
		}
		return null;
	}

	public static int getScreenOrientation(@Nullable final Bundle bundle) {
		if (bundle != null && bundle.containsKey(EXTRA_SCREEN_ORIENTATION)) {
			return bundle.getInt(EXTRA_SCREEN_ORIENTATION);
		}
		// Returns Integer.MIN_VALUE when the key is absent, unlike the -1 sentinel in
		// setScreenOrientation.
		return Integer.MIN_VALUE;
	}

	@Nullable
	public static List<Alternativa> getAlternativasInspecao(@Nullable final Bundle bundle) {
		if (bundle != null && bundle.containsKey(EXTRA_ALTERNATIVAS_INSPECAO)) {
			return Parcels.unwrap(bundle.getParcelable(EXTRA_ALTERNATIVAS_INSPECAO));
		}
		return null;
	}

	/**
	 * Interface que será implementada pela tela que irá receber as medições do pneu e o pedido de envio do
	 * serviço.
	 */
	interface ServicoCallback {
		void onPressure(final double value, @Nullable final SoundManager soundManager, @Nullable final Vibrator vibrator);

		void onTreadDepth(final double value, @Nullable final SoundManager soundManager, @Nullable final Vibrator vibrator);

		void onClickToSend();
	}
}
