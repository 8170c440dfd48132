/*
 * Shows a vehicle's open tyre services of a single type (calibration, inspection or movement) and
 * starts the screen that closes the one tapped. The type comes from the arguments in onCreate, and
 * the fragment then listens on the event bus. The list first appears when a ServicoHolderReceived
 * event delivers all the vehicle's services, which are filtered by type and wrapped in a new
 * adapter. That event must come before row clicks or a swipe refresh, because mServicoHolder,
 * mServicos and mAdapter are set only there. ServicoRealizado events remove finished services from
 * the shared list. A swipe-to-refresh reloads the list through the repository and reports it to
 * the host through ServicosVeiculoListener.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.ServicoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.recycler.SpacesItemDecoration;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.servicos.abertos.ServicosPneusHelper;
import br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo.conserto.SelecaoFormaColetaDadosFechamentoServicoDialog;
import br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo.conserto.SelecaoFormaColetaDadosFechamentoServicoListener;
import br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo.conserto.SelecaoPneuDisponivelActivity;
import br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo.conserto.ServicoConsertoActivity;
import br.com.fenlalin.prolog.frota.pneu.servicos.data.ServicosPneusRepositorio;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoHolder;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoMovimentacao;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ServicosAbertosVeiculoFragment extends BaseFragment implements OnItemClickListener,
        SelecaoFormaColetaDadosFechamentoServicoListener {
    /**
     * Argument key whose value must be a serialized TipoServico; recoveryTipo reads it.
     */
    public static final String EXTRA_TIPO_SERVICO = "extra::tipo_servico";
    private static final String TAG = "ServicosAbertosVeiculoFragment";
    @NonNull
    private final ServicosPneusRepositorio mRepositorio = Injection.provideServicosPneusRepositorio();
    private EmptyRecyclerView mRecyclerServicos;
    /**
     * Null until the first ServicoHolderReceived event; supplies the restriction, inspection
     * alternatives, vehicle code, plate and allowed data collection modes.
     */
    private ServicoHolder mServicoHolder;
    /**
     * Evaluated once in onCreate and not checked again while the fragment lives.
     */
    private boolean mTemPermissaoParaFecharServico;
    private TextView mTxtEmptyView;
    private TipoServico mTipoServico;
    private ServicosVeiculoListener mCallback;
    private ServicosAbertosVeiculoAdapter mAdapter;
    /**
     * The same list instance the adapter shows; removals and refreshes change it in place and then
     * notify the adapter.
     */
    private List<Servico> mServicos;

    public ServicosAbertosVeiculoFragment() {
        // A retained instance survives activity recreation, so onCreate and onDestroy (type
        // recovery, bus registration) run once per fragment, while onCreateView runs again for
        // each new view.
        this.setRetainInstance(true);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A host that does not implement the listener only logs the error; mCallback stays null,
        // and onServicosReceived checks for that.
        try {
            mCallback = (ServicosVeiculoListener) context;
        } catch (final ClassCastException e) {
            ProLogger.e(TAG, getActivity().getClass().getSimpleName() +
                    " must implement " + ServicosVeiculoListener.class.getSimpleName(), e);
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because setEmptyViewText switches on mTipoServico; if the
        // argument is missing the field stays null.
        recoveryTipo();
        // Paired with the unregister in onDestroy, so the handlers stay subscribed for the
        // fragment's whole life.
        ProLogBus.register(this);
        mTemPermissaoParaFecharServico = ServicosPneusHelper.temPermissaoFecharServico();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_servicos_abertos_veiculo, container, false);
        mRecyclerServicos = (EmptyRecyclerView) view.findViewById(R.id.recycler_servicos);
        mTxtEmptyView = (TextView) view.findViewById(R.id.emptyView);
        setupRecyclerView();
        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        setupSwipeToRefresh(swipeRefreshLayout);
        return view;
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Dropped on detach so refresh results are not sent to an activity that is gone.
        mCallback = null;
        super.onDetach();
    }

    @Override
    public void onItemClick(final View view, final int position) {
        // Users without permission only get a toast; nothing else happens.
        if (!mTemPermissaoParaFecharServico) {
            toastLong(R.string.text_commons_sem_permissao_resolver_item);
        } else {
            final Servico servico = mServicos.get(position);
            // When every mode is allowed, the row position travels through the dialog and comes
            // back in onFormaColetaDadosFechamentoServicoSelecionada, so the right service can be
            // found afterwards.
            if (mServicoHolder.formaColetaDadosFechamentoServico.podeTudo()) {
                // Usuário pode escolher entre fazer manual ou via coletor.
                SelecaoFormaColetaDadosFechamentoServicoDialog.newInstance(
                        servico.getTipoServico(),
                        servico.getPneuComProblema().getCodigoCliente(),
                        position)
                        .show(getChildFragmentManager(), "SELECAO_FORMA_COLETA_SERVICO");
            } else {
                // Usuário pode fechar apenas de uma forma.
                fecharServico(mServicoHolder.formaColetaDadosFechamentoServico, position);
            }
        }
    }

    @Override
    public void onFormaColetaDadosFechamentoServicoSelecionada(
            @NonNull final FormaColetaDadosAfericaoEnum formaColetaDadosFechamentoServico,
            final int positionServicoClicked) {
        // A negative position such as -1 means no row was carried through the dialog, so nothing
        // is closed.
        if (positionServicoClicked >= 0) {
            fecharServico(formaColetaDadosFechamentoServico, positionServicoClicked);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onServicoHolderReceived(final ServicoEvents.ServicoHolderReceived event) {
        // Each event replaces the list and adapter with a fresh filter of the holder's services.
        // For example, two calibrations and one inspection give one row in the inspection
        // fragment.
        if (event != null) {
            mServicoHolder = event.servicoHolder;
            mServicos = getServicosByTipo(mServicoHolder.servicos, mTipoServico);
            final int qtdServicos = mServicos.size();
            ProLogger.d(TAG, String.format("Qtd serviços %s: %d", mTipoServico, qtdServicos));
            mAdapter = new ServicosAbertosVeiculoAdapter(mServicos, mServicoHolder.restricao);
            mAdapter.setOnItemClickListener(this);
            mRecyclerServicos.setAdapter(mAdapter);
            mRecyclerServicos.setEmptyView(mTxtEmptyView);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onServicoRealizado(final ServicoEvents.ServicoRealizado event) {
        ProLogger.d(TAG, "onServicoRealizado() " +
                "\nadapter: " + mAdapter +
                "\nservicos: " + mServicos +
                "\nevent: " + event +
                "\n");
        // Events that arrive before the first holder, or with no type recovered, are ignored.
        if (event != null && mAdapter != null && mServicos != null && mTipoServico != null) {
            final Servico servico = event.servico;
            // Switches on the finished service's type, not this fragment's type. A calibration or
            // inspection is removed as a single element by equals. A movement removes every listed
            // service on the same tyre.
            switch (servico.getTipoServico()) {
                case CALIBRAGEM:
                case INSPECAO:
                    mServicos.remove(servico);
                    break;
                case MOVIMENTACAO:
                    if (mTipoServico.equals(TipoServico.MOVIMENTACAO)) {
                        final Pneu pneuNovo = ((ServicoMovimentacao) servico).pneuNovo;
                    }
                    atualizaServicosFechados(servico);
                    break;
                default:
                    break;
            }
            // A full refresh is used because a movement can remove several rows at once.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Chooses the closing screen from this fragment's type. Calibration and inspection both open
     * the repair screen, but only inspection passes the inspection alternatives. Movement opens
     * the available-tyre selection instead.
     */
    private void fecharServico(@NonNull final FormaColetaDadosAfericaoEnum formaColetaDadosFechamentoServico,
                               final int positionServicoClicked) {
        final Intent intent;
        final FragmentActivity activity = getActivity();
        // Does nothing if the list has not arrived yet or the fragment is not attached.
        if (mServicos != null && activity != null) {
            switch (mTipoServico) {
                case CALIBRAGEM:
                    intent = ServicoConsertoActivity.createIntent(
                            activity,
                            mServicos.get(positionServicoClicked),
                            mServicoHolder.restricao,
                            formaColetaDadosFechamentoServico,
                            null);
                    break;
                case INSPECAO:
                    intent = ServicoConsertoActivity.createIntent(
                            activity,
                            mServicos.get(positionServicoClicked),
                            mServicoHolder.restricao,
                            formaColetaDadosFechamentoServico,
                            mServicoHolder.alternativasInspecao);
                    break;
                case MOVIMENTACAO:
                    intent = SelecaoPneuDisponivelActivity.createIntent(
                            activity,
                            mServicos.get(positionServicoClicked),
                            formaColetaDadosFechamentoServico,
                            mServicoHolder.restricao);
                    break;
                default:
                    throw new IllegalStateException("Tipo de serviço desconhecido: " + mTipoServico);
            }
            startActivity(intent);
            // The slide transition is applied right after the activity is started.
            AnimationUtils.openScreenWithSlide(activity);
        }
    }

    /**
     * Removes services whose problem tyre has the same code as the closed one. Removed services
     * other than movements are broadcast again as ServicoRealizado, so the activity updates its
     * tabs.
     */
    private void atualizaServicosFechados(final Servico servicoFechado) {
        int i = 0;
        while (i < mServicos.size()) {
            final Servico servico = mServicos.get(i);
            if (servico.pneuComProblema.codigo.equals(servicoFechado.pneuComProblema.codigo)) {
                mServicos.remove(servico);
                if (servico.tipoServico != TipoServico.MOVIMENTACAO) {
                    // Avisamos a activity de que um serviço foi realizado, para ela dar um update nas abas.
                    ProLogBus.sendEvent(new ServicoEvents.ServicoRealizado(servico));
                }
            }
            i++;
        }
    }

    private void setupSwipeToRefresh(final SwipeRefreshLayout swipeRefreshLayout) {
        // Pulling to refresh starts the reload through task.
        swipeRefreshLayout.setOnRefreshListener(this::task);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
    }

    private void task() {
        // The task name includes the type, so each type's fragment runs under its own name.
        startTask("buscar_servicos_" + mTipoServico, new GetServicosTask(), R.id.swipeToRefresh);
    }

    @NonNull
    private List<Servico> getServicosByTipo(final List<Servico> listServicos,
                                            final TipoServico tipoServico) {
        // Builds a new list in the original order, keeping only services whose type equals the one
        // asked for; each tyre is logged along the way.
        final List<Servico> servicosByTipo = new ArrayList<>();
        int i = 0;
        final int size = listServicos.size();
        while (i < size) {
            final Servico servico = listServicos.get(i);
            if (servico.getTipoServico().equals(tipoServico)) {
                servicosByTipo.add(servico);
            }
            ProLogger.d(TAG, servico.getPneuComProblema().toString());
            i++;
        }
        return servicosByTipo;
    }

    private void setupRecyclerView() {
        // Portrait shows one column; landscape uses a two-column grid.
        if (AndroidUtils.isOrientationPortrait(getResources())) {
            mRecyclerServicos.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            mRecyclerServicos.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        mRecyclerServicos.addItemDecoration(new SpacesItemDecoration(getContext(), R.dimen.spacing_very_tiny));
        // Turning off motion event splitting stops touches from going to two rows at once, so two
        // services cannot be opened together.
        mRecyclerServicos.setMotionEventSplittingEnabled(false);
        setEmptyViewText();
    }

    private void setEmptyViewText() {
        // Fills the shared "no service" message with the lower-cased name of this fragment's type.
        switch (mTipoServico) {
            case CALIBRAGEM:
                mTxtEmptyView.setText(
                        getString(
                                R.string.text_pneu_os_nenhum_servico,
                                getString(R.string.text_pneu_os_calibragem).toLowerCase()));
                break;
            case INSPECAO:
                mTxtEmptyView.setText(
                        getString(
                                R.string.text_pneu_os_nenhum_servico,
                                getString(R.string.text_pneu_os_inspecao).toLowerCase()));
                break;
            case MOVIMENTACAO:
                mTxtEmptyView.setText(
                        getString(
                                R.string.text_pneu_os_nenhum_servico,
                                getString(R.string.text_pneu_os_movimentacao).toLowerCase()));
                break;
            default:
                break;
        }
    }

    /**
     * The host is told first; the list is then refilled in place so the adapter, which holds the
     * same instance, sees the new rows. Needs a prior ServicoHolderReceived, since mServicos and
     * mAdapter come from it.
     */
    private void onServicosReceived(@NonNull final List<Servico> servicos) {
        if (mCallback != null) {
            mCallback.onServicosAtualizados(servicos, mTipoServico);
        }
        mServicos.clear();
        mServicos.addAll(servicos);
        mAdapter.notifyDataSetChanged();
    }

    private void recoveryTipo() {
        final Bundle bundle = getArguments();
        // With no type argument, the error is logged and shown in a toast, and mTipoServico stays
        // null.
        if (bundle != null && bundle.containsKey(EXTRA_TIPO_SERVICO)) {
            mTipoServico = (TipoServico) bundle.getSerializable(EXTRA_TIPO_SERVICO);
            ProLogger.d(TAG, "Tipo recuperado do bundle com sucesso");
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar tipo do Bundle", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    /**
     * Must be implemented by the host activity so it receives each refreshed list together with
     * its type.
     */
    interface ServicosVeiculoListener {
        void onServicosAtualizados(@NonNull final List<Servico> servicos,
                                   @NonNull final TipoServico tipoServico);
    }

    /**
     * Fetches this type's services by the holder's vehicle code and plate; results go to
     * onServicosReceived, and failures are logged and shown in a toast.
     */
    private class GetServicosTask extends BaseTask<List<Servico>> {

        @Override
        public List<Servico> onExecute() throws Exception {
            return mRepositorio.getServicosByPlacaByTipoServico(
                    getContext(),
                    mServicoHolder.codVeiculo,
                    mServicoHolder.placaVeiculo,
                    mTipoServico);
        }

        @Override
        public void updateView(final List<Servico> servicos) {
            onServicosReceived(servicos);
        }

        @Override
        public void onError(@Nullable final Exception e) {
            ProLogger.e(TAG, "Erro ao buscar serviços de: " + mTipoServico, e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }
}
