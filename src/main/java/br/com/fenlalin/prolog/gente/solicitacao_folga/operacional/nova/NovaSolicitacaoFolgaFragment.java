package br.com.fenlalin.prolog.gente.solicitacao_folga.operacional.nova;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.events.SolicitacaoFolgaEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ConfirmarEnvioDialog;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ViewHelper;
import br.com.fenlalin.prolog.databinding.FragmentNovaSolicitacaoFolgaBinding;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacaoFolga;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacaoFolgaHelper;
import br.com.fenlalin.prolog.gente.solicitacao_folga.data.SolicitacaoFolgaRepositorio;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

/**
 * Fragment para registrar uma nova solicitação de folga do colaborador.
 */
public class NovaSolicitacaoFolgaFragment extends BaseFragment implements
        View.OnClickListener,
        DatePickerDialog.OnDateSetListener,
        ConfirmarEnvioDialog.Callback {

    private static final String TAG = "NovaSolicitacaoFolgaFragment";
    private final SolicitacaoFolgaRepositorio mRepositorio = Injection.provideSolicitacaoFolgaRepositorio();
    private FragmentNovaSolicitacaoFolgaBinding mBinding;
    /**
     * Objeto usado para manter o estado dos inputs do usuário.
     */
    private SolicitacaoFolga mSolicitacaoFolga;
    private OnSendListener mCallback;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public NovaSolicitacaoFolgaFragment() {
        // Keeps this instance across configuration changes, so onCreate runs only once and
        // mSolicitacaoFolga keeps the chosen date while the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host Activity must implement OnSendListener. A wrong host fails here at attach
            // time rather than on the first successful send.
            mCallback = (OnSendListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().getClass().getSimpleName() + "must implement OnSendListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here and not in onCreateView, so rebuilding the view of the retained fragment
        // does not discard the request being filled in.
        mSolicitacaoFolga = new SolicitacaoFolga();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Binding da view.
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_nova_solicitacao_folga,
                container,
                false);
        // Setup view.
        setupFabEnviarSolicitacaoFolga();
        setupEdtDataFolga();
        setupSpinnerPeriodoFolga();
        populateSpinner();
        // Retorna a view criada.
        return mBinding.getRoot();
    }

    @Override
    public void onDetach() {
        // Cleared so that a send finishing after detach does not reach the old Activity; onSuccess
        // checks for null before calling it.
        mCallback = null;
        super.onDetach();
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.edt_dataFolga:
                showDatePicker();
                break;
            case R.id.fab_enviarSolicitacaoFolga:
                // The confirmation dialog opens only when every field is valid; the actual send
                // starts from onSend after the user confirms.
                if (verifyFields()) {
                    ConfirmarEnvioDialog.show(getFragmentManager(), this);
                }
                break;
        }
    }

    /**
     * Método de validação dos inputs do usuário.
     *
     * @return retorna true se todos os inputs forem validos, false caso contrário.
     */
    private boolean verifyFields() {
        // toStringMedium returns an empty string for a rejected date, so this check also stops a
        // date that failed validation.
        if (mBinding.edtDataFolga.getText().toString().trim().isEmpty()) {
            toast(R.string.text_solicitacao_folga_operacional_selecione_data);
            return false;
        }
        if (mBinding.spnPeriodoFolga.isDefaultOptionSelected()) {
            toast(R.string.text_commons_selecione_periodo);
            // Opens the spinner so the user can pick a period straight away.
            mBinding.spnPeriodoFolga.performClick();
            return false;
        }
        if (mBinding.edtMotivoFolga.getText().toString().trim().isEmpty()) {
            toast(R.string.text_solicitacao_folga_operacional_descreva_motivo);
            return false;
        }
        return true;
    }

    /**
     * Método responsável por popular o spinner com a array de strings do input.
     */
    private void populateSpinner() {
        final String[] periodosFolga = getResources().getStringArray(R.array.array_solicitacao_folga_operacional_periodos);
        final ArrayAdapter<String> adapter = ViewHelper.createArrayAdapter(getContext(), mBinding.spnPeriodoFolga);
        adapter.addAll(periodosFolga);
    }

    /**
     * Método que exibe um {@link DatePickerDialog} para o usuário selecionar a data da folga.
     */
    private void showDatePicker() {
        // Pegando a data atual.
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), the same convention DatePickerDialog uses,
        // so no adjustment is needed either way.
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Exibindo o dialog.
        new DatePickerDialog(getContext(), this, year, month, day).show();
    }

    /**
     * Callback que informa quando a data foi definido.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Shows the formatted date, or empties the field when the date fails validation.
        mBinding.edtDataFolga.setText(toStringMedium(year, monthOfYear, dayOfMonth));
    }

    /**
     * Método que seta a label do spinner que informa que nenhum período de folga foi selecionado.
     * Caso o usuário não selecione um período e tente enviar a solicitação, o sistema irá disparar
     * uma mensagem para que ele selecione um período antes de enviar.
     */
    private void setupSpinnerPeriodoFolga() {
        mBinding.spnPeriodoFolga.setDefaultOption(R.string.text_commons_selecione_dots);
    }

    /**
     * Método que seta a ação do botão de data folga que irá disparar o DatePicker.
     */
    private void setupEdtDataFolga() {
        // With no key listener the keyboard cannot edit the field, so the date can only come from
        // the picker.
        mBinding.edtDataFolga.setKeyListener(null);
        mBinding.edtDataFolga.setOnClickListener(this);
    }

    /**
     * Método que seta a ação do FloatActionButton que irá iniciar o envio da solicitação.
     */
    private void setupFabEnviarSolicitacaoFolga() {
        mBinding.fabEnviarSolicitacaoFolga.setOnClickListener(this);
    }

    /**
     * Método que valida e retorna a data formatada para exibição ao usuário.
     * Caso a data informada não seja válida para folga, este método informará o usuário
     * por meio de uma mensagem, e a data não será "settada".
     *
     * @param year        ano da folga.
     * @param monthOfYear mês da folga.
     * @param dayOfMonth  dia da folga.
     * @return data da folga formatada, ou string vazia se a data não for válida.
     */
    private String toStringMedium(final int year, final int monthOfYear, final int dayOfMonth) {
        // Fazendo refletir a data escolhida em um objeto Date.
        final Calendar calendar = Calendar.getInstance();
        // Only year, month and day are replaced. Hour, minute and second keep the current time, so
        // dataFolga carries the moment of selection.
        calendar.set(year, monthOfYear, dayOfMonth);
        final Date dataFolga = calendar.getTime();
        // Validação da data informada.
        if (SolicitacaoFolgaHelper.isDataFolgaOk(dataFolga)) {
            // The model only receives a date that passed isDataFolgaOk.
            mSolicitacaoFolga.dataFolga = dataFolga;
            return FormatUtils.toUserFriendlyDayMonthYear(dataFolga);
        } else {
            toastLong(R.string.text_solicitacao_folga_operacional_restricao_data_folga);
            return "";
        }
    }

    /**
     * Método que preenche a solicitação de folga com os dados do colaborador e os inputs do
     * usuário e a envia ao repositório, exibindo o progresso durante o envio.
     */
    private void sendSolicitacaoFolga() {
        final Colaborador colaborador = new Colaborador();
        // The requester comes from the logged-in user's stored preferences, not from any input on
        // this screen.
        colaborador.cpf = ProLogPrefs.getCpf();
        colaborador.nome = ProLogPrefs.getNomeColaborador();
        mSolicitacaoFolga.colaborador = colaborador;
        mSolicitacaoFolga.motivoFolga =
                mBinding.edtMotivoFolga.getText().toString().trim();
        mSolicitacaoFolga.periodo = getPeriodo();
        // The request runs on the io scheduler and results return on the main thread, because
        // showProgress, hideProgress and the callbacks touch views. doFinally restores the form
        // after both success and error.
        mCompositeDisposable.add(mRepositorio.insert(getContext(), mSolicitacaoFolga)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(this::onSuccess, this::onError)
        );
    }

    /**
     * Método de callback que será chamado com sucesso na requisição de criação de nova solicitação
     * de folga.
     *
     * @param responseWithCod response of the request.
     */
    public void onSuccess(final ResponseWithCod responseWithCod) {
        // Fields the server does not send back are filled in here so the event carries a complete
        // request. Status starts as PENDENTE, the request time comes from the device clock and the
        // code is the one the server assigned.
        mSolicitacaoFolga.status = "PENDENTE";
        mSolicitacaoFolga.dataSolicitacao = new Date(System.currentTimeMillis());
        mSolicitacaoFolga.codigo = responseWithCod.getCodigo();
        // Notificando a Activity de que o envio da solicitação foi feito com sucesso.
        if (mCallback != null) {
            mCallback.onSend();
        }
        // Subscribers on ProLogBus receive the same object this fragment holds, not a copy.
        ProLogBus.sendEvent(new SolicitacaoFolgaEvents.SolicitacaoEnviada(mSolicitacaoFolga));
        // Registrando o evento de envio.
        KpiUtils.logEnvioSolicitacaoFolgaEvent();
    }

    /**
     * Método de callback para tratar o erro do método do repositório.
     */
    public void onError(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao enviar solicitação de folga", throwable);
        toast(ErrorMessageFactory.create(getContext(), throwable));
    }

    private void showProgress() {
        // The form stays hidden while the request is in flight and is shown again only when the
        // request ends.
        mBinding.container.setVisibility(View.GONE);
        mBinding.progress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        mBinding.container.setVisibility(View.VISIBLE);
        mBinding.progress.setVisibility(View.GONE);
    }

    /**
     * Método de mapeamento do período de folga. Transforma a posição do item no spinner em string.
     *
     * @return o período correspondente à posição selecionada, ou string vazia.
     */
    private String getPeriodo() {
        String periodo = "";
        ProLogger.d(TAG, "Posição spinner: " + mBinding.spnPeriodoFolga.getSelectedItemPosition());
        // The mapping relies on spinner positions matching the order of
        // array_solicitacao_folga_operacional_periodos: 0 DIA_TODO, 1 MANHA, 2 TARDE, 3 NOITE. Any
        // other position yields an empty string.
        switch (mBinding.spnPeriodoFolga.getSelectedItemPosition()) {
            case 0:
                periodo = "DIA_TODO";
                break;
            case 1:
                periodo = "MANHA";
                break;
            case 2:
                periodo = "TARDE";
                break;
            case 3:
                periodo = "NOITE";
                break;
        }
        return periodo;
    }

    /**
     * Método de callback para confirmação do envio da solicitação de folga.
     */
    @Override
    public void onSend() {
        // Called by ConfirmarEnvioDialog when the user confirms the send.
        sendSolicitacaoFolga();
    }

    /**
     * Método de callback para cancelamento do envio da solicitação de folga.
     */
    @Override
    public void onCancel() {
        toast(R.string.text_commons_envio_cancelado);
    }

}
