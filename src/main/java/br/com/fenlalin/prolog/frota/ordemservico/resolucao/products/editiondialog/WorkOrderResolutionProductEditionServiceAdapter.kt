/*
 * Shows one editable row per product-service link, where each row picks a service from a shared
 * list or is removed. The caller passes in servicesToRelate, and every row's picker reads and
 * flips the enabled flag on those same objects. A service picked in one row stays marked as taken
 * for all rows until it is unselected or its row is deleted. Row changes go through addItem and
 * refreshItems, which replace items with a fresh list and submit it, while a picker writes the
 * chosen service straight into the existing item.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.fenlalin.prolog.databinding.ItemWorkOrderResolutionProductEditionServiceBinding
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionAdapterServiceRelated
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionServiceDiffCallback
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionServiceItem

class WorkOrderResolutionProductEditionServiceAdapter(
    val servicesToRelate: List<WorkOrderResolutionProductEditionAdapterServiceRelated>
) : ListAdapter<WorkOrderResolutionProductEditionServiceItem, WorkOrderResolutionProductEditionServiceAdapter.WorkOrderResolutionProductEditionServiceViewHolder>(
    WorkOrderResolutionProductEditionServiceDiffCallback()
) {

    /**
     * Kept alongside the ListAdapter's own list, and getItemCount and bind read this one, so every
     * change must go through addItem or refreshItems to keep both in step.
     */
    var items: List<WorkOrderResolutionProductEditionServiceItem> = emptyList()
        private set

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WorkOrderResolutionProductEditionServiceViewHolder =
        WorkOrderResolutionProductEditionServiceViewHolder(
            ItemWorkOrderResolutionProductEditionServiceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: WorkOrderResolutionProductEditionServiceViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = items.size

    fun addItem(item: WorkOrderResolutionProductEditionServiceItem) {
        items = items.toMutableList().apply {
            add(item)
        }.toList()

        // O ListAdapter só calcula a diferença quando recebe uma nova instância de lista.
        submitList(items)
    }

    /**
     * The remove button also calls this after dropping a row, so deletions take the same diff path
     * as outside refreshes.
     */
    fun refreshItems(
        newItems: List<WorkOrderResolutionProductEditionServiceItem>
    ) {
        this.items = newItems.toList() // Cria uma nova lista a partir da lista passada como parâmetro.
        submitList(this.items)
    }

    inner class WorkOrderResolutionProductEditionServiceViewHolder
        (private val binding: ItemWorkOrderResolutionProductEditionServiceBinding)
        : RecyclerView.ViewHolder(binding.root) {

        lateinit var item: WorkOrderResolutionProductEditionServiceItem

        // Reads the row from items by position rather than through getItem, then wires the
        // listeners and flushes the binding at once so the values are in the views before the row
        // is drawn.
        fun bind(position: Int) {
            this.item = items[position]
            binding.setItem(item)
            setupOnDeleteItemClicked()
            setupSpinner()
            binding.executePendingBindings()
        }

        private fun setupSpinner() {
            binding.edtItem.apply {
                setItems(servicesToRelate)
                // Unselecting gives the service back to the shared pool so other rows can pick it
                // again.
                addOnItemUnselectedListener { clickToSelectEditText, i ->
                    servicesToRelate[i].enabled = true
                }
                addOnItemSelectedListener { clickToSelectEditText, i ->
                    val selectedService = servicesToRelate[i]
                    selectedService.enabled = false
                    // Uses the holder's position at selection time, not the one from bind, and
                    // changes the item in place, so no new list is submitted.
                    this@WorkOrderResolutionProductEditionServiceAdapter.items[bindingAdapterPosition].service = selectedService
                }
                setItemSelected(item.service)
            }
        }

        private fun setupOnDeleteItemClicked() {
            binding.btnRemove.setOnClickListener {
                val itemsMutable = items.toMutableList()
                // The position is read when the click happens, since rows may have moved since
                // bind.
                val itemSelectedService = itemsMutable[bindingAdapterPosition].service

                if (itemSelectedService != null) {
                    val selectedServiceId = itemSelectedService.serviceId
                    // The match is by uuid first, then by serviceId, so a copied service still
                    // releases its own entry.
                    val selectedServiceInServicesToRelate = servicesToRelate.firstOrNull {
                        it == itemSelectedService
                    } ?: servicesToRelate.firstOrNull {
                        it.serviceId == selectedServiceId
                    }

                    // Frees the removed row's service in the shared pool, and if no entry matches,
                    // nothing is re-enabled.
                    selectedServiceInServicesToRelate?.enabled = true
                }

                itemsMutable.removeAt(bindingAdapterPosition)
                refreshItems(itemsMutable)
            }
        }
    }
}
