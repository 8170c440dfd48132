/*
 * Shows a bottom sheet for one checklist question where the user picks the non-OK alternatives,
 * types free text for an "outros" alternative and attaches camera photos to each alternative. The
 * question is a copy fetched from ChecklistRealizacaoInstance by index and its alternatives feed
 * the adapter, which reports selection, add-image and view-image clicks back through the listener
 * methods. A photo goes from onClickAdicionarImagem to takePicture, then the camera screen, then
 * onActivityResult, then compression on an IO thread, then onImageCompressed on the main thread.
 * Results go to the parent fragment: confirming sends the edited alternatives and applies pending
 * image deletions, while cancelling deletes the photos compressed during this session. Pending
 * deletions are cleared when the dialog is created and applied to the local copy each time it
 * resumes.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog;
import br.com.fenlalin.prolog.commons.camera.CameraActivity;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.InputTextDialog;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia;
import br.com.fenlalin.prolog.commons.util.Files;
import br.com.fenlalin.prolog.commons.util.ImageUtils;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.databinding.DialogAlternativasNokChecklistBinding;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;
import br.com.fenlalin.prolog.frota.checklist.novo.FullscreenViewerChecklistActivity;
import br.com.fenlalin.prolog.frota.checklist.novo._model.AlternativaNokChecklistAndroid;
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoInstance;
import br.com.fenlalin.prolog.frota.checklist.novo._model.PerguntaChecklistAndroid;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class AlternativasNokChecklistDialog extends BaseBottomSheetDialog implements View.OnClickListener,
        AlternativasNokChecklistAdapter.AlternativaNokChecklistListener {
    private static final String TAG = AlternativasNokChecklistDialog.class.getSimpleName();

    /**
     * Request code matched in onActivityResult; a result with any other code only reopens the
     * add-image guard.
     */
    private static final int REQUEST_CAMERA = 42;
    /**
     * Argument key for the question index; onCreateView dismisses the dialog when it is absent.
     */
    private static final String EXTRA_INDEX_PERGUNTA = "extra::index_pergunta";

    @NonNull
    public static AlternativasNokChecklistDialog newInstance(final int indexPergunta) {
        AlternativasNokChecklistDialog dialog = new AlternativasNokChecklistDialog();
        Bundle argsBundle = new Bundle();
        argsBundle.putInt(EXTRA_INDEX_PERGUNTA, indexPergunta);
        dialog.setArguments(argsBundle);
        return dialog;
    }

    private DialogAlternativasNokChecklistBinding mBinding;
    private int mIndexPergunta;
    /**
     * Local copy of the question; selections, texts and images change only this copy until
     * fireSuccess hands its alternatives to the listener.
     */
    private PerguntaChecklistAndroid mPergunta;
    private AlternativasNokChecklistAdapter mAdapter;
    // Item que foi clicado para adicionar uma imagem, caso -1 significa que nenhum item foi clicado
    private int mLastClickedItemPosition = -1;
    // Indica se ainda podemos responder aos clicks no botão de adicionar 1 imagem, isso evita que o
    // usuário fique clickando várias vezes e abrindo várias telas de câmera
    private boolean mCanHandleAddImageClicks = true;
    /**
     * Compressed photos added during this dialog, deleted by fireCancel if the user backs out; a
     * set, so adding the same file twice keeps one entry.
     */
    private final Set<File> mImagesFiles = new HashSet<>();
    /**
     * Built in setupAnimacaoLegenda and used only when the priority legend is shown or hidden.
     */
    private Transition mTransitionAnimation;

    private RespostaAlternativasNokChecklistListener mListener;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // When there is no parent fragment the cast of null succeeds and mListener stays null,
            // so fireCancel and fireSuccess skip the callback; a parent of the wrong type fails
            // here with a clearer message.
            mListener = (RespostaAlternativasNokChecklistListener) getParentFragment();
        } catch (final ClassCastException e) {
            throw new ClassCastException(getParentFragment().getClass().getSimpleName()
                    + " must implement RespostaAlternativasNokChecklistListener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside taps and the system cancel are disabled so every exit goes through fireCancel or
        // fireSuccess; back presses are handled in onBackpressed instead.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Clears deletions left over from an earlier dialog so they are not applied to this
        // question's copy.
        ChecklistRealizacaoInstance.clearPendingDeleteImages();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DialogAlternativasNokChecklistBinding.inflate(inflater, container, false);
        final Bundle argumentsBundle = getArguments();
        // onCreateView must still return a view, so the inflated root is returned while the dialog
        // dismisses; mPergunta then stays null, which onResume and the confirm click check for.
        if (argumentsBundle == null || !argumentsBundle.containsKey(EXTRA_INDEX_PERGUNTA)) {
            dismiss();
            return mBinding.getRoot();
        }
        mIndexPergunta = argumentsBundle.getInt(EXTRA_INDEX_PERGUNTA);
        mPergunta = ChecklistRealizacaoInstance.getCopiaPergunta(mIndexPergunta);
        if (mPergunta == null) {
            dismiss();
            return mBinding.getRoot();
        }
        mBinding.txtTitle.setText(mPergunta.getDescricaoPergunta());
        mBinding.imgClose.setOnClickListener(this);
        mBinding.imgInfoLegenda.setOnClickListener(this);
        mBinding.txtCancelar.setOnClickListener(this);
        mBinding.txtConfirmar.setOnClickListener(this);

        final List<AlternativaNokChecklistAndroid> alternativas = mPergunta.getAlternativasNok();
        setupRecyclerView();
        setupAdapter(alternativas);
        setupAnimacaoLegenda();
        // Posted so it runs after the list is attached and laid out; with a single, unselected
        // "outros" alternative the text dialog opens at once for position 0 instead of waiting for
        // a tap.
        mBinding.recyclerAlternativasNok.post(() -> {
            if (temApenasAlternativaOutros(alternativas)
                    && !alternativas.get(0).isAlternativaSelecionada()) {
                // Se tem só a alternativa outros, chamamos a dialog para preencherem o que há de
                // errado e marcamos a opção para eles.
                showDialogRespostaTipoOutros(alternativas.get(0), 0);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done on resume because the bottom sheet container, the root's parent, exists only once
        // the dialog is shown.
        setupDialogViewBehavior();
        // Sempre que a Dialog tiver foco novamente verificamos se existe imagens para serem deletadas
        // e atualizamos a pergunta local
        if (mPergunta != null && ChecklistRealizacaoInstance.hasPendingDeleteImages()) {
            // Deletions recorded while another screen was in front are removed from the local
            // copy, and the whole list is redrawn since any item may have lost images.
            ChecklistRealizacaoInstance.removePendingDeleteImagesFromPergunta(mPergunta);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        mBinding = null;
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, a foreign request, a missing position or missing data all just
        // reopen the add-image guard so the user can try again.
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK || mLastClickedItemPosition == -1
                || data == null) {
            mCanHandleAddImageClicks = true;
            return;
        }

        // Pegamos a foto que foi tirada, comprimimos e adicionamos na alternativa
        final int position = mLastClickedItemPosition;
        // The position is captured and reset before the asynchronous work so a later camera result
        // cannot reuse it.
        mLastClickedItemPosition = -1;
        final File file = new File(CameraActivity.getMediaFilePath(data));
        final AlternativaNokChecklistAndroid alternativa = mAdapter.getAlternativa(position);
        // A photo that can no longer be attached, because the alternative is gone or already at
        // its image limit, is deleted instead of left on disk.
        if (alternativa == null || !alternativa.canAddMoreImages()) {
            Files.deleteQuietly(file);
            mCanHandleAddImageClicks = true;
            return;
        }

        // Compresses at quality 80 on an IO thread and handles the outcome on the main thread; a
        // null result is turned into an error so onCompressImageError runs and deletes the
        // captured file.
        Single.fromCallable(() -> ImageUtils.compressImageFile(file, 80))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(compressedFile -> {
                    if (compressedFile != null) {
                        return Single.just(compressedFile);
                    } else {
                        return Single.error(new Exception("Compress\u00e3o resultou em arquivo nulo!"));
                    }
                })
                .subscribe(
                        // OnSuccess
                        compressedFile -> onImageCompressed(compressedFile, position),
                        // OnError
                        throwable -> onCompressImageError(throwable, file)
                );
    }

    @Override
    public void onClick(final View view) {
        // Closing and cancelling both notify the listener and delete this session's photos before
        // dismissing.
        if (view.getId() == R.id.img_close || view.getId() == R.id.txt_cancelar) {
            fireCancel();
            dismiss();
        } else if (view.getId() == R.id.img_infoLegenda) {
            // The delayed transition must begin before the visibility change so AutoTransition
            // animates the legend over 300 ms.
            TransitionManager.beginDelayedTransition(mBinding.layoutParentLegendaPrioridades, mTransitionAnimation);
            if (mBinding.layoutLegendaPrioridades.getVisibility() == View.VISIBLE) {
                mBinding.layoutLegendaPrioridades.setVisibility(View.GONE);
            } else {
                mBinding.layoutLegendaPrioridades.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.txt_confirmar) {
            // Validation runs in order: at least one alternative selected, then every selected
            // alternative that requires an attachment has an image; either failure shows a toast
            // and keeps the dialog open. With no question loaded the dialog simply closes without
            // notifying anyone.
            if (mPergunta != null) {
                if (!mPergunta.temAlgumaAlternativaSelecionada()) {
                    // O usuário tem que selecionar alguma das alternativas
                    toastCenter(R.string.text_checklist_alternativas_nok_selecione_uma_alternativa);
                    return;
                } else if (!mPergunta.todasAlternativasObrigatorioAnexarPossuemImagem()) {
                    // Aqui verificamos se todas as alternativas selecionadas pelo usuário estão com
                    // pelo menos uma imagem anexada
                    toastCenter(R.string.text_checklist_alternativas_nok_aviso_obrigatorio_adicionar_foto);
                    return;
                }
                fireSuccess();
            }

            dismiss();
        }
    }

    /**
     * Back is treated exactly like cancel, and returning true consumes the event.
     */
    @Override
    protected boolean onBackpressed(@NonNull Dialog dialog) {
        // tratamos aqui o click para o botão de voltar
        fireCancel();
        dismiss();
        return true;
    }

    @Override
    public void onClickAdicionarImagem(final int itemPosition) {
        // Ignored while the camera is open or a compression is running; onActivityResult,
        // onImageCompressed and onCompressImageError reopen the guard.
        if (!mCanHandleAddImageClicks) {
            return;
        }

        final AlternativaNokChecklistAndroid alternativa = mAdapter.getAlternativa(itemPosition);
        // Blocked media capture only shows a toast; the guard and the last clicked position are
        // left untouched.
        if (alternativa != null && alternativa.isAnexoMidiaBloqueado()) {
            Toasty.toast(R.string.text_checklist_alternativas_nok_captura_bloqueada);
            return;
        }

        // Stored so onActivityResult knows which alternative receives the photo.
        mLastClickedItemPosition = itemPosition;
        takePicture();
    }

    @Override
    public void onClickImagem(final int itemPosition, final int imagePosition) {
        final AlternativaNokChecklistAndroid alternativa = mAdapter.getAlternativa(itemPosition);
        final FragmentActivity activity = getActivity();
        if (alternativa != null && alternativa.hasImages() && activity != null) {
            // O usuário clickou na imagem para ver a foto em tela cheia
            final ArrayList<FullscreenViewerMedia> mediaToView = FullscreenViewerMedia.fromFilePaths(alternativa.getImagesPaths());
            // Opens the full-screen viewer on all of this alternative's images, starting at the
            // tapped one and titled with the alternative's description.
            Intent intent = FullscreenViewerChecklistActivity.createIntent(
                    activity,
                    mediaToView,
                    1,
                    alternativa.getDescricaoAlternativa(),
                    imagePosition,
                    false);
            startActivity(intent);
        }
    }

    @Override
    public void onClickAlternativa(final CompoundButton compoundButton,
                                   final boolean newStateChecked,
                                   final int itemPosition) {
        final AlternativaNokChecklistAndroid alternativa = mAdapter.getAlternativa(itemPosition);
        if (alternativa == null) {
            return;
        }

        // Checking an "outros" alternative opens the text dialog, and it is selected only once
        // text is confirmed, so cancelling that dialog leaves it unselected; unchecking it, or any
        // other alternative, toggles directly.
        if (newStateChecked && alternativa.isAlternativaTipoOutros()) {
            showDialogRespostaTipoOutros(alternativa, itemPosition);
        } else {
            toggleSelection(alternativa, itemPosition);
        }
    }

    private void showDialogRespostaTipoOutros(@NonNull final AlternativaNokChecklistAndroid alternativa,
                                              final int itemPosition) {
        // Pre-filled with the alternative's current text; a confirmed answer is stored and then
        // toggles the selection, while cancelling changes nothing.
        new InputTextDialog.Builder(getChildFragmentManager())
                .withTextInput(alternativa.getRespostaTipoOutros())
                .withTextTitle(getString(R.string.text_checklist_alternativas_nok_tipo_outros_o_que_esta_errado))
                .withTextPositiveButton(getString(R.string.text_checklist_alternativas_nok_tipo_outros_confirmar))
                .withTextNegativeButton(getString(R.string.text_checklist_alternativas_nok_tipo_outros_cancelar))
                .withTextEmptyWarning(getString(R.string.text_checklist_alternativas_nok_tipo_outros_aviso_vazio))
                .withCallback(new InputTextDialog.InputTextDialogListener() {
                    @Override
                    public void onRespostaPreenchida(final String resposta) {
                        alternativa.setRespostaTipoOutros(resposta);
                        toggleSelection(alternativa, itemPosition);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show();
    }

    private void takePicture() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Antes de iniciarmos a câmera nos certificamos que não podemos mais tratar nenhum
            // clique em botões de adicionar foto
            mCanHandleAddImageClicks = false;
            final File picture = ChecklistHelper.createImageFileRealizacao(activity);
            final Intent intent = CameraActivity.createIntentForFile(activity, picture);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    /**
     * Método para inverter a seleção da resposta
     *
     * @param alternativa alternativa que deve ter a seleção alternada
     */
    private void toggleSelection(final AlternativaNokChecklistAndroid alternativa, final int position) {
        // Flips the alternative's flag; selecting and deselecting both go through here.
        if (alternativa.isAlternativaSelecionada()) {
            alternativa.setAlternativaSelecionada(false);
        } else {
            alternativa.setAlternativaSelecionada(true);
        }

        // Se a pergunta não permite multiplas respostas, quando clicamos em uma alternativa temos que
        // desmarcar todas as outras
        if (mPergunta.isSingleChoice()) {
            final List<AlternativaNokChecklistAndroid> alternativas = mAdapter.getAlternativas();
            for (int i = 0; i < alternativas.size(); i++) {
                final AlternativaNokChecklistAndroid outraAlternativa = alternativas.get(i);
                if (!alternativa.equals(outraAlternativa)) {
                    outraAlternativa.setAlternativaSelecionada(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Método callback chamado depois da compressão do arquivo, este método deverá comunicar o
     * {@link #mAdapter} que houve mudanças na lista e que a mesma deve ser redesenhada.
     */
    private void onImageCompressed(final File file, final int itemPosition) {
        final AlternativaNokChecklistAndroid alternativa = mAdapter.getAlternativa(itemPosition);
        if (alternativa != null) {
            // The file is attached to the alternative in the local copy and also recorded so a
            // later cancel deletes it.
            alternativa.addImage(file);
            mAdapter.notifyItemChanged(itemPosition);
            // Adicionamos o arquivo em uma estrutura para ser excluído caso o usuário cancele a
            // resposta.
            mImagesFiles.add(file);
        }
        // Só aqui podemos permitir que o usuário possa clicar em para adicionar outra imagem
        mCanHandleAddImageClicks = true;
    }

    /**
     * Método chamado quando houve um erro durante a compressão e muito provavelmente não foi possível
     * terminar a compressão
     */
    private void onCompressImageError(final Throwable throwable, final File file) {
        ProLogger.e(TAG, "Erro ao comprimir arquivo", throwable);
        toast(R.string.error_checklist_alternativas_nok_comprimir_foto);
        // The captured file is deleted so a failed compression leaves no orphan image behind.
        Files.deleteQuietly(file);
        // Liberamos a utilização dos botões para o usuário conseguir tentar novamente
        mCanHandleAddImageClicks = true;
    }

    private boolean temApenasAlternativaOutros(List<AlternativaNokChecklistAndroid> alternativas) {
        // True only for exactly one alternative that is of type "outros"; an empty list gives
        // false.
        return alternativas.size() == 1 && alternativas.get(0).isAlternativaTipoOutros();
    }

    private void fireCancel() {
        if (mListener != null) {
            mListener.onRespostaNokCancelada(this, mIndexPergunta);
        }

        // Photos are deleted even when there is no listener to notify.
        Files.deleteAllQuietly(mImagesFiles);
    }

    private void fireSuccess() {
        if (mListener != null) {
            mListener.onRespostaNokConfirmada(this, mIndexPergunta, mPergunta.getAlternativasNok());
            // Pending deletions are applied only after a listener has received the alternatives;
            // without a listener they stay pending until the next dialog clears them.
            ChecklistRealizacaoInstance.applyPendingDeleteImages();
        }
    }

    private void setupRecyclerView() {
        mBinding.recyclerAlternativasNok.addItemDecoration(
                new DividerItemDecoration(
                        mBinding.recyclerAlternativasNok.getContext(),
                        DividerItemDecoration.VERTICAL));
    }

    private void setupDialogViewBehavior() {
        // The parent is the bottom sheet container and is null until the dialog is attached.
        final ViewParent parent = mBinding.getRoot().getParent();
        if (parent != null) {
            final BottomSheetBehavior<?> behavior = BottomSheetBehavior.from((View) parent);
            // The sheet is kept expanded and can be neither hidden nor dragged, so it cannot be
            // swiped away past the cancel and confirm handling.
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setDraggable(false);
        }
    }

    private void setupAdapter(final List<AlternativaNokChecklistAndroid> alternativas) {
        // The last argument is true for multiple-choice questions; stable ids are enabled before
        // the adapter is attached to the list.
        mAdapter = new AlternativasNokChecklistAdapter(alternativas, this, !mPergunta.isSingleChoice());
        mAdapter.setHasStableIds(true);
        mBinding.recyclerAlternativasNok.setAdapter(mAdapter);
    }

    private void setupAnimacaoLegenda() {
        mTransitionAnimation = new AutoTransition();
        mTransitionAnimation.addTarget(mBinding.layoutLegendaPrioridades);
        mTransitionAnimation.setDuration(300);
    }
}
