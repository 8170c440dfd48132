/*
 * Shows a bottom sheet where the user answers one checklist question as OK and can attach photos
 * before confirming. The question is a copy fetched by index from ChecklistRealizacaoInstance.
 * Photos are added to that copy, so they reach the parent fragment only through
 * onRespostaOkConfirmada; cancelling reports just the index. Photos come back from CameraActivity
 * in onActivityResult, are compressed off the main thread and added to the copy, and updateUi then
 * redraws a fixed row of image slots, one per allowed image. Pending image deletions in
 * ChecklistRealizacaoInstance are cleared when the dialog is created, pruned on resume and applied
 * only on a confirmed answer.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog;
import br.com.fenlalin.prolog.commons.camera.CameraActivity;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.ClickableHandler;
import br.com.fenlalin.prolog.commons.util.Files;
import br.com.fenlalin.prolog.commons.util.ImageUtils;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.databinding.DialogPerguntaOkChecklistBinding;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;
import br.com.fenlalin.prolog.frota.checklist.novo.FullscreenViewerChecklistActivity;
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoInstance;
import br.com.fenlalin.prolog.frota.checklist.novo._model.PerguntaChecklistAndroid;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class PerguntaOkChecklistDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    private static final String TAG = PerguntaOkChecklistDialog.class.getSimpleName();
    private static final String EXTRA_INDEX_PERGUNTA =
            "extra::index_pergunta";
    private static final String EXTRA_OBRIGATORIO_ANEXAR_IMAGEM =
            "extra::obrigatorio_anexar_imagem";
    private static final int REQUEST_CAMERA = 42;
    /**
     * Holds the in-flight image compression. It is cleared in onPause so no result is delivered to
     * a paused dialog, and fully unsubscribed in onDestroy.
     */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Every file in this set is deleted when the answer is cancelled.
     */
    private final Set<File> mImagesFiles = new HashSet<>();
    private DialogPerguntaOkChecklistBinding mBinding;
    /**
     * Position of the question in ChecklistRealizacaoInstance, sent back unchanged in both
     * listener callbacks.
     */
    private int mIndexPergunta;
    private boolean mObrigatorioAnexarImagem;
    /**
     * Working copy of the question. It stays null when the arguments are missing or the index has
     * no question; the UI methods that read it run only after onCreateView has set it.
     */
    private PerguntaChecklistAndroid mPergunta;
    /**
     * Comes from the cast in onAttach. It is null when there is no parent fragment, which is why
     * both fire methods check it.
     */
    private RespostaPerguntaOkChecklistListener mListener;
    private ClickableHandler mClickableHandler;

    /**
     * Arguments travel in a Bundle so they survive fragment recreation. onCreateView dismisses the
     * dialog when the index key is absent.
     */
    public static PerguntaOkChecklistDialog newInstance(
            int indexPergunta,
            boolean obrigatorioAnexarImagem) {
        final PerguntaOkChecklistDialog okChecklistDialog = new PerguntaOkChecklistDialog();
        final Bundle args = new Bundle();
        args.putInt(PerguntaOkChecklistDialog.EXTRA_INDEX_PERGUNTA, indexPergunta);
        args.putBoolean(PerguntaOkChecklistDialog.EXTRA_OBRIGATORIO_ANEXAR_IMAGEM, obrigatorioAnexarImagem);
        okChecklistDialog.setArguments(args);
        return okChecklistDialog;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // A null parent fragment casts to null without throwing, which leaves mListener null.
            // Only a parent of the wrong type reaches the catch, so getParentFragment() is
            // non-null there.
            mListener = (RespostaPerguntaOkChecklistListener) getParentFragment();
        } catch (final ClassCastException e) {
            throw new ClassCastException(
                    getParentFragment().getClass().getSimpleName() + " must implement RespostaPerguntaOkChecklistListener");
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Neither a touch outside nor a system cancel closes the sheet. The close, cancel and
        // confirm buttons and onBackpressed are the only ways out, and each of them reports to the
        // listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        mClickableHandler = new ClickableHandler(600);
        // Por via das dúvidas limpamos a lista de imagens pendentes para deleção
        ChecklistRealizacaoInstance.clearPendingDeleteImages();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = DialogPerguntaOkChecklistBinding.inflate(inflater, container, false);
        final Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_INDEX_PERGUNTA)) {
            mIndexPergunta = args.getInt(EXTRA_INDEX_PERGUNTA);
            mObrigatorioAnexarImagem = args.getBoolean(EXTRA_OBRIGATORIO_ANEXAR_IMAGEM);
            // Recuperamos um pergunta para a versão do Android clonada para poder fazer as
            // operações sem colocar na referência principal.
            mPergunta = ChecklistRealizacaoInstance.getCopiaPergunta(mIndexPergunta);
            // A null copy means the index has no question. The dialog closes without wiring any
            // click listener and without calling updateUi, which needs mPergunta.
            if (mPergunta == null) {
                dismiss();
                return mBinding.getRoot();
            }
            mBinding.txtTitle.setText(mPergunta.getDescricaoPergunta());
            mBinding.imgClose.setOnClickListener(this);
            mBinding.txtCancelar.setOnClickListener(this);
            mBinding.txtConfirmar.setOnClickListener(this);
            mBinding.btnAdicionarImagem.setOnClickListener(this);
            mBinding.layoutAdicionarImagem.setOnClickListener(this);
            // The order matters: setupImages creates the slot views that updateUi, through
            // showImages, then fills from the copy's images.
            setupAvisoAdicionarImagem();
            setupImages();
            updateUi();
        } else {
            dismiss();
            return mBinding.getRoot();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bottom sheet container is looked up here, once the dialog view has a parent; it is
        // skipped while the parent is still null.
        setupDialogViewBehavior();
        // Caso o usuário tenha adicionado imagens já para dele-las no contexto do dialog, mas cancelou
        // ou saiu sem confirmar, devemos atualizar a lista de pendentes para deleção.
        if (mPergunta != null && ChecklistRealizacaoInstance.hasPendingDeleteImages()) {
            ChecklistRealizacaoInstance.removePendingDeleteImagesFromPergunta(mPergunta);
        }
        // Redrawing on every resume also refreshes the slots after returning from the camera or
        // the fullscreen viewer.
        if (mPergunta != null) {
            updateUi();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing also drops a compression that is still running, so a photo taken just before
        // pausing may never be added to the copy.
        mSubscriptions.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    public void onDestroy() {
        Rx.unsubscribe(mSubscriptions);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this dialog's camera request, accepted and carrying an intent, is handled; any
        // other result is ignored.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            final File mediaFile = new File(CameraActivity.getMediaFilePath(data));
            // When the copy is missing or already holds the maximum number of images, the captured
            // file is deleted instead of being kept.
            if (mPergunta != null && canAddMoreImages()) {
                mSubscriptions.add(Single
                        .fromCallable(() -> ImageUtils.compressImageFile(mediaFile, 80))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(compressedFile -> {
                            // A null result is turned into an error, so both kinds of failure end
                            // in onCompressImageError. That method deletes the original capture
                            // and re-enables the add buttons.
                            if (compressedFile != null) {
                                return Single.just(compressedFile);
                            }
                            return Single.error(new Exception("Null file from compression!"));
                        })
                        .subscribe(this::onImageCompressed, throwable ->
                                onCompressImageError(throwable, mediaFile)));
            } else {
                Files.deleteQuietly(mediaFile);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_close || view.getId() == R.id.txt_cancelar) {
            fireCancel();
            dismiss();
        } else if (view.getId() == R.id.btn_adicionarImagem || view.getId() == R.id.layout_adicionarImagem) {
            // The buttons are disabled before the camera opens so a second tap cannot start
            // another capture. They are turned back on by updateUi after onImageCompressed, or by
            // onCompressImageError.
            disableAddImageButtons();
            takePicture();
        } else if (view instanceof RoundedImageView) {
            mClickableHandler.sendMessageWithView(view);
            onClickImage((int) view.getTag());
        } else if (view.getId() == R.id.txt_confirmar) {
            if (mPergunta == null) {
                return;
            }
            // When an image is required and none was taken, the empty view shakes and the dialog
            // stays open.
            if (mObrigatorioAnexarImagem && !mPergunta.hasImages()) {
                AnimationUtils.fastHorizontalShake(mBinding.layoutEmptyView, 0);
            } else {
                fireSuccess();
                dismiss();
            }
        }
    }

    @Override
    protected boolean onBackpressed(Dialog dialog) {
        // The back button is handled exactly like cancel.
        fireCancel();
        dismiss();
        return true;
    }

    private void onClickImage(final int position) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // The viewer receives every image path of the copy and opens at the tapped slot's
            // position.
            startActivity(FullscreenViewerChecklistActivity.createIntent(
                    activity, FullscreenViewerMedia.fromFilePaths(mPergunta.getImagesPaths()),
                    1,
                    mPergunta.getDescricaoPergunta(),
                    position,
                    true)
            );
        }
    }

    private void takePicture() {
        // When no more images fit, the camera is not opened.
        if (!canAddMoreImages()) {
            return;
        }
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Dá para adicionar mais alguma imagem, então podemos abrir a câmera
            startActivityForResult(CameraActivity.createIntentForFile(activity,
                    ChecklistHelper.createImageFileRealizacao(activity)), REQUEST_CAMERA);
        }
    }

    /**
     * Aimagem foi comprimida com sucesso, agora só adicioná-la na lista para persistir.
     */
    private void onImageCompressed(final File compressedImageFile) {
        mPergunta.addImage(compressedImageFile);
        updateUi();
    }

    /**
     * Erro ao comprimir a imagem. Exibimos uma msg ao usuário e apagamos o arquivo gravado.
     */
    private void onCompressImageError(final Throwable throwable, final File file) {
        ProLogger.e(TAG, "Erro ao comprimir arquivo", throwable);
        toast(R.string.error_checklist_pergunta_ok_comprimir_foto);
        Files.deleteQuietly(file);
        enableAddImageButtons();
    }

    private void disableAddImageButtons() {
        mBinding.btnAdicionarImagem.setEnabled(false);
        mBinding.layoutAdicionarImagem.setEnabled(false);
    }

    private void enableAddImageButtons() {
        mBinding.btnAdicionarImagem.setEnabled(true);
        mBinding.layoutAdicionarImagem.setEnabled(true);
    }

    /**
     * Atualiza a UI conforme o resultado da pergunta OK selecionada.
     */
    private void updateUi() {
        showImages();
        final boolean hasImages = mPergunta.hasImages();
        if (hasImages) {
            mBinding.layoutEmptyView.setVisibility(View.GONE);
            mBinding.layoutImagensPerguntaOk.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutEmptyView.setVisibility(View.VISIBLE);
            mBinding.layoutImagensPerguntaOk.setVisibility(View.GONE);
        }

        // Atualizamos o botão de adicionar se o usuário já adicionou alguma imagem e pode add mais
        if (hasImages && canAddMoreImages()) {
            mBinding.layoutAdicionarImagem.setVisibility(View.VISIBLE);
            enableAddImageButtons();
        } else {
            mBinding.layoutAdicionarImagem.setVisibility(View.GONE);
            enableAddImageButtons();
        }
    }

    /**
     * Percorre o layout que possuí as imagens de evidência e exibi ou não elas dependendo de
     * {@link PerguntaChecklistAndroid}.
     */
    private void showImages() {
        final LinearLayout layoutImagensPerguntaOk = mBinding.layoutImagensPerguntaOk;
        final int childCount = layoutImagensPerguntaOk.getChildCount();
        // Only ImageView children are treated as image slots.
        for (int i = 0; i < childCount; i++) {
            final View view = layoutImagensPerguntaOk.getChildAt(i);
            if (view instanceof ImageView) {
                showImage((ImageView) view);
            }
        }
    }

    /**
     * Verifica se há uma imagem para ser exibida em determinada posição da lista de imagens da
     * pergunta.
     */
    private void showImage(final ImageView imageView) {
        // The tag is set in createRoundedImageView. For example, with a limit of 3 and one image,
        // slot 0 shows that image and slots 1 and 2 are hidden.
        final int position = (int) imageView.getTag();
        final File imageFile = mPergunta.getImageOrNull(position);
        if (imageFile != null) {
            // The bitmap is scaled to the slot's current width and its maximum height.
            final Bitmap resizedImage =
                ImageUtils.getResizedImage(imageFile, imageView.getWidth(), imageView.getMaxHeight());
            imageView.setImageBitmap(resizedImage);
            imageView.setVisibility(View.VISIBLE);
        } else {
            // Clearing the drawable stops a slot whose image is gone from showing the previous
            // bitmap.
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Avisa o fragment host que a resposta não foi completada.
     */
    private void fireCancel() {
        if (mListener != null) {
            mListener.onRespostaOkCancelada(this, mIndexPergunta);
        }
        // Removemos as imagens que foram tiradas
        Files.deleteAllQuietly(mImagesFiles);
    }

    private void fireSuccess() {
        if (mListener != null) {
            mListener.onRespostaOkConfirmada(
                    this,
                    mIndexPergunta,
                    mPergunta);
            // Pending deletions are applied only when a confirmed answer reached a listener. On
            // cancel they stay pending until the next dialog clears them in onCreateDialog.
            ChecklistRealizacaoInstance.applyPendingDeleteImages();
        }
    }

    private void setupAvisoAdicionarImagem() {
        mBinding.txtAvisoAdicionarFoto
            .setText(mObrigatorioAnexarImagem
                    ? R.string.text_checklist_pergunta_ok_aviso_obrigatorio_adicionar_foto
                    : R.string.text_checklist_pergunta_ok_aviso_pode_adicionar_foto);
    }

    /**
     * Configura o "grid" onde serão colocadas as imagens que a pessoa vai registrar.
     */
    private void setupImages() {
        // Removing the old views first keeps the slot count equal to the limit if this runs again.
        mBinding.layoutImagensPerguntaOk.removeAllViews();
        final int maxImagesAllowed = getMaxImagesAllowed();
        for (int i = 0; i < maxImagesAllowed; i++) {
            final RoundedImageView roundedImageView = createRoundedImageView(i);
            mBinding.layoutImagensPerguntaOk.addView(roundedImageView);
            showImage(roundedImageView);
        }
    }

    private RoundedImageView createRoundedImageView(int position) {
        final Resources res = getResources();
        // Converts 70 dp to pixels; for example, a density of 2.0 gives 140 px. The padding set
        // below is in raw pixels.
        int imageSizeDp = (int) (70f * res.getDisplayMetrics().density);
        RoundedImageView imageView = new RoundedImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(imageSizeDp, imageSizeDp));
        imageView.setPadding(8, 8, 8, 8);
        imageView.setClickable(true);
        imageView.setFocusable(true);
        imageView.setOnClickListener(this);
        imageView.setTag(position);
        return imageView;
    }

    private boolean canAddMoreImages() {
        return mPergunta.canAddMoreImages();
    }

    private int getMaxImagesAllowed() {
        return mPergunta.getMaxImagesAllowed();
    }

    private void setupDialogViewBehavior() {
        View parent = (View) mBinding.getRoot().getParent();
        if (parent != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(parent);
            // The sheet is kept expanded and is neither hideable nor draggable, so it cannot be
            // swiped away.
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setDraggable(false);
        }
    }
}
