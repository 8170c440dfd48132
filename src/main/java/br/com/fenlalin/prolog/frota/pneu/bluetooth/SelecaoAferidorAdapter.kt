package br.com.fenlalin.prolog.frota.pneu.bluetooth

import android.bluetooth.BluetoothDevice
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.fenlalin.prolog.R

/**
 * Adapter da lista que mostra os dispositivos bluetooth disponíveis para serem escolhidos
 * como Aferidor.
 *
 * Implementa a interface {@link android.widget.Filterable} para permitir exibir apenas as sondas.
 * Todos os dispositivos encontrados ficam em allDevices e o resultado da filtragem fica em
 * displayedDevices, cuja cópia é repassada ao ListAdapter através do método
 * {@link # submitList ( List ) submitList}.
 *
 * @param onItemClickListener Callback que será acionado quando um item for clicado
 * @param onSwitchDisplayedItems Callback acionado sempre que a lista exibida é atualizada
 * @param showOnlyProbes Indica se apenas as sondas devem ser exibidas
 */
class SelecaoAferidorAdapter(
  var onItemClickListener: ((view: View, position: Int) -> Unit)?,
  val onSwitchDisplayedItems: () -> Unit,
  showOnlyProbes: Boolean
) : ListAdapter<BluetoothDeviceDecorator, SelecaoAferidorAdapter.SelecaoAferidorViewHolder>(SelecaoAferidorDiffCallback()), Filterable {

  private val filter: Filter = SelecaoAferidorAdapterFilter()

  private val allDevices: MutableList<BluetoothDeviceDecorator> = ArrayList()
  private var displayedDevices: MutableList<BluetoothDeviceDecorator> = ArrayList()

  var showOnlyProbes: Boolean = showOnlyProbes
    set(value) {
      field = value
      onShowOnlyProbesChanged()
    }

  override fun getFilter(): Filter {
    return filter
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelecaoAferidorViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selecao_aferidor, parent, false)
    return SelecaoAferidorViewHolder(view, onItemClickListener)
  }

  override fun onBindViewHolder(holder: SelecaoAferidorViewHolder, position: Int) {
    // Reads displayedDevices rather than getItem, so it relies on publishResults keeping it in
    // step with the submitted list.
    val deviceDecorator = displayedDevices[position]
    holder.mTxtDeviceNameView.text = deviceDecorator.deviceName
    holder.mTxtDeviceAddressView.text = deviceDecorator.deviceAddress
    if (deviceDecorator.isProbe) {
      holder.mImgIcon.setImageResource(R.drawable.img_app_logo)
      holder.mImgIcon.clearColorFilter()
    } else {
      holder.mImgIcon.setImageResource(R.drawable.ic_bluetooth_button)
      holder.mImgIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY)
    }
  }

  override fun getItemCount(): Int {
    return displayedDevices.size
  }

  fun hasDevices(): Boolean {
    // Counts every device found, including ones hidden by the probe filter.
    return allDevices.size > 0
  }

  fun hasDisplayedDevices(): Boolean {
    // Counts only what the filter currently shows.
    return itemCount > 0
  }

  fun getDevice(position: Int): BluetoothDevice {
    return displayedDevices[position].device
  }

  fun onDeviceDiscovered(device: BluetoothDeviceDecorator) {
    synchronized(allDevices) { allDevices.add(device) }
    // Each discovery reruns the filter asynchronously, so the display updates after publishResults
    // rather than here.
    filter.filter(null)
  }

  /**
   * Limpa o resultado das pesquisas por dispositivos (previamente filtrados ou não).
   */
  fun cleanFoundDevices() {
    synchronized(allDevices) { allDevices.clear() }
    // Both lists are cleared because displayedDevices may be a separate filtered copy.
    displayedDevices.clear()
    // Definimos como null para limpar a lista exibida pelo adapter.
    submitList(null)
  }

  private fun onShowOnlyProbesChanged() {
    filter.filter(null)
  }

  class SelecaoAferidorViewHolder(itemView: View, val callback: ((view: View, position: Int) -> Unit)?)
    : RecyclerView.ViewHolder(itemView) {
    val mImgIcon: ImageView = itemView.findViewById(R.id.img_deviceIcon)
    val mTxtDeviceNameView: TextView = itemView.findViewById(R.id.txt_deviceName)
    val mTxtDeviceAddressView: TextView = itemView.findViewById(R.id.txt_deviceAddress)

    init {
      // bindingAdapterPosition can be RecyclerView.NO_POSITION while an update is pending; callers
      // should check it before calling getDevice.
      itemView.setOnClickListener { clickedView -> callback?.invoke(clickedView, bindingAdapterPosition) }
    }
  }

  /**
   * Classe que implementa a lógica de filtragem da ListView.
   */
  inner class SelecaoAferidorAdapterFilter : Filter() {
    override fun performFiltering(charSequence: CharSequence?): FilterResults {
      val filterResults = FilterResults()
      val filteredDisplayedDevices: MutableList<BluetoothDeviceDecorator>
      // Filtering ignores the char sequence; only showOnlyProbes decides what is shown.
      synchronized(allDevices) {
        if (showOnlyProbes) {
          filteredDisplayedDevices = allDevices
            .filter { it.isProbe }
            .toMutableList()
        } else {
          // Atribuímos uma cópia da lista de todos os devices.
          filteredDisplayedDevices = allDevices.toMutableList()
        }
      }
      filterResults.values = filteredDisplayedDevices
      return filterResults
    }

    override fun publishResults(charSequence: CharSequence?, results: FilterResults) {
      /*
         O resultado da filtragem passa a ser a lista exibida (displayedDevices), enquanto allDevices
         mantém todos os dispositivos encontrados. O adapter recebe uma nova instância com uma cópia
         da lista exibida.
       */
      if (results.values != null) {
        // This is always a separate list from allDevices, so later discoveries only appear
        // after the next filter pass publishes.
        displayedDevices = results.values as MutableList<BluetoothDeviceDecorator>
        // Atualiza o adapter
        submitList(displayedDevices.toList())
      } else {
        submitList(null)
      }
      // Called on every publish, including the null branch, so listeners can refresh empty-state
      // views.
      onSwitchDisplayedItems()
    }
  }
}
