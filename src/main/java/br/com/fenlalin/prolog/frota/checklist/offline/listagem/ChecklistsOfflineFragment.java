/*
 * Screen that lists checklists stored offline, loaded from the offline repository, and lets the
 * user force an immediate sync. The list reloads on every resume through an Rx subscription that
 * is cancelled on pause. Bus events from the checklist sync job arrive only between start and
 * stop. A per-checklist event removes its row in place, the finished event reloads the whole list,
 * and an error event shows a dialog. The list field and the adapter are replaced on every load and
 * stay null until the first load delivers.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.listagem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.ChecklistSyncEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.OkDialog;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ChecklistOfflineRepositorio;
import br.com.fenlalin.prolog.frota.checklist.offline.data.sync.checklists.ChecklistSyncJob;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class ChecklistsOfflineFragment extends BaseFragment implements View.OnClickListener,
		ErrorView.OnButtonRetryClickListener {
	private static final String TAG = ChecklistsOfflineFragment.class.getSimpleName();
	/**
	 * Obtained once per fragment instance, when the fragment is constructed.
	 */
	private final ChecklistOfflineRepositorio mRepositorio = Injection.provideChecklistOfflineRepositorio();
	/**
	 * Null until the first load delivers; onClick and the sync handler use it as their
	 * loaded-or-not check.
	 */
	private List<ChecklistOfflineListagem> mChecklistsOffline;
	private ChecklistsOfflineAdapter mAdapter;
	private EmptyRecyclerView mRecyclerChecklists;
	private ErrorView mErrorView;
	private Button mBtnSincronizarAgora;
	private View mEmptyView;
	private ProgressBar mProgress;
	private Subscription mSubscription;

	public ChecklistsOfflineFragment() {
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
	                         final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_checklists_offline, container,
				false);

		mRecyclerChecklists = view.findViewById(R.id.recycler_checklistsOffline);
		mEmptyView = view.findViewById(R.id.emptyView);
		mProgress = view.findViewById(R.id.progress);
		mBtnSincronizarAgora = view.findViewById(R.id.btn_sincronizarAgora);
		mErrorView = view.findViewById(R.id.errorView);

		setupErrorView();
		setupRecyclerView();
		setupBtnSincronizarAgora();

		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registered only from start to stop, so events sent while stopped are missed; the reload
		// on resume makes up for them.
		ProLogBus.register(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, picking up checklists synced or saved while the screen was
		// away.
		buscarChecklistsOffline();
	}

	@Override
	public void onPause() {
		// Unsubscribing here also fires doOnUnsubscribe, which hides the loading overlay.
		Rx.unsubscribe(mSubscription);
		super.onPause();
	}

	@Override
	public void onStop() {
		ProLogBus.unregister(this);
		super.onStop();
	}

	@Override
	public void onClick(final View v) {
		// Ignored until a list has loaded.
		if (mChecklistsOffline != null) {
			showLoading();
			// The overlay stays up until the finished event's reload completes or an error event
			// hides it.
			mRecyclerChecklists.scrollToPosition(0);

			// Forçamos o start do job
			ChecklistSyncJob.runJobImmediately();
		}
	}

	@Override
	public void onClickButtonRetry(final ErrorView errorView) {
		// Hides the error view before retrying; a failed retry shows it again.
		mErrorView.setVisibility(View.GONE);
		buscarChecklistsOffline();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChecklistSincronizado(final ChecklistSyncEvents.ChecklistSincronizado event) {
		if (mChecklistsOffline != null && mAdapter != null) {
			// Linear search by local id; the loop stops after the first match because removal
			// shifts later indices. Example: removing index 2 of 5 rows leaves 4 and animates only
			// that row.
			for (int i = 0; i < mChecklistsOffline.size(); i++) {
				if (mChecklistsOffline.get(i).getCodChecklistBancoLocal() == event.getCodChecklistBancoLocal()) {
					// Removemos da lista o item que foi sincronizado
					mChecklistsOffline.remove(i);
					mAdapter.notifyItemRemoved(i);
					break;
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSincroniaChecklistsFinalizada(final ChecklistSyncEvents.SincroniaFinalizada event) {
		// Quando o job de sincronização terminar de rodar atualizamos a lista de checklists offline
		buscarChecklistsOffline();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onErroSincronizarChecklist(final ChecklistSyncEvents.ErroSincronizarChecklist event) {
		// Reports the error as non-fatal, shows a dialog, then hides the overlay that onClick
		// showed.
		CrashReportUtils.logNonFatalException(event.getError());

		showErroGenerico(event.getError());

		hideLoading();
	}

	private void showErroGenerico(final Throwable error) {
		OkDialog.showAllowingStateLoss(getChildFragmentManager(),
				getString(R.string.error_checklist_sincronizar_checklists),
				ErrorMessageFactory.create(getContext(), error));
	}

	private void buscarChecklistsOffline() {
		// Drops any earlier load first, so an older result cannot arrive after a newer one.
		Rx.unsubscribe(mSubscription);
		// The query runs on the io scheduler and results are handled on the main thread;
		// doOnUnsubscribe hides the overlay whenever the subscription is unsubscribed, including
		// cancellation from onPause.
		mSubscription = mRepositorio.getChecksOffListagem()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnUnsubscribe(this::hideLoading)
				.subscribe(new Subscriber<List<ChecklistOfflineListagem>>() {

					// Subscriber.onStart runs on the subscribing thread before any emission; here
					// that is the main thread, from lifecycle and event callbacks, so touching
					// views is allowed.
					@Override
					public void onStart() {
						ProLogger.d(TAG, "Subscriber --> onStart()");
						showLoading();
					}

					@Override
					public void onCompleted() {
						ProLogger.d(TAG, "Subscriber --> onCompleted()");
						hideLoading();
					}

					@Override
					public void onError(Throwable e) {
						ProLogger.d(TAG, "Subscriber --> onError(Throwable)");
						ProLogger.e(TAG, "Erro ao buscar checklists offline", e);
						// Besides the toast, the error view with its retry button becomes visible.
						toast(ErrorMessageFactory.create(getContext(), e));
						mErrorView.setVisibility(View.VISIBLE);
						hideLoading();
					}

					@Override
					public void onNext(List<ChecklistOfflineListagem> checklistsOffline) {
						ProLogger.d(TAG, "Subscriber --> onNext(...)");
						onChecklistsOfflineReceived(checklistsOffline);
					}
				});
	}

	/**
	 * A new adapter is built on each load instead of updating the old one; the sync button shows
	 * only when at least one checklist is pending, and the empty view covers the zero case.
	 */
	private void onChecklistsOfflineReceived(final List<ChecklistOfflineListagem> checklistsOffline) {
		mChecklistsOffline = checklistsOffline;
		mAdapter = new ChecklistsOfflineAdapter(mChecklistsOffline);
		mRecyclerChecklists.setAdapter(mAdapter);
		mRecyclerChecklists.setEmptyView(mEmptyView);
		mBtnSincronizarAgora.setVisibility(mChecklistsOffline.size() > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Toggles the progress bar's parent container, not the bar itself, so the whole overlay shows
	 * or hides together.
	 */
	private void showLoading() {
		((ViewGroup) mProgress.getParent()).setVisibility(View.VISIBLE);
	}

	private void hideLoading() {
		((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
	}

	private void setupErrorView() {
		mErrorView.setOnButtonRetryClickListener(this);
	}

	private void setupRecyclerView() {
		mRecyclerChecklists.setLayoutManager(new LinearLayoutManager(mRecyclerChecklists.getContext()));
		mRecyclerChecklists.setItemAnimator(new DefaultItemAnimator());
		// Turning off motion event splitting keeps simultaneous touches from reaching two rows at
		// once.
		mRecyclerChecklists.setMotionEventSplittingEnabled(false);
	}

	private void setupBtnSincronizarAgora() {
		mBtnSincronizarAgora.setOnClickListener(this);
	}
}
