package br.com.fenlalin.prolog.commons.ui.pdfrenderer

private const val TAG = "OpenDocumentFragment"
private const val INITIAL_PAGE_INDEX = 0
/**
 * Bundle key for the current page index, scoped by a package-style prefix.
 */
private const val CURRENT_PAGE_INDEX_KEY = "com.example.pdf.opendocument.state.CURRENT_PAGE_INDEX_KEY"
