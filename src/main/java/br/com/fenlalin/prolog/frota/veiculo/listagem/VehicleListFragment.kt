/*
 * Shows a paged list of vehicles for one branch office picked through a filter, with status
 * buttons (all, active, inactive), a debounced text search and a button that opens vehicle
 * registration. Each fetch goes to the view model with the filter's codUnidade and the current
 * search text. Fresh queries reset pageNumber to 0 first. Results arrive through observers bound
 * to viewLifecycleOwner and are pushed into the adapter, which then filters them locally by status
 * and text. The event bus delivers filter errors and newly registered vehicles only between
 * onViewCreated and onDestroyView.
 */
package br.com.fenlalin.prolog.frota.veiculo.listagem

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.Event
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.colaborador.Colaborador
import br.com.fenlalin.prolog.commons.events.FilterEvents
import br.com.fenlalin.prolog.commons.ui.viewBindingWithBinder
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroFragment
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreListener
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.commons.util.Debouncer
import br.com.fenlalin.prolog.databinding.FragmentVehicleListBinding
import br.com.fenlalin.prolog.frota.veiculo.cadastro.VehicleRegisterActivity
import br.com.fenlalin.prolog.frota.veiculo.cadastro.VehicleRegisterEvents
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleDto
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleListingStatusFilter

import org.greenrobot.eventbus.Subscribe

class VehicleListFragment : FiltroFragment(R.layout.fragment_vehicle_list),
    SelecionarFiltroView.OnClickFiltrarListener, LoadMoreListener, SearchEditText.SearchListener,
    ErrorView.OnButtonRetryClickListener {

    /**
     * Holds the selected branch office; fetches and the create button read codUnidade from it with
     * !!, so those paths throw if it or its codUnidade is null.
     */
    private var filter: Filtro? = null
    /**
     * Assigned in setupDebouncer during onViewCreated, so onQueryTextChanged must not arrive
     * before the view is set up.
     */
    private lateinit var searchDebouncer: Debouncer<String>
    private val binding: FragmentVehicleListBinding by viewBindingWithBinder(FragmentVehicleListBinding::bind)
    /**
     * Latest typed text, updated on every keystroke while the server query waits on the debouncer;
     * status buttons, load more and local filtering all read it.
     */
    private var searchText: String = ""

    /**
     * Valid only after setupRecyclerView has installed a VehicleListAdapter and while the view
     * binding is alive; the cast throws otherwise.
     */
    val adapter: VehicleListAdapter
        get() = binding.recyclerVehicles.adapter as VehicleListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProLogBus.register(this)
        // The view model must be on the binding before setupViews and setupObservables, since both
        // dereference binding.viewModel with !!.
        binding.viewModel = ViewModelProvider(this)[VehicleListViewModel::class.java]

        // Keeps a filter chosen earlier when only the view is recreated; a new fragment instance
        // starts with an empty Filtro.
        if (filter == null) {
            filter = Filtro()
        }

        hideSelectFilterView()
        setupViews()
        setupObservables()
    }

    override fun onDestroyView() {
        ProLogBus.unregister(this)
        super.onDestroyView()
    }

    @Suppress("unused")
    @Subscribe
    fun filterErrorEvent(event: FilterEvents.OnFilterError) {
        // Se houver um problema com o filtro, apenas abra novamente a caixa de seleção de filtros
        binding.selectFiltroView.visibility = View.VISIBLE
    }

    @Suppress("unused")
    @Subscribe
    fun vehicleCreationEvent(event: VehicleRegisterEvents.VehicleRegistered) {
        // Only a vehicle registered for the branch office being listed is inserted; one for
        // another office is ignored so it never shows in the wrong list.
        val branchOfficeId = event.vehicleDto.branchOfficeId
        if (branchOfficeId == filter!!.codUnidade) {
            binding.viewModel!!.addCreatedVehicle(event.vehicleDto)
        }
    }

    private fun setupObservables() {
        setupVehiclesObservable()
        setupDoingAsyncOperationObservable()
        setupErrorObservable()
    }

    private fun setupDoingAsyncOperationObservable() {
        val doingAsyncOperationObservable = binding.viewModel!!.doingAsyncOperationObservable
        // While loading, the create button is hidden and the status buttons and search are
        // disabled so no second query starts mid-request.
        doingAsyncOperationObservable.observe(
            viewLifecycleOwner
        ) { isLoading: Boolean ->
            if (isLoading) {
                binding.progress.visibility = View.VISIBLE
                binding.fabCreateVehicle.visibility = View.GONE
                binding.buttonAllButtons.visibility = View.VISIBLE
                // Deixa não clicável enquanto está carregando
                binding.buttonInactiveVehicles.isClickable = false
                binding.buttonActiveVehicles.isClickable = false
                binding.buttonAllVehicles.isClickable = false
                binding.searchEditText.visibility = View.VISIBLE
                binding.searchEditText.isEnabled = false
            } else {
                // The idle branch leaves the visibility of buttonAllButtons and the search box
                // untouched, so once shown by a load they stay visible.
                binding.progress.visibility = View.GONE
                // Registering a vehicle needs function 14, as its menu item does.
                if (Colaborador.getVisaoColaborador().hasAccessToFunction(14)) {
                    binding.fabCreateVehicle.visibility = View.VISIBLE
                }
                binding.buttonInactiveVehicles.isClickable = true
                binding.buttonActiveVehicles.isClickable = true
                binding.buttonAllVehicles.isClickable = true
                binding.searchEditText.isEnabled = true
            }
        }
    }

    private fun setupVehiclesObservable() {
        val vehicleObservable = binding.viewModel!!.vehicleObservable
        // Every emission replaces the adapter content through onVehiclesReceived.
        vehicleObservable
            .observe(viewLifecycleOwner) { vehicles: List<VehicleDto> -> this.onVehiclesReceived(vehicles) }
    }

    private fun setupViews() {
        setupRecyclerView()
        setupErrorView()
        setupSelectFilterView()
        setupSearchEditText()
        setupButtonVehicles()
        setupFloatingActionButton()
        setupDebouncer()
    }

    private fun setupFloatingActionButton() {
        // Needs both codUnidade and codRegional non-null; the new vehicle comes back through
        // vehicleCreationEvent.
        binding.fabCreateVehicle.setOnClickListener { v: View ->
            val activity = requireActivity()
            startActivity(
                VehicleRegisterActivity.newInstance(
                    activity,
                    filter!!.codUnidade!!,
                    filter!!.codRegional!!
                )
            )
            AnimationUtils.openScreenWithSlide(activity)
        }
    }

    private fun setupSelectFilterView() {
        binding.selectFiltroView.setOnClickFiltrarListener(this)
    }

    private fun setupErrorView() {
        binding.errorView.setOnButtonRetryClickListener(this)
    }

    private fun setupSearchEditText() {
        binding.searchEditText.setSearchListener(this)
    }

    private fun setupButtonVehicles() {
        setupButtonAllVehicles()
        setupButtonInactiveVehicles()
        setupButtonActiveVehicles()
    }

    private fun setupButtonInactiveVehicles() {
        // All three status buttons follow the same order: reset the page, set the active flag and
        // includeInactive, refetch from the server with the current text, refilter the items
        // already shown, then store the status so later responses reuse it. Here active is false
        // and includeInactive true.
        binding.buttonInactiveVehicles.setOnClickListener { view: View? ->
            val vehicleListInfo = binding.viewModel!!.vehicleListInfo
            val filteredStatus = VehicleListingStatusFilter.INACTIVE
            binding.viewModel!!.pageNumber = 0
            binding.viewModel!!.setActive(false)
            binding.viewModel!!.includeInactive = true
            binding.viewModel!!.getVehiclesAsync(
                filter!!.codUnidade!!,
                searchText
            ) { }
            // Filters the current items at once instead of waiting for the async response;
            // onVehiclesReceived applies the same status again when data arrives.
            applySearchQueryFilter(filteredStatus)
            vehicleListInfo.filteredStatus = filteredStatus
        }
    }

    private fun setupButtonActiveVehicles() {
        binding.buttonActiveVehicles.setOnClickListener { view: View? ->
            val vehicleListInfo = binding.viewModel!!.vehicleListInfo
            val filteredStatus = VehicleListingStatusFilter.ACTIVE
            // Sempre que clicar em outro botão precisa voltar a pageNumber para o valor
            // inicial
            binding.viewModel!!.pageNumber = 0
            // Active only: active true with includeInactive false.
            binding.viewModel!!.setActive(true)
            binding.viewModel!!.includeInactive = false
            binding.viewModel!!.getVehiclesAsync(
                filter!!.codUnidade!!,
                searchText
            ) { }
            applySearchQueryFilter(filteredStatus)
            vehicleListInfo.filteredStatus = filteredStatus
        }
    }

    private fun setupButtonAllVehicles() {
        binding.buttonAllVehicles.setOnClickListener { view: View? ->
            val vehicleListInfo = binding.viewModel!!.vehicleListInfo
            val filteredStatus = VehicleListingStatusFilter.ALL
            // Sempre que clicar em outro botão precisa voltar a pageNumber para o valor
            // inicial
            binding.viewModel!!.pageNumber = 0
            // All vehicles: active null and includeInactive true.
            binding.viewModel!!.setActive(null)
            binding.viewModel!!.includeInactive = true
            binding.viewModel!!.getVehiclesAsync(
                filter!!.codUnidade!!,
                searchText
            ) { }
            applySearchQueryFilter(filteredStatus)
            vehicleListInfo.filteredStatus = filteredStatus
        }
    }

    private fun hideSelectFilterView() {
        binding.selectFiltroView.visibility = View.GONE
    }

    /**
     * Load more is toggled before the refresh so the adapter's trailing load-more item matches the
     * new list; the filter is reapplied because refreshVehicles replaces the items.
     */
    private fun onVehiclesReceived(vehicles: List<VehicleDto>) {
        // Checa se a listagem de veículos já chegou ao fim e altera o comportamento
        // do OnLoadMore
        toggleLoadMoreAdapter(binding.viewModel!!.allVehiclesFetched)
        adapter.refreshVehicles(vehicles)
        applySearchQueryFilter(binding.viewModel!!.vehicleListInfo.filteredStatus)
        // Scrolls to the top only when the view model's pageNumber equals 1, which
        // isFirstExecution takes as the first page; other pages keep the scroll position.
        if (isFirstExecution()) {
            binding.recyclerVehicles.smoothScrollToPosition(0)
        }
    }

    private fun isFirstExecution(): Boolean {
        return binding.viewModel?.pageNumber!! == 1
    }

    private fun setupErrorObservable() {
        val errorHappenedObservable = binding.viewModel!!.errorHappenedObservable
        // The event content is not read; any error shows the retry view and makes the list
        // INVISIBLE, keeping its layout space.
        errorHappenedObservable.observe(
            viewLifecycleOwner
        ) { event: Event<Throwable>? ->
            binding.errorView.visibility = View.VISIBLE
            binding.recyclerVehicles.visibility = View.INVISIBLE
        }
    }

    /**
     * Método usado para alterar o comportamento do adapter, fazendo ele
     * solicitar ou não mais veículos ao chegar no fim da lista
     */
    private fun toggleLoadMoreAdapter(doNotFireOnLoadtMore: Boolean) {
        // When everything has been fetched the load-more item is hidden. Otherwise the listener is
        // attached again on every response.
        if (doNotFireOnLoadtMore) {
            // Para o adapter, dessa forma ele não irá disparar o onLoadMore
            adapter.setShowLoadMoreItem(false)
        } else {
            // Permite o adapter solicitar mais veículos
            adapter.setShowLoadMoreItem(true)
            adapter.setLoadMoreListener(this)
        }
    }

    /**
     * Local filtering on top of the server-side search: the adapter narrows what it holds by
     * status and text.
     */
    private fun applySearchQueryFilter(filteredStatus: VehicleListingStatusFilter) {
        adapter.filterVehicles(filteredStatus, searchText)
    }

    private fun setupRecyclerView() {
        binding.recyclerVehicles.setAdapter(VehicleListAdapter())
        binding.recyclerVehicles.setEmptyView(binding.emptyView)
        setHorizontalLineBetweenItems()
        binding.recyclerVehicles.setLayoutManager(LinearLayoutManager(context))
        // Impede que toques simultâneos sejam distribuídos entre itens diferentes
        binding.recyclerVehicles.setMotionEventSplittingEnabled(false)
    }

    private fun setHorizontalLineBetweenItems() =
        binding.recyclerVehicles.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

    /**
     * Makes the list visible again in case an earlier error hid it, then starts from page 0 for
     * the new branch office with the current search text.
     */
    override fun onFiltroSelected(filter: Filtro) {
        this.filter = filter
        hideSelectFilterView()
        binding.viewModel!!.pageNumber = 0
        binding.recyclerVehicles.visibility = View.VISIBLE
        binding.viewModel!!.getVehiclesAsync(
            this.filter!!.codUnidade!!,
            searchText
        ) { }
    }

    override fun getGranularity(): String = "unidade"

    override fun hasPeriodo(): Boolean = false

    override fun onQueryTextChanged(newText: String) {
        searchText = newText
        // searchText changes at once so local filtering sees it, while the server request waits
        // until the debouncer fires.
        searchDebouncer.debounce(newText)
    }

    private fun setupDebouncer() {
        // The lambda parameter shadows the field, so the fetch uses the debounced value;
        // highlighting is set in the fetch callback with that same text.
        searchDebouncer = Debouncer { searchText: String ->
            binding.viewModel!!
                .pageNumber = 0
            binding.viewModel!!.getVehiclesAsync(
                filter!!.codUnidade!!,
                searchText
            ) { adapter.setHighlightText(searchText) }
        }
    }

    override fun onClickFiltrar() {
        showFiltroDialog()
    }

    /**
     * Retry passes a null search text instead of searchText and leaves pageNumber as is, so it
     * asks for whatever page the view model currently holds.
     */
    override fun onClickButtonRetry(errorView: ErrorView) {
        errorView.visibility = View.GONE
        binding.recyclerVehicles.visibility = View.VISIBLE
        binding.viewModel!!.getVehiclesAsync(
            filter!!.codUnidade!!, null
        ) { }
    }

    /**
     * Does not reset pageNumber, so the view model continues from its current page.
     */
    override fun onClickToLoadMore() = fetchVehicles()

    private fun fetchVehicles() {
        closeProgress(R.id.progress)
        binding.viewModel!!.getVehiclesAsync(
            filter!!.codUnidade!!,
            searchText
        ) { }
        // Runs right after the request is started, not when the response arrives.
        adapter.setLoading(false)
    }
}
