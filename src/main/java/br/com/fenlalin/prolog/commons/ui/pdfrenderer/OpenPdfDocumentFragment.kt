/*
 * Displays a local PDF one page at a time. onViewCreated binds the views, opens a PdfRenderer on a
 * read-only descriptor for the URI argument, and shows the restored or first page. showPage closes
 * the previous Page before opening the next one, because PdfRenderer allows only one open page at
 * a time. It then renders the page into a white bitmap and updates the buttons and the
 * accessibility text. onSaveInstanceState keeps the index, and onDestroyView closes the page,
 * renderer and descriptor.
 */
package br.com.fenlalin.prolog.commons.ui.pdfrenderer

private const val TAG = "OpenDocumentFragment"
private const val INITIAL_PAGE_INDEX = 0
private const val CURRENT_PAGE_INDEX_KEY = "com.example.pdf.opendocument.state.CURRENT_PAGE_INDEX_KEY"

/**
 * Mostra um PDF local, uma página por vez, com botões de página anterior e próxima. A página
 * atual sobrevive à recriação da tela.
 */
class OpenPdfDocumentFragment : androidx.fragment.app.Fragment() {

    private var fileDescriptor: android.os.ParcelFileDescriptor? = null
    private var pdfRenderer: android.graphics.pdf.PdfRenderer? = null
    private var currentPage: android.graphics.pdf.PdfRenderer.Page? = null
    private var pageView: android.widget.ImageView? = null
    private var btnPrevious: android.widget.ImageView? = null
    private var btnNext: android.widget.ImageView? = null
    /**
     * Zero-based index of the page on screen. showPage changes it only after its range check
     * passes, so it always names a valid page once a document is open.
     */
    private var currentPageIndex = INITIAL_PAGE_INDEX

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View = br.com.fenlalin.prolog.databinding.FragmentOpenPdfDocumentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = br.com.fenlalin.prolog.databinding.FragmentOpenPdfDocumentBinding.bind(view)
        pageView = binding.pdfImage
        btnPrevious = binding.previous
        btnNext = binding.next
        // Taps pass the neighbouring index to showPage. showPage ignores out-of-range values, so a
        // tap at either end does nothing even if the button is still enabled.
        btnPrevious?.setOnClickListener { showPage(currentPageIndex - 1) }
        btnNext?.setOnClickListener { showPage(currentPageIndex + 1) }
        // With no saved state, which happens on first creation, viewing starts at page 0.
        currentPageIndex = savedInstanceState?.getInt(CURRENT_PAGE_INDEX_KEY, INITIAL_PAGE_INDEX) ?: INITIAL_PAGE_INDEX
        val uri: android.net.Uri? = arguments?.getParcelable(ARG_DOCUMENT_URI)
        try {
            // Without a URI argument nothing is opened, and the image stays empty.
            if (uri != null) {
                openRenderer(uri)
                showPage(currentPageIndex)
            }
        } catch (e: java.io.IOException) {
            br.com.fenlalin.prolog.commons.log.ProLogger.e(TAG, "Erro ao abrir o PDF: $uri", e)
            android.widget.Toast.makeText(requireContext(), br.com.fenlalin.prolog.R.string.text_fullscreen_image_activity_subtitle_preview_unavailable, android.widget.Toast.LENGTH_LONG).show()
        }
    }

    override fun onSaveInstanceState(outState: android.os.Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_PAGE_INDEX_KEY, currentPageIndex)
    }

    /**
     * Native resources are released here rather than in onDestroy, because they belong to this
     * view's lifetime and a new view reopens them.
     */
    override fun onDestroyView() {
        closeRenderer()
        pageView = null
        btnPrevious = null
        btnNext = null
        super.onDestroyView()
    }

    private fun openRenderer(uri: android.net.Uri) {
        // openFileDescriptor may return null. That case is turned into an IOException so that
        // onViewCreated handles it like any other open failure.
        val descriptor = requireContext().contentResolver.openFileDescriptor(uri, "r")
            ?: throw java.io.IOException("Não foi possível abrir $uri")
        fileDescriptor = descriptor
        pdfRenderer = android.graphics.pdf.PdfRenderer(descriptor)
    }

    /**
     * Closes in dependency order: the open page first, then the renderer that owns it, then the
     * descriptor the renderer reads. Each field is nulled so that a repeated call does nothing.
     */
    private fun closeRenderer() {
        currentPage?.close()
        currentPage = null
        pdfRenderer?.close()
        pdfRenderer = null
        fileDescriptor?.close()
        fileDescriptor = null
    }

    private fun showPage(index: Int) {
        val renderer = pdfRenderer ?: return
        // Rejects an empty document and out-of-range indexes. With 5 pages, only 0 to 4 pass, so
        // index 5 or -1 returns without changing anything.
        if (renderer.pageCount == 0 || index < 0 || index >= renderer.pageCount) {
            return
        }
        currentPage?.close()
        val page = renderer.openPage(index)
        currentPage = page
        currentPageIndex = index
        // The bitmap takes the page's own width and height, with no scaling to the view.
        val bitmap = android.graphics.Bitmap.createBitmap(page.width, page.height, android.graphics.Bitmap.Config.ARGB_8888)
        // Filled white first so that pages that paint no background don't render as transparent.
        bitmap.eraseColor(android.graphics.Color.WHITE)
        page.render(bitmap, null, null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        pageView?.setImageBitmap(bitmap)
        setPageButtonEnabled(btnPrevious, index > 0)
        // Next is enabled only if another page follows. With 3 pages, index 1 gives 2 < 3, which
        // enables it, and index 2 gives 3 < 3, which disables it.
        setPageButtonEnabled(btnNext, index + 1 < renderer.pageCount)
        // Shows the page number one-based, so index 0 of a 3-page file is read out with 1 and 3.
        pageView?.contentDescription = getString(br.com.fenlalin.prolog.R.string.text_pdf_pagina, index + 1, renderer.pageCount)
    }

    private fun setPageButtonEnabled(button: android.widget.ImageView?, enabled: Boolean) {
        button?.isEnabled = enabled
        // Disabled buttons are dimmed to 30% opacity as well as made non-clickable.
        button?.alpha = if (enabled) 1f else 0.3f
    }

    companion object {
        private const val ARG_DOCUMENT_URI = "arg::pdf_document_uri"

        @JvmStatic
        fun newInstance(documentUri: android.net.Uri): OpenPdfDocumentFragment {
            // The URI is stored under ARG_DOCUMENT_URI, the same key onViewCreated reads back.
            return OpenPdfDocumentFragment().apply {
                arguments = android.os.Bundle().apply { putParcelable(ARG_DOCUMENT_URI, documentUri) }
            }
        }
    }
}
