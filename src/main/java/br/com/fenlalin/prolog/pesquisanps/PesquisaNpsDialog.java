/*
 * Bottom-sheet dialog that shows an available NPS survey, collects a 0 to 10 score and an optional
 * email, and hands the answers to PesquisaNpsViewModel. show() adds it only in portrait and passes
 * the survey as a serialized argument. onCreateView reads that argument back, builds the view
 * model, and wires the buttons and the observer on the send-allowed LiveData. Confirm asks the
 * view model to send, and a true result dismisses the dialog; cancel blocks the survey for the
 * employee first. Every dismissal restores the sensor orientation and reports "answer later"
 * unless another outcome was already logged.
 */
package br.com.fenlalin.prolog.pesquisanps;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.ScreenOrientation;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.commons.util.ValidationUtils;
import br.com.fenlalin.prolog.databinding.DialogPesquisaNpsBinding;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsDisponivel;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsViewModelFactory;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PesquisaNpsDialog extends BaseBottomSheetDialog {
    private static final String TAG = "PesquisaNpsDialog";
    private static final String EXTRA_PESQUISA_DISPONIVEL = "extra::pesquisa_disponivel";
    /**
     * Created once per dialog instance and attached again to each new view lifecycle in
     * setupEnvioPermitidoObserver.
     */
    private final Observer<Boolean> mEnvioPermitidoObserver = createEnvioPermitidoObserver();
    private DialogPesquisaNpsBinding mBinding;

    public static void show(@NonNull final BaseActivity activity,
                            @NonNull final PesquisaNpsDisponivel pesquisaNpsDisponivel) {
        // In landscape nothing is shown: the survey is skipped and only a debug line is logged.
        if (ScreenOrientation.isPortrait()) {
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Removing any dialog already under this tag in the same transaction keeps at most one
            // survey dialog per fragment manager. commitAllowingStateLoss lets this run even after
            // the activity has saved its state.
            final Fragment fragmentDialog = fragmentManager.findFragmentByTag("PESQUISA_NPS_DIALOG");
            if (fragmentDialog != null) {
                transaction.remove(fragmentDialog);
            }
            transaction.add(newInstance(pesquisaNpsDisponivel), "PESQUISA_NPS_DIALOG");
            transaction.commitAllowingStateLoss();
        } else {
            ProLogger.d(TAG, "Exibição do dialog só é permitida em orientação portrait");
        }
    }

    private static PesquisaNpsDialog newInstance(@NonNull final PesquisaNpsDisponivel pesquisaNpsDisponivel) {
        final PesquisaNpsDialog pesquisaNpsDialog = new PesquisaNpsDialog();
        final Bundle extras = new Bundle();
        extras.putSerializable(EXTRA_PESQUISA_DISPONIVEL, pesquisaNpsDisponivel);
        pesquisaNpsDialog.setArguments(extras);
        return pesquisaNpsDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the host activity to portrait while the dialog lives; onDismiss returns it to the
        // sensor default.
        ScreenOrientation.PORTRAIT.apply(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        mBinding = DialogPesquisaNpsBinding.inflate(inflater, container, false);
        final Bundle arguments = getArguments();
        // Without the survey argument nothing is wired, and the dialog closes itself right away.
        if (isAllMandatoryKeysPresent(arguments)) {
            setupViewModel(getPesquisaDisponivel(arguments));
            setupClickListeners();
            setupSegmentedButton();
            setupEnvioPermitidoObserver();
        } else {
            dismiss();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        // The bottom-sheet container is the parent of the root view. It is made non-hideable,
        // expanded and non-draggable, so the sheet cannot be swiped down.
        setupDialogViewBehavior();
        super.onResume();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Runs on every dismissal, including after a send or a block. The view model skips the
        // "answer later" KPI when one of those was already logged.
        mBinding.getViewModel().responderMaisTarde();
        ScreenOrientation.SENSOR_DEFAULT.apply(getActivity());
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so it does not outlive the fragment's view.
        mBinding = null;
    }

    private void setupEnvioPermitidoObserver() {
        mBinding.getViewModel().getEnvioPermitidoLiveData().observe(getViewLifecycleOwner(), mEnvioPermitidoObserver);
    }

    @NonNull
    private Observer<Boolean> createEnvioPermitidoObserver() {
        return pesquisaPodeEnviar -> {
            // true comes from a send with the score set, so the dialog closes; false means the
            // score is missing, so the user is told and the sheet shakes.
            if (pesquisaPodeEnviar) {
                dismiss();
            } else {
                Toasty.toast(R.string.text_pesquisa_campos_obrigatorios_nao_preenchidos);
                AnimationUtils.fastHorizontalShake(mBinding.getRoot(), 100L);
            }
        };
    }

    private void setupViewModel(final PesquisaNpsDisponivel pesquisaDisponivel) {
        mBinding.setViewModel(new ViewModelProvider(this, new PesquisaNpsViewModelFactory(pesquisaDisponivel))
                .get(PesquisaNpsViewModel.class));
    }

    private void setupClickListeners() {
        setupTxtConfirmarClickListener();
        setupTxtCancelarClickListener();
        setupImgCloseClickListener();
        setupSegmentedButtonClickListener();
    }

    private void setupImgCloseClickListener() {
        mBinding.imgClose.setOnClickListener(view -> dismiss());
    }

    private void setupTxtCancelarClickListener() {
        mBinding.txtCancelar.setOnClickListener(view -> {
            // Blocking goes first so the view model marks its KPI as logged before dismiss()
            // triggers onDismiss.
            mBinding.getViewModel().bloquearEnvioParaColaborador(view);
            dismiss();
        });
    }

    private boolean isAllMandatoryKeysPresent(@Nullable final Bundle extras) {
        return extras != null
                && extras.containsKey(EXTRA_PESQUISA_DISPONIVEL);
    }

    private void setupTxtConfirmarClickListener() {
        mBinding.txtConfirmar.setOnClickListener(view -> {
            final String email = mBinding.getViewModel().getPesquisaNpsRealizada().getEmailContato();
            // The email is optional: null or empty passes, and only a non-empty value that
            // ValidationUtils rejects stops the send and shows the error on the field.
            final boolean isEmailInvalid = !StringUtils.isNullOrEmpty(email) && !ValidationUtils.isEmailValid(email);
            if (isEmailInvalid) {
                mBinding.txtInputLayoutEmail.setError(getString(R.string.text_pesquisa_informacao_contato_email_invalido));
            } else {
                mBinding.getViewModel().enviarPesquisaNps();
            }
        });
    }

    @NonNull
    private PesquisaNpsDisponivel getPesquisaDisponivel(@NonNull final Bundle extras) {
        // Callers check isAllMandatoryKeysPresent first, so the key exists; the cast relies on the
        // value stored by newInstance.
        return (PesquisaNpsDisponivel) extras.getSerializable(EXTRA_PESQUISA_DISPONIVEL);
    }

    private void setupSegmentedButtonClickListener() {
        // The index the button reports, not its label text, becomes the scale answer.
        mBinding.segmentedButtonNotas.setOnButtonClickedListener(
                index -> mBinding.getViewModel().setRespostaEscala(index));
    }

    private void setupSegmentedButton() {
        // Eleven buttons labelled 0 through 10 in order, the usual NPS scale.
        mBinding.segmentedButtonNotas.addButton("0")
                .addButton("1")
                .addButton("2")
                .addButton("3")
                .addButton("4")
                .addButton("5")
                .addButton("6")
                .addButton("7")
                .addButton("8")
                .addButton("9")
                .addButton("10");
    }

    private void setupDialogViewBehavior() {
        final ViewParent viewParent = mBinding.getRoot().getParent();
        if (viewParent != null) {
            final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) viewParent);
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setDraggable(false);
        }
    }
}
