/*
 * Android screen that shows the offline checklist configuration stored on the device for the unit
 * chosen in a filter, and lets the user force that data to be refreshed. Resume, the retry button
 * and a filter choice all read the unit's holder from ChecklistOfflineRepositorio on an IO thread.
 * The result is drawn as one of three states: the data layout (version, last sync time, model
 * list), an empty view for a unit without local data, or an error view. The two buttons run a
 * forced update and then read the data again; a successful forced update posts
 * ConfiguracaoUnidadeAtualizada on ProLogBus. One CompositeSubscription carries the running
 * request: each load clears it before adding, onPause clears it and onDestroy releases it.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.configuracao;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.events.ChecklistConfiguracaoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroFragment;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.OkDialog;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.ToastGravity;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ChecklistOfflineRepositorio;

import com.annimon.stream.Optional;

import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment driven by a unit-only filter; it is its own listener for retry, list item clicks and
 * the clicks of both buttons and the collaborator field.
 */
public final class ModeloCheckConfiguracaoFragment extends FiltroFragment implements
        ErrorView.OnButtonRetryClickListener, OnItemClickListener, View.OnClickListener {
    private static final String TAG = "ModeloCheckConfiguracaoFragment";
    /**
     * Read once in the constructor, so it keeps the name that was stored when the instance was
     * built, including across retained recreations.
     */
    private final String mNomeColaborador;
    /**
     * Shared by both load paths: the local read and the forced update followed by a read.
     */
    private final ChecklistOfflineRepositorio mCheckOffRepositorio
            = Injection.provideChecklistOfflineRepositorio();
    /**
     * Holds at most one request, because both load methods clear it before adding the new one.
     */
    @NonNull
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private ErrorView mErrorViewFiltro;
    private View mProgress;
    private EmptyRecyclerView mRecyclerView;
    private TextView mEmptyView;
    private Button mBtnBuscarDadosUnidade;
    private TextView mTxtVersaoDadosUnidade;
    private TextView mTxtDataHoraUltimaSincronizacao;
    private Button mBtnForcarAtualizacaoDados;
    private ViewGroup mLayoutDadosUnidade;
    private View mEmptyViewDadosUnidade;
    private ImageView mImgUnidadeSemDadosBdLocal;
    private TextView mTxtUnidadeSemDadosBdLocal;
    private FloatingHintTextView mFloatingHintColaboradorLogado;
    private FiltroView mFiltroView;
    /**
     * Last filter used; set when a local read ends or is cancelled, and reused by onResume, retry
     * and both buttons.
     */
    private Filtro mFiltro;
    /**
     * Built lazily on the first data received and kept across view recreation, since the instance
     * is retained.
     */
    private ModeloCheckConfiguracaoAdapter mAdapter;

    public ModeloCheckConfiguracaoFragment() {
        // Retaining the instance keeps the filter, adapter and subscription across configuration
        // changes, while views are rebuilt in onCreateView.
        setRetainInstance(true);
        mNomeColaborador = ProLogPrefs.getNomeColaborador();
    }

    @Override
    protected boolean hasPeriodo() {
        // The filter here selects only a unit, with no period.
        return false;
    }

    @Override
    protected boolean shouldLoadAutomatic() {
        // Loading is started here by onResume, retry and onFiltroSelected instead.
        return false;
    }

    @Override
    protected String getGranularity() {
        return "unidade";
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a filter that already exists instead of replacing it with the default options.
        if (mFiltro == null) {
            mFiltro = Filtro.createWithDefaultFilteringOptions(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View v = inflater.inflate(
                R.layout.fragment_modelo_check_configuracao,
                container,
                false
        );
        mErrorViewFiltro = v.findViewById(R.id.errorView);
        mProgress = v.findViewById(R.id.progress);
        mFiltroView = v.findViewById(R.id.filtroView);
        mEmptyView = v.findViewById(R.id.emptyView);
        mRecyclerView = v.findViewById(R.id.recycler_checkOffConfig);
        mBtnBuscarDadosUnidade = v.findViewById(R.id.btn_buscarDadosUnidade);
        mBtnForcarAtualizacaoDados = v.findViewById(R.id.btn_forcarAtualizacaoDados);
        mTxtVersaoDadosUnidade = v.findViewById(R.id.txt_versaoDadosUnidade);
        mTxtDataHoraUltimaSincronizacao = v.findViewById(R.id.txt_dataHoraUltimaSincronizacao);
        mLayoutDadosUnidade = v.findViewById(R.id.layout_dadosUnidade);
        mEmptyViewDadosUnidade = v.findViewById(R.id.emptyView_dadosUnidade);
        mImgUnidadeSemDadosBdLocal = v.findViewById(R.id.img_unidadeSemDadosBdLocal);
        mTxtUnidadeSemDadosBdLocal = v.findViewById(R.id.txt_unidadeSemDadosBdLocal);
        mFloatingHintColaboradorLogado = v.findViewById(R.id.floatingHint_colaboradorLogado);
        // The setup calls need every view field above bound first, or they would hit null
        // references.
        setupErrorView();
        setupRecyclerView();
        setupBtnBuscarDadosUnidade();
        setupBtnForcarAtualizacaoDados();
        setupImgUnidadeSemDadosBdLocal();
        setupFloatingHintColaboradorLogado();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because onPause clears the subscription, a read cut off by a pause is started again here
        // with the last filter.
        buscarCheckOffConfigUnidadeBdLocal(mFiltro);
    }

    @Override
    public void onPause() {
        // Cancela as requisições caso seja necessário.
        mCompositeSubscription.clear();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Detaches the retained adapter from the RecyclerView being destroyed;
        // onUnidadeComDadosCheckOff attaches it to the new one.
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Releases the subscription at the end of the fragment's life; onPause only clears it so
        // it can be reused.
        Rx.unsubscribe(mCompositeSubscription);
        super.onDestroy();
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_buscarDadosUnidade:
                // The button stays disabled until the forced update's doOnUnsubscribe enables it
                // again, which blocks repeated taps while the request runs.
                disableBuscarDadosUnidade();
                // true here, so a unit that still has no data after the update also gets the
                // informational dialog; the other button passes false.
                forcarAtualizacaoDadosCheckOff(mFiltro, true);
                break;
            case R.id.btn_forcarAtualizacaoDados:
                disableBtnForcarAtualizacaoDados();
                forcarAtualizacaoDadosCheckOff(mFiltro, false);
                break;
            // Click comes from the parent of the floating hint, registered in
            // setupFloatingHintColaboradorLogado.
            case R.id.layout_colaboradorLogado:
                ModeloCheckColaboradorLogadoDialog.showDialog(
                        getChildFragmentManager(),
                        mNomeColaborador
                );
                break;
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        buscarCheckOffConfigUnidadeBdLocal(mFiltro);
    }

    @Override
    public void onFiltroSelected(@NotNull final Filtro filtro) {
        // Loads with the new filter directly; mFiltro only takes its value once that read ends or
        // is cancelled.
        buscarCheckOffConfigUnidadeBdLocal(filtro);
    }

    @Override
    public void onItemClick(final View v, final int position) {
        // Nenhuma ação ao clicar em um modelo.
    }

    /**
     * Busca no banco local, em background, a configuração do checklist offline da unidade
     * do filtro e atualiza a tela com o resultado.
     */
    private void buscarCheckOffConfigUnidadeBdLocal(@NotNull final Filtro filtro) {
        // Cancels any earlier read or forced update so that only one result reaches the screen.
        mCompositeSubscription.clear();
        mCompositeSubscription.add(mCheckOffRepositorio.getChecklistConfiguracaoHolder(
                filtro.getCodUnidade())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    // Runs when subscribe is called from the main thread, so the error view is
                    // hidden and the spinner shown before the IO work starts.
                    hideErrorView();
                    showLoading();
                })
                .doOnUnsubscribe(() -> {
                    // Fires on success, error or cancellation. Example: the user picks unit B and
                    // the screen pauses before the read ends; clear() still sets mFiltro to B, so
                    // onResume reloads B.
                    hideLoading();
                    mFiltro = filtro;
                })
                .subscribe(
                        checkOffConfigOptional ->
                                onCheckOffConfigReceived(
                                        filtro,
                                        checkOffConfigOptional,
                                        false,
                                        false
                                ),
                        throwable -> onErrorBuscarCheckOffConfigUnidade(filtro, throwable)
                ));
    }

    private void onCheckOffConfigReceived(
            @NotNull final Filtro filtro,
            @NotNull final Optional<ChecklistConfiguracaoHolder> checkOffConfigOptional,
            final boolean exibirDialogCasoNaoTenhaDados,
            final boolean foiAtualizacaoForcada) {
        // The chosen filter is shown whether or not the unit has data.
        mFiltroView.showFiltroLocal(filtro);

        // A present holder fills the data layout; an empty Optional switches to the no-data state.
        checkOffConfigOptional.ifPresentOrElse(
                checkOffConfig -> onUnidadeComDadosCheckOff(
                        filtro,
                        checkOffConfig,
                        foiAtualizacaoForcada
                ),
                () -> onUnidadeSemDadosCheckOff(filtro, exibirDialogCasoNaoTenhaDados)
        );

        // Caso a atualização dos dados tenha sido forçada, informamos o evento, mesmo que não
        // existam dados para a unidade.
        if (foiAtualizacaoForcada) {
            // The event carries the unit code of the filter that was updated.
            ProLogBus.sendEvent(
                    new ChecklistConfiguracaoEvents.ConfiguracaoUnidadeAtualizada(filtro.getCodUnidade()));
        }
    }

    private void onErrorBuscarCheckOffConfigUnidade(
            @NotNull final Filtro filtro,
            @NotNull final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao buscar check off support para unidade: " + filtro.getCodUnidade(), throwable);
        // fromHtml turns the markup into styled text, and toString drops the styling because
        // setErrorMessage takes a String.
        mErrorViewFiltro.setErrorMessage(HtmlUtils.fromHtml(
                getString(
                        R.string.error_checklist_buscar_dados_unidade,
                        filtro.getNomeUnidade()
                )
        ).toString());
        // Hides the other two states so that only the error view stays on screen.
        hideEmptyViewDadosUnidade();
        hideLayoutDadosUnidade();
        showErrorView();
    }

    private void onUnidadeComDadosCheckOff(
            @NotNull final Filtro filtro,
            @NotNull final ChecklistConfiguracaoHolder checkOffConfig,
            final boolean foiAtualizacaoForcada) {
        mTxtVersaoDadosUnidade.setText(getString(
                R.string.text_checklist_versao_dados_unidades,
                checkOffConfig.getVersaoDadosUnidade()
        ));

        final Date dataHoraSincronizacao = checkOffConfig.getDataHoraSincronizacaoDadosUnidade();
        mTxtDataHoraUltimaSincronizacao.setText(getString(
                R.string.text_checklist_data_hora_ultima_sincronizacao,
                FormatUtils.toUserFriendlyTimestamp(dataHoraSincronizacao)
        ));

        // First data builds the adapter; later results swap the model list into the same adapter.
        if (mAdapter == null) {
            mAdapter = new ModeloCheckConfiguracaoAdapter(checkOffConfig.getModelosDisponiveis());
            mAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.swapData(checkOffConfig.getModelosDisponiveis());
            mAdapter.notifyDataSetChanged();
            // After onDestroyView cleared the adapter, the newly inflated RecyclerView has none,
            // so the retained adapter is attached again.
            if (mRecyclerView.getAdapter() == null) {
                mRecyclerView.setAdapter(mAdapter);
            }
        }

        // Text shown when the unit has data but its list of available models is empty.
        updateRecyclerEmptyView(filtro.getNomeUnidade());
        hideEmptyViewDadosUnidade();
        showLayoutDadosUnidade();

        // Exibimos a mensagem de sucesso da atualização forçada caso seja o caso.
        if (foiAtualizacaoForcada) {
            // Only the forced-update path passes true, so a plain local read never shows this
            // toast.
            toast(getString(R.string.text_checklist_unidade_dados_atualizados_sucesso),
                    ToastGravity.CENTER, 0, 0);
        }
    }

    private void onUnidadeSemDadosCheckOff(
            @NotNull final Filtro filtro,
            final boolean exibirDialogCasoNaoTenhaDados) {
        // hideLayoutDadosUnidade also hides the list empty text and the force button, leaving only
        // the no-data view and its fetch button.
        hideLayoutDadosUnidade();
        showEmptyViewDadosUnidade();

        mTxtUnidadeSemDadosBdLocal.setText(HtmlUtils.fromHtml(
                getString(
                        R.string.text_checklist_nenhum_dado_checklist_offline_bd_local,
                        filtro.getNomeUnidade()
                )
        ));

        // Exibimos o Dialog informativo caso seja necessário.
        if (exibirDialogCasoNaoTenhaDados) {
            // This runs from an async callback that can arrive after state is saved, and allowing
            // state loss keeps that from throwing.
            OkDialog.showAllowingStateLoss(
                    getChildFragmentManager(),
                    getString(R.string.text_checklist_unidade_sem_dados_dialog_titulo),
                    HtmlUtils.fromHtml(getString(
                            R.string.text_checklist_unidade_sem_dados_dialog_mensagem,
                            filtro.getNomeUnidade()
                    ))
            );
        }
    }

    private void forcarAtualizacaoDadosCheckOff(@NotNull final Filtro filtro,
                                                final boolean exibirDialogCasoNaoTenhaDados) {
        // Cancels a running local read; its doOnUnsubscribe still runs and sets mFiltro to that
        // read's filter.
        mCompositeSubscription.clear();

        final Long codUnidade = filtro.getCodUnidade();
        // The read starts only after the update Completable completes; if the update fails, the
        // read is skipped and the error handler runs.
        mCompositeSubscription.add(
                // Forçamos a atualização dos dados.
                mCheckOffRepositorio
                        .forcarAtualizacaoDadosUnidade(
                                ProLogApplication.getContext(),
                                codUnidade
                        )
                        .subscribeOn(Schedulers.io())
                        // Buscamos os dados dessa unidade atualizados forçadamente.
                        .andThen(mCheckOffRepositorio.getChecklistConfiguracaoHolder(codUnidade))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::showLoading)
                        .doOnUnsubscribe(() -> {
                            // Runs on success, error or cancellation, and enables both buttons
                            // even though a click disabled only one of them.
                            hideLoading();
                            enableBtnForcarAtualizacaoDados();
                            enableBuscarDadosUnidade();
                        })
                        .subscribe(
                                optionalConfig ->
                                        // Os dados foram atualizados, montamos a tela e avisamos
                                        // visualmente o usuário que os dados foram atualizados.
                                        onCheckOffConfigReceived(
                                                filtro,
                                                optionalConfig,
                                                exibirDialogCasoNaoTenhaDados,
                                                true
                                        ),
                                throwable ->
                                        // Alguma coisa deu errado na atualização dos dados,
                                        // informamos o erro para o usuário.
                                        onErrorForcarAtualizacaoDadosCheckOff(filtro, throwable)
                        )
        );
    }

    private void onErrorForcarAtualizacaoDadosCheckOff(
            @NotNull final Filtro filtro,
            @NotNull final Throwable throwable) {
        // The application context is enough to build a message from the throwable.
        final Application context = ProLogApplication.getContext();
        ProLogger.e(
                TAG,
                "Erro ao forçar atualização dos dados para a unidade: " + filtro.getCodUnidade(),
                throwable
        );
        // A failed update is reported only as a toast; whatever state is already on screen stays
        // as it was.
        toast(ErrorMessageFactory.create(context, throwable), ToastGravity.CENTER, 0, 0);
    }

    private void showLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
    }

    private void showLayoutDadosUnidade() {
        mLayoutDadosUnidade.setVisibility(View.VISIBLE);
        mBtnForcarAtualizacaoDados.setVisibility(View.VISIBLE);
    }

    private void hideLayoutDadosUnidade() {
        // The list empty text and the force button only make sense when the unit has data, so they
        // are hidden along with the layout.
        mEmptyView.setVisibility(View.GONE);
        mLayoutDadosUnidade.setVisibility(View.GONE);
        mBtnForcarAtualizacaoDados.setVisibility(View.GONE);
    }

    private void showEmptyViewDadosUnidade() {
        mEmptyViewDadosUnidade.setVisibility(View.VISIBLE);
    }

    private void hideEmptyViewDadosUnidade() {
        mEmptyViewDadosUnidade.setVisibility(View.GONE);
    }

    private void showErrorView() {
        mErrorViewFiltro.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        mErrorViewFiltro.setVisibility(View.GONE);
    }

    private void setupErrorView() {
        mErrorViewFiltro.setOnButtonRetryClickListener(this);
    }

    private void enableBuscarDadosUnidade() {
        mBtnBuscarDadosUnidade.setEnabled(true);
    }

    private void disableBuscarDadosUnidade() {
        mBtnBuscarDadosUnidade.setEnabled(false);
    }

    private void enableBtnForcarAtualizacaoDados() {
        mBtnForcarAtualizacaoDados.setEnabled(true);
    }

    private void disableBtnForcarAtualizacaoDados() {
        mBtnForcarAtualizacaoDados.setEnabled(false);
    }

    private void updateRecyclerEmptyView(@NotNull final String nomeUnidade) {
        mEmptyView.setText(
                HtmlUtils.fromHtml(
                        getString(
                                R.string.text_checklist_nenhum_modelo_checklist_disponivel_unidade,
                                nomeUnidade
                        )
                )
        );
    }

    private void setupRecyclerView() {
        final Context context = mRecyclerView.getContext();
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        // Stops two rows from receiving touches at the same time during multi-touch.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.addItemDecoration(
                new DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        );
        // The RecyclerView uses mEmptyView, whose text updateRecyclerEmptyView sets for each unit.
        mRecyclerView.setEmptyView(mEmptyView);
    }

    @SuppressWarnings("WeakerAccess")
    public void setupBtnBuscarDadosUnidade() {
        // Clicks are handled in onClick, which picks the action by view id.
        mBtnBuscarDadosUnidade.setOnClickListener(this);
    }

    private void setupBtnForcarAtualizacaoDados() {
        mBtnForcarAtualizacaoDados.setOnClickListener(this);
    }

    private void setupImgUnidadeSemDadosBdLocal() {
        // Shows the no-data image in black and white.
        Colors.makeBlackAndWhite(mImgUnidadeSemDadosBdLocal);
    }

    private void setupFloatingHintColaboradorLogado() {
        // The field shows the collaborator name read in the constructor; tapping its parent opens
        // the collaborator dialog through onClick.
        mFloatingHintColaboradorLogado.setDescriptionText(mNomeColaborador);
        ((ViewGroup) mFloatingHintColaboradorLogado.getParent()).setOnClickListener(this);
    }
}
