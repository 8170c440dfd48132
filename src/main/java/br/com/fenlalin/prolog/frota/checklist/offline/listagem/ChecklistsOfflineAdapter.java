/*
 * RecyclerView adapter that binds each offline checklist row: type label, plate, collaborator,
 * date and time, odometer and OK/NOK counts. It keeps the list it was given by reference, so the
 * fragment's in-place removals and notifyItemRemoved calls stay consistent with getItemCount. Row
 * clicks pass through the view holder to the listener held by BaseAdapter, reporting the position
 * at click time.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.listagem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.checklist._model.TipoChecklist;

import java.util.List;
import java.util.Locale;

public final class ChecklistsOfflineAdapter extends BaseAdapter<ChecklistsOfflineAdapter.ChecklistsOfflineViewHolder> {
	/**
	 * The same list instance the fragment holds and mutates; it may be null, which getItemCount
	 * treats as empty.
	 */
	private final List<ChecklistOfflineListagem> mChecklistsOffline;

	ChecklistsOfflineAdapter(final List<ChecklistOfflineListagem> checklistsOffline) {
		mChecklistsOffline = checklistsOffline;
	}

	@Override
	public ChecklistsOfflineViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		final View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_checklist_offline, parent, false);

		// The listener is captured when each holder is created, so holders made earlier keep
		// whatever listener was set at that time.
		return new ChecklistsOfflineViewHolder(view, mOnItemClickListener);
	}

	@Override
	public void onBindViewHolder(final ChecklistsOfflineViewHolder holder, final int position) {
		final ChecklistOfflineListagem checklistOfflineListagem = mChecklistsOffline.get(position);

		final Context context = holder.itemView.getContext();
		// Any type other than RETORNO, including null, gets the text_checklist_saida label.
		if (checklistOfflineListagem.getTipoChecklist() == TipoChecklist.RETORNO) {
			holder.mTxtTipoChecklist.setText(context.getString(R.string.text_checklist_retorno));
		} else {
			holder.mTxtTipoChecklist.setText(context.getString(R.string.text_checklist_saida));
		}
		holder.mTxtPlacaVeiculo.setText(checklistOfflineListagem.getPlacaVeiculoRealizacao());
		holder.mTxtNomeColaborador.setText(checklistOfflineListagem.getNomeColaboradorRealizacao());

		// Date and hour are formatted separately and merged through the two placeholders of the
		// text_checklist_data_hora string resource.
		final String dateFormat = FormatUtils.dateFormat(checklistOfflineListagem.getDataHoraRealizacao());
		final String hourFormat = FormatUtils.hourMinuteFormat(checklistOfflineListagem.getDataHoraRealizacao());
		final String textData = context.getResources().getString(R.string.text_checklist_data_hora, dateFormat, hourFormat);
		holder.mTxtDataHoraRealizacao.setText(textData);
		// For example, 15230 becomes "15230 KM", with no grouping separators.
		holder.mTxtKmVeiculo.setText(String.valueOf(checklistOfflineListagem.getKmColetadoVeiculoRealizacao()).concat(" KM"));
		// %02d pads to at least two digits: 3 shows "03", 12 shows "12", and 150 keeps all three
		// digits.
		holder.mTxtQtdOk.setText(String.format(Locale.getDefault(), "%02d", checklistOfflineListagem.getQtdTotalPerguntasOk()));
		holder.mTxtQtdNok.setText(String.format(Locale.getDefault(), "%02d", checklistOfflineListagem.getQtdTotalPerguntasNok()));
	}

	@Override
	public int getItemCount() {
		// A null list reports zero rows, so onBindViewHolder is never reached with it.
		return mChecklistsOffline != null ? mChecklistsOffline.size() : 0;
	}

	static class ChecklistsOfflineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private final TextView mTxtPlacaVeiculo;
		private final TextView mTxtNomeColaborador;
		private final TextView mTxtTipoChecklist;
		private final TextView mTxtDataHoraRealizacao;
		private final TextView mTxtQtdOk;
		private final TextView mTxtQtdNok;
		private final TextView mTxtKmVeiculo;
		private final OnItemClickListener mOnItemClickListener;

		/**
		 * Looks up every row view once, so binding does no view searches; the whole row is the
		 * click target.
		 */
		ChecklistsOfflineViewHolder(View itemView, final OnItemClickListener onItemClickListener) {
			super(itemView);
			itemView.setOnClickListener(this);

			mTxtPlacaVeiculo = itemView.findViewById(R.id.txt_placaVeiculo);
			mTxtNomeColaborador = itemView.findViewById(R.id.txt_nomeColaborador);
			mTxtTipoChecklist = itemView.findViewById(R.id.txt_tipoChecklist);
			mTxtDataHoraRealizacao = itemView.findViewById(R.id.txt_dataHoraChecklist);
			mTxtQtdOk = itemView.findViewById(R.id.txt_qtdOk);
			mTxtQtdNok = itemView.findViewById(R.id.txt_qtdNok);
			mTxtKmVeiculo = itemView.findViewById(R.id.txt_kmVeiculo);

			mOnItemClickListener = onItemClickListener;
		}

		@Override
		public void onClick(View v) {
			// Clicks are ignored when no listener was given; getAdapterPosition is read at click
			// time, so it reflects removals made after the row was bound.
			if (mOnItemClickListener != null) {
				mOnItemClickListener.onItemClick(v, getAdapterPosition());
			}
		}
	}
}
