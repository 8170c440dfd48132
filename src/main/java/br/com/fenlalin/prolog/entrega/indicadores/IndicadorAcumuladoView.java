/*
 * Renders one accumulated indicator as a card: name, target, one row per named property, an
 * optional result row, and a green or red bar showing whether the target was met. Every
 * constructor inflates the layout and caches the child views. createForIndicador must be called
 * afterwards to fill them. That call stores the indicator and registers the card as its own click
 * listener, so a click forwards the same indicator to whatever listener was set through
 * setOnIndicadorClickListener. Rows are only appended to mLayoutIndicador and never removed.
 */
package br.com.fenlalin.prolog.entrega.indicadores;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.entrega.indicadores.model.IndicadorAcumuladoProvider;

public class IndicadorAcumuladoView extends CardView implements View.OnClickListener {
    private LayoutInflater mInflater;
    private TextView mTxtNomeIndicador;
    private TextView mTxtMetaIndicador;
    private ViewGroup mLayoutIndicador;
    private View mBateuMetaView;
    private OnIndicadorClickListener mListener;
    private String mTipoIndicador;
    private IndicadorAcumuladoProvider mIndicador;

    public IndicadorAcumuladoView(Context context) {
        super(context);
        init(context);
    }

    public IndicadorAcumuladoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndicadorAcumuladoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * inflate() attaches the layout to this card, so the findViewById calls below resolve against
     * the card's own children.
     */
    private void init(Context context) {
        mInflater = LayoutInflater.from(context);
        final View view = inflate(context, R.layout.indicador_acumulado_view, this);
        mTxtNomeIndicador = view.findViewById(R.id.txt_nomeIndicador);
        mTxtMetaIndicador = view.findViewById(R.id.txt_metaIndicador);
        mLayoutIndicador = view.findViewById(R.id.layout_indicador);
        mBateuMetaView = view.findViewById(R.id.bateuMetaIndicador);
    }

    /**
     * When enableClickEffect is true, the clickable and enabled state is left as it is. Only false
     * changes it.
     */
    public void createForIndicador(IndicadorAcumuladoProvider indicador, boolean enableClickEffect) {
        if (!enableClickEffect) {
            setClickable(false);
            setEnabled(false);
        }
        this.mIndicador = indicador;
        final Context context = getContext();
        mTxtNomeIndicador.setText(indicador.getNome(context));
        mTxtMetaIndicador.setText(indicador.getMeta(context));
        String[] nomesPropriedades = indicador.getNomesPropriedades(context);
        // The values array is indexed in step with the names, so it needs at least as many
        // entries. For example, two names produce two rows, each filled with the name and value at
        // the same index.
        if (nomesPropriedades.length != 0) {
            int loopCount = 0;
            String[] valoresProprieades = indicador.getValoresProprieades();
            while (loopCount < nomesPropriedades.length) {
                // Inflated without attaching, so the row can be filled before it is added below,
                // after any rows already present.
                ViewGroup layoutPropriedAtual = inflateLayoutPropriedade();
                setNomePropriedade(nomesPropriedades[loopCount], layoutPropriedAtual);
                setValorPropriedade(valoresProprieades[loopCount], layoutPropriedAtual);
                mLayoutIndicador.addView(layoutPropriedAtual);
                loopCount++;
            }
        }
        // A null result produces no result row. The result row, when present, is appended after
        // all property rows.
        String resultado = indicador.getResultado();
        if (resultado != null) {
            setResultado(resultado, inflateLayoutResultado());
        }
        if (indicador.isBateuMeta()) {
            mBateuMetaView.setBackgroundColor(ContextCompat.getColor(context, R.color.success_green));
        } else {
            mBateuMetaView.setBackgroundColor(ContextCompat.getColor(context, R.color.danger_red));
        }
        // The listener is registered last, after every view has been filled.
        setOnClickListener(this);
    }

    public void setOnIndicadorClickListener(OnIndicadorClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a listener is set. Before createForIndicador runs, mIndicador
        // is still null.
        if (mListener != null) {
            mListener.onClickIndicador(mIndicador);
        }
    }

    private void setResultado(String resultado, ViewGroup layoutResultado) {
        TextView txtResultado = (TextView) layoutResultado.findViewById(R.id.txt_resultadoIndicador);
        txtResultado.setText(resultado);
    }

    private void setNomePropriedade(String nomePropriedade, ViewGroup layoutPropriedade) {
        TextView txtNomePropriedade = (TextView) layoutPropriedade.findViewById(R.id.txt_indicadorPropertyName);
        txtNomePropriedade.setText(nomePropriedade);
    }

    private void setValorPropriedade(String valorPropriedade, ViewGroup layoutPropriedade) {
        TextView txtValorPropriedade = (TextView) layoutPropriedade.findViewById(R.id.txt_indicadorPropertyValue);
        txtValorPropriedade.setText(valorPropriedade);
    }

    private ViewGroup inflateLayoutPropriedade() {
        return (ViewGroup) mInflater.inflate(R.layout.indicador_acumulado_propriedade, mLayoutIndicador, false);
    }

    /**
     * Because attachToRoot is true, inflate() returns mLayoutIndicador itself rather than the new
     * row, so setResultado looks up the result text inside the whole container.
     */
    private ViewGroup inflateLayoutResultado() {
        return (ViewGroup) mInflater.inflate(R.layout.indicador_acumulado_resultado, mLayoutIndicador, true);
    }

    interface OnIndicadorClickListener {
        void onClickIndicador(IndicadorAcumuladoProvider indicadorClicado);
    }
}
