/*
 * Shows the details of one time-off request for the operational user. onCreate unwraps the
 * Parceler-wrapped SolicitacaoFolga stored in the arguments under EXTRA_ITEM_SOLICITACAO, or logs
 * and toasts an error and leaves the field null. onCreateView then fills the layout only when a
 * request was found, so with no request the screen keeps the layout's own texts. The status picks
 * the label and icon through setStatus. It also decides whether the response card with the
 * supervisor, the response date and the justification is shown.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.operacional;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacaoFolga;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacaoFolgaHelper;

import org.parceler.Parcels;

/**
 * Tela que mostra detalhes de um item de SolicitacoesFolga(feedbacks) pro usuário operacional
 *
 */
public class SolicitacaoFolgaOperacionalFragment extends BaseFragment {
    private static final String TAG = "SolicitacaoFolgaOperacionalFragment";
    /**
     * Key under which the wrapped request is expected; the list screen uses this same constant
     * when it builds the Intent that opens a request.
     */
    public static final String EXTRA_ITEM_SOLICITACAO = "solicitacao_folga";

    /**
     * Stays null when the argument was missing, which makes onCreateView skip all data binding.
     */
    private SolicitacaoFolga mSolicitacaoFolga;

    /**
     * A retained instance survives activity recreation without onCreate running again, so the
     * unwrapped request is kept instead of being read from the arguments each time.
     */
    public SolicitacaoFolgaOperacionalFragment(){
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(EXTRA_ITEM_SOLICITACAO)) {
            // The argument holds a Parceler wrapper, not the request itself, so it must go through
            // Parcels.unwrap to get the SolicitacaoFolga back.
            mSolicitacaoFolga = Parcels.unwrap(arguments.getParcelable(EXTRA_ITEM_SOLICITACAO));
        } else {
            MissingBundleExtraException exception = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar Solicitacao Folga do bundle", exception);
            // Only a toast is shown; the fragment still inflates its view, and that view shows no
            // request data.
            toast(ErrorMessageFactory.create(getContext(), exception));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_solicitacao_folga_operacional, container, false);

        final TextView txtNomeColaborador = view.findViewById(R.id.txt_nomeColaboradorSolicitante);
        final TextView txtDataSolicitacao = view.findViewById(R.id.txt_dataSolicitacao);
        final TextView txtDataFolga = view.findViewById(R.id.txt_dataFolga);
        final TextView txtMotivo = view.findViewById(R.id.txt_motivo);

        final TextView txtStatus = view.findViewById(R.id.txt_status);
        final ImageView imgStatus = view.findViewById(R.id.img_status);
        final CardView cardJustificativa = view.findViewById(R.id.card_justificativa);
        final TextView txtJustificativa = view.findViewById(R.id.txt_justificativa);
        final TextView txtDataResposta = view.findViewById(R.id.txt_dataResposta);
        final TextView txtNomeSupervisor = view.findViewById(R.id.txt_nomeSupervisor);

        if (mSolicitacaoFolga != null) {
            txtNomeColaborador.setText(mSolicitacaoFolga.colaborador.nome);
            txtDataSolicitacao.setText(FormatUtils.dateFormat(mSolicitacaoFolga.dataSolicitacao));
            // Joins the formatted day off, a " - " separator and the readable period, giving text
            // shaped like "<date> - <period>".
            txtDataFolga.setText(FormatUtils.dateFormat(mSolicitacaoFolga.dataFolga) + " - "
                    + SolicitacaoFolgaHelper.getPeriodoUserFriendly(getContext(), mSolicitacaoFolga.periodo));
            txtMotivo.setText(mSolicitacaoFolga.motivoFolga);
            setStatus(mSolicitacaoFolga.status, txtStatus, imgStatus);
            // A pending request has no response yet, so the whole justification card is hidden.
            // Its response fields stay unset.
            if(mSolicitacaoFolga.status.equals("PENDENTE")) {
                cardJustificativa.setVisibility(View.GONE);
            } else {
                txtDataResposta.setText(FormatUtils.dateFormat(mSolicitacaoFolga.dataFeedback));
                txtNomeSupervisor.setText(mSolicitacaoFolga.colaboradorFeedback.nome);
                // A null or empty justification shows a placeholder string rather than a blank
                // line.
                if(mSolicitacaoFolga.justificativaFeedback == null || mSolicitacaoFolga.justificativaFeedback.isEmpty()) {
                    txtJustificativa.setText(R.string.text_solicitacao_folga_operacional_em_branco_caps);
                } else {
                    txtJustificativa.setText(mSolicitacaoFolga.justificativaFeedback);
                }
            }
        }
        return view;
    }

    /**
     * Maps the three known status values to a label and an icon; any other value matches no case,
     * and the TextView and ImageView keep whatever the layout set.
     */
    private void setStatus(@NonNull String status, @NonNull TextView txtStatus, @NonNull ImageView imgStatus) {
        switch (status){
            case "AUTORIZADA":
                txtStatus.setText(R.string.text_solicitacao_folga_operacional_solicitacao_autorizada);
                imgStatus.setImageResource(R.drawable.ic_ok_circle);
                break;
            case "PENDENTE":
                txtStatus.setText(R.string.text_solicitacao_folga_operacional_solicitacao_pendente);
                imgStatus.setImageResource(R.drawable.ic_alarm);
                break;
            case "REJEITADA":
                txtStatus.setText(R.string.text_solicitacao_folga_operacional_solicitacao_negada);
                imgStatus.setImageResource(R.drawable.ic_error_circle);
                break;
        }
    }
}
