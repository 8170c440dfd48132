/*
 * Backs a RecyclerView of coupling rows in which index 0 is the trator, recognised by
 * positionNumber 1, and later rows are reboques, with at most six rows in total. Each holder
 * forwards row events through CriacaoEdicaoAcoplamentoAdapterCallback, which this adapter
 * implements, passing the row's current adapter position. Moves and deletions swap or shift
 * positionNumber along with the list, keeping each number tied to its index, which both the
 * index-based helpers and the positionNumber-based isTrator rely on. Neighbouring rows' up/down
 * arrow flags are adjusted on every move, add and removal, and a LiveData counter tracks how many
 * rows have a vehicle chosen.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.databinding.ItemCriacaoEdicaoAcoplamentoBinding;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao.model.CriacaoEdicaoAcoplamentoItem;

import com.annimon.stream.Stream;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Classe que representa o Adapter para a listagem de Veículos para a Criação/Edição de Acoplamentos.
 *
 * Atualmente é permitido a inserção de até 6 veículos
 *
 */
public class CriacaoEdicaoAcoplamentoAdapter extends RecyclerView.Adapter<CriacaoEdicaoAcoplamentoAdapter.CriacaoEdicaoAcoplamentoHolder> implements CriacaoEdicaoAcoplamentoAdapterCallback{

    /**
     * Counts the trator row too, so addNovoReboque accepts at most five reboques.
     */
    private static final int MAXIMO_ITENS_ACOPLAMENTO = 6;

    /**
     * The caller's list is kept and changed in place, so the caller sees every add, swap and
     * removal made here.
     */
    private final List<CriacaoEdicaoAcoplamentoItem> mCriacaoEdicaoAcoplamentoItens;

    /**
     * Number of rows with a vehicle chosen, starting at 0; observers get it through
     * getCriacaoEdicaoAcoplamentoVeiculosSelecionados.
     */
    private final MutableLiveData<Integer> mCriacaoEdicaoAcoplamentoVeiculosSelecionados;

    public CriacaoEdicaoAcoplamentoAdapter(List<CriacaoEdicaoAcoplamentoItem> criacaoEdicaoAcoplamentoItens) {
        mCriacaoEdicaoAcoplamentoVeiculosSelecionados = new MutableLiveData<>(0);
        mCriacaoEdicaoAcoplamentoItens = criacaoEdicaoAcoplamentoItens;
    }

    @Override
    public void onDeleteClicked(final int positionClicked) {
        final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItem = mCriacaoEdicaoAcoplamentoItens.get(positionClicked);
        // Checked before the vehicle is cleared or the row removed, while the row still reports
        // its vehicle.
        if (criacaoEdicaoAcoplamentoItem.isAnyVeiculoSelected()){
            mCriacaoEdicaoAcoplamentoVeiculosSelecionados.setValue(getQuantidadeVeiculoSelecionados() - 1);
        }

        final int criacaoEdicaoAcoplamentoItemPosition = mCriacaoEdicaoAcoplamentoItens.indexOf(criacaoEdicaoAcoplamentoItem);

        // The trator row is never removed; deleting it only clears its vehicle. A reboque first
        // has its neighbours' arrows and numbers fixed using pre-removal positions, then is
        // removed.
        if (isTrator(criacaoEdicaoAcoplamentoItem)){
            clearVeiculoSelected(criacaoEdicaoAcoplamentoItem);
        }else{
            handlePropriedadesCardsAdjacentes(criacaoEdicaoAcoplamentoItem, criacaoEdicaoAcoplamentoItemPosition);

            removeItem(criacaoEdicaoAcoplamentoItem, criacaoEdicaoAcoplamentoItemPosition);
        }
    }

    @Override
    public void onImgUpClicked(final int positionClicked) {
        final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItem = mCriacaoEdicaoAcoplamentoItens.get(positionClicked);
        // The trator never moves. Moving index p up swaps it with p-1; e.g. in [T, R1, R2, R3],
        // tapping up on R3 (index 3, the last) gives R3 a down arrow, takes it from R2 and yields
        // [T, R1, R3, R2].
        if (isReboque(criacaoEdicaoAcoplamentoItem)){
            final int criacaoEdicaoAcoplamentoItemPosition = mCriacaoEdicaoAcoplamentoItens.indexOf(criacaoEdicaoAcoplamentoItem);
            final int criacaoEdicaoAcoplamentoItemPreviousPosition = criacaoEdicaoAcoplamentoItemPosition - 1;
            final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoPreviousItem = mCriacaoEdicaoAcoplamentoItens.get(criacaoEdicaoAcoplamentoItemPreviousPosition);

            // An item at index 2 lands at index 1 and becomes the first reboque, so it loses its
            // up arrow and the item it displaces gains one.
            if (isItemGoingToBeFirstReboque(criacaoEdicaoAcoplamentoItemPosition)){
                criacaoEdicaoAcoplamentoItem.setShouldEnableArrowUp(false);
                criacaoEdicaoAcoplamentoPreviousItem.setShouldEnableArrowUp(true);
            }
            if (isLastReboque(criacaoEdicaoAcoplamentoItemPosition)){
                criacaoEdicaoAcoplamentoItem.setShouldEnableArrowDown(true);
                criacaoEdicaoAcoplamentoPreviousItem.setShouldEnableArrowDown(false);
            }

            // Numbers are swapped before the list swap so each index keeps the positionNumber it
            // had, leaving isTrator and the index checks in agreement.
            final int tempPositionNumberPrevious = criacaoEdicaoAcoplamentoItem.getPositionNumber();
            criacaoEdicaoAcoplamentoItem.setPositionNumber(criacaoEdicaoAcoplamentoPreviousItem.getPositionNumber());
            criacaoEdicaoAcoplamentoPreviousItem.setPositionNumber(tempPositionNumberPrevious);

            Collections.swap(mCriacaoEdicaoAcoplamentoItens, criacaoEdicaoAcoplamentoItemPosition, criacaoEdicaoAcoplamentoItemPreviousPosition);
            notifyItemMoved(criacaoEdicaoAcoplamentoItemPosition, criacaoEdicaoAcoplamentoItemPreviousPosition);
        }
    }

    @Override
    public void onImgDownClicked(final int positionClicked) {
        final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItem = mCriacaoEdicaoAcoplamentoItens.get(positionClicked);
        // Moving index p down swaps it with p+1. If p+1 is the last index, the moved item loses
        // its down arrow and the next one, now above it, gains it. If p is 1, the moved item gains
        // an up arrow and the next one, now first, loses it.
        if (isReboque(criacaoEdicaoAcoplamentoItem)){
            final int criacaoEdicaoAcoplamentoItemPosition = mCriacaoEdicaoAcoplamentoItens.indexOf(criacaoEdicaoAcoplamentoItem);
            final int criacaoEdicaoAcoplamentoItemNextPosition = criacaoEdicaoAcoplamentoItemPosition + 1;
            final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItemNext = mCriacaoEdicaoAcoplamentoItens.get(criacaoEdicaoAcoplamentoItemNextPosition);

            if (isItemGoingToBeLastReboque(criacaoEdicaoAcoplamentoItemNextPosition)){
                criacaoEdicaoAcoplamentoItemNext.setShouldEnableArrowDown(true);
                criacaoEdicaoAcoplamentoItem.setShouldEnableArrowDown(false);
            }
            if (isFirstReboque(criacaoEdicaoAcoplamentoItemPosition)){
                criacaoEdicaoAcoplamentoItem.setShouldEnableArrowUp(true);
                criacaoEdicaoAcoplamentoItemNext.setShouldEnableArrowUp(false);
            }

            // As in onImgUpClicked, positionNumbers follow the indexes, not the items.
            final int tempPositionNumberNext = criacaoEdicaoAcoplamentoItem.getPositionNumber();
            criacaoEdicaoAcoplamentoItem.setPositionNumber(criacaoEdicaoAcoplamentoItemNext.getPositionNumber());
            criacaoEdicaoAcoplamentoItemNext.setPositionNumber(tempPositionNumberNext);

            Collections.swap(mCriacaoEdicaoAcoplamentoItens, criacaoEdicaoAcoplamentoItemPosition, criacaoEdicaoAcoplamentoItemNextPosition);
            notifyItemMoved(criacaoEdicaoAcoplamentoItemPosition, criacaoEdicaoAcoplamentoItemNextPosition);
        }
    }

    @Override
    public void onSpinnerVeiculosOnItemSelected(final int positionClicked, final ClickToSelectEditText<?> clickToSelectEditText) {
        // A non-null selection raises the count only when the row does not yet report a vehicle; a
        // cleared selection lowers it by one.
        if (isNovoVeiculoSelecionado(clickToSelectEditText)){
            final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItem = mCriacaoEdicaoAcoplamentoItens.get(positionClicked);
            if (!criacaoEdicaoAcoplamentoItem.isAnyVeiculoSelected()){
                mCriacaoEdicaoAcoplamentoVeiculosSelecionados.setValue(getQuantidadeVeiculoSelecionados() + 1);
            }
        }else{
            mCriacaoEdicaoAcoplamentoVeiculosSelecionados.setValue(getQuantidadeVeiculoSelecionados() - 1);
        }
    }

    @Override
    public void onSpinnerVeiculosOnDrawDropDownMenu(final int positionClicked, final Menu menu) {
        final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItem = mCriacaoEdicaoAcoplamentoItens.get(positionClicked);

        disableSelectedSpinnerItens(criacaoEdicaoAcoplamentoItem, menu);

    }

    @NonNull
    @Override
    public CriacaoEdicaoAcoplamentoHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflated without attaching to the parent, since RecyclerView attaches the row view
        // itself.
        final ItemCriacaoEdicaoAcoplamentoBinding binding = ItemCriacaoEdicaoAcoplamentoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // The adapter passes itself as the callback, so holder events come back into the methods
        // above.
        return new CriacaoEdicaoAcoplamentoHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull final CriacaoEdicaoAcoplamentoHolder holder, final int position) {
        final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItem = mCriacaoEdicaoAcoplamentoItens.get(position);

        holder.bind(criacaoEdicaoAcoplamentoItem);
    }

    @Override
    public int getItemCount() {
        return mCriacaoEdicaoAcoplamentoItens.size();
    }

    public MutableLiveData<Integer> getCriacaoEdicaoAcoplamentoVeiculosSelecionados() {
        return mCriacaoEdicaoAcoplamentoVeiculosSelecionados;
    }

    /**
     * Assumes index 0 holds the trator: its vehicle is cleared, every reboque row is removed, the
     * count is reset to 0 and the whole list is redrawn.
     */
    public void desfazerAcoplamento() {
        final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoTrator = mCriacaoEdicaoAcoplamentoItens.get(0);
        criacaoEdicaoAcoplamentoTrator.setVeiculoSelected(null);

        // An Iterator is used so rows can be removed during the loop without a
        // ConcurrentModificationException.
        final Iterator<CriacaoEdicaoAcoplamentoItem> iterator = mCriacaoEdicaoAcoplamentoItens.iterator();
        while (iterator.hasNext()){
            if (iterator.next().isReboque()){
                iterator.remove();
            }
        }
        mCriacaoEdicaoAcoplamentoVeiculosSelecionados.setValue(0);
        notifyDataSetChanged();
    }

    public void addNovoReboque(final CriacaoEdicaoAcoplamentoItem itemReboque) {
        // Example: with [T, R1], a new reboque lands at index 2 and R1 gains a down arrow because
        // it is no longer last; the new item's own arrow flags stay as supplied. When six rows
        // already exist, a toast is shown and nothing is added.
        if (mCriacaoEdicaoAcoplamentoItens.size() < MAXIMO_ITENS_ACOPLAMENTO){
            mCriacaoEdicaoAcoplamentoItens.add(itemReboque);

            final int position = getItemCount() - 1;

            if (!isFirstReboque(position)){
                final int previousItemPosition = position - 1;
                mCriacaoEdicaoAcoplamentoItens.get(previousItemPosition).setShouldEnableArrowDown(true);
            }

            notifyItemInserted(position);
        }else{
            Toasty.toast(R.string.text_veiculo_acoplamento_numero_maximo_reboques);
        }
    }

    /**
     * Método para recuperar o valor atual do LiveData que contém a quantidade de veículos selecionados
     * para acoplamento.
     *
     * Caso o valor não tenha sido inicializado é lançada uma Exception
     *
     * @return Retorna a quantidade de veículos selecionados para acoplamento
     *
     */
    private Integer getQuantidadeVeiculoSelecionados() {
        if (mCriacaoEdicaoAcoplamentoVeiculosSelecionados.getValue() == null){
            throw  new IllegalStateException("O contador de veiculos selecionados ainda não foi inicializado.");
        }
        return mCriacaoEdicaoAcoplamentoVeiculosSelecionados.getValue();
    }

    /**
     * Positions are those before the removal. Each following reboque takes the positionNumber of
     * the item before it. If the removed item was first, the next one also loses its up arrow; if it
     * was last, the previous one loses its down arrow. A sole reboque (first and last at once)
     * needs no change.
     */
    private void handlePropriedadesCardsAdjacentes(final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItem, final int criacaoEdicaoAcoplamentoItemPosition) {
        if (isFirstReboque(criacaoEdicaoAcoplamentoItemPosition)){
            if (!isLastReboque(criacaoEdicaoAcoplamentoItemPosition)){

                final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItemNext = mCriacaoEdicaoAcoplamentoItens.get(criacaoEdicaoAcoplamentoItemPosition + 1);
                criacaoEdicaoAcoplamentoItemNext.setShouldEnableArrowUp(false);
                renumerarReboquesSeguintes(criacaoEdicaoAcoplamentoItemPosition);
            }
        }else if (isLastReboque(criacaoEdicaoAcoplamentoItemPosition)){
            final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoPreviousItem = mCriacaoEdicaoAcoplamentoItens.get(criacaoEdicaoAcoplamentoItemPosition -1);
            criacaoEdicaoAcoplamentoPreviousItem.setShouldEnableArrowDown(false);
        }else{
            final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItemNext = mCriacaoEdicaoAcoplamentoItens.get(criacaoEdicaoAcoplamentoItemPosition + 1);
            renumerarReboquesSeguintes(criacaoEdicaoAcoplamentoItemPosition);
        }
    }

    /**
     * Walks from the last index down so each row reads its predecessor's number before that one is
     * overwritten. Example: numbers [1, 2, 3, 4] with index 1 being removed become [1, 2, 2, 3],
     * and [1, 2, 3] after the removal.
     */
    private void renumerarReboquesSeguintes(final int criacaoEdicaoAcoplamentoItemPosition) {
        for (int i = getLastPosition(); i > criacaoEdicaoAcoplamentoItemPosition; i--) {
            mCriacaoEdicaoAcoplamentoItens.get(i).setPositionNumber(mCriacaoEdicaoAcoplamentoItens.get(i - 1).getPositionNumber());
        }
    }

    private void clearVeiculoSelected(final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItem) {
        criacaoEdicaoAcoplamentoItem.setVeiculoSelected(null);
    }

    private void removeItem(final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItem, final int criacaoEdicaoAcoplamentoItemPosition) {
        // Removed by equality rather than by index; the notification uses the index computed
        // before the removal.
        mCriacaoEdicaoAcoplamentoItens.remove(criacaoEdicaoAcoplamentoItem);

        notifyItemRemoved(criacaoEdicaoAcoplamentoItemPosition);
    }

    private boolean isNovoVeiculoSelecionado(final ClickToSelectEditText<?> clickToSelectEditText) {
        // A null selected item means the spinner choice was cleared.
        return clickToSelectEditText.getSelectedItem() != null;
    }

    /**
     * Compares a list index with the last index; called for reboques only, since index 0 is the
     * trator.
     */
    private boolean isLastReboque(final int currentItemPosition) {
        final int lastPosition = getLastPosition();
        return currentItemPosition == lastPosition;
    }

    private int getLastPosition() {
        return getItemCount() - 1;
    }

    private boolean isTrator(final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItem) {
        // The trator is recognised by positionNumber 1, not by index, which is why moves and
        // removals keep positionNumber in step with the index.
        return criacaoEdicaoAcoplamentoItem.getPositionNumber() == 1;
    }

    private boolean isReboque(final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItem) {
        return !isTrator(criacaoEdicaoAcoplamentoItem);
    }

    /**
     * Takes the index an item will move to; the same test as isLastReboque, named for the move
     * case.
     */
    private boolean isItemGoingToBeLastReboque(final int futureItemPosition) {
        final int lastPosition = getLastPosition();
        return futureItemPosition == lastPosition;
    }

    /**
     *
     * Método que cuida de desabilitar Veículos já selecionados em Spinners dentro da lista.
     *
     * @param criacaoEdicaoAcoplamentoItem item da lista
     * @param menu menu para acessar Items.
     */
    private void disableSelectedSpinnerItens(final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItem, final Menu menu) {
        // When the opened row is the trator, only vehicles already chosen in trator rows are
        // disabled. For a reboque row, every vehicle chosen in any reboque row, its own included,
        // is disabled. Trator and reboque choices never block each other.
        Stream.of(mCriacaoEdicaoAcoplamentoItens)
                .filter(criacaoEdicaoItem -> {
                    if (isTrator(criacaoEdicaoAcoplamentoItem)){
                        return criacaoEdicaoItem.isAnyVeiculoSelected() && isTrator(criacaoEdicaoItem);
                    }else{
                        return criacaoEdicaoItem.isAnyVeiculoSelected() && isReboque(criacaoEdicaoItem);
                    }
                })
                .forEach(criacaoEdicaoItemVeiculoSelected -> {
                    // The position in the opened row's spinner list is used as the menu item
                    // index, so the menu must list the spinner entries in the same order.
                    final int index = getVeiculoSelectedMenuIndex(criacaoEdicaoAcoplamentoItem, criacaoEdicaoItemVeiculoSelected);
                    menu.getItem(index).setEnabled(false);
                });
    }

    private int getVeiculoSelectedMenuIndex(final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItem, final CriacaoEdicaoAcoplamentoItem criacaoEdicaoItem) {
        return criacaoEdicaoAcoplamentoItem.getSpinnerList().indexOf(criacaoEdicaoItem.getVeiculoSelected());
    }

    private boolean isFirstReboque(final int currentItemPosition) {
        // Index 1 is the first slot after the trator.
        return currentItemPosition == 1;
    }

    private boolean isItemGoingToBeFirstReboque(final int currentItemPosition) {
        // An item at index 2 that moves up lands at index 1.
        return currentItemPosition == 2;
    }

    /**
     * Inner rather than static so bind can read the adapter's list and update its counter.
     */
    public class CriacaoEdicaoAcoplamentoHolder extends RecyclerView.ViewHolder{

        private final ItemCriacaoEdicaoAcoplamentoBinding mBinding;

        private final CriacaoEdicaoAcoplamentoAdapterCallback mCallback;

        public CriacaoEdicaoAcoplamentoHolder(final ItemCriacaoEdicaoAcoplamentoBinding binding, final CriacaoEdicaoAcoplamentoAdapterCallback callback) {
            super(binding.getRoot());
            mBinding = binding;

            mCallback = callback;

            // Listeners are registered once per holder. Each reads getAdapterPosition when fired,
            // so a recycled holder reports the row it currently shows, and NO_POSITION (a row
            // being removed or not yet laid out) is ignored.
            setupTextViewDeleteClickListener();
            setupImgSubirItemClickListener();
            setupImgDescerClickListener();
            setupSpinnerVeiculosOnItemSelectedListener();
            setupSpinnerVeiculosOnDrawDropDownMenuListener();
        }

        /**
         *
         * Método para verificar se um veículo foi selecionado, e caso aplicável incrementar a quantidade
         * de veículos selecionados.
         *
         * @param item item cujo veículo deve ser verificado se foi selecionado
         */
        public void bind(final CriacaoEdicaoAcoplamentoItem item) {
            // The counter is recomputed from the list, so items bound with a vehicle already
            // chosen are counted once.
            if (item.isAnyVeiculoSelected()){
                mCriacaoEdicaoAcoplamentoVeiculosSelecionados.setValue((int) Stream.of(mCriacaoEdicaoAcoplamentoItens).filter(CriacaoEdicaoAcoplamentoItem::isAnyVeiculoSelected).count());
            }

            // Spinner entries are replaced on every bind because a recycled holder may have shown
            // another row's list.
            setupSpinnerItens(item);

            mBinding.setItem(item);
            // Applies the new item at once instead of on the next frame, so the row does not
            // briefly show the previous item's values.
            mBinding.executePendingBindings();
        }

        /**
         *
         * Registra o listener chamado ao desenhar o menu do {@code Spinner}.
         *
         * O método {@link CriacaoEdicaoAcoplamentoAdapterCallback#onSpinnerVeiculosOnDrawDropDownMenu(int, Menu)}
         * é o responsável por desabilitar os veículos já selecionados.
         *
         */
        private void setupSpinnerVeiculosOnDrawDropDownMenuListener() {
            mBinding.spinnerVeiculos.setOnDrawDropDownMenuListener(menu -> {
                final int itemAdapterPosition = getAdapterPosition();
                if (itemAdapterPosition != RecyclerView.NO_POSITION){
                    mCallback.onSpinnerVeiculosOnDrawDropDownMenu(getAdapterPosition(), menu);
                }
            });
        }

        /**
         *
         * Registra o listener chamado ao selecionar um veículo no {@code Spinner}.
         *
         * O método {@link CriacaoEdicaoAcoplamentoAdapterCallback#onSpinnerVeiculosOnItemSelected(int, ClickToSelectEditText)}
         * é o responsável por atualizar a quantidade de veículos selecionados.
         */
        private void setupSpinnerVeiculosOnItemSelectedListener() {
            mBinding.spinnerVeiculos.addOnItemSelectedListener(((item, position) -> {
                final int itemAdapterPosition = getAdapterPosition();
                if (itemAdapterPosition != RecyclerView.NO_POSITION){
                    mCallback.onSpinnerVeiculosOnItemSelected(getAdapterPosition(), item);
                }
            }));
        }

        private void setupImgDescerClickListener(){
            mBinding.imgDescerItem.setOnClickListener(imgDescerClicked -> {
                final int itemAdapterPosition = getAdapterPosition();
                if (itemAdapterPosition != RecyclerView.NO_POSITION){
                    mCallback.onImgDownClicked(getAdapterPosition());
                }
            });
        }

        private void setupImgSubirItemClickListener() {
            mBinding.imgSubirItem.setOnClickListener(imgSubirClicked -> {
                final int itemAdapterPosition = getAdapterPosition();
                if (itemAdapterPosition != RecyclerView.NO_POSITION){
                    mCallback.onImgUpClicked(getAdapterPosition());
                }
            });
        }

        private void setupSpinnerItens(final CriacaoEdicaoAcoplamentoItem criacaoEdicaoAcoplamentoItem) {
            mBinding.spinnerVeiculos.setItems(criacaoEdicaoAcoplamentoItem.getSpinnerList());
        }

        private void setupTextViewDeleteClickListener() {
            mBinding.textViewDelete.setOnClickListener(deleteCardItemClicked -> {
                final int itemAdapterPosition = getAdapterPosition();
                if (itemAdapterPosition != RecyclerView.NO_POSITION){
                    mCallback.onDeleteClicked(itemAdapterPosition);
                }
            });
        }
    }
}
