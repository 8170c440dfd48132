/*
 * Shows one vehicle's day from the checklist board in a dialog. show replaces any dialog with the
 * same tag and passes the plate as the title. It also passes the whole FarolVeiculoDia, wrapped
 * with Parceler, in the arguments. onCreateDialog reads the title back. onCreateView unwraps the
 * entry and fills in the departure and return sections, the critical item list and a blocked or
 * released status label. Tapping a section that has a checklist opens ChecklistViewActivity for
 * that checklist's code. onClick depends on mFarol having been set in onCreateView.
 */
package br.com.fenlalin.prolog.frota.checklist.farol.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.checklist._model.Checklist;
import br.com.fenlalin.prolog.frota.checklist.farol._model.FarolVeiculoDia;
import br.com.fenlalin.prolog.frota.checklist.visualizacao.ChecklistViewActivity;

import org.parceler.Parcels;

/**
 * Exibe a situação do checklist e lista de itens críticos em aberto do checklist.
 */
@SuppressWarnings("WeakerAccess")
public final class FarolChecklistDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Argument keys shared by show, which writes them, and by onCreateDialog and onCreateView,
     * which read them.
     */
    private static final String EXTRA_TITLE = "extra::title";
    private static final String EXTRA_FAROL_VEICULO_DIA = "extra::farol_veiculo_dia";

    /**
     * Set only in onCreateView when the arguments hold the entry. onClick reads it without a null
     * check.
     */
    private FarolVeiculoDia mFarol;

    public static FarolChecklistDialog show(@NonNull final FragmentManager fm, @NonNull final FarolVeiculoDia farol) {
        final FragmentTransaction ft = fm.beginTransaction();

        // Removing the earlier dialog in the same transaction that shows the new one keeps at most
        // one dialog under this tag.
        final Fragment prev = fm.findFragmentByTag("farol_checklist_dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        final FarolChecklistDialog dialog = new FarolChecklistDialog();

        final Bundle args = new Bundle();
        // The title comes from the vehicle's plate, so farol.veiculo must not be null here.
        args.putString(EXTRA_TITLE, farol.veiculo.placa);
        // Arguments live in the fragment's Bundle, so the entry is wrapped as a Parcelable and is
        // still available when the fragment is recreated.
        args.putParcelable(EXTRA_FAROL_VEICULO_DIA, Parcels.wrap(farol));
        dialog.setArguments(args);
        dialog.show(ft, "farol_checklist_dialog");
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Assumes arguments exist, which holds whenever the dialog was opened through show.
        dialog.setTitle(getArguments().getString(EXTRA_TITLE));
        return dialog;
    }

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.dialog_farol_checklist, container, false);

        final TextView txtTagChecklistSaida = view.findViewById(R.id.txt_tagChecklistSaida);
        final TextView txtHoraChecklistSaida = view.findViewById(R.id.txt_horaChecklistSaida);
        final TextView txtNomeColaboradorChecklistSaida = view.findViewById(R.id.txt_nomeColaboradorChecklistSaida);

        final TextView txtTagChecklistRetorno = view.findViewById(R.id.txt_tagChecklistRetorno);
        final TextView txtHoraChecklistRetorno = view.findViewById(R.id.txt_horaChecklistRetorno);
        final TextView txtNomeColaboradorChecklistRetorno = view.findViewById(R.id.txt_nomeColaboradorChecklistRetorno);

        // Recycler itens criticos
        final RecyclerView recyclerItensCriticos = view.findViewById(R.id.recycler_farolChecklistItensCriticos);

        final View viewEmpty = view.findViewById(R.id.emptyView);

        final TextView txtStatusPlaca = view.findViewById(R.id.txt_statusPlaca);

        final ViewGroup layoutChecklistSaida = view.findViewById(R.id.layout_checklistSaida);
        final ViewGroup layoutChecklistRetorno = view.findViewById(R.id.layout_checklistRetorno);

        final Bundle args = getArguments();
        // Without the entry in the arguments, the inflated layout is returned with nothing bound.
        if (args != null && args.containsKey(EXTRA_FAROL_VEICULO_DIA)) {
            mFarol = Parcels.unwrap(args.getParcelable(EXTRA_FAROL_VEICULO_DIA));
            final FragmentActivity activity = getActivity();

            // Bind das informações dos checklists de saída e retorno do farol.
            if (mFarol.checklistSaidaDia != null) {
                // A blue tag marks a checklist that was done. The checklist's colaborador must be
                // non-null for the name below.
                txtTagChecklistSaida.setBackgroundColor(ContextCompat.getColor(activity, R.color.progress_blue));

                final Checklist checklistSaida = mFarol.checklistSaidaDia;
                txtHoraChecklistSaida.setText(FormatUtils.hourMinuteFormat(checklistSaida.data));
                txtNomeColaboradorChecklistSaida.setText(checklistSaida.colaborador.nome);

                // The listener is attached only when the checklist exists, so onClick never
                // dereferences a null departure checklist.
                layoutChecklistSaida.setOnClickListener(this);
            } else {
                view.findViewById(R.id.img_verChecklistSaida).setVisibility(View.GONE);
                txtHoraChecklistSaida.setVisibility(View.GONE);
                txtNomeColaboradorChecklistSaida.setText(R.string.text_checklist_farol_checklist_nao_realizado);
                txtNomeColaboradorChecklistSaida.setTextColor(
                        ContextCompat.getColor(activity, R.color.secondary_text));

                // With no checklist, the section is made non-clickable and gets no listener.
                layoutChecklistSaida.setClickable(false);
            }

            if (mFarol.checklistRetornoDia != null) {
                txtTagChecklistRetorno.setBackgroundColor(ContextCompat.getColor(activity, R.color.progress_blue));

                final Checklist checklistRetorno = mFarol.checklistRetornoDia;
                txtHoraChecklistRetorno.setText(FormatUtils.hourMinuteFormat(checklistRetorno.data));
                txtNomeColaboradorChecklistRetorno.setText(checklistRetorno.colaborador.nome);

                layoutChecklistRetorno.setOnClickListener(this);
            } else {
                view.findViewById(R.id.img_verChecklistRetorno).setVisibility(View.GONE);
                txtHoraChecklistRetorno.setVisibility(View.GONE);
                txtNomeColaboradorChecklistRetorno.setText(R.string.text_checklist_farol_checklist_nao_realizado);
                txtNomeColaboradorChecklistRetorno.setTextColor(
                        ContextCompat.getColor(activity, R.color.secondary_text));

                layoutChecklistRetorno.setClickable(false);
            }

            // A null list and an empty list are both treated as having no critical items.
            if (mFarol.itensCriticoEmAberto != null && !mFarol.itensCriticoEmAberto.isEmpty()) {
                recyclerItensCriticos.addItemDecoration(new DividerItemDecoration(activity, LinearLayout.VERTICAL));
                recyclerItensCriticos.setAdapter(new FarolChecklistItensCriticosAdapter(mFarol.itensCriticoEmAberto));

                final LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                llm.setAutoMeasureEnabled(false);
                recyclerItensCriticos.setLayoutManager(llm);
            } else {
                view.findViewById(R.id.txt_itensCriticoEmAberto).setVisibility(View.GONE);
                recyclerItensCriticos.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.VISIBLE);
            }

            // The status follows the same test as the list. One or more open critical items mark
            // the plate blocked in red; none mark it released in green.
            if (mFarol.itensCriticoEmAberto != null && !mFarol.itensCriticoEmAberto.isEmpty()) {
                // Placa bloqueada
                txtStatusPlaca.setBackgroundColor(ContextCompat.getColor(activity, R.color.danger_red));
                txtStatusPlaca.setText(R.string.text_checklist_farol_veiculo_bloqueado_caps);
            } else {
                // Placa liberada
                txtStatusPlaca.setBackgroundColor(ContextCompat.getColor(activity, R.color.success_green));
                txtStatusPlaca.setText(R.string.text_checklist_farol_veiculo_liberado_caps);
            }
        }

        return view;
    }


    @Override
    public void onClick(final View v) {
        // Any id other than the departure layout is taken as the return section, because only
        // these two layouts register this listener.
        final Long codChecklist = v.getId() == R.id.layout_checklistSaida
                ? mFarol.checklistSaidaDia.codigo
                : mFarol.checklistRetornoDia.codigo;
        final FragmentActivity activity = getActivity();
        startActivity(ChecklistViewActivity.Companion.createIntent(activity, codChecklist));
        // The slide transition is applied after the activity is started.
        AnimationUtils.openScreenWithSlide(activity);
    }
}
