package br.com.fenlalin.prolog.gente.fale_conosco.listagem;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.FaleConoscoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreListener;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.Prefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.databinding.FragmentFaleConoscoListagemBinding;
import br.com.fenlalin.prolog.gente.fale_conosco.FaleConosco;
import br.com.fenlalin.prolog.gente.fale_conosco.FaleConoscoActivity;
import br.com.fenlalin.prolog.gente.fale_conosco.data.FaleConoscoRepositorio;
import br.com.fenlalin.prolog.gente.fale_conosco.novo.NovoFaleConoscoActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

/**
 * Lists fale conosco records of one status, paging LIMIT items per request, and keeps the list up
 * to date from bus events.
 */
@SuppressWarnings("SpellCheckingInspection")
/**
 * Fragmento que lista notificações de fale conosco
 */
public class FaleConoscoListagemFragment extends BaseFragment implements View.OnClickListener,
        OnItemClickListener, ErrorView.OnButtonRetryClickListener, LoadMoreListener {
    private static final String TAG = "FaleConoscoListagemFragment";

    public static final String EXTRA_TIPO = "extra::tipo";
    public static final String EXTRA_PODE_ENVIAR_FALE_CONOSCO = "extra::pode_enviar_fale_conosco";
    public static final String EXTRA_PODE_VISUALIZAR_TODOS = "extra::pode_visualizar_todos";
    public static final String EXTRA_DATA_INICAL = "extra::data_inicial";
    public static final String EXTRA_DATA_FINAL = "extra::data_final";

    /**
     * These values are sent to the server as the status filter and also pick the empty view.
     */
    public static final String TIPO_PENDENTES = "PENDENTE";
    public static final String TIPO_RESPONDIDOS = "RESPONDIDO";

    private final FaleConoscoRepositorio mRepositorio = Injection.provideFaleConoscoRepositorio();
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    //Quantidade de chamadas por vez
    private static final int LIMIT = 10;
    /**
     * Offset of the next page. It goes back to 0 on every load that is not a load-more.
     */
    private int mOffset;

    private long mDataInicial;
    private long mDataFinal;

    private String mTipo;
    private boolean mPodeEnviarFaleConosco;
    private boolean mPodeVisualizarTodosFaleConosco;
    private View mEmptyView;

    private FragmentFaleConoscoListagemBinding mBinding;

    //Lista de Fale Conosco
    private List<FaleConosco> mListaFaleConosco;
    private LoadMoreAdapter mAdapter;

    public FaleConoscoListagemFragment() {
        //Required empty public constructor
        setRetainInstance(true);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events also arrive while the
        // view is destroyed. The handlers touch mBinding and mAdapter.
        ProLogBus.register(this);
        recoveryExtras();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fale_conosco_listagem, container, false);

        if (mBinding != null) {
            mBinding.errorView.setOnButtonRetryClickListener(this);

            // mTipo is null when the extras were missing, so this line throws in that case.
            if (mTipo.equals(TIPO_PENDENTES)) {
               mEmptyView = mPodeEnviarFaleConosco
                    ? mBinding.emptyViewFab
                    : mBinding.emptyViewFaleConoscoPendente;
            } else {
                mEmptyView = mBinding.emptyViewFaleConoscoRespondido;
            }

            setupSwipeToRefresh();

            setupRecyclerView();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null list means there has been no successful load yet. Otherwise the retained list is
        // shown again.
        if(mListaFaleConosco == null) {
            getFaleConosco(false);
        }else{
            setAdapter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ProLogBus.unregister(this);
        Rx.unsubscribe(mCompositeDisposable);
    }

    @Override
    public void onClick(final View view) {
        startActivity(new Intent(getActivity(), NovoFaleConoscoActivity.class));
    }

    @Override
    public void onItemClick(final View view,final int position) {
        if(mListaFaleConosco != null){
            // The position comes from the adapter row and must still be valid in the list.
            FaleConosco faleConosco = mListaFaleConosco.get(position);

            FragmentActivity activity = getActivity();
            Intent intent = new Intent(activity,FaleConoscoActivity.class);
            intent.putExtra("extra:fale_conosco", Parcels.wrap(faleConosco));
            startActivity(intent);

            AnimationUtils.openScreenWithSlide(activity);
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        getFaleConosco(false);
    }

    @Override
    public void onClickToLoadMore() {
        getFaleConosco(false);
    }

    @Subscribe
    public void onPeriodoSelecionado(final FaleConoscoEvents.PeriodoSelecionado event) {
        // Changing the period restarts paging from offset 0, unless a load-more is in progress.
        mDataInicial = event.dataInicial;
        mDataFinal = event.dataFinal;

        getFaleConosco(false);
    }

    @Subscribe
    public void onFaleConoscoEnviado(final FaleConoscoEvents.FaleConoscoEnviado event){
        //Verifica se o fragment foi criado corretamente
        if(event != null && mListaFaleConosco != null && mTipo != null) {
            //Pega o tipo da listagem
            if (mTipo.equals(FaleConoscoListagemFragment.TIPO_PENDENTES)) {
                //Adiciona o FaleConosco a lista
                mListaFaleConosco.add(event.faleConosco);
                //Atualiza recyclerView
                mBinding.recyclerFaleConosco.getAdapter().notifyDataSetChanged();
                // A new item is appended to the end, so the view scrolls to it.
                mBinding.recyclerFaleConosco.scrollToPosition(mListaFaleConosco.size() - 1);
            }
        }
    }

    @Subscribe
    public void onFeedbackEnviado(final FaleConoscoEvents.FeedbackEnviado event){
        //Verifica se o fragment foi criado corretamente
        if(event != null && mListaFaleConosco != null && mTipo != null) {
            //Pega o tipo da listagem
            if (mTipo.equals(FaleConoscoListagemFragment.TIPO_PENDENTES)) {
                //Remove o feedback
                for(FaleConosco f : mListaFaleConosco){
                    // Removing while iterating is only valid because of the break right after.
                    // codigo must not be null.
                    if(f.codigo.equals(event.faleConosco.codigo)){
                        mListaFaleConosco.remove(f);
                        //Atualiza recyclerView
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else {
                //Adiciona o FaleConosco a lista
                mListaFaleConosco.add(event.faleConosco);
                //Atualiza recyclerView
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Método responsável por recuperar as informações enviadas nos argumentos desse fragmento
     */
    private void recoveryExtras() {
        //Recuperando Bundle e validando as informações
        Bundle bundle = getArguments();
        // All five extras are required; if any is missing, none are read and the fields keep their
        // defaults.
        if(bundle != null && bundle.containsKey(EXTRA_TIPO)
                && bundle.containsKey(EXTRA_PODE_ENVIAR_FALE_CONOSCO)
                && bundle.containsKey(EXTRA_PODE_VISUALIZAR_TODOS)
                && bundle.containsKey(EXTRA_DATA_INICAL)
                && bundle.containsKey(EXTRA_DATA_FINAL)) {
            //Recuperando Bundle
            mTipo = bundle.getString(EXTRA_TIPO);
            // If a key is present but has no boolean value, getBoolean returns false.
            mPodeEnviarFaleConosco = bundle.getBoolean(EXTRA_PODE_ENVIAR_FALE_CONOSCO);
            mPodeVisualizarTodosFaleConosco = bundle.getBoolean(EXTRA_PODE_VISUALIZAR_TODOS);
            mDataInicial = bundle.getLong(EXTRA_DATA_INICAL);
            mDataFinal = bundle.getLong(EXTRA_DATA_FINAL);
        } else {
            //Recuperação falhou
            //Log
            MissingBundleExtraException e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar informações do Bundle",e);
            //Toast
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }
    /**
     * Método responsável por configurar o SwipeToRefresh com sua ação e cor
     */
    private void setupSwipeToRefresh() {
        //Ação quando a tela for puxada para baixo
        mBinding.swipeToRefresh.setOnRefreshListener(() -> getFaleConosco(true));
        //Cor do swipe
        mBinding.swipeToRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
    }

    /**
     * Método responsável por configurar a RecyclerView
     */
    private void setupRecyclerView() {
        mBinding.recyclerFaleConosco.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerFaleConosco.setItemAnimator(new DefaultItemAnimator());
        // Stops two fingers from tapping two rows at the same time.
        mBinding.recyclerFaleConosco.setMotionEventSplittingEnabled(false);
    }

    /**
     * If no load-more is in progress, the list is replaced by a new adapter; otherwise the page is
     * appended to the current list.
     */
    private void onFaleConoscoReceived(final List<FaleConosco> listaFaleConosco) {
        //Verificando primeira carga
        if(mAdapter == null || !mAdapter.isLoading()) {
            //Criando adapter
            mListaFaleConosco = listaFaleConosco;
            mAdapter = new FaleConoscoAdapter(mListaFaleConosco);
            mAdapter.setOnItemClickListener(this);
            //Configurando adapter para carregar mais itens sob demanda
            //Defini que que o Loading pode estar presente
            mAdapter.setShowLoadMoreItem(true);
            //Defini o listener de carregamento de mais itens
            mAdapter.setLoadMoreListener(this);

            //Caso tenha feito uma requisição de menos.
            if(listaFaleConosco.size() < LIMIT) {
                //Não possuem mais itens para serem carregados
                mAdapter.setShowLoadMoreItem(false);
            }

            //Settando adapte na RecyclerView
            setAdapter();
        } else {
            //Aqui se trata de uma nova carga, então iremos apenas adicionar esses novos itens
            // a lista de Fale Conosco.
            mListaFaleConosco.addAll(listaFaleConosco);
            // Clears the loading flag before notifying, so the next load-more is seen as a new
            // page.
            mAdapter.setLoading(false);
            //Caso tenha feito uma requisição de menos.
            if(listaFaleConosco.size() < LIMIT) {
                //Não possuem mais itens para serem carregados
                mAdapter.setShowLoadMoreItem(false);
            }
            //Notificando
            mAdapter.notifyDataSetChanged();
        }
        //Proxima carga
        mOffset += LIMIT;
    }

    /**
     * Método responsável por definir o adapter da nossa lista de Fale Conosco
     */
    private void setAdapter() {
        mBinding.recyclerFaleConosco.setAdapter(mAdapter);
        // The empty view is set again after each setAdapter, so it follows the current adapter.
        mBinding.recyclerFaleConosco.setEmptyView(mEmptyView);
    }

    /**
     * Método responsável por buscar no servidor a listagem de FaleConosco
     */
    private void getFaleConosco(final boolean pulledToRefresh) {
        //Esconder botão de tentar mais tarde ( ErrorView )
        mBinding.errorView.setVisibility(View.INVISIBLE);
        //Reseta a paginação quando não se trata de carregar mais itens
        if(mAdapter == null || !mAdapter.isLoading()) {
            mOffset = 0;
        }
        //Faz requisição
        mCompositeDisposable.add(
                mRepositorio.getAll(
                    getContext(),
                    Prefs.getLong(getContext(), "cod_unidade_key"),
                        "%",
                    mPodeVisualizarTodosFaleConosco
                            ? "%"
                            : String.valueOf(Prefs.getLong(getContext(), "cpf_key")),
                    mTipo,
                        "%",
                    FormatUtils.toWebServiceFormat(mDataInicial),
                    FormatUtils.toWebServiceFormat(mDataFinal),
                        LIMIT,
                    mOffset
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress(pulledToRefresh))
                .doFinally(() -> hideProgress(pulledToRefresh))
                .subscribe(this::onFaleConoscoReceived, this::onError));
    }

    /**
     * Método que mostra para o usuário uma barra de que carregamento está sendo executando
     * @param pulledToRefresh True se a ação for proveniente de um gesto na tela ( puxar para baixo )
     *                        False caso seja um carregamento quando a tela ainda não foi carregada
     */
    private void showProgress(final boolean pulledToRefresh) {
        if (pulledToRefresh) {
            mBinding.swipeToRefresh.setRefreshing(true);
        } else {
            mBinding.progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Método que esconde a barra de progresso que é mostrada durante o carregamento das notificações
     * @param pulledToRefresh True se a ação for proveniente de um gesto na tela ( puxar para baixo )
     *                        False caso seja um carregamento quando a tela ainda não foi carregada
     */
    private void hideProgress(final boolean pulledToRefresh) {
        if (pulledToRefresh) {
            mBinding.swipeToRefresh.setRefreshing(false);
        } else {
            mBinding.progress.setVisibility(View.GONE);
        }
    }

    /**
     * Método que trata um erro ocorrido durante o download das notificações
     * @param throwable Exceção mapeada.
     */
    private void onError(final Throwable throwable) {
        //Log
        ProLogger.e(TAG,"Erro ao buscar lista de Fale Conosco", throwable);
        //Esconder lista caso mostrando
        if(mListaFaleConosco != null && mAdapter != null) {
            // On any error, including a failed load-more, the loaded items are cleared and only
            // the error view is shown.
            mListaFaleConosco.clear();
            mAdapter.setLoading(false);
            mAdapter.notifyDataSetChanged();
            mAdapter.setShowLoadMoreItem(false);
            // The empty view is hidden so it does not appear together with the error view.
            mEmptyView.setVisibility(View.INVISIBLE);
        }
        //Mostrar botão de tentar mais tarde ( ErrorView )
        mBinding.errorView.setVisibility(View.VISIBLE);
        //Mostra mensagem no botão de tentar mais tarde ( ErrorView )
        mBinding.errorView.setErrorMessage(ErrorMessageFactory.create(getContext(),throwable));
    }

}
