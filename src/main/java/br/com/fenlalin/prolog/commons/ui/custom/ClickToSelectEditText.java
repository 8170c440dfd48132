package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.ListUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * ClickToSelectEditText nada mais é do que um EditText no qual o foco do teclado
 * é substituído automaticamente por um event de click, o qual está associado a uma "lista"
 * de itens. Ao clicar no EditText, a lista de itens deve ser mostrada, seja através de um
 * popup menu ou de outro elemento de listagem.
 * <p>
 * Toda classe que desejar funcionar corretamente com este EditText deve implementar a interface
 * <code>Listable</code>, para que possamos obter o valor literal de um determinado
 * objeto através do método <code>getLabel(Context context)</code>. Objetos que não
 * implementem tal interface podem ser construídos através do uso de um <code>toString()</code>
 * na hora de construir o label do objeto.
 * <p>
 *
 * @param <T> Tipo da lista de objetos.
 */
public class ClickToSelectEditText<T> extends AppCompatEditText implements
        DialogInterface.OnClickListener,
        PopupMenu.OnMenuItemClickListener,
        View.OnClickListener {

    /**
     * Como foi dito, o valor default para o openingMode é usar o drop down
     */
    private static final int DEFAULT_OPENING_MODE = OpeningMode.DROP_DOWN_MENU;

    /**
     * Items that do not implement this interface are wrapped by setItems, using toString() as the
     * label and always enabled.
     */
    @SuppressWarnings("WeakerAccess")
    public interface Listable {

        /**
         * Retorna o label que será mostrado no menu de opções.
         *
         * @param context O contexto é necessário porque com ele podemos fazer outras chamadas
         *                como getString(R.string.blablabla), que pega uma string traduzida
         *                de acordo com o localizaçã do usuário.
         * @return Label(texto) que sera mostrados no menu de opções.
         */
        String getLabel(Context context);

        /**
         * Indica se o item esta ou não habilitado para seleção.
         *
         * @return true para habilitado, false caso contrário.
         */
        boolean enabled();
    }

    private static final String TAG = ClickToSelectEditText.class.getSimpleName();

    @SuppressWarnings("WeakerAccess")
    @IntDef({OpeningMode.DIALOG, OpeningMode.DROP_DOWN_MENU, OpeningMode.ONLY_PROPAGATE_EVENT_CLICK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OpeningMode {
        /**
         * Indica que a lista de opção será mostrada em um dialog.
         */
        int DIALOG = 1;
        /**
         * Indica que a lista de opção será mostrada em um menu em formato de dropdown (PopupMenu).
         */
        int DROP_DOWN_MENU = 2;
        /**
         * Indica que quando a view for clicada o evento será apenas propagado, sem que o componente
         * inicie nenhuma view de seleção de items (dialog ou drop down menu).
         */
        int ONLY_PROPAGATE_EVENT_CLICK = 3;
    }

    /**
     * Same order and size as mListableItems, so a position indexes both lists; stays null until
     * setItems is called.
     */
    private List<T> mItems;

    private List<Listable> mListableItems;

    /**
     * A value of -1 means nothing is selected; the listeners and hasItemSelected depend on this
     * sentinel.
     */
    private int mSelectedPositon = -1;

    private @OpeningMode
    int mOpeningMode = DEFAULT_OPENING_MODE;

    private CharSequence mHint;

    private List<OnItemUnselectedListener> mOnItemUnselectedListeners;

    private List<OnItemSelectedListener> mOnItemSelectedListeners;

    private OnClickToOpenSelectionListener mOnClickToOpenSelectionListener;

    private OnDrawDropDownMenuListener mOnDrawDropDownMenuListener;

    /**
     * Passes null as the dialog hint, so init falls back to the hint set on the EditText.
     */
    public ClickToSelectEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(null);
    }

    public ClickToSelectEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(null);
    }

    /**
     * Podemos definir um hint para o dialog ao invés de usar o hint do próprio EditText.
     *
     * @param dialogHint String de título do dialog.
     */
    public ClickToSelectEditText(Context context, String dialogHint) {
        super(context);

        init(dialogHint);
    }

    /**
     * The hint is read here, once, so a hint changed later is not used as the dialog title.
     */
    private void init(String dialogHint) {
        // Mantemos o cursor no componente, ao invés de fazer consultas setamos o tipo de entrada
        // de dados para null, fazendo assim com que seja possível destacar o componente e selecionar
        // o texto que está sendo exibido.
        setInputType(InputType.TYPE_NULL);

        // A string de edição será pega do dialogHint, caso tenha sido sido informada, caso contrário
        // vamos usar o hint padrão do EditText controlado.
        mHint = dialogHint == null ? getHint() : dialogHint;
    }

    /**
     * Focus and click are set on every draw, after the parent has finished, so they override
     * whatever the parent or the attributes set earlier.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // No onDraw conseguimos que a mágica funcione após a finalização da classe mãe
        setFocusable(false);
        setClickable(true);
    }

    /**
     * The DIALOG and DROP_DOWN_MENU modes read mListableItems, which is null until setItems; the
     * listener itself is only attached inside setItems.
     */
    @Override
    public void onClick(View v) {
        switch (mOpeningMode) {
            case OpeningMode.DIALOG:
                final AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                alert.setTitle(mHint);

                String[] items = new String[mListableItems.size()];
                for (int i = 0; i < mListableItems.size(); i++) {
                    items[i] = mListableItems.get(i).getLabel(getContext());
                }
                // Passing the current position checks it in the dialog; -1 leaves no option
                // checked.
                alert.setSingleChoiceItems(items, mSelectedPositon, this);

                final AlertDialog alertDialog = alert.create();
                // Setamos uma linha de divisão entre os items do ListView.
                alertDialog.getListView().setDivider(ContextCompat.getDrawable(
                        getContext().getApplicationContext(),
                        R.drawable.click_to_select_edit_text_line_divider));
                alertDialog.show();
                break;
            // The item id is the item's position in the list, which is how onMenuItemClick maps a
            // click back to it.
            case OpeningMode.DROP_DOWN_MENU:
                final PopupMenu popupMenu = new PopupMenu(getContext(), this);
                for (int i = 0; i < mListableItems.size(); i++) {
                    final Listable item = mListableItems.get(i);
                    final MenuItem menuItem = popupMenu.getMenu()
                            .add(0, i, i, item.getLabel(getContext()));
                    menuItem.setEnabled(item.enabled());
                }

                // Called after the menu is filled and before it is shown, so the listener can
                // still change, hide or disable items.
                if (mOnDrawDropDownMenuListener != null) {
                    mOnDrawDropDownMenuListener.onDrawPopupMenuItens(popupMenu.getMenu());
                }

                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(this);
                break;
            case OpeningMode.ONLY_PROPAGATE_EVENT_CLICK:
                if (mOnClickToOpenSelectionListener != null) {
                    mOnClickToOpenSelectionListener.onClickToOpenSelection(this);
                }
                break;
        }
    }

    /**
     * The old position is saved before it is overwritten so that the unselect listeners get it;
     * unselect is notified before select.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        setText(mListableItems.get(which).getLabel(getContext()));
        final int oldSelectedPosition = mSelectedPositon;
        mSelectedPositon = which;
        // Choosing the item that is already selected still fires unselect and then select for that
        // same position.
        notifyItemUnselectedListeners(oldSelectedPosition);
        notifyItemSelectedListeners(which);
        dialog.dismiss();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        final int oldSelectedPosition = mSelectedPositon;
        final int newSelectedPosition = item.getItemId();
        // Every item added in onClick has an id of 0 or more, so -1 only arrives from an item the
        // listener added itself.
        if (newSelectedPosition != -1) {
            mSelectedPositon = newSelectedPosition;
            setText(mListableItems.get(newSelectedPosition).getLabel(getContext()));
            notifyItemUnselectedListeners(oldSelectedPosition);
            notifyItemSelectedListeners(newSelectedPosition);
            return true;
        }
        return false;
    }

    /**
     * Nothing is notified when there was no earlier selection.
     */
    private void notifyItemUnselectedListeners(int oldSelectedPosition) {
        if (oldSelectedPosition == -1) {
            return;
        }

        if (ListUtils.hasElements(mOnItemUnselectedListeners)) {
            for (int i = 0; i < mOnItemUnselectedListeners.size(); i++) {
                mOnItemUnselectedListeners.get(i).onItemUnselectedListener(this, oldSelectedPosition);
            }
        }
    }

    private void notifyItemSelectedListeners(int newSelectedPosition) {
        if (ListUtils.hasElements(mOnItemSelectedListeners)) {
            for (int i = 0; i < mOnItemSelectedListeners.size(); i++) {
                mOnItemSelectedListeners.get(i).onItemSelectedListener(this, newSelectedPosition);
            }
        }
    }

    /**
     * Adiciona uma lista de itens ao ComboBox.
     * Caso o método <code>setItemSelected(T item)</code> seja invocado antes deste, a verificação
     * de estado falhará indicando que o combo box ainda não foi incializado.
     * Como resolução apenas tente chamar setItems primeiro.
     *
     * @param items items a serem exibidos pelo comboBox.
     */
    public void setItems(List<T> items) {
        // The list is kept by reference, not copied; changes made to it later are not mirrored
        // into mListableItems.
        mItems = items;
        // Resets the selection without notifying the unselect listeners.
        mSelectedPositon = -1;
        setText("");

        if (mListableItems == null) {
            mListableItems = new ArrayList<>();
        } else {
            mListableItems.clear();
        }

        for (final T item : mItems) {
            if (item instanceof Listable) {
                mListableItems.add((Listable) item);
            } else {
                mListableItems.add(new Listable() {
                    @Override
                    public String getLabel(Context context) {
                        return item.toString();
                    }

                    @Override
                    public boolean enabled() {
                        return true;
                    }
                });
            }
        }

        // This is the only place that registers the click handler, so a view never given items
        // does not react to clicks.
        configureOnClickListener();
    }

    /**
     * @return Retorna os itens que estão associados a este dialog.
     */
    public List<T> getItems() {
        return mItems;
    }

    /**
     * Remove todos os itens do dialog.
     */
    public void clearItems() {
        // After this, setItemSelected and setItemSelectedPosition fail their state check until
        // setItems is called again.
        mItems = null;
        if (mListableItems != null) {
            mListableItems.clear();
        }
        clearSelection();
    }

    /**
     * Seleciona o primeiro item, caso exista algum, ou limpa a seleção, sem notificar os listeners.
     */
    public void setFirstItemSelectedOrClear() {
        // Before setItems this does nothing, and it notifies no listener in any case.
        if (mListableItems == null) {
            return;
        }

        if (mListableItems.isEmpty()) {
            mSelectedPositon = -1;
            setText("");
        } else {
            mSelectedPositon = 0;
            setText(mListableItems.get(0).getLabel(getContext()));
        }
    }

    /**
     * Define um item como sendo o selecionado no ComboBox.
     *
     * @param position Posição do item a ser selecionado.
     */
    public void setItemSelectedPosition(int position) {
        Preconditions.checkState(mItems != null, "You should call setItems(...) first!");

        // The position is checked against mItems; mListableItems has the same size, so the index
        // is valid for both lists.
        if (position >= 0 && position < mItems.size()) {
            mSelectedPositon = position;
            setText(mListableItems.get(mSelectedPositon).getLabel(getContext()));
            // Unlike a user choice, the unselect listeners are not told about the previous item
            // here.
            notifyItemSelectedListeners(mSelectedPositon);
        } else {
            // An invalid position clears the text and the selection, so no item is reported.
            mSelectedPositon = -1;
            setText(null);
            ProLogger.e(TAG, "Invalid position: " + position + " Items size: " + mItems.size());
        }
    }

    /**
     * Encontra um determinado valor na combo e define este valor como sendo o selecionado.
     *
     * @param selectedItem Item a ser selecionado.
     */
    public void setItemSelected(T selectedItem) {
        Preconditions.checkState(mItems != null, "You should call setItems(...) first!");

        // indexOf uses equals() and returns -1 when the item is absent, which falls into the
        // invalid-position branch.
        final int position = mItems.indexOf(selectedItem);
        setItemSelectedPosition(position);
    }

    /**
     * Limpa o item que estava sendo selecionado no ComboBox.
     */
    public void clearSelection() {
        final int oldSelectedPosition = mSelectedPositon;
        mSelectedPositon = -1;
        setText("");
        notifyItemUnselectedListeners(oldSelectedPosition);
    }

    /**
     * Define o modo que o dialog deve ser aberto. As opções disponíveis são
     * {@link OpeningMode#DIALOG},
     * {@link OpeningMode#DROP_DOWN_MENU} ou
     * {@link OpeningMode#ONLY_PROPAGATE_EVENT_CLICK}. Caso não seja chamado
     * o método o tipo padrão será {@link OpeningMode#DROP_DOWN_MENU}.
     *
     * @param openingMode Modo de criação do dialog.
     */
    public void setOpeningMode(@OpeningMode int openingMode) {
        mOpeningMode = openingMode;
    }

    /**
     * @return Retorna o modo de criação do dialog.
     * @see ClickToSelectEditText#setOpeningMode(int)
     */
    public
    @OpeningMode
    int getOpeningMode() {
        return mOpeningMode;
    }

    /**
     * @return Retorna um item, se existir algum selecionado. Caso nenhum item esteja selecionado,
     * retorna null, lembrando que o método {@link ClickToSelectEditText#hasItemSelected()}
     * deve ser usado para verificar se existe um item selecionado.
     */
    public T getSelectedItem() {
        if (hasItemSelected()) {
            return mItems.get(mSelectedPositon);
        }
        return null;
    }

    @SuppressWarnings("WeakerAccess")
    public boolean hasItemSelected() {
        return mSelectedPositon != -1;
    }

    /**
     * @return Retorna a posição do objeto que está selecionado. Caso nenhum item esteja
     * selecionado, retorna -1.
     */
    public int getSelectedItemPosition() {
        return mSelectedPositon;
    }

    /**
     * Interface que deve ser implementada para ser notificado quando um item for desselecionado.
     */
    public interface OnItemUnselectedListener {
        void onItemUnselectedListener(ClickToSelectEditText<?> clickToSelectEditText, int position);
    }

    /**
     * Interface que deve ser implementada para ser notificado quando um item for selecionado.
     */
    public interface OnItemSelectedListener {
        void onItemSelectedListener(ClickToSelectEditText<?> clickToSelectEditText, int position);
    }

    /**
     * Interface que deve ser implementada para ser notificado quando o evento clique ocorrer.
     * Deve ser usado no {@link OpeningMode#ONLY_PROPAGATE_EVENT_CLICK}
     */
    public interface OnClickToOpenSelectionListener {
        void onClickToOpenSelection(ClickToSelectEditText<?> clickToSelectEditText);
    }

    /**
     * Interface que deve ser implementada para ser notificado quando a lista de opções em formato
     * drop-down menu ou popup menu será desenhada. Deve ser usado no {@link OpeningMode#DROP_DOWN_MENU}.
     */
    public interface OnDrawDropDownMenuListener {
        void onDrawPopupMenuItens(Menu menu);
    }

    /**
     * Adiciona um listener ao ClickToSelectEditText que será notificado quando um item for desselecionado.
     *
     * @param onItemUnselectedListener listener a ser notificado.
     */
    public void addOnItemUnselectedListener(OnItemUnselectedListener onItemUnselectedListener) {
        if (mOnItemUnselectedListeners == null) {
            mOnItemUnselectedListeners = new ArrayList<>();
        }
        mOnItemUnselectedListeners.add(onItemUnselectedListener);
    }

    /**
     * Adiciona um listener ao ClickToSelectEditText que será notificado quando um item for selecionado.
     *
     * @param onItemSelectedListener listener a ser notificado.
     */
    public void addOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        if (mOnItemSelectedListeners == null) {
            mOnItemSelectedListeners = new ArrayList<>();
        }
        mOnItemSelectedListeners.add(onItemSelectedListener);
    }

    /**
     * Remove um listener ao ClickToSelectEditText.
     *
     * @param onItemSelectedListener listener a ser removido.
     */
    public void removeOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        // The list is set back to null once empty, which is the state addOnItemSelectedListener
        // expects before creating it again.
        if (mOnItemSelectedListeners == null) {
            return;
        }
        mOnItemSelectedListeners.remove(onItemSelectedListener);

        if (mOnItemSelectedListeners.size() == 0) {
            mOnItemSelectedListeners = null;
        }
    }

    /**
     * Define o listener utilizado para notificar quando ocorrer um evento de clique no componente.
     *
     * @param listener listener que será notificado.
     */
    public void setOnClickToOpenSelectionListener(OnClickToOpenSelectionListener listener) {
        mOnClickToOpenSelectionListener = listener;
    }

    /**
     * Define o listener utilizado para notificar quando a lista de opções em formato de popup menu
     * ou drop-down menu será desenhado.
     *
     * @param onDrawDropDownMenuListener listener que será notificado.
     */
    public void setOnDrawDropDownMenuListener(OnDrawDropDownMenuListener onDrawDropDownMenuListener) {
        mOnDrawDropDownMenuListener = onDrawDropDownMenuListener;
    }

    /**
     * Sempre para mostrar a listar na tela o usuário deve clicar no EditText, então
     * é sempre importante configurar seu OnClickListener.
     */
    private void configureOnClickListener() {
        setOnClickListener(this);
    }
}
