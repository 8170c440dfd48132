/*
 * Shows a work order resolution's product list and lets the user add, edit and delete products
 * before sending the list back. newInstance packs the products, the services available and a
 * branch office id into intent extras, and setupViewModel turns them into the view model. The view
 * model's productsObservable feeds the adapter, so every change shows up in the list. OnBtnConfirm
 * events that arrive on ProLogBus add or replace products. The confirm button posts the adapter's
 * current items on the bus and finishes the screen, while back and up only leave after the user
 * confirms a discard dialog.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.ui.dialogcreator.showSimpleDialog
import br.com.fenlalin.prolog.commons.ui.recycler.LinearLayoutManagerWithNoPredectiveAnimation
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.databinding.ActivityWorkOrderResolutionProductListingBinding
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.WorkOrderProductsResolutionEditionDialogEvents
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.WorkOrderResolutionProductEditionDialog
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEdition
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionServiceRelated
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingEvents
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingServiceRelatedItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductServiceAvailable
import org.greenrobot.eventbus.Subscribe

class WorkOrderResolutionProductListingActivity : BaseActivity() {

    /**
     * Inflated on first access, in onCreate's setContentView; LazyThreadSafetyMode.NONE skips
     * locking, so it must only be read on the main thread.
     */
    private val binding: ActivityWorkOrderResolutionProductListingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWorkOrderResolutionProductListingBinding.inflate(layoutInflater)
    }

    /**
     * Casts the recycler's current adapter on each read, so it is only valid after
     * setupProductsRecycler has set the adapter.
     */
    private val typedAdapter: WorkOrderResolutionProductListingAdapter
        get() = binding.recyclerResolutionProducts.adapter as WorkOrderResolutionProductListingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
        // Registered after initViews so the bus subscriber finds the view model in place;
        // onDestroy unregisters it.
        ProLogBus.register(this)
    }

    /**
     * Order matters: setupViewModel must run before the observable setups and anyProductCreated,
     * whose safe calls on binding.viewModel would otherwise quietly do nothing.
     * setupProductsRecycler must also precede setupProductsObservable, whose observer reads
     * typedAdapter.
     */
    private fun initViews() {
        setUpToolbar()
        showHomeAsUpEnable()
        setupProductsRecycler()
        setupViewModel()
        setupDoingAsyncOperationObservable()
        setupProductsObservable()
        setupBtnConfirm()
        setupBtnAddProduct()

        // With no products yet, the creation dialog is opened right away.
        if (!anyProductCreated()) {
            redirectUserToCreateProduct()
        }
    }

    private fun anyProductCreated(): Boolean {
        // False when the view model, the LiveData value or the list is missing, as well as when
        // the list is empty, so all these cases open the creation dialog.
        return binding.viewModel?.productsObservable?.value?.isNotEmpty() == true
    }

    override fun onBackPressed() {
        // The screen is not finished here; only the dialog's positive button finishes it.
        showAreYouSureExitingDialog()
    }

    override fun onSupportNavigateUp(): Boolean {
        showAreYouSureExitingDialog()
        // Returning true marks up navigation as handled, so the system does not finish the
        // activity by itself.
        return true
    }

    override fun onDestroy() {
        ProLogBus.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onCreateEditProductDialogConfirmed(event: WorkOrderProductsResolutionEditionDialogEvents.OnBtnConfirm) {
        val product = mapToAdapterProductDto(event)
        if (event.positionClicked == null) {
            binding.viewModel?.addProduct(product)
        } else {
            binding.viewModel?.replaceProduct(event.positionClicked, product)
        }
    }

    private fun redirectUserToCreateProduct() {
        WorkOrderResolutionProductEditionDialog.showToCreateProduct(
            fm = supportFragmentManager,
            servicesAvailableToRelate = createEditionDialogServicesAvailableDto(),
            branchOfficeId = binding.viewModel!!.branchOfficeId
        )
    }

    internal fun closeActivity() {
        finish()
        // Runs after finish to apply the slide-out transition.
        AnimationUtils.closeScreenWithSlide(this)
    }

    private fun setupBtnAddProduct() {
        binding.txtAddProduct.setOnClickListener {
            WorkOrderResolutionProductEditionDialog.showToCreateProduct(
                fm = supportFragmentManager,
                servicesAvailableToRelate = createEditionDialogServicesAvailableDto(),
                branchOfficeId = binding.viewModel!!.branchOfficeId
            )
        }
    }

    private fun createEditionDialogServicesAvailableDto(): List<WorkOrderResolutionProductEditionServiceRelated> {
        // Copies each available service's uuid, serviceId and serviceName into the dialog's type;
        // without a view model the dialog gets an empty list.
        return binding.viewModel?.servicesAvailable?.map { WorkOrderResolutionProductEditionServiceRelated(it.uuid, it.serviceId, it.serviceName) }
            ?: listOf()
    }

    private fun setupProductsRecycler() {
        binding.recyclerResolutionProducts.run {
            // The row callbacks are bound to this activity's methods, so the row clicks lead to
            // the confirmation and edit dialogs below.
            adapter = WorkOrderResolutionProductListingAdapter(
                onDeleteItemClicked = this@WorkOrderResolutionProductListingActivity::onDeleteItemClicked,
                onEditItemClicked = this@WorkOrderResolutionProductListingActivity::onEditItemClicked
            )
            layoutManager = LinearLayoutManagerWithNoPredectiveAnimation(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun showAreYouSureDeletingItemDialog(itemPosition: Int) {
        // Non-cancelable, so the user must pick a button; only the positive one deletes, using the
        // position captured when the row was clicked.
        showSimpleDialog(
            context = this,
            titleStringRes = R.string.text_commons_atencao,
            messageStringRes = R.string.text_work_order_resolution_product_activity_delete_item_message,
            positiveButtonMessageStringRes = R.string.text_work_order_resolution_product_activity_delete_item_btn_positive,
            onPositiveButtonClicked = { binding.viewModel?.deleteProduct(itemPosition) },
            negativeButtonMessageStringRes = R.string.text_work_order_resolution_product_activity_delete_item_btn_negative,
            onNegativeButtonClicked = {},
            cancelable = false,
            cancelableOnTouchOutside = false
        )
    }

    internal fun onDeleteItemClicked(position: Int) {
        showAreYouSureDeletingItemDialog(position)
    }

    internal fun onEditItemClicked(position: Int) {
        // A missing view model or list, or an out-of-range position (such as -1 for a row being
        // removed), makes this return quietly.
        val itemToEdit = binding.viewModel?.productsObservable?.value?.getOrNull(position) ?: return

        // Maps the row's identifier to productIdentifier, unitMeasure to unitOfMeasurementEnum and
        // cost to averageCost; cost is also passed on its own below.
        val productEdition = WorkOrderResolutionProductEdition(
            id = itemToEdit.id,
            name = itemToEdit.name,
            productIdentifier = itemToEdit.identifier,
            unitOfMeasurementEnum = itemToEdit.unitMeasure,
            averageCost = itemToEdit.cost
        )

        WorkOrderResolutionProductEditionDialog.showToEditProduct(
            fm = supportFragmentManager,
            branchOfficeId = binding.viewModel!!.branchOfficeId,
            product = productEdition,
            servicesRelated = itemToEdit.mapToWorkProductEditionServiceRelated(),
            cost = itemToEdit.cost,
            quantity = itemToEdit.quantity,
            notes = itemToEdit.notes,
            useInventory = itemToEdit.useInventory,
            positionClicked = position,
            servicesAvailableToRelate = mapToServiceAvailableToRelate()
        )
    }

    private fun WorkOrderResolutionProductListingItem.mapToWorkProductEditionServiceRelated(): List<WorkOrderResolutionProductEditionServiceRelated>? {
        // Returns null, not an empty list, when the row has no related services, unlike the
        // available-services mapping.
        return servicesRelated?.map {
            WorkOrderResolutionProductEditionServiceRelated(it.uuid, it.serviceId, it.serviceName)
        }?.toList()
    }

    private fun mapToServiceAvailableToRelate(): List<WorkOrderResolutionProductEditionServiceRelated> {
        // Same mapping as createEditionDialogServicesAvailableDto, with an empty list when there
        // is no view model.
        return binding.viewModel?.servicesAvailable?.map {
            WorkOrderResolutionProductEditionServiceRelated(it.uuid, it.serviceId, it.serviceName)
        }?.toList() ?: listOf()
    }

    private fun setupViewModel() {
        // Missing extras fall back to empty lists, and a missing branch office id reads as -1.
        val products = intent.getParcelableArrayListExtra<WorkOrderResolutionProductListingItem>(PRODUCTS_KEY) ?: ArrayList()
        val servicesAvailable = intent.getParcelableArrayListExtra<WorkOrderResolutionProductServiceAvailable>(SERVICES_AVAILABLE_KEY) ?: ArrayList()
        val branchOfficeId = intent.getLongExtra(BRANCH_OFFICE_ID_KEY, -1)

        // The provider keeps one view model per viewModelStore, so after a configuration change
        // the existing one is reused and the factory's intent data is not applied again.
        binding.viewModel = ViewModelProvider(
            viewModelStore,
            WorkOrderResolutionProductListingActivityViewModelFactory(
                products = products.toList(),
                servicesAvailable = servicesAvailable.toList(),
                branchOfficeId = branchOfficeId
            )
        ).get(WorkOrderResolutionProductActivityViewModel::class.java)
    }

    private fun setupProductsObservable() {
        // Each emission replaces the adapter's contents. The observer is tied to this activity's
        // lifecycle.
        binding.viewModel?.productsObservable?.observe(this) { productsList ->
            typedAdapter.refreshItems(productsList)
        }
    }

    private fun setupDoingAsyncOperationObservable() {
        binding.viewModel?.doingAsyncOperationObservable?.observe(this) { doingAsyncOperation ->
            binding.progress.visibility = if (doingAsyncOperation) View.VISIBLE else View.GONE
        }
    }

    private fun setupBtnConfirm() {
        binding.layoutBtnConfirm.setOnClickListener {
            // Sends the adapter's items, which are the last list the observer delivered. This path
            // finishes without the exit dialog or the slide animation that closeActivity adds.
            ProLogBus.sendEvent(
                WorkOrderResolutionProductListingEvents.OnBtnConfirmedClicked(
                    products = typedAdapter.items
                )
            )
            finish()
        }
    }

    private fun mapToAdapterProductDto(event: WorkOrderProductsResolutionEditionDialogEvents.OnBtnConfirm): WorkOrderResolutionProductListingItem {
        // Merges the dialog's product fields with the quantity, cost, notes and inventory flag
        // entered in the dialog.
        return WorkOrderResolutionProductListingItem(
            id = event.product.id,
            name = event.product.name,
            identifier = event.product.productIdentifier,
            unitMeasure = event.product.unitOfMeasurementEnum,
            servicesRelated = mapToAdapterServicesRelatedDto(event),
            quantity = event.quantity,
            cost = event.cost,
            notes = event.notes,
            useInventory = event.useInventory
        )
    }

    private fun mapToAdapterServicesRelatedDto(event: WorkOrderProductsResolutionEditionDialogEvents.OnBtnConfirm):
            MutableList<WorkOrderResolutionProductListingServiceRelatedItem> {
        // Drops entries whose service is null before unwrapping: three entries with one null
        // service give two items.
        return event.servicesRelated
            .filter { it.service != null }
            .map { it.service!! }
            .map { WorkOrderResolutionProductListingServiceRelatedItem(it.uuid, it.serviceId, it.serviceName) }
            .toMutableList()
    }

    private fun showAreYouSureExitingDialog() {
        // Positive closes through closeActivity, discarding changes; negative leaves the user on
        // the screen.
        showSimpleDialog(
            context = this,
            titleStringRes = R.string.text_commons_atencao,
            messageStringRes = R.string.text_work_order_resolution_product_activity_close_activity_without_save,
            positiveButtonMessageStringRes = R.string.text_work_order_resolution_product_activity_close_activity_without_save_btn_positive,
            onPositiveButtonClicked = this::closeActivity,
            negativeButtonMessageStringRes = R.string.text_work_order_resolution_product_activity_close_activity_without_save_btn_negative,
            onNegativeButtonClicked = {},
            cancelable = false,
            cancelableOnTouchOutside = false
        )
    }

    companion object {

        /**
         * These keys tie newInstance's extras to what setupViewModel reads, so changing one side
         * alone loses that data.
         */
        private const val PRODUCTS_KEY = "extra::products"
        private const val SERVICES_AVAILABLE_KEY = "extra::services_available"
        private const val BRANCH_OFFICE_ID_KEY = "extra::branch_office_id"

        /**
         * Only builds the Intent; the caller starts it.
         */
        fun newInstance(
            callerActivity: Activity,
            products: List<WorkOrderResolutionProductListingItem>,
            serviceAvailable: List<WorkOrderResolutionProductServiceAvailable>,
            branchOfficeId: Long,
        ): Intent {
            return Intent(callerActivity, WorkOrderResolutionProductListingActivity::class.java)
                .apply {
                    // Copied into ArrayList because putParcelableArrayListExtra takes an
                    // ArrayList, not a List.
                    putParcelableArrayListExtra(PRODUCTS_KEY, ArrayList(products))
                    putParcelableArrayListExtra(SERVICES_AVAILABLE_KEY, ArrayList(serviceAvailable))
                    putExtra(BRANCH_OFFICE_ID_KEY, branchOfficeId)
                }
        }
    }
}
