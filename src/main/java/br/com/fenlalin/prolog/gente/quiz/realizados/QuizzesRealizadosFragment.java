/*
 * Lists the quizzes the logged-in user has completed, fetched page by page from QuizRepositorio.
 * Tapping a quiz opens its details, and the floating button opens the template picker. One path
 * serves the first load, retry, pull-to-refresh and load-more: task picks the offset,
 * GetQuizzesTask fetches LIMIT quizzes from it, and onQuizzesReceived either appends to the shared
 * list or builds a new adapter. mQuizzes, mAdapter and mOffset are shared by these calls, and the
 * retained instance keeps them across configuration changes, so the list is reused instead of
 * fetched again. Quizzes sent elsewhere arrive over the event bus and go to the top.
 */
package br.com.fenlalin.prolog.gente.quiz.realizados;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.QuizEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.FabConsumer;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreListener;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ScrollAwareFabBehavior;
import br.com.fenlalin.prolog.gente.quiz.data.QuizRepositorio;
import br.com.fenlalin.prolog.gente.quiz.model.Quiz;
import br.com.fenlalin.prolog.gente.quiz.novo.selecao_modelo.SelecaoModeloQuizActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public class QuizzesRealizadosFragment extends BaseFragment implements OnItemClickListener, LoadMoreListener,
        View.OnClickListener, FabConsumer, ErrorView.OnButtonRetryClickListener {
    private static final String TAG = "QuizzesRealizadosFragment";
    /**
     * Page size: each request asks for this many quizzes, and a shorter page hides the load-more
     * row.
     */
    private static final int LIMIT = 10;
    private QuizRepositorio mRepositorio = Injection.provideQuizRepositorio();
    private LoadMoreAdapter mAdapter;
    private List<Quiz> mQuizzes;
    private EmptyRecyclerView mRecyclerQuizzes;
    private ErrorView mErrorView;
    private View mEmptyFabView;
    /**
     * Offset of the next page to request; it grows by LIMIT after each received page and goes back
     * to 0 on every fresh load.
     */
    private int mOffset;
    private SwipeRefreshLayout mSwipeToRefresh;

    public QuizzesRealizadosFragment() {
        // Retaining the instance keeps mQuizzes and mAdapter through configuration changes, and
        // onActivityCreated relies on this to reuse them.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events keep arriving while the
        // retained fragment's view is rebuilt.
        ProLogBus.register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_quizzes_realizados, container, false);
        mEmptyFabView = v.findViewById(R.id.emptyFabView);
        mSwipeToRefresh = v.findViewById(R.id.swipeToRefresh);
        mRecyclerQuizzes = v.findViewById(R.id.recycler_quizzesRealizados);
        mErrorView = v.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);

        setupRecyclerView();
        setupSwipeToRefresh();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no list yet, a first fetch runs; otherwise the kept adapter is attached to the
        // newly created RecyclerView.
        if (mQuizzes == null) {
            task(false);
        } else {
            setAdapter();
        }
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(getActivity(), SelecaoModeloQuizActivity.class));
    }

    @Override
    public void onClickButtonRetry(ErrorView errorView) {
        task(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions at or past the end of the list are ignored, and nothing happens before the
        // first load.
        if (mQuizzes != null && position < mQuizzes.size()) {
            final Quiz quiz = mQuizzes.get(position);
            final FragmentActivity activity = getActivity();
            final Intent intent = new Intent(activity, DetalhesQuizActivity.class);
            final String nomeColaborador = ProLogPrefs.getNomeColaborador();
            intent.putExtra("extra::quiz", Parcels.wrap(quiz));
            intent.putExtra("extra::subtitle", nomeColaborador);
            startActivity(intent);
            AnimationUtils.openScreenWithSlide(activity);
        }
    }

    @Override
    public void onClickToLoadMore() {
        task(false);
    }

    @Override
    public void setupFab(FloatingActionButton fab, ScrollAwareFabBehavior fabBehavior) {
        final Context context = fab.getContext();
        fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
        fab.setImageResource(android.R.drawable.ic_input_add);
        fab.setColorFilter(ContextCompat.getColor(context, R.color.white));
        fab.setOnClickListener(this);
    }

    @Subscribe
    public void onQuizEnviado(QuizEvents.QuizEnviado quizEnviado) {
        // mQuizzes is only set together with mAdapter, so a non-null list means the adapter
        // exists; the new quiz goes to index 0 of the list that adapter displays.
        if (quizEnviado != null && mQuizzes != null) {
            mQuizzes.add(0, quizEnviado.quiz);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setupRecyclerView() {
        mRecyclerQuizzes.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerQuizzes.setMotionEventSplittingEnabled(false);
    }

    private void setupSwipeToRefresh() {
        mSwipeToRefresh.setOnRefreshListener(() -> task(true));
        mSwipeToRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
    }

    private void task(final boolean pullToRefresh) {
        // A load already running on the adapter counts as a load-more and keeps the current
        // offset; anything else is a fresh load from offset 0. The same test is passed as the last
        // startTask argument.
        if (mAdapter == null || !mAdapter.isLoading()) {
            mOffset = 0;
        }
        mErrorView.setVisibility(View.GONE);
        // Pull-to-refresh uses the swipe layout's spinner as the progress view, and other loads
        // use the view with id progress.
        startTask("buscar_quizzes_realizados", new GetQuizzesTask(),
                pullToRefresh ? R.id.swipeToRefresh : R.id.progress, (mAdapter == null || !mAdapter.isLoading()));
    }

    private void onQuizzesReceived(final List<Quiz> quizzes) {
        // A pending load-more appends the page to the current list; with offset 10, for example, a
        // page of 4 quizzes is added and, being under LIMIT, hides the load-more row.
        if (mAdapter != null && mAdapter.isLoading()) {
            mQuizzes.addAll(quizzes);
            mAdapter.setLoading(false);
            if (quizzes.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // A fresh load replaces both the list and the adapter, so a refresh drops the old
            // pages; the load-more row stays only when the page is full.
            mQuizzes = quizzes;
            mAdapter = new QuizzesRealizadosAdapter(mQuizzes);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setShowLoadMoreItem(true);
            mAdapter.setLoadMoreListener(this);
            if (quizzes.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }
            setAdapter();
        }
        // This runs on both paths: after a first page the offset is 10, so the next load-more asks
        // for quizzes 10 to 19.
        mOffset += LIMIT;
    }

    private void setAdapter() {
        mRecyclerQuizzes.setAdapter(mAdapter);
        mRecyclerQuizzes.setEmptyView(mEmptyFabView);
    }

    private class GetQuizzesTask extends BaseTask<List<Quiz>> {
        @Override
        public List<Quiz> onExecute() throws Exception {
            // The stored CPF and the value of mOffset when the task executes select the page.
            final Long cpf = ProLogPrefs.getCpf();
            return mRepositorio.getQuizzesRealizados(getContext(), cpf, LIMIT, mOffset);
        }

        @Override
        public void updateView(List<Quiz> response) {
            onQuizzesReceived(response);
        }

        @Override
        public void onError(Exception exception) {
            // The error view appears only when nothing has loaded yet; otherwise the existing list
            // stays on screen and only the adapter's loading flag is cleared.
            if (mQuizzes == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            if (mAdapter != null) {
                mAdapter.setLoading(false);
            }
            ProLogger.e(TAG, "Erro ao buscar quizzes realizados", exception);
            toast(ErrorMessageFactory.create(getContext(), exception));
        }
    }
}
