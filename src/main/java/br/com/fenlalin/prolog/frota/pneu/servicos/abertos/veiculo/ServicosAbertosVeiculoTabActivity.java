/*
 * Shows a vehicle's open tyre services in three tabs, one each for calibragem, inspeção and
 * movimentação, each with a counter badge. onCreate reads the vehicle from the Intent extras,
 * builds the tabs and starts GetServicosVeiculoTask. That task's onExecute fetches the
 * ServicoHolder from the repository, and its updateView passes the holder to
 * onServicoHolderReceived. onServicoHolderReceived installs the pager adapter, broadcasts the
 * holder on ProLogBus, counts services per type and picks the opening tab. Afterwards, fragment
 * callbacks overwrite the three counters and ServicoRealizado bus events decrement them.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.events.ServicoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.util.Separators;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.commons.util.ToastGravity;
import br.com.fenlalin.prolog.frota.pneu.servicos.data.ServicosPneusRepositorio;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoHolder;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ServicosAbertosVeiculoTabActivity extends BaseActivity implements
		TabLayout.OnTabSelectedListener,
		ServicosAbertosVeiculoFragment.ServicosVeiculoListener,
		ErrorView.OnButtonRetryClickListener {
	private static final String TAG = ServicosAbertosVeiculoTabActivity.class.getSimpleName();
	/**
	 * Extra keys written by createIntent and read back by recoveryPlaca; both must use the same
	 * strings.
	 */
	private static final String EXTRA_COD_UNIDADE = "extra::cod_unidade";
	private static final String EXTRA_COD_VEICULO = "extra::cod_veiculo";
	private static final String EXTRA_PLACA_VEICULO = "extra::placa_veiculo";
	private static final String EXTRA_ID_FROTA_VEICULO = "extra::id_frota_veiculo";
	/**
	 * Id of the rotation menu item built in onCreateOptionsMenu and matched in
	 * onOptionsItemSelected.
	 */
	private static final int SCREEN_ROTATION_ITEM_ID = 142;
	/**
	 * Page and tab indexes; they must match the order tabs are added in onCreate and the mapping
	 * in ServicosVeiculoTabsAdapter.getItem.
	 */
	private static final int POSICAO_CALIBRAGEM = 0;
	private static final int POSICAO_INSPECAO = 1;
	private static final int POSICAO_MOVIMENTACAO = 2;
	private final ServicosPneusRepositorio mRepositorio;
	private ErrorView mErrorView;
	private TextView mTxtQtdCalibragens;
	private TextView mTxtQtdInspecoes;
	private TextView mTxtQtdMovimentacoes;
	/**
	 * Counters shared by onServicoHolderReceived (incremented), onServicosAtualizados (replaced by
	 * a list size) and onQtdServicosRealizados (decremented by one).
	 */
	private int mQtdCalibragens;
	private int mQtdInspecoes;
	private int mQtdMovimentacoes;
	private ViewPager mViewPager;
	/**
	 * Filled by recoveryPlaca; they stay null if the required extras are missing.
	 */
	private Long mCodUnidade;
	private Long mCodVeiculo;
	private String mPlacaVeiculo;
	private String mIdFrotaVeiculo;

	public ServicosAbertosVeiculoTabActivity() {
		mRepositorio = Injection.provideServicosPneusRepositorio();
	}

	/**
	 * The id de frota is optional: recoveryPlaca does not require its key, and setTitleByTab skips
	 * it when null or empty.
	 */
	public static Intent createIntent(
			final Activity currentActivity,
			final Long codUnidade,
			final Long codVeiculo,
			final String placaVeiculo,
			final String idFrotaVeiculo) {
		final Intent i = new Intent(currentActivity, ServicosAbertosVeiculoTabActivity.class);
		i.putExtra(EXTRA_COD_UNIDADE, codUnidade);
		i.putExtra(EXTRA_COD_VEICULO, codVeiculo);
		i.putExtra(EXTRA_PLACA_VEICULO, placaVeiculo);
		i.putExtra(EXTRA_ID_FROTA_VEICULO, idFrotaVeiculo);
		return i;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		enableKeepScreenOn();
		setContentView(R.layout.activity_servicos_abertos_veiculo_tab);
		setUpToolbar();
		showHomeAsUpEnable();
		// Registered here and unregistered in onDestroy so the @Subscribe method receives
		// ServicoRealizado events only while this activity exists.
		ProLogBus.register(this);

		// Must run before task(), because the task and the titles read mCodUnidade, mCodVeiculo
		// and mPlacaVeiculo.
		recoveryPlaca();

		mErrorView = findViewById(R.id.errorView);
		mErrorView.setOnButtonRetryClickListener(this);

		mViewPager = findViewById(R.id.viewPager);
		// A limit of 2 with three pages keeps every fragment alive whichever page is shown, so
		// none of them is destroyed and recreated while swiping.
		mViewPager.setOffscreenPageLimit(2);
		final TabLayout tabLayout = findViewById(R.id.tabLayout);

		// Load view for custom tab
		final View viewCalibragem = LayoutInflater
				.from(this)
				.inflate(R.layout.partial_tab_icon_with_counter, tabLayout, false);
		// Each tab inflates the same layout; only the icon differs, and the counter TextView is
		// kept so its count can be updated later.
		mTxtQtdCalibragens = viewCalibragem.findViewById(R.id.txt_counter);
		final ImageView imgCalibragem = viewCalibragem.findViewById(R.id.img_iconTab);
		imgCalibragem.setImageResource(R.drawable.ic_servico_calibragem);

		// Load view for custom tab
		final View viewInspecao = LayoutInflater
				.from(this)
				.inflate(R.layout.partial_tab_icon_with_counter, tabLayout, false);
		mTxtQtdInspecoes = viewInspecao.findViewById(R.id.txt_counter);
		final ImageView imgInspecao = viewInspecao.findViewById(R.id.img_iconTab);
		imgInspecao.setImageResource(R.drawable.ic_servico_inspecao);

		// Load view for custom tab
		final View viewMovimentacao = LayoutInflater
				.from(this)
				.inflate(R.layout.partial_tab_icon_with_counter, tabLayout, false);
		mTxtQtdMovimentacoes = viewMovimentacao.findViewById(R.id.txt_counter);
		final ImageView imgMovimentacao = viewMovimentacao.findViewById(R.id.img_iconTab);
		imgMovimentacao.setImageResource(R.drawable.ic_servico_movimentacao);

		// Make TabLayout
		tabLayout.addTab(tabLayout
				.newTab()
				.setCustomView(viewCalibragem));
		tabLayout.addTab(tabLayout
				.newTab()
				.setCustomView(viewInspecao));
		tabLayout.addTab(tabLayout
				.newTab()
				.setCustomView(viewMovimentacao));

		// The two listeners link tabs and pages both ways: a tap calls setTitleByTab, which moves
		// the pager, and a swipe selects the tab, which also calls setTitleByTab.
		tabLayout.addOnTabSelectedListener(this);
		mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
		// Put initial title on view
		final TabLayout.Tab tabSelected = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
		if (tabSelected != null) {
			setTitleByTab(tabSelected);
		}

		// Starts fetching right away; the pager has no adapter until the result reaches
		// onServicoHolderReceived.
		task();
	}

	@Override
	protected void onDestroy() {
		ProLogBus.unregister(this);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Group 0, order 0; only the id matters for handling the click.
		final MenuItem menuItemRotation = menu.add(0, SCREEN_ROTATION_ITEM_ID, 0, R.string.text_rotacionar_tela);
		menuItemRotation.setIcon(R.drawable.ic_screen_rotation_white_24dp);
		menuItemRotation.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		} else if (item.getItemId() == SCREEN_ROTATION_ITEM_ID) {
			// Alterna entre a horizontal e a horizontal invertida
			if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}
		// The rotation branch does not return, so the click also reaches the superclass handler.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onTabSelected(final TabLayout.Tab tab) {
		setTitleByTab(tab);
	}

	@Override
	public void onTabUnselected(final TabLayout.Tab tab) {
		// Do nothing
	}

	@Override
	public void onTabReselected(final TabLayout.Tab tab) {
		// Do nothing
	}

	private void setTitleByTab(final TabLayout.Tab tabSelected) {
		// Atualiza a página ao clicar na Tab
		mViewPager.setCurrentItem(tabSelected.getPosition());
		final StringBuilder titleToolbar = new StringBuilder();
		// The position also picks the plural string, formatted with the plate; a position outside
		// the three constants would leave the title empty except for the frota part.
		switch (tabSelected.getPosition()) {
			case POSICAO_CALIBRAGEM:
				titleToolbar.append(getString(R.string.text_pneu_os_calibragens_placa, mPlacaVeiculo));
				break;
			case POSICAO_INSPECAO:
				titleToolbar.append(getString(R.string.text_pneu_os_inspecoes_placa, mPlacaVeiculo));
				break;
			case POSICAO_MOVIMENTACAO:
				titleToolbar.append(getString(R.string.text_pneu_os_movimentacoes_placa, mPlacaVeiculo));
				break;
		}
		// Acrescenta o id de frota ao título, se houver
		if (!StringUtils.isNullOrEmpty(mIdFrotaVeiculo)) {
			titleToolbar
					.append(Separators.BULLET.representationWithSpaces())
					.append(mIdFrotaVeiculo);
		}
		setTitle(titleToolbar);
	}

	@Override
	public void onClickButtonRetry(final ErrorView errorView) {
		// Hides the error shown by onError and reruns the same task under the same key.
		mErrorView.setVisibility(View.GONE);
		task();
	}

	@Override
	public void onServicosAtualizados(
			final List<Servico> servicos,
			final TipoServico tipoServico) {
		// Replaces the counter with the fragment's current list size instead of adjusting it, so
		// the badge follows what the fragment reports.
		switch (tipoServico) {
			case CALIBRAGEM:
				mQtdCalibragens = servicos.size();
				mTxtQtdCalibragens.setText(String.valueOf(mQtdCalibragens));
				break;
			case MOVIMENTACAO:
				mQtdMovimentacoes = servicos.size();
				mTxtQtdMovimentacoes.setText(String.valueOf(mQtdMovimentacoes));
				break;
			case INSPECAO:
				mQtdInspecoes = servicos.size();
				mTxtQtdInspecoes.setText(String.valueOf(mQtdInspecoes));
				break;
			default:
				break;
		}
	}

	/**
	 * Método chamado através do evento quando um serviço foi realizado.
	 */
	@Subscribe
	public void onQtdServicosRealizados(final ServicoEvents.ServicoRealizado event) {
		// Each event lowers exactly one counter, matching the service's type; the three checks are
		// exclusive because a service has one type.
		if (event != null) {
			if (event.getServico().getTipoServico().equals(TipoServico.CALIBRAGEM)) {
				mQtdCalibragens--;
				mTxtQtdCalibragens.setText(String.valueOf(mQtdCalibragens));
			}
			if (event.getServico().getTipoServico().equals(TipoServico.INSPECAO)) {
				mQtdInspecoes--;
				mTxtQtdInspecoes.setText(String.valueOf(mQtdInspecoes));
			}
			if (event.getServico().getTipoServico().equals(TipoServico.MOVIMENTACAO)) {
				mQtdMovimentacoes--;
				mTxtQtdMovimentacoes.setText(String.valueOf(mQtdMovimentacoes));
			}
		}
	}

	private void recoveryPlaca() {
		final Bundle extras = getIntent().getExtras();
		// The plate, unit and vehicle codes are required; the id de frota key may be absent, in
		// which case getString returns null.
		if (extras != null && extras.containsKey(EXTRA_COD_UNIDADE)
				&& extras.containsKey(EXTRA_COD_VEICULO)
				&& extras.containsKey(EXTRA_PLACA_VEICULO)) {
			mCodUnidade = extras.getLong(EXTRA_COD_UNIDADE);
			mCodVeiculo = extras.getLong(EXTRA_COD_VEICULO);
			mPlacaVeiculo = extras.getString(EXTRA_PLACA_VEICULO);
			mIdFrotaVeiculo = extras.getString(EXTRA_ID_FROTA_VEICULO);
		} else {
			// On missing extras, the error is logged and shown as a toast, but onCreate keeps
			// going and the task runs with null fields.
			final MissingBundleExtraException e = new MissingBundleExtraException();
			ProLogger.e(TAG, "Erro ao recuperar extras do Bundle", e);
			toast(ErrorMessageFactory.create(this, e));
		}
	}

	private void task() {
		startTask("busca_servicos_veiculo", new GetServicosVeiculoTask(), this);
	}

	private void onServicoHolderReceived(final ServicoHolder servicoHolder) {
		// A new adapter is created for each result, so a retry rebuilds the three pages.
		mViewPager.setAdapter(new ServicosVeiculoTabsAdapter(getSupportFragmentManager()));

		// The whole holder is published on the bus; this activity keeps only the counts.
		ProLogBus.sendEvent(new ServicoEvents.ServicoHolderReceived(servicoHolder));

		// Counts start from the current field values. For example, 2 calibragens and 1
		// movimentação give badges 2, 0 and 1 for calibragem, inspeção and movimentação, and
		// setInitialTab stays on page 0.
		for (final Servico servico : servicoHolder.servicos) {
			switch (servico.tipoServico) {
				case CALIBRAGEM:
					mQtdCalibragens++;
					break;
				case MOVIMENTACAO:
					mQtdMovimentacoes++;
					break;
				case INSPECAO:
					mQtdInspecoes++;
					break;
			}
		}

		mTxtQtdCalibragens.setText(String.valueOf(mQtdCalibragens));
		mTxtQtdMovimentacoes.setText(String.valueOf(mQtdMovimentacoes));
		mTxtQtdInspecoes.setText(String.valueOf(mQtdInspecoes));

		setInitialTab();
	}

	/**
	 * Se houver Calibragem, abrir na Calibragem.
	 * Se houver Inspeção e não houver Calibragem, abrir na Inspeção.
	 * Senão, na Movimentação.
	 */
	private void setInitialTab() {
		// Example: 0 calibragens and 3 inspeções opens page 1; if all three counts are 0, it opens
		// movimentação, page 2.
		if (mQtdCalibragens > 0) {
			// A Calibragem já é a página inicial
		} else if (mQtdInspecoes > 0) {
			mViewPager.setCurrentItem(POSICAO_INSPECAO);
		} else {
			mViewPager.setCurrentItem(POSICAO_MOVIMENTACAO);
		}
	}

	private class GetServicosVeiculoTask extends BaseTask<ServicoHolder> {

		@Override
		public ServicoHolder onExecute() throws Exception {
			// Uses the fields set by recoveryPlaca; the activity itself is passed as the
			// repository's context argument.
			final ServicoHolder servicoHolder = mRepositorio.getServicosVeiculoByCodVeiculo(
					ServicosAbertosVeiculoTabActivity.this, mCodUnidade, mCodVeiculo, mPlacaVeiculo);

			// Before returning, each service's pneuComProblema gets a problem flag set by its
			// type: pressure for calibragem and inspeção, sulco for movimentação.
			for (Servico servico : servicoHolder.servicos) {
				switch (servico.tipoServico) {
					case CALIBRAGEM:
						servico.pneuComProblema.problemaPressao = true;
						break;
					case MOVIMENTACAO:
						servico.pneuComProblema.problemaSulco = true;
						break;
					case INSPECAO:
						servico.pneuComProblema.problemaPressao = true;
				}
			}

			return servicoHolder;
		}

		@Override
		public void updateView(final ServicoHolder servicoHolder) {
			onServicoHolderReceived(servicoHolder);
		}

		@Override
		public void onError(final Exception exception) {
			// Shows the ErrorView, whose retry button leads to onClickButtonRetry, and also shows
			// the error message as a bottom-centered toast.
			mErrorView.setVisibility(View.VISIBLE);
			ProLogger.e(TAG, "Erro ao buscar serviços do veículo: " + mPlacaVeiculo, exception);
			final String error = ErrorMessageFactory.create(ServicosAbertosVeiculoTabActivity.this, exception);
			toast(error, ToastGravity.BOTTOM_CENTER, 0, 0);
		}
	}

	/**
	 * Adapter para criar as páginas de Cada TypeService com Fragments.
	 */
	private static class ServicosVeiculoTabsAdapter extends FragmentPagerAdapter {
		/**
		 * Must equal the number of tabs added in onCreate so that tabs and pages stay paired.
		 */
		private static final int NUM_PAGES = 3;

		ServicosVeiculoTabsAdapter(final FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			final Bundle args = new Bundle();
			// Each page is a fresh ServicosAbertosVeiculoFragment told its TipoServico through the
			// "extra::tipo_servico" argument; getCount limits positions to 0–2, so one of the
			// three branches always matches.
			if (position == POSICAO_CALIBRAGEM) {
				args.putSerializable("extra::tipo_servico", TipoServico.CALIBRAGEM);
			} else if (position == POSICAO_INSPECAO) {
				args.putSerializable("extra::tipo_servico", TipoServico.INSPECAO);
			} else if (position == POSICAO_MOVIMENTACAO) {
				args.putSerializable("extra::tipo_servico", TipoServico.MOVIMENTACAO);
			}
			final Fragment fragment = new ServicosAbertosVeiculoFragment();
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			return NUM_PAGES;
		}
	}
}
