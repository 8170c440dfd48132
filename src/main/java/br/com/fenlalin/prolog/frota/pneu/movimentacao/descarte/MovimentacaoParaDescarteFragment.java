/*
 * Shows the tire movements headed for discard in one flow state, lets the user pick a discard
 * reason and attach photos to each, and then hands off to the next screen. Once the activity
 * exists, it wires the activity-owned preview view and toolbar and loads the discard reasons,
 * either cached in the flow controller or fetched from the repository; only then is the adapter
 * built over the controller's list. Photo taps go through onCameraRequested: an empty slot opens
 * the camera, and a filled one opens the preview, whose buttons remove, replace or keep the photo.
 * Camera results are compressed off the main thread and attached to the saved position and slot.
 * Every subscription shares one CompositeSubscription, which is cleared on pause and unsubscribed
 * on destroy.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAnimator;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.camera.CameraActivity;
import br.com.fenlalin.prolog.commons.camera.PreviewView;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.OnBackPressedListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.ImageUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.ViewHelper;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoHelper;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinosCreator;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.motivo.MotivoDescarte;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.FlowStateType;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoDeletadaListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoFlowController;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MovimentacaoRepositorio;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class MovimentacaoParaDescarteFragment extends BaseFragment implements ErrorView
        .OnButtonRetryClickListener, MovimentacaoToolbar.MovimentacaoListener,
        MovimentacaoParaDescarteAdapterListener, PreviewView.PreviewListener,
        View.OnClickListener, OnBackPressedListener, MovimentacaoDeletadaListener {
    private static final String TAG = MovimentacaoParaDescarteFragment.class.getSimpleName();
    /**
     * Request code checked in onActivityResult; any other code or a non-OK result is ignored.
     */
    private static final int REQUEST_CAMERA = 0;
    /**
     * Argument key; onCreate reads it without a null check, so the arguments must carry a
     * FlowStateType under it.
     */
    public static final String EXTRA_FLOW_STATE_TYPE = "extra::flow_state_type";
    private static final String STATE_CURRENT_FILE = "state::current_file";
    private static final String STATE_LAST_CLICKED_POSITION = "state::last_clicked_position";
    private static final String STATE_LAST_CLICKED_IMAGE_INDEX = "state::last_clicked_image_index";

    /**
     * Holds both the data load and the photo compression, so onPause cancels both at once;
     * onResume reads hasSubscriptions() to decide whether a load is still pending.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private final MovimentacaoRepositorio mRepositorio = Injection.provideMovimentacaoRepositorio();

    private MovimentacaoParaDescarteAdapter mAdapter;
    /**
     * List returned by the controller and handed to the adapter; null until the first load
     * completes, which is why the deletion callback checks it.
     */
    private List<MovimentacaoDescarte> mMovimentacoesDescarte;

    private ProgressBar mProgress;
    private EmptyRecyclerView mRecyclerMovimentacoesDescarte;
    private View mEmptyView;
    private ErrorView mErrorView;

    /**
     * The clicked ImageView, whose tag holds the photo index as an Integer. The casts to int in
     * this class require that tag to be set, or they fail. It is null after the activity is
     * recreated, e.g. while the camera is open.
     */
    private ImageView mLastClickedImageView;
    /**
     * The clicked position and photo index are saved with the instance state, so a camera result
     * that arrives after recreation still goes to the right item and slot.
     */
    private int mLastClickedPosition;
    /**
     * Copy of the clicked ImageView's tag, used as the photo slot when the compressed file is
     * attached.
     */
    private int mLastClickedImageIndex;
    /**
     * Path the camera writes to, saved with the instance state. It is replaced by the compressed
     * file once compression succeeds.
     */
    private File mCurrentFile;
    private PreviewView mPreviewView;

    /**
     * Read from the arguments; it picks the controller instance and, for VEICULO_PARA_DESCARTE,
     * turns off the adapter's last constructor flag.
     */
    private FlowStateType mFlowStateType;
    private MovimentacaoFlowController mController;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //noinspection ConstantConditions
        mFlowStateType = (FlowStateType) getArguments().getSerializable(EXTRA_FLOW_STATE_TYPE);
        // Registered here and removed in onDestroy, so deletion callbacks reach this fragment for
        // its whole life.
        mController = MovimentacaoFlowController.getInstance(mFlowStateType);
        mController.addMovimentacaoDeletedaListener(this);
        // Only the camera-related fields are restored; the list and adapter are rebuilt by
        // buscarDados.
        if (savedInstanceState != null) {
            mCurrentFile = (File) savedInstanceState.getSerializable(STATE_CURRENT_FILE);
            mLastClickedPosition = savedInstanceState.getInt(STATE_LAST_CLICKED_POSITION);
            mLastClickedImageIndex = savedInstanceState.getInt(STATE_LAST_CLICKED_IMAGE_INDEX);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_movimentacao_para_descarte, container, false);

        mRecyclerMovimentacoesDescarte = view.findViewById(R.id.recycler_movimentacoesDescarte);
        mEmptyView = view.findViewById(R.id.emptyView);
        mErrorView = view.findViewById(R.id.errorView);
        mProgress = view.findViewById(R.id.progress);

        setupErrorView();
        setupRecyclerView();

        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The preview and toolbar are found through the activity's views, not this fragment's, so
        // they are set up here rather than in onCreateView.
        setupPreviewView();
        setupMovimentacaoToolbar();
        buscarDados();
    }

    @Override
    public void onResume() {
        // Marks this flow state as the current one before the base class resumes.
        if (mController != null) {
            mController.setCurrentState(mFlowStateType);
        }
        super.onResume();
        // A load dropped by onPause before it finished is started again here.
        if (mAdapter == null && !mCompositeSubscription.hasSubscriptions()
                && mErrorView.getVisibility() != View.VISIBLE) {
            buscarDados();
        }
    }

    @Override
    public void onPause() {
        // Cancels a running load or compression; the load's doOnUnsubscribe hides the progress
        // bar, and a compression cancelled here attaches no photo.
        mCompositeSubscription.clear();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a camera result arriving after recreation can still find the file, the row
        // and the slot.
        outState.putSerializable(STATE_CURRENT_FILE, mCurrentFile);
        outState.putInt(STATE_LAST_CLICKED_POSITION, mLastClickedPosition);
        outState.putInt(STATE_LAST_CLICKED_IMAGE_INDEX, mLastClickedImageIndex);
    }

    @Override
    public void onDestroy() {
        // Ends the subscriptions and unregisters from the controller so no callback reaches a
        // destroyed fragment.
        Rx.unsubscribe(mCompositeSubscription);
        if (mController != null) {
            mController.removeMovimentacaoDeletedaListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the camera request is handled; for any other result the photo
        // slot stays as it was.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // The item is read before compressing. The result is attached to it even if the list
            // changes meanwhile. After a recreation the adapter may not exist yet; the controller
            // returns the same items, and the rows show the photo once the adapter binds them.
            final MovimentacaoDescarte movimentacao = mAdapter != null
                    ? mAdapter.getItemByPosition(mLastClickedPosition)
                    : mController.getMovimentacoesDescarte().get(mLastClickedPosition);

            // Compresses at quality 80 on the io scheduler and delivers on the main thread; a null
            // file becomes an error, so onCompressImageError shows the toast instead of a null
            // photo being attached.
            mCompositeSubscription.add(Observable
                    .fromCallable(() -> ImageUtils.compressImageFile(mCurrentFile, 80))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(file -> {
                        if (file != null) {
                            return Observable.just(file);
                        } else {
                            return Observable.error(new Exception("Compressão resultou em arquivo nulo!"));
                        }
                    })
                    .subscribe(
                            compressedFile -> onImageCompressed(movimentacao, compressedFile),
                            this::onCompressImageError,
                            () -> ProLogger.d(TAG, "Compressão terminada!")));
        }
    }

    @Override
    public void onClick(final View v) {
        // Only the preview's close button is registered with this listener, in setupPreviewView.
        switch (v.getId()) {
            case R.id.imgBtn_close:
                hidePreview();
                break;
        }
    }

    @Override
    public void onBackPressed(final Activity activity) {
        // Back closes an open preview first; only when it is hidden does the activity finish with
        // the slide animation.
        if (isPreviewVisible()) {
            hidePreview();
        } else {
            activity.finish();
            AnimationUtils.closeScreenWithSlide(activity);
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // Hidden before reloading; onError shows it again if the new attempt also fails.
        mErrorView.setVisibility(View.GONE);

        buscarDados();
    }

    @Override
    public void onClickMovimentacaoToolbarButton() {
        // Before the first load completes there is nothing to validate, so the tap does nothing.
        if (mAdapter == null) {
            return;
        }

        // Verificamos se todas as movimentações têm o motivo de descarte selecionado. Caso uma, ou mais,
        // não tenha o motivo selecionado, não prosseguimos: mostramos um aviso e forçamos o scroll da
        // recycler view até o item problemático.
        if (!mMovimentacoesDescarte.isEmpty()) {
            // Stops at the first item without a reason; for example, if items 0 and 2 both lack
            // one, the list scrolls to 0, and item 2 is found on a later tap once 0 is fixed.
            for (int i = 0; i < mMovimentacoesDescarte.size(); i++) {
                if (mMovimentacoesDescarte.get(i).getMotivoDescarte() == null) {
                    ((LinearLayoutManager) mRecyclerMovimentacoesDescarte.getLayoutManager())
                            .scrollToPositionWithOffset(i, ViewHelper.getCenterOffset(mRecyclerMovimentacoesDescarte, 0));
                    toastLong(R.string.text_pneu_movimentacao_servico_toast_pneus_sem_motivo_descarte);
                    return;
                }
            }
        }

        // The controller chooses the next screen; the activity check covers a fragment that is no
        // longer attached.
        final FragmentActivity activity = getActivity();
        if (mController != null && activity != null) {
            mController.openNextActivity(activity);
        }
    }

    @Override
    public void onClickDeleteMovimentacao(final int position) {
        // The item is read before the dialog opens, so undo restores that same object with its
        // reason and photos.
        final MovimentacaoDescarte movimentacao = mAdapter.getItemByPosition(position);
        final String codPneu = movimentacao.getPneu().getCodigoCliente();
        final Context context = getContext();
        if (context != null) {
            MovimentacaoHelper.showConfirmacaoDeletarMovimentacao(context,
                    codPneu,
                    () -> {
                        // Removes only through the controller; the list and adapter are updated in
                        // onMovimentacaoDeletada, not here.
                        mController.remove(movimentacao.getPneu());
                        showSnackDesfazerDelecao(movimentacao, position);
                    });
        }
    }

    @Override
    public void onMovimentacaoDeletada(final Movimentacao movimentacao) {
        if (mAdapter != null && mMovimentacoesDescarte != null) {
            for (int i = 0; i < mMovimentacoesDescarte.size(); i++) {
                final MovimentacaoDescarte movimentacaoDescarte = mMovimentacoesDescarte.get(i);
                // Items are matched by tire equality, and only the first match is removed.
                if (movimentacaoDescarte.getPneu().equals(movimentacao.getPneu())) {
                    // Photos are kept with the item here, so undo can bring them back.
                    mMovimentacoesDescarte.remove(i);
                    mAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onCameraRequested(final ImageView imageView, final int adapterPosition) {
        // The tag cast below requires every photo ImageView to carry its slot index as an Integer
        // tag.
        final MovimentacaoDescarte movimentacao = mAdapter.getItemByPosition(adapterPosition);

        mLastClickedPosition = adapterPosition;
        mLastClickedImageView = imageView;
        mLastClickedImageIndex = (int) imageView.getTag();
        handleImageDescarteClick(movimentacao);
    }

    @Override
    public void onMotivoDescarteSelected(final ClickToSelectEditText<?> editText,
                                         final int selectedPosition,
                                         final int adapterPosition) {
        // selectedPosition indexes the controller's reason list, the same list the adapter was
        // built with, so the positions line up.
        if (mAdapter != null) {
            final MovimentacaoDescarte movimentacaoDescarte = mAdapter.getItemByPosition(adapterPosition);
            movimentacaoDescarte.setMotivoDescarte(mController
                    .getMotivosDescarte()
                    .get(selectedPosition));
        }
    }

    @Override
    public void onLeftButtonClicked(final PreviewView previewView) {
        // Remover foto
        hidePreview();

        // The photo is cleared from the item's slot first, then the row's ImageView is reset
        // through the adapter.
        mAdapter.getItemByPosition(mLastClickedPosition).removeFoto((int) mLastClickedImageView.getTag());
        mAdapter.removeImage(mLastClickedImageView);
    }

    @Override
    public void onMiddleButtonClicked(final PreviewView previewView) {
        // Trocar foto
        takePicture();
        hidePreview();
    }

    @Override
    public void onRightButtonClicked(final PreviewView previewView) {
        // Manter foto
        hidePreview();
    }

    private void showSnackDesfazerDelecao(final MovimentacaoDescarte movimentacao, final int position) {
        // The message names the removed tire by its client code.
        final String text = getString(R.string.text_pneu_movimentacao_movimentacao_pneu_removida,
                movimentacao.pneu.codigoCliente);
        Snackbar
                .make(mRecyclerMovimentacoesDescarte, text, Snackbar.LENGTH_LONG)
                .setAction(R.string.text_pneu_movimentacao_desfazer_caps, view -> {
                    ProLogger.d(TAG, "Desfazer deleção de movimentação");
                    if (mAdapter != null) {
                        // Undo adds the tire back to the controller with the discard destination
                        // and puts the same object back at its old position, reason and photos
                        // included.
                        mController.addOrUpdate(movimentacao.getPneu(), DestinosCreator.descarte(), null);
                        mAdapter.addItemAtPosition(movimentacao, position);
                        mRecyclerMovimentacoesDescarte.smoothScrollToPosition(position);
                    }
                })
                .addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        super.onDismissed(transientBottomBar, event);
                        ProLogger.d(TAG, "Snackbar dismissed");
                        // Any dismissal other than pressing undo (timeout, swipe, or being
                        // replaced by another snackbar) drops the item's photos; undo keeps them.
                        if (event != BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION) {
                            movimentacao.removeAllFotos();
                        }
                    }
                })
                .show();
    }

    private void buscarDados() {
        // Nothing loads while the fragment is detached; onResume or retry will try again.
        final Long codEmpresa = ProLogPrefs.getCodEmpresa();
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // doOnUnsubscribe hides the progress bar when onPause cancels the load, since neither
        // onCompleted nor onError runs then.
        mCompositeSubscription.add(getMotivosDescarteObservable(activity, codEmpresa)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(this::hideLoadingBuscarDados)
                .subscribe(new Subscriber<List<MotivoDescarte>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingBuscarDados();
                    }

                    @Override
                    public void onCompleted() {
                        // The list is shown only after the reasons arrive, because the adapter is
                        // built with them.
                        hideLoadingBuscarDados();
                        showMovimentacoes();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        ProLogger.e(TAG, "Erro ao buscar Motivos de Descarte", e);
                        toast(ErrorMessageFactory.create(getContext(), e));
                        hideLoadingBuscarDados();
                        mErrorView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(final List<MotivoDescarte> motivosDescarte) {
                        // On the repository path doOnNext has already stored this list, so the
                        // controller gets the same list twice.
                        onMotivosDescarteReceived(motivosDescarte);
                    }
                }));
    }

    private Observable<List<MotivoDescarte>> getMotivosDescarteObservable(final Context context,
                                                                         final Long codEmpresa) {
        // Reasons already held by the controller skip the repository; fromCallable reads them when
        // the load is subscribed.
        if (mController.getMotivosDescarte() != null) {
            return Observable.fromCallable(() -> mController.getMotivosDescarte());
        } else {
            // The fetched list is stored in the controller as it passes, so later loads take the
            // cached branch.
            return mRepositorio.getMotivosDescarte(context, codEmpresa, true)
                    .doOnNext(list -> mController.setMotivosDescarte(list));
        }
    }

    private void showMovimentacoes() {
        // A new adapter is built on each successful load over the controller's current list.
        mMovimentacoesDescarte = mController.getMovimentacoesDescarte();
        mAdapter = new MovimentacaoParaDescarteAdapter(mMovimentacoesDescarte,
                mController.getMotivosDescarte(),
                this,
                mFlowStateType != FlowStateType.VEICULO_PARA_DESCARTE);
        mRecyclerMovimentacoesDescarte.setAdapter(mAdapter);
        // The empty view is what shows when the list has no items.
        mRecyclerMovimentacoesDescarte.setEmptyView(mEmptyView);
    }

    private void onMotivosDescarteReceived(final List<MotivoDescarte> motivos) {
        mController.setMotivosDescarte(motivos);
    }

    private void onImageCompressed(final MovimentacaoDescarte movimentacao, final File compressedFile) {
        // mCurrentFile now points at the compressed file, which is stored in the saved slot and
        // shown in the saved ImageView.
        this.mCurrentFile = compressedFile;
        movimentacao.addFoto(mCurrentFile, mLastClickedImageIndex);
        showImage(mCurrentFile, mLastClickedImageView);
    }

    private void onCompressImageError(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao comprimir arquivo", throwable);
        toast(R.string.error_pneu_movimentacao_comprimir_foto);
    }

    private void handleImageDescarteClick(final MovimentacaoDescarte movimentacao) {
        // A slot that already has a file opens the preview; an empty slot goes straight to the
        // camera.
        mCurrentFile = movimentacao.getFileForIndex((int) mLastClickedImageView.getTag());
        if(mCurrentFile == null) {
            takePicture();
        } else {
            mPreviewView.showImagePreview(mCurrentFile.getAbsolutePath());
            showPreview();
        }
    }

    private boolean isPreviewVisible() {
        // Visibility is read from the preview's parent because zoomIn and zoomOut animate that
        // container, not the preview itself.
        return ((ViewGroup) mPreviewView.getParent()).getVisibility() == View.VISIBLE;
    }

    private void showPreview() {
        AnimationUtils.zoomIn((ViewGroup) mPreviewView.getParent(), 0);
    }

    private void hidePreview() {
        // removePreview runs only after the zoom-out ends, so the image stays visible while the
        // animation plays.
        AnimationUtils.zoomOut(((ViewGroup) mPreviewView.getParent()), 0, new BaseAnimator(){
            @Override
            public void onAnimationEnd(final Animator animation) {
                mPreviewView.removePreview();
            }
        });
    }

    private void takePicture() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // A new file is created for the clicked slot and kept in mCurrentFile so
            // onActivityResult knows what the camera wrote.
            final int imgIndex = (int) mLastClickedImageView.getTag();
            mCurrentFile = MovimentacaoDescarte.createFile(activity, imgIndex);
            final Intent intent = CameraActivity.createIntentForFile(activity, mCurrentFile);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    private void showImage(final File file, final ImageView imgFoto) {
        if (mAdapter != null) {
            mAdapter.showImage(imgFoto, file, mLastClickedPosition);
        }
    }

    private void showLoadingBuscarDados() {
        mProgress.setVisibility(View.VISIBLE);
    }

    private void hideLoadingBuscarDados() {
        mProgress.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        final Context context = getContext();
        mRecyclerMovimentacoesDescarte.setLayoutManager(new LinearLayoutManager(context));
        // Turning off motion event splitting stops two rows from receiving separate touches at the
        // same time, so two photo or delete taps can't overlap.
        mRecyclerMovimentacoesDescarte.setMotionEventSplittingEnabled(false);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupPreviewView() {
        final Activity activity = getActivity();
        if (activity != null) {
            // The preview and its close button live in the activity layout, shared with this
            // fragment.
            mPreviewView = activity.findViewById(R.id.previewView);
            mPreviewView.setPreviewListener(this);
            mPreviewView.setLeftButtonText(R.string.text_pneu_movimentacao_resumo_remover_foto);
            mPreviewView.setLeftButtonIcon(R.drawable.ic_trash_delete_white);
            mPreviewView.setMiddleButtonText(R.string.text_pneu_movimentacao_resumo_substituir_foto);
            mPreviewView.setRightButtonText(R.string.text_pneu_movimentacao_resumo_manter_foto);
            activity.findViewById(R.id.imgBtn_close).setOnClickListener(this);
        }
    }

    private void setupMovimentacaoToolbar() {
        final Activity activity = getActivity();
        if (activity != null) {
            final MovimentacaoToolbar toolbar = activity.findViewById(R.id.toolbar_movimentacao);
            toolbar.setButtonText(R.string.text_pneu_movimentacao_proximo);
            toolbar.setMovimentacaoListener(this);
            // The button is enabled from the start; checking for missing reasons happens when it
            // is clicked.
            toolbar.enableButton();
        }
    }
}
