package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Essa classe nada mais é do que um Spinner com suporte a uma opção default.
 * Quando a opção default de uma caixa para selecionar uma opção de um spinner
 * não tem semântica de ser uma opção real, você pode setar essa opção como default.
 * Ela fica no início da lista até que outra opção seja selecionada, quando então
 * é removida do adapter e os listeners passam a ser avisados das seleções.
 */
public class DefaultOptionSpinner extends AppCompatSpinner implements AdapterView.OnItemSelectedListener {

    private Object mDefaultOption;

    private List<OnItemSelectedListener> mListeners;

    private boolean mShouldSaveState;

    private boolean mStateRestoration;


    public DefaultOptionSpinner(Context context) {
        super(context);
        mListeners = null;
        mDefaultOption = null;
    }

    public DefaultOptionSpinner(Context context, int mode) {
        super(context, mode);
        mListeners = null;
        mDefaultOption = null;
    }

    public DefaultOptionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mListeners = null;
        mDefaultOption = null;
    }

    public DefaultOptionSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mListeners = null;
        mDefaultOption = null;
    }

    public DefaultOptionSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        mListeners = null;
        mDefaultOption = null;
    }

    /**
     * Seta a opção default válida para o spinner. Essa opção será colocada como primeira opção
     * no adaptador do spinner na inicialização, ao setar o adapter. Ela é removida da lista
     * de opções do adapter quando outra opção for escolhida. Enquanto ela estiver selecionada
     * os listeners não recebem callbacks de onItemSelected do spinner.
     * @param defaultOption Objeto que representa a opção.
     */
    public void setDefaultOption(Object defaultOption) {
        mDefaultOption = defaultOption;
    }

    /**
     * Seta a opção default válida para o spinner. Essa opção será colocada como primeira opção
     * no adaptador do spinner na inicialização, ao setar o adapter. Ela é removida da lista
     * de opções do adapter quando outra opção for escolhida. Enquanto ela estiver selecionada
     * os listeners não recebem callbacks de onItemSelected do spinner.
     * @param defaultOption ID do recurso de String que representa o nome da opção.
     */
    public void setDefaultOption(int defaultOption) {
        mDefaultOption = getResources().getString(defaultOption);
    }

    /**
     * The default must be set before setAdapter, because it is inserted at index 0 only during
     * setAdapter.
     */
    public void setAdapter(SpinnerAdapter adapter, int defaultOption) {
        setDefaultOption(defaultOption);
        setAdapter(adapter);
    }

    public void setAdapter(SpinnerAdapter adapter, Object defaultOption) {
        setDefaultOption(defaultOption);
        setAdapter(adapter);
    }

    @Override
    @Nullable
    public Parcelable onSaveInstanceState() {
        // When false, the returned state is not a SavedState, so onRestoreInstanceState skips the
        // position shift.
        if (mShouldSaveState) {
            final Parcelable superState = super.onSaveInstanceState();
            final SavedState savedState = new SavedState(superState);
            savedState.mSelectedPosition = getSelectedItemPosition();
            return savedState;
        } else {
            return super.onSaveInstanceState();
        }
    }

    @Override
    public void onRestoreInstanceState(@Nullable Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The saved position was taken after the default option was removed, while the adapter
        // being restored gets it inserted again at index 0, so the index is shifted by one.
        // Example: saved 2 becomes 3 when a default is set.
        final int selectedPosition = mDefaultOption != null ? savedState.mSelectedPosition + 1 : savedState.mSelectedPosition;
        setSelection(selectedPosition);
        // Set after setSelection so that the onItemSelected fired by the restore is swallowed once
        // instead of reaching listeners.
        mStateRestoration = true;
    }

    /**
     * Seta o adapter desse Spinner. Se a opção default estiver setada na classe,
     * ela sera colocada no inicio da lista do adapter.
     * @param adapter SpinnerAdapter a ser setado, deve ser um {@link ArrayAdapter} ou exception
     * será lançada.
     */
    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        if (!(adapter instanceof ArrayAdapter)) {
            throw new IllegalArgumentException("DefaultOptionSpinner só pode ser usado em conjunto com um ArrayAdapter");
        }
        // Modifies the caller's adapter in place; calling this twice with a default set inserts it
        // twice.
        if (mDefaultOption != null) {
            ((ArrayAdapter<Object>) adapter).insert(mDefaultOption, 0);
        }
        // The spinner listens to itself; external listeners must use addOnItemSelectedListener,
        // because setOnItemSelectedListener would replace this hook.
        setOnItemSelectedListener(this);
        super.setAdapter(adapter);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // While the default is still set, any selection other than it removes it from the adapter
        // and is never forwarded to listeners.
        if (mDefaultOption != null && !getSelectedItem().equals(mDefaultOption)) {
            ((ArrayAdapter<Object>) getAdapter()).remove(mDefaultOption);
            mDefaultOption = null;
            // State is saved only after a real choice; while the default shows, the plain super
            // state is kept and the default is reinserted on restore.
            mShouldSaveState = true;
            // Subtraindo 1 já dispara automaticamente o evento desse método
            // pois estaremos mudando a seleção
            setSelection(position - 1);

        } else if (mDefaultOption == null) {

            // Quando re-inicializando a tela onItemSelected é chamado sem ter sido uma
            // ação do usuário, então não avisamos os listeners.
            if (mStateRestoration) {
                mStateRestoration = false;
                return;
            }

            if (mListeners != null) {
                for (int i = 0; i < mListeners.size(); i++) {
                    OnItemSelectedListener listener = mListeners.get(i);
                    if (listener != null) {
                        listener.onItemSelected(parent, view, position, id);
                    }
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (mListeners != null) {
            for (int i = 0; i < mListeners.size(); i++) {
                OnItemSelectedListener listener = mListeners.get(i);
                if (listener != null) {
                    listener.onNothingSelected(adapterView);
                }
            }
        }
    }

    /**
     * Deprecated for callers, since replacing the listener disconnects default-option handling and
     * listener dispatch.
     */
    @Deprecated
    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * True while the default has not been replaced by a real choice, because it is cleared to null
     * on the first real selection.
     */
    public boolean isDefaultOptionSelected() {
        return mDefaultOption != null;
    }

    public void addOnItemSelectedListener(OnItemSelectedListener listener) {
        if (listener == null) {
            return;
        }
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        // Duplicates are ignored, so one listener is notified at most once per selection.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnItemSelectedListener(OnItemSelectedListener listener) {
        if (listener == null) {
            return;
        }
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    private static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int i) {
                return new SavedState[i];
            }
        };

        int mSelectedPosition;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            // The class loader lets the parcel rebuild the nested super state.
            super(in, DefaultOptionSpinner.class.getClassLoader());
            mSelectedPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(mSelectedPosition);
        }
    }
}
