/*
 * Hosts a bottom-sheet dialog for adding or editing one product used in a work-order resolution,
 * along with the services that product is tied to. The companion's show functions pack the inputs
 * into a Bundle. onCreateView unpacks them into a view model whose LiveData fills the product
 * list, the related-service rows and the progress overlay. Field listeners write the user's
 * choices back into the view model's info object. The confirm button validates product and
 * quantity, then posts an OnBtnConfirm event on ProLogBus and dismisses. ProLogBus registration in
 * onCreateView is paired with unregistration in onDestroy, and it also lets the dialog receive
 * products created in another screen.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog
import br.com.fenlalin.prolog.commons.colaborador.Colaborador
import br.com.fenlalin.prolog.commons.dialog.showInfoDialog
import br.com.fenlalin.prolog.commons.extension.equalsIgnoringScale
import br.com.fenlalin.prolog.commons.extension.getBooleanOrNull
import br.com.fenlalin.prolog.commons.extension.getIntOrNull
import br.com.fenlalin.prolog.commons.extension.getStringOrNull
import br.com.fenlalin.prolog.commons.kpi.base.PrologSearchDialogCaller
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchDialog
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchable
import br.com.fenlalin.prolog.commons.ui.recycler.LinearLayoutManagerWithNoPredectiveAnimation
import br.com.fenlalin.prolog.commons.ui.watcher.CurrencyTextWatcher
import br.com.fenlalin.prolog.commons.ui.watcher.DecimalQuantityTextWatcher
import br.com.fenlalin.prolog.commons.util.BigDecimalUtils
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.databinding.DialogWorkOrderResolutionProductEditionBinding
import br.com.fenlalin.prolog.frota.ordemservico.products.view.ProductViewActivity
import br.com.fenlalin.prolog.frota.ordemservico.products.view.model.ProductViewEvents
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEdition
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionAdapterServiceRelated
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionServiceItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionServiceRelated
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.mirrajabi.searchdialog.core.SearchResultListener
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal

class WorkOrderResolutionProductEditionDialog : BaseBottomSheetDialog() {

    /**
     * Set in onCreateView and read through safe calls everywhere else, so a listener that runs
     * without a view does nothing instead of throwing.
     */
    private var binding: DialogWorkOrderResolutionProductEditionBinding? = null
    /**
     * Non-null only while the selected product uses a unit other than UN. clearQuantityField
     * creates it or detaches it when the selected product changes.
     */
    private var quantityTextWatcher: DecimalQuantityTextWatcher? = null

    /**
     * Unchecked cast of the recycler's adapter. It throws if no adapter is set, so it may only be
     * read after setupServicesRecyclerView has run.
     */
    private val servicesAdapter: WorkOrderResolutionProductEditionServiceAdapter
        get() = binding?.recyclerServices?.adapter as WorkOrderResolutionProductEditionServiceAdapter

    /**
     * The view model and every observer are set up only when arguments exist; without them
     * binding.viewModel stays null and the view-model calls below do nothing.
     * setupServicesRecyclerView must run before setupServicesRelatedObservable, because that
     * observer's callback uses servicesAdapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogWorkOrderResolutionProductEditionBinding.inflate(inflater, container, false)

        if (arguments != null) {
            val arguments = requireArguments()
            setupViewModel(arguments)
            setupDoingAsyncOperationObservable()
            setupProductObservable()

            setupServicesRecyclerView()
            setupServicesRelatedObservable()
            setupBtnAddServiceItem()
        }

        setupBtnCloseDialog()
        setupBtnCancel()
        setupBtnConfirm()
        setupSpinnerProducts()
        setupRegisterNewProduct()
        setupCostTextField()
        setupQuantityTextField()
        setupEdtProduct()
        binding?.btnInfoUseInventory?.setOnClickListener {
            context?.run {
                showInfoDialog(
                    context = this,
                    title = getString(R.string.text_commons_atencao),
                    message = getString(R.string.text_work_order_resolution_product_should_use_inventory_hint),
                    positiveButtonText = getString(R.string.text_commons_ok_caps)
                )
            }
        }
        // Registers this dialog so the @Subscribe method onProductCreated is called; onDestroy
        // removes the registration.
        ProLogBus.register(this)
        return binding!!.root
    }

    override fun onResume() {
        // Runs on each resume, so the sheet is set back to expanded and fixed even after the
        // dialog is recreated.
        setupDialogViewBehavior()
        super.onResume()
    }

    override fun onDestroy() {
        ProLogBus.unregister(this)
        super.onDestroy()
    }

    /**
     * clearQuantityField runs before info.product is assigned. It compares the new pick with the
     * product still stored; assigning first would make the two always equal, and the quantity
     * would never be reset.
     */
    private fun setupEdtProduct() {
        binding?.edtProduct?.addOnItemSelectedListener { edtProduct, position ->
            val selectedProduct = edtProduct.items[position] as WorkOrderResolutionProductEdition
            clearQuantityField(selectedProduct)
            binding?.viewModel?.info?.product = selectedProduct
        }
    }

    /**
     * Does nothing when the same product is picked again. On a real change it swaps the quantity
     * input mode to suit the new unit and empties the field, so an amount typed for the old unit
     * is not carried over.
     */
    private fun clearQuantityField(selectedProduct: WorkOrderResolutionProductEdition) {
        // This local copy is read in the comparison and in the final clear; the watcher swap reads
        // the property through this.binding.
        val binding = binding
        if (selectedProduct != binding?.viewModel?.info?.product) {
            // UN products drop the decimal watcher and its field listener. Any other unit gets one
            // decimal watcher on the quantity field, created only if none exists yet.
            if (selectedProduct.unitOfMeasurementEnum == ProductUnitOfMeasurementEnum.UN) {
                if (quantityTextWatcher != null) {
                    this.binding?.edtQuantity?.removeTextChangedListener(quantityTextWatcher)
                    quantityTextWatcher = null
                }
            } else {
                if (quantityTextWatcher == null) {
                    this.binding?.edtQuantity?.let {
                        quantityTextWatcher = DecimalQuantityTextWatcher(it)
                    }
                }
            }

            binding?.edtQuantity?.text?.clear()
        }
    }

    private fun setupBtnCloseDialog() {
        binding?.imgClose?.setOnClickListener { dismiss() }
    }

    /**
     * Each emission replaces all adapter rows with the services already related, rebuilt through
     * mapToAdapterObject.
     */
    private fun setupServicesRelatedObservable() {
        binding?.viewModel?.servicesRelatedObservable?.observe(
            viewLifecycleOwner
        ) { servicesRelated -> servicesAdapter.refreshItems(mapToAdapterObject(servicesRelated)) }
    }

    /**
     * Existing relations are shown as rows with enabled = false; choices offered for new rows in
     * setupServicesRecyclerView use enabled = true. A null list gives no rows.
     */
    private fun mapToAdapterObject(servicesRelated: List<WorkOrderResolutionProductEditionServiceRelated>?): List<WorkOrderResolutionProductEditionServiceItem> {
        return servicesRelated?.map {
            WorkOrderResolutionProductEditionServiceItem(
                WorkOrderResolutionProductEditionAdapterServiceRelated(
                    uuid = it.uuid,
                    serviceId = it.serviceId,
                    serviceName = it.serviceName,
                    enabled = false
                )
            )
        } ?: emptyList()
    }

    private fun setupBtnAddServiceItem() {
        binding?.layoutAddItem?.setOnClickListener {
            // Adds a blank row; the user then picks its service from the choices the adapter was
            // given.
            servicesAdapter.addItem(WorkOrderResolutionProductEditionServiceItem())
        }
    }

    /**
     * A null view model gives the adapter an empty list of services to choose from.
     */
    private fun setupServicesRecyclerView() {
        val servicesAvailableToRelate =
            binding?.viewModel?.servicesToRelate?.map {
                WorkOrderResolutionProductEditionAdapterServiceRelated(
                    uuid = it.uuid,
                    serviceId = it.serviceId,
                    serviceName = it.serviceName,
                    enabled = true
                )
            }

        binding?.recyclerServices?.setAdapter(
            WorkOrderResolutionProductEditionServiceAdapter(
                servicesToRelate = servicesAvailableToRelate
                    ?: emptyList()
            )
        )
        // Uses the project's layout manager class named for having no predictive animation, for a
        // list that grows row by row and is fully replaced on each emission.
        binding?.recyclerServices?.setLayoutManager(
            LinearLayoutManagerWithNoPredectiveAnimation(
                context
            )
        )
    }

    /**
     * The register button is only shown and wired when the permission check passes; otherwise it
     * keeps the visibility set in the layout. A product created in ProductViewActivity comes back
     * through onProductCreated.
     */
    private fun setupRegisterNewProduct() {
        if (hasAccessToInventoryRegisterPermission()) {
            binding?.imgBtnRegisterProduct?.let { imgBtnRegisterProduct ->
                imgBtnRegisterProduct.visibility = View.VISIBLE
                imgBtnRegisterProduct.setOnClickListener {
                    startActivity(ProductViewActivity.newCreationInstance(requireActivity()))
                }
            }
        }
    }

    private fun hasAccessToInventoryRegisterPermission(): Boolean {
        return Colaborador.getVisaoColaborador().hasAccessToFunction(153)
    }

    /**
     * Receives the bus event for a new product and passes its DTO to the view model. Nothing
     * happens if the view model was never set.
     */
    @Subscribe
    fun onProductCreated(event: ProductViewEvents.OnProductCreated) {
        binding?.viewModel?.newProductReceived(event.productDto)
    }

    /**
     * The watcher is built around the cost field and no reference to it is kept here.
     */
    private fun setupCostTextField() {
        binding?.edtCost?.let {
            CurrencyTextWatcher(it)
        }
    }

    /**
     * Any edit to the quantity clears the error that validateAnyErrors may have shown on its
     * layout.
     */
    private fun setupQuantityTextField() {
        binding?.edtQuantity?.let { edtQuantity ->
            edtQuantity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    clearQuantityError()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    private fun clearQuantityError() {
        binding?.layoutQuantity?.error = null
    }

    /**
     * Opens a searchable list built from the items currently loaded in edtProduct. Picking one
     * marks it selected, hands it to the view model through setProduct and clears the product
     * error. This path does not call clearQuantityField.
     */
    private fun setupSpinnerProducts() {
        binding?.edtProduct?.setOnClickToOpenSelectionListener {
            context?.let {
                PrologSearchDialog(
                    context = it,
                    title = getString(R.string.text_work_order_resolution_product_search_dialog_title),
                    searchHint = getString(R.string.text_work_order_resolution_product_search_dialog_hint),
                    items = ArrayList(binding!!.edtProduct.items as List<PrologSearchable>),
                    searchResultListener = SearchResultListener<PrologSearchable> { dialog, searchable, _ ->
                        binding!!.edtProduct.setItemSelected(searchable)
                        binding!!.viewModel!!.setProduct(searchable as WorkOrderResolutionProductEdition)
                        binding?.layoutProduct?.error = null
                        dialog.dismiss()
                    },
                    logKpi = true,
                    prologSearchDialogCaller = PrologSearchDialogCaller.SELECAO_PRODUTOS_FECHAMENTO_ITEM,
                    messageNoResultsFound = R.string.text_work_order_resolution_product_search_dialog_no_products_found
                ).show()
            }
        }
        binding?.edtProduct?.openingMode = 3
    }

    /**
     * Each emission replaces the product list. If the product already in info equals one of the
     * new items, that item is selected again. The cost is read before setItemSelected and written
     * back afterwards, so whatever the selection triggers cannot leave a different cost. With no
     * match the selection is left untouched.
     */
    private fun setupProductObservable() {
        binding?.viewModel?.productsObservable?.observe(
            viewLifecycleOwner
        ) { products: List<WorkOrderResolutionProductEdition> ->
            binding?.edtProduct?.items = products
            val selectedProduct = binding?.viewModel?.info?.product
            val product: WorkOrderResolutionProductEdition? =
                products.firstOrNull { it == selectedProduct }
            val cost = binding?.viewModel?.info?.cost

            product?.let {
                binding?.edtProduct?.setItemSelected(it)
                binding?.viewModel?.info?.cost = cost
            }
        }
    }

    private fun setupDoingAsyncOperationObservable() {
        binding?.viewModel?.doingAsyncOperationObservable?.observe(
            viewLifecycleOwner
        ) { doingAsyncOperation ->
            toggleProgressView(
                isDoingAsyncOperation = doingAsyncOperation
            )
        }
    }

    /**
     * While busy, the progress view is shown and the content becomes INVISIBLE, not GONE, so the
     * sheet keeps its height. When done, progress is GONE and the content is visible again.
     */
    private fun toggleProgressView(isDoingAsyncOperation: Boolean) {
        binding?.layoutProgress?.visibility = if (isDoingAsyncOperation) View.VISIBLE else View.GONE
        binding?.layoutContent?.visibility = if (isDoingAsyncOperation) View.INVISIBLE else View.VISIBLE
    }

    private fun setupDialogViewBehavior() {
        binding?.let {
            // The binding root's parent is the view the BottomSheetBehavior is attached to. The
            // sheet is kept expanded and cannot be dragged or swiped away, so the close, cancel
            // and confirm buttons are the way out.
            val dialog = it.root.parent as View
            BottomSheetBehavior.from(dialog).apply {
                isHideable = false
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
    }

    /**
     * createBundle leaves out null values, so every optional key may be missing and is read as
     * null. getLong gives 0 when the branch office id is missing.
     */
    private fun setupViewModel(arguments: Bundle) {
        val branchOfficeId: Long = arguments.getLong(EXTRA_BRANCH_OFFICE_ID)
        val product: WorkOrderResolutionProductEdition? = arguments.getParcelable(EXTRA_PRODUCT)
        val servicesRelated: ArrayList<WorkOrderResolutionProductEditionServiceRelated>? =
            arguments.getParcelableArrayList(EXTRA_SERVICES_RELATED)
        val cost: BigDecimal? = arguments.getSerializable(EXTRA_COST) as BigDecimal?
        val quantity: BigDecimal? = arguments.getSerializable(EXTRA_QUANTITY) as BigDecimal?
        val notes = arguments.getStringOrNull(EXTRA_NOTES)
        val useInventory = arguments.getBooleanOrNull(EXTRA_USE_INVENTORY)
        val positionClicked = arguments.getIntOrNull(EXTRA_POSITION_CLICKED)
        val issuesToResolve = arguments.getParcelableArrayList<WorkOrderResolutionProductEditionServiceRelated>(
            EXTRA_SERVICES_AVAILABLE_TO_RELATE
        )
        binding?.viewModel = createViewModel(
            branchOfficeId, product, servicesRelated, cost, quantity, notes, useInventory, positionClicked, issuesToResolve
        )
    }

    /**
     * ViewModelProvider uses this fragment's viewModelStore and calls the factory only when no
     * instance exists yet. After a configuration change the stored view model is returned and
     * these arguments are ignored. A missing list of services to relate becomes an empty
     * ArrayList.
     */
    private fun createViewModel(
        branchOfficeId: Long,
        service: WorkOrderResolutionProductEdition?,
        servicesRelated: java.util.ArrayList<WorkOrderResolutionProductEditionServiceRelated>?,
        cost: BigDecimal?,
        quantity: BigDecimal?,
        notes: String?,
        useInventory: Boolean?,
        positionClicked: Int?,
        issuesToResolve: java.util.ArrayList<WorkOrderResolutionProductEditionServiceRelated>?,
    ): WorkOrderResolutionProductEditionDialogViewModel {
        val viewModelFactory = WorkOrderResolutionProductEditionDialogViewModelFactory(
            branchOfficeId = branchOfficeId,
            product = service,
            servicesRelated = servicesRelated,
            cost = cost,
            quantity = quantity,
            notes = notes,
            useInventory = useInventory,
            position = positionClicked,
            workOrderResolutionProductEditionServicesRelated = issuesToResolve ?: ArrayList()
        )
        return ViewModelProvider(
            viewModelStore,
            viewModelFactory
        )[WorkOrderResolutionProductEditionDialogViewModel::class.java]
    }

    private fun setupBtnCancel() {
        binding?.btnCancel?.setOnClickListener { dismiss() }
    }

    /**
     * The event is posted and the dialog dismissed only when validation finds no error. Otherwise
     * a toast asks the user to check the required fields, and the field errors stay visible.
     */
    private fun setupBtnConfirm() {
        binding?.btnConfirm?.setOnClickListener {
            if (validateAnyErrors()) {
                Toasty.toast("Verifique o preenchimento dos campos obrigatórios")
            } else {
                ProLogBus.sendEvent(createOnBtnConfirmEvent())
                dismiss()
            }
        }
    }

    /**
     * Requires a selected product, a view model and its info object; the !! and the cast throw
     * otherwise. The adapter's items are copied into a new ArrayList, so later adapter changes do
     * not reach the event. Cost and quantity are converted from info's strings with
     * BigDecimalUtils.fromString.
     */
    private fun createOnBtnConfirmEvent(): WorkOrderProductsResolutionEditionDialogEvents.OnBtnConfirm {
        return binding!!.run {
            WorkOrderProductsResolutionEditionDialogEvents.OnBtnConfirm(
                product = edtProduct.selectedItem as WorkOrderResolutionProductEdition,
                servicesRelated = ArrayList(servicesAdapter.items),
                cost = BigDecimalUtils.fromString(viewModel?.info?.cost),
                quantity = BigDecimalUtils.fromString(viewModel?.info?.quantity),
                notes = viewModel?.info?.notes,
                useInventory = viewModel!!.info!!.useInventory,
                positionClicked = viewModel!!.positionClicked
            )
        }
    }

    /**
     * Both checks always run, so product and quantity errors can show together. Returns true if at
     * least one failed.
     */
    private fun validateAnyErrors(): Boolean {
        var hasErrors = false
        if (binding?.viewModel?.info?.product == null) {
            hasErrors = true
            binding?.layoutProduct?.error = "É obrigatório informar uma peça!"
        }

        if (isQuantityZero()) {
            hasErrors = true
            binding?.layoutQuantity?.error = "A quantidade utilizada é obrigatória!"
        }
        return hasErrors
    }

    /**
     * equalsIgnoringScale makes a quantity of 0.00 count as zero, the same as 0, which
     * BigDecimal.equals would treat as different.
     */
    private fun isQuantityZero(): Boolean {
        return BigDecimalUtils.fromString(binding?.viewModel?.info?.quantity).equalsIgnoringScale(BigDecimal.ZERO)
    }

    companion object {
        private const val EXTRA_BRANCH_OFFICE_ID = "extra::branch_office_id"
        private const val EXTRA_PRODUCT = "extra::product"
        private const val EXTRA_SERVICES_RELATED = "extra::services_related"
        private const val EXTRA_COST = "extra::cost"
        private const val EXTRA_QUANTITY = "extra::quantity"
        private const val EXTRA_NOTES = "extra::notes"
        private const val EXTRA_USE_INVENTORY = "extra::use_inventory"
        private const val EXTRA_POSITION_CLICKED = "extra::position_clicked"
        private const val EXTRA_SERVICES_AVAILABLE_TO_RELATE = "extra::services_available_to_relate"

        /**
         * Opens the dialog filled with an existing product's values. positionClicked is carried
         * through to the confirm event so the caller can tell which entry was edited.
         */
        @JvmStatic
        fun showToEditProduct(
            fm: FragmentManager,
            branchOfficeId: Long,
            product: WorkOrderResolutionProductEdition?,
            servicesRelated: List<WorkOrderResolutionProductEditionServiceRelated>?,
            cost: BigDecimal?,
            quantity: BigDecimal?,
            notes: String?,
            useInventory: Boolean?,
            positionClicked: Int?,
            servicesAvailableToRelate: List<WorkOrderResolutionProductEditionServiceRelated>
        ) {
            val data: Bundle = createBundle(
                branchOfficeId,
                product,
                servicesRelated,
                cost,
                quantity,
                notes,
                useInventory,
                positionClicked,
                servicesAvailableToRelate
            )
            // The tag given to show must match the one clearFragmentFromMemory looks up, or a
            // previous dialog would not be removed.
            val transaction: FragmentTransaction = clearFragmentFromMemory(fm)
            val editionDialog: DialogFragment = WorkOrderResolutionProductEditionDialog()
            editionDialog.arguments = data
            // show(transaction, tag) adds the dialog and commits the prepared transaction, which
            // also removes any previous dialog.
            editionDialog.show(transaction, "products_edition_dialog")
        }

        /**
         * Removing an existing dialog with the same tag in the same transaction keeps at most one
         * open. addToBackStack lets Back pop this transaction.
         */
        private fun clearFragmentFromMemory(fm: FragmentManager): FragmentTransaction {
            val transaction = fm.beginTransaction()
            fm.findFragmentByTag("products_edition_dialog")?.let { transaction.remove(it) }
            transaction.addToBackStack(null)
            return transaction
        }

        /**
         * Only non-null values are stored, so a null argument becomes a missing key. For example,
         * useInventory = null leaves EXTRA_USE_INVENTORY out, and setupViewModel reads it back as
         * null. The list of services available to relate is always stored, copied into a new
         * ArrayList.
         */
        private fun createBundle(
            branchOfficeId: Long,
            product: WorkOrderResolutionProductEdition?,
            servicesRelated: List<WorkOrderResolutionProductEditionServiceRelated>?,
            cost: BigDecimal?,
            quantity: BigDecimal?,
            notes: String?,
            useInventory: Boolean?,
            positionClicked: Int?,
            servicesAvailableToRelate: List<WorkOrderResolutionProductEditionServiceRelated>
        ): Bundle {
            val data = Bundle()
            data.putLong(EXTRA_BRANCH_OFFICE_ID, branchOfficeId)
            product?.let { data.putParcelable(EXTRA_PRODUCT, it) }
            servicesRelated?.let { data.putParcelableArrayList(EXTRA_SERVICES_RELATED, ArrayList(it)) }
            cost?.let { data.putSerializable(EXTRA_COST, cost) }
            quantity?.let { data.putSerializable(EXTRA_QUANTITY, it) }
            notes?.let { data.putString(EXTRA_NOTES, it) }
            useInventory?.let { data.putBoolean(EXTRA_USE_INVENTORY, it) }
            positionClicked?.let { data.putInt(EXTRA_POSITION_CLICKED, it) }
            data.putParcelableArrayList(EXTRA_SERVICES_AVAILABLE_TO_RELATE, arrayListOf(*servicesAvailableToRelate.toTypedArray()))
            return data
        }

        /**
         * Opens an empty dialog for a new product. Every edit value and positionClicked is null,
         * so only the branch office id and the services that can be related reach the view model.
         */
        @JvmStatic
        fun showToCreateProduct(
            fm: FragmentManager,
            servicesAvailableToRelate: List<WorkOrderResolutionProductEditionServiceRelated>,
            branchOfficeId: Long
        ) {
            val data: Bundle = createBundle(
                branchOfficeId = branchOfficeId,
                product = null,
                servicesRelated = null,
                cost = null,
                quantity = null,
                notes = null,
                useInventory = null,
                positionClicked = null,
                servicesAvailableToRelate = servicesAvailableToRelate
            )
            val transaction: FragmentTransaction = clearFragmentFromMemory(fm)
            val editionDialog: DialogFragment = WorkOrderResolutionProductEditionDialog()
            editionDialog.arguments = data
            editionDialog.show(transaction, "products_edition_dialog")
        }
    }
}
