/*
 * Runs a bottom-sheet form whose values live in a view model built from the arguments that show()
 * writes, while the fragment only wires views, checks input and forwards results. Pickers and
 * child screens (the date-time picker, the km dialog, the camera, and the services and products
 * activities) answer through ProLogBus events, caught by the @Subscribe methods, which store the
 * results in viewModel.infos or pass them to the view model. The view model's LiveData lists of
 * services, products and attachments drive the recyclers, the choice between each add button and
 * its list, and the cost totals. A confirm posts everything gathered in one event and dismisses
 * the sheet.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog
import br.com.fenlalin.prolog.commons.camera.CameraActivity
import br.com.fenlalin.prolog.commons.camera.CameraActivityEvents
import br.com.fenlalin.prolog.commons.extension.getSizeInMb
import br.com.fenlalin.prolog.commons.ui.datetimepicker.DateTimePickerDialog
import br.com.fenlalin.prolog.commons.ui.datetimepicker.DateTimePickerDialogEvents
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.SingleChoiceDialog
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.SingleChoiceListener
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.FullscreenViewerActivity
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia
import br.com.fenlalin.prolog.commons.ui.recycler.LinearLayoutManagerWithNoPredectiveAnimation
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentListAdapter
import br.com.fenlalin.prolog.commons.util.CurrencyUtils
import br.com.fenlalin.prolog.commons.util.IoUtils
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.databinding.DialogWorkOrderItemResolutionInfosBinding
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.WorkOrderResolutionProductSummaryAdapter
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.WorkOrderResolutionProductListingActivity
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingEvents
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductServiceAvailable
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.model.WorkOrderProductResolutionSummaryItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderIssueToResolve
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionSummaryItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.summary.WorkOrderResolutionServiceSummaryAdapter
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.visualization.WorkOrderResolutionServiceVisualizationActivity
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.visualization.WorkOrderServicesResolutionVisualizationEvents
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialogEvents
import br.com.fenlalin.prolog.frota.veiculo.KmVeiculoWrapper
import br.com.fenlalin.prolog.frota.veiculo.model.InputKmCallerProcess
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import java.io.FileInputStream
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.UUID
import org.greenrobot.eventbus.Subscribe

/**
 * Collects the data of a work order item resolution: start and end of the work, the vehicle km,
 * notes, the services performed, the products used, attachments and extra cost. On confirm it posts
 * [WorkOrderItemResolutionInfosDialogEvents.OnConfirmResolucaoItem] with the caller id given to
 * [show]; on cancel, [WorkOrderItemResolutionInfosDialogEvents.OnCancelResolucaoItem].
 */
class WorkOrderItemResolutionInfoDialog : BaseBottomSheetDialog(), SingleChoiceListener {

    /**
     * Set in onCreateView; setup code and click handlers use it with !!, so they assume the view
     * exists, while the observers use ?. instead.
     */
    private var binding: DialogWorkOrderItemResolutionInfosBinding? = null
    /**
     * Reached through the binding, so it can be used only after setupViewModel has assigned
     * binding.viewModel.
     */
    private val viewModel: WorkOrderItemResolutionInfoDialogViewModel
        get() = binding!!.viewModel!!

    /**
     * setupViewModel has to run first, because the warning, button, recycler and observer setup
     * all read viewModel through the binding; bus registration comes last, once views and view
     * model are ready for events.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogWorkOrderItemResolutionInfosBinding.inflate(inflater, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        setupViewModel()
        setupWarningMessage()
        setupButtons()
        setupRecyclers()
        setupObservers()
        ProLogBus.register(this)
        return binding!!.root
    }

    override fun onResume() {
        // The sheet opens expanded and can only be closed by its buttons.
        binding?.let {
            // The sheet container is the parent of the binding root, and the behavior is set on
            // every resume, so the sheet is expanded again after the camera or a child activity
            // returns.
            val behavior = BottomSheetBehavior.from(it.root.parent as View)
            behavior.isHideable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
        super.onResume()
    }

    override fun onDestroy() {
        // This matches the register call in onCreateView.
        ProLogBus.unregister(this)
        super.onDestroy()
    }

    private fun setupViewModel() {
        // requireArguments throws when the dialog was not built through show(), which is what
        // fills the bundle.
        val args = requireArguments()
        @Suppress("UNCHECKED_CAST")
        val additionalData = args.getSerializable(EXTRA_ADDITIONAL_DATA) as HashMap<String, Any>?
        val issues = args.getParcelableArrayList<WorkOrderIssueToResolve>(EXTRA_ISSUES_TO_RESOLVE) ?: arrayListOf()
        // ViewModelProvider calls the factory only when no view model exists yet for this
        // fragment, so the argument values seed it once and later views reuse the same instance.
        binding!!.viewModel = ViewModelProvider(
            this,
            WorkOrderItemResolutionInfosDialogViewModelFactory(
                args.getInt(EXTRA_KM_ATUAL_VEICULO),
                args.getLong(EXTRA_COD_VEICULO),
                additionalData,
                issues,
                args.getLong(EXTRA_BRANCH_OFFICE_ID)
            )
        ).get(WorkOrderItemResolutionInfoDialogViewModel::class.java)
        // The current km is used only when no km has been set, so a km already collected in the
        // kept view model survives the view being recreated.
        if (viewModel.infos.novoKmVeiculo == null) {
            viewModel.infos.novoKmVeiculo = viewModel.kmAtualVeiculo
        }
        binding!!.txtTitle.setText(R.string.text_work_order_item_resolution_dialog_title)
    }

    private fun setupWarningMessage() {
        // Zero means no message, because show() stores a null warningMessage as 0.
        val warningMessage = requireArguments().getInt(EXTRA_WARNING_MESSAGE, 0)
        if (warningMessage != 0) {
            binding!!.txtWarningMessage.visibility = View.VISIBLE
            binding!!.txtWarningMessage.setText(warningMessage)
        } else {
            binding!!.txtWarningMessage.visibility = View.GONE
        }
    }

    private fun setupButtons() {
        val binding = binding!!
        // The close icon and the cancel button both go through cancel(), so the cancel event is
        // posted either way.
        binding.imgClose.setOnClickListener { cancel() }
        binding.btnCancelar.setOnClickListener { cancel() }
        binding.btnEnviar.setOnClickListener { confirm() }
        binding.edtInicioResolucao.setOnClickListener {
            showDateTimePicker(DIALOG_ID_INICIO, R.string.text_work_order_item_resolution_dialog_start_date_title)
        }
        binding.edtTerminoResolucao.setOnClickListener {
            showDateTimePicker(DIALOG_ID_TERMINO, R.string.text_work_order_item_resolution_dialog_end_date_title)
        }
        binding.edtKmVeiculo.setOnClickListener {
            // The km dialog opens with the km chosen so far, or the current km if none was chosen,
            // and its answer comes back as a ColetaKmEvent handled by onKmCollected.
            KmVeiculoWrapper.show(
                childFragmentManager,
                (viewModel.infos.novoKmVeiculo ?: viewModel.kmAtualVeiculo).toLong(),
                viewModel.codVeiculo,
                InputKmCallerProcess.WORK_ORDER_ITEM_COMPLETION
            )
        }
        // The add button and the filled-list layout open the same screen, and the observers show
        // only one of the two at a time.
        val openServices = View.OnClickListener { openServicesScreen() }
        binding.btnAddService.setOnClickListener(openServices)
        binding.layoutOpenServices.setOnClickListener(openServices)
        val openProducts = View.OnClickListener { openProductsScreen() }
        binding.btnAddProduct.setOnClickListener(openProducts)
        binding.layoutOpenProducts.setOnClickListener(openProducts)
        binding.layoutAttachNewFile.setOnClickListener { onAttachNewFileClicked() }
        binding.btnAttachFile.setOnClickListener { onAttachNewFileClicked() }
        // The extra cost is stored and the totals are recomputed only when the field loses focus;
        // confirm() reads the field again, so a value typed without leaving the field is still
        // sent.
        binding.edtExtraCost.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.infos.custoExtra = binding.edtExtraCost.text?.toString().orEmpty()
                updateCosts()
            }
        }
    }

    private fun setupRecyclers() {
        val binding = binding!!
        binding.recyclerAttachments.layoutManager = LinearLayoutManagerWithNoPredectiveAnimation(context)
        // The remove and preview callbacks pass the row position, which indexes the view model's
        // attachment list.
        binding.recyclerAttachments.adapter = AttachmentListAdapter(
            onBtnRemoveClicked = { position: Int -> viewModel.onRemoveAttachment(position) },
            onLayoutPreviewClicked = { position: Int -> openPreview(position) }
        )
        binding.recyclerServices.layoutManager = LinearLayoutManager(context)
        binding.recyclerServices.adapter = WorkOrderResolutionServiceSummaryAdapter()
        binding.recyclerProducts.layoutManager = LinearLayoutManager(context)
        binding.recyclerProducts.adapter = WorkOrderResolutionProductSummaryAdapter()
    }

    private fun setupObservers() {
        // The casts rely on the adapters set in setupRecyclers, which is why that setup runs
        // before this one.
        viewModel.attachmentsObservable.observe(viewLifecycleOwner) { attachments ->
            (binding?.recyclerAttachments?.adapter as AttachmentListAdapter).refreshItems(attachments)
        }
        // On each change of the services list, the items are mapped to summary rows, the add
        // button or the list layout is shown, and the costs are recomputed, since the service
        // total depends on the list.
        viewModel.resolutionServicesObservable.observe(viewLifecycleOwner) { services ->
            (binding?.recyclerServices?.adapter as WorkOrderResolutionServiceSummaryAdapter).refreshItems(
                services.map { WorkOrderServicesResolutionSummaryItem(it.serviceName, it.issuesResolved, it.cost, it.notes) }
            )
            binding?.btnAddService?.visibility = if (services.isEmpty()) View.VISIBLE else View.GONE
            binding?.layoutOpenServices?.visibility = if (services.isEmpty()) View.GONE else View.VISIBLE
            updateCosts()
        }
        // Products work the same way as services, and the summary item keeps the id that the diff
        // callback uses to match rows.
        viewModel.resolutionProductsObservable.observe(viewLifecycleOwner) { products ->
            (binding?.recyclerProducts?.adapter as WorkOrderResolutionProductSummaryAdapter).refreshItems(
                products.map {
                    WorkOrderProductResolutionSummaryItem(
                        it.id, it.name, it.servicesRelated, it.unitMeasure, it.quantity, it.cost, it.notes
                    )
                }
            )
            binding?.btnAddProduct?.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
            binding?.layoutOpenProducts?.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
            updateCosts()
        }
    }

    /**
     * Service and product costs come from the lists; the total adds the extra cost typed by the
     * user.
     */
    private fun updateCosts() {
        // Services add up their Double cost, while products add their BigDecimal totalCost and
        // convert the sum to Double. For example, services costing 100.0 and 50.5, one product
        // worth 20.00 and an extra cost of "10,00" give 150.5, 20.0 and a total of 180.5.
        val servicesCost = viewModel.resolutionServicesObservable.value.orEmpty().sumOf { it.cost }
        val productsCost = viewModel.resolutionProductsObservable.value.orEmpty()
            .fold(BigDecimal.ZERO) { acc, product -> acc.add(product.totalCost) }
            .toDouble()
        val extraCost = parseCost(viewModel.infos.custoExtra)
        viewModel.infos.custoDeServico = CurrencyUtils.formatToDefaultLocaleCurrency(servicesCost)
        viewModel.infos.custoDeProduto = CurrencyUtils.formatToDefaultLocaleCurrency(productsCost)
        viewModel.infos.custoTotal = CurrencyUtils.formatToDefaultLocaleCurrency(servicesCost + productsCost + extraCost)
    }

    /**
     * Strips everything except digits, comma, dot and minus. When a comma is present, dots are
     * taken as thousands separators and the comma as the decimal mark: "R$ 1.234,56" becomes
     * "1.234,56", then "1234.56", which is 1234.56. "12.5" stays 12.5. Empty text gives 0.0, and
     * text that still fails to parse, such as "1,2,3" turning into "1.2.3", also gives 0.0.
     */
    private fun parseCost(text: String?): Double {
        val cleaned = text.orEmpty().replace("[^0-9,.-]".toRegex(), "")
        if (cleaned.isEmpty()) return 0.0
        val normalized = if (cleaned.contains(',')) cleaned.replace(".", "").replace(',', '.') else cleaned
        return normalized.toDoubleOrNull() ?: 0.0
    }

    private fun showDateTimePicker(id: String, @StringRes title: Int) {
        // maxDate is now, so no future time can be picked, and the id tells onDateTimeConfirmed
        // which field the answer belongs to.
        DateTimePickerDialog.show(
            fm = childFragmentManager,
            id = id,
            maxDate = LocalDateTime.now(),
            title = getString(title)
        )
    }

    @Subscribe
    fun onDateTimeConfirmed(event: DateTimePickerDialogEvents.DateTimeConfirmedEvent) {
        val dateTime = LocalDateTime.of(event.date, event.time)
        // Events whose dialog id matches neither picker are ignored.
        when (event.dialogId) {
            DIALOG_ID_INICIO -> viewModel.infos.dateTimeInicioResolucao = dateTime
            DIALOG_ID_TERMINO -> viewModel.infos.dateTimeTerminoResolucao = dateTime
        }
    }

    @Subscribe
    fun onKmCollected(event: ColetaKmDialogEvents.ColetaKmEvent) {
        val novoKm = event.novoKm
        // An empty Optional leaves the km as it was.
        if (novoKm.isPresent) {
            viewModel.infos.novoKmVeiculo = novoKm.get()
        }
    }

    @Subscribe
    fun onResolutionServicesEdited(event: WorkOrderServicesResolutionVisualizationEvents.ResolutionServiceEditionDone) {
        // The services screen sends back the full edited list, which replaces the view model's
        // list and so triggers the services observer.
        viewModel.onServicesResolutionActivityFinished(event.resolutionServices)
    }

    @Subscribe
    fun onResolutionProductsConfirmed(event: WorkOrderResolutionProductListingEvents.OnBtnConfirmedClicked) {
        // The confirmed product list goes to the view model, and the products observer then
        // refreshes the rows and costs.
        viewModel.onProductsResolutionActivityConfirmed(event.products)
    }

    @Subscribe
    fun onTookPicture(event: CameraActivityEvents.OnTookPictureEvent) {
        // A photo taken by the camera screen opened in onItemSelected comes back here as an
        // attachment.
        viewModel.onTookPicture(event.picture)
    }

    private fun openServicesScreen() {
        startActivity(
            WorkOrderResolutionServiceVisualizationActivity.newInstance(
                requireActivity(),
                viewModel.resolutionServicesObservable.value.orEmpty(),
                viewModel.issuesToResolve
            )
        )
    }

    private fun openProductsScreen() {
        // Products can link only to the services currently on the list, passed on by uuid, id and
        // name.
        val servicesAvailable = viewModel.resolutionServicesObservable.value.orEmpty().map {
            WorkOrderResolutionProductServiceAvailable(it.uuid, it.serviceId, it.serviceName)
        }
        startActivity(
            WorkOrderResolutionProductListingActivity.newInstance(
                requireActivity(),
                viewModel.resolutionProductsObservable.value.orEmpty(),
                servicesAvailable,
                viewModel.branchOfficeId
            )
        )
    }

    private fun onAttachNewFileClicked() {
        // At MAX_ATTACHMENTS (10) the chooser isn't shown and a toast appears instead; a null list
        // counts as zero attachments.
        if ((viewModel.attachmentsObservable.value?.size ?: 0) >= MAX_ATTACHMENTS) {
            Toasty.toast(R.string.text_work_order_creation_dialog_attach_limit_reached)
            return
        }
        val ft = childFragmentManager.beginTransaction()
        // A leftover chooser under the same tag is removed in the same transaction as the new one
        // is shown, so only one stays on screen.
        childFragmentManager.findFragmentByTag(TAG_ATTACH_MODE)?.let { ft.remove(it) }
        SingleChoiceDialog.newInstance(getString(R.string.text_work_order_creation_dialog_attach_file_title), mutableListOf(
                ItemDialog(SINGLE_CHOICE_CAMERA_ID, R.drawable.ic_camera_vector, getString(R.string.text_work_order_creation_dialog_attach_file_option_take_photo), false),
                ItemDialog(SINGLE_CHOICE_FILE_CHOOSER_ID, R.drawable.ic_gallery_vector, getString(R.string.text_work_order_creation_dialog_attach_file_option_attach_file), false)
            )
        ).show(ft, TAG_ATTACH_MODE)
    }

    override fun onItemSelected(itemDialog: ItemDialog) {
        when (itemDialog.id) {
            SINGLE_CHOICE_CAMERA_ID -> {
                // The photo file gets a random UUID name in the private attachments folder, so
                // each shot gets its own file.
                val photo = File(getAttachmentsDirectory(requireContext()), "${UUID.randomUUID()}.jpeg")
                startActivity(CameraActivity.createIntentForFile(requireActivity(), photo))
            }
            SINGLE_CHOICE_FILE_CHOOSER_ID -> {
                // A file picked here comes back through onActivityResult with
                // REQUEST_FILE_FOR_ATTACHMENT.
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "*/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
                startActivityForResult(
                    Intent.createChooser(intent, getString(R.string.text_work_order_creation_dialog_intent_file_selector_title)),
                    REQUEST_FILE_FOR_ATTACHMENT
                )
            }
        }
    }

    override fun onNothingSelected() {
        // Nada a fazer.
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result of the file chooser is handled, and every other result is
        // ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_FILE_FOR_ATTACHMENT) return
        val uri = data?.data ?: return
        val inputStream = requireActivity().contentResolver.openInputStream(uri) ?: return
        // Size is read only from a FileInputStream, and any other stream counts as 0 MB.
        val sizeMb = (inputStream as? FileInputStream)?.getSizeInMb() ?: 0.0
        // Above MAX_ATTACHMENT_SIZE_MB (100) the stream is closed here; otherwise the open stream
        // goes to the view model with the folder and is not closed in this method.
        if (sizeMb > MAX_ATTACHMENT_SIZE_MB) {
            Toasty.toast(R.string.text_work_order_creation_dialog_attachment_max_size)
            IoUtils.closeQuietly(inputStream)
        } else {
            viewModel.onAttachmentSelected(uri, inputStream, getAttachmentsDirectory(requireContext()))
        }
    }

    private fun openPreview(position: Int) {
        // A null list stops the preview with a toast instead of opening the viewer.
        val items = viewModel.attachmentsObservable.value
        if (items == null) {
            Toasty.toast(R.string.text_work_order_creation_dialog_problem_showing_preview)
            return
        }
        // The viewer receives every attachment and starts at the tapped position.
        startActivity(
            FullscreenViewerActivity.createIntent(
                context = requireContext(),
                mediaToView = ArrayList(items.map { FullscreenViewerMedia(uri = it.uri, fileName = it.fileName) }),
                requestCode = 1,
                title = getString(R.string.text_work_order_item_resolution_dialog_preview_title),
                subtitle = getString(R.string.text_work_order_item_resolution_dialog_preview_subtitle),
                currentItem = position
            )
        )
    }

    /**
     * Context.getDir creates the private folder when it doesn't exist yet, and camera photos and
     * chosen files share it.
     */
    private fun getAttachmentsDirectory(context: Context): File =
        context.getDir(FOLDER_ATTACHMENTS_NAME, Context.MODE_PRIVATE)

    private fun cancel() {
        // The cancel event is posted before dismissal, so listeners hear it even though the sheet
        // goes away.
        ProLogBus.sendEvent(WorkOrderItemResolutionInfosDialogEvents.OnCancelResolucaoItem())
        dismiss()
    }

    /**
     * Start and end are required and the end can't come before the start; the km can't be lower
     * than the vehicle's current km.
     */
    private fun confirm() {
        // Notes and extra cost are read from the fields again so that edits not yet saved by a
        // focus change are included.
        val binding = binding!!
        val infos = viewModel.infos
        infos.observacao = binding.edtObservacao.text?.toString()
        infos.custoExtra = binding.edtExtraCost.text?.toString().orEmpty()
        val inicio = infos.dateTimeInicioResolucao
        val termino = infos.dateTimeTerminoResolucao
        val km = infos.novoKmVeiculo ?: viewModel.kmAtualVeiculo
        // Errors are cleared first and every check runs before the return, so each failing field
        // shows its own message at once. For example, a start of 10:00 and an end of 09:30 flag
        // the end, and a km of 1000 against a current 1200 flags the km.
        var valid = true
        binding.txtInputLayoutInicioResolucao.error = null
        binding.txtInputLayoutTerminoResolucao.error = null
        binding.txtInputLayoutKmVeiculo.error = null
        if (inicio == null) {
            binding.txtInputLayoutInicioResolucao.error = getString(R.string.text_commons_required)
            valid = false
        }
        if (termino == null) {
            binding.txtInputLayoutTerminoResolucao.error = getString(R.string.text_commons_required)
            valid = false
        } else if (inicio != null && termino.isBefore(inicio)) {
            binding.txtInputLayoutTerminoResolucao.error =
                getString(R.string.text_work_order_item_resolution_dialog_end_before_start)
            valid = false
        }
        // A km equal to the current km passes.
        if (km < viewModel.kmAtualVeiculo) {
            binding.txtInputLayoutKmVeiculo.error =
                getString(R.string.text_work_order_item_resolution_dialog_km_lower_than_current)
            valid = false
        }
        if (!valid) return

        // inicio and termino can't be null here, since a null value made valid false; the lists
        // and attachments may still be null if their LiveData never got a value.
        ProLogBus.sendEvent(
            WorkOrderItemResolutionInfosDialogEvents.OnConfirmResolucaoItem(
                callerId = requireArguments().getInt(EXTRA_CALLER_ID),
                observacao = infos.observacao.orEmpty(),
                dataHoraInicioResolucao = toDate(inicio!!),
                dataHoraFimResolucao = toDate(termino!!),
                novoKmVeiculo = km,
                custoExtra = parseCost(infos.custoExtra),
                additionalData = viewModel.additionalData,
                attachments = viewModel.attachmentsObservable.value?.map { it.toAndroidMedia() },
                servicesPerformed = viewModel.resolutionServicesObservable.value,
                productsUsed = viewModel.resolutionProductsObservable.value
            )
        )
        dismiss()
    }

    /**
     * The conversion uses the device's default time zone, so the same local time maps to different
     * instants on devices set to different zones.
     */
    private fun toDate(dateTime: LocalDateTime): Date =
        Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant())

    companion object {
        private const val TAG = "work_order_item_resolution_info_dialog"
        private const val TAG_ATTACH_MODE = "attach_file_mode_dialog"
        private const val EXTRA_KM_ATUAL_VEICULO = "extra::km_atual_veiculo"
        private const val EXTRA_COD_VEICULO = "extra::cod_veiculo"
        private const val EXTRA_CALLER_ID = "extra::caller_id"
        private const val EXTRA_WARNING_MESSAGE = "extra::warning_message"
        private const val EXTRA_ADDITIONAL_DATA = "extra::additional_data"
        private const val EXTRA_ISSUES_TO_RESOLVE = "extra::issues_to_resolve"
        private const val EXTRA_BRANCH_OFFICE_ID = "extra::branch_office_id"
        private const val DIALOG_ID_INICIO = "inicio_resolucao"
        private const val DIALOG_ID_TERMINO = "termino_resolucao"
        private const val SINGLE_CHOICE_CAMERA_ID = "camera"
        private const val SINGLE_CHOICE_FILE_CHOOSER_ID = "file_chooser"
        private const val FOLDER_ATTACHMENTS_NAME = "fotos_resolucao_os"
        // The request code is matched in onActivityResult to tell the file-chooser result apart.
        private const val REQUEST_FILE_FOR_ATTACHMENT = 0
        private const val MAX_ATTACHMENTS = 10
        private const val MAX_ATTACHMENT_SIZE_MB = 100

        /**
         * Shows the dialog. callerId is the caller's hashCode(), used by
         * OnConfirmResolucaoItem.canBeHandledBy; warningMessage, when given, is shown above the
         * fields; additionalData comes back in the confirm event.
         */
        @JvmStatic
        fun show(fm: FragmentManager,
                 kmAtualVeiculo: Int,
                 codVeiculo: Long,
                 callerId: Int,
                 @StringRes warningMessage: Int?,
                 additionalData: HashMap<String, Any>?,
                 issuesToResolve: List<WorkOrderIssueToResolve>,
                 branchOfficeId: Long) {
            // Any dialog already under TAG is removed in the same transaction that shows the new
            // one, so repeated calls leave a single sheet.
            val ft = fm.beginTransaction()
            fm.findFragmentByTag(TAG)?.let { ft.remove(it) }
            val dialog = WorkOrderItemResolutionInfoDialog()
            dialog.arguments = Bundle().apply {
                putInt(EXTRA_KM_ATUAL_VEICULO, kmAtualVeiculo)
                putLong(EXTRA_COD_VEICULO, codVeiculo)
                putInt(EXTRA_CALLER_ID, callerId)
                // A null warning is stored as 0, which setupWarningMessage reads as no message.
                putInt(EXTRA_WARNING_MESSAGE, warningMessage ?: 0)
                putSerializable(EXTRA_ADDITIONAL_DATA, additionalData)
                // The issues are copied into an ArrayList because putParcelableArrayList takes
                // only that type.
                putParcelableArrayList(EXTRA_ISSUES_TO_RESOLVE, ArrayList(issuesToResolve))
                putLong(EXTRA_BRANCH_OFFICE_ID, branchOfficeId)
            }
            dialog.show(ft, TAG)
        }
    }
}
