package br.com.fenlalin.prolog.commons.util;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.commons.ui.ArrayAdapterHighlightedPositions;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class ViewHelper {

    /**
     * Quantos anos antes do atual aparecem no spinner de anos.
     */
    private static final int YEARS_BACK = 5;

    private ViewHelper() {
    }

    /**
     * Cria um adapter vazio com os layouts padrão de spinner e o coloca no spinner.
     */
    @NonNull
    public static <T> ArrayAdapter<T> createArrayAdapter(@NonNull final Context context,
                                                         @NonNull final Spinner spinner) {
        // Uses the platform's simple spinner item and dropdown layouts.
        return createArrayAdapter(context,
                spinner,
                android.R.layout.simple_spinner_item,
                android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    public static <T> ArrayAdapter<T> createArrayAdapter(@NonNull final Context context,
                                                         @NonNull final Spinner spinner,
                                                         @LayoutRes final int itemLayout,
                                                         @LayoutRes final int dropDownLayout) {
        // The adapter starts empty and is already attached, so items added later appear without
        // calling setAdapter again.
        final ArrayAdapter<T> adapter = new ArrayAdapter<>(context, itemLayout);
        adapter.setDropDownViewResource(dropDownLayout);
        spinner.setAdapter(adapter);
        return adapter;
    }

    @NonNull
    public static <T> ArrayAdapterHighlightedPositions<T> createArrayAdapterHighlightedPositions(
            @NonNull final Context context,
            @NonNull final Spinner spinner,
            @LayoutRes final int itemLayout,
            @LayoutRes final int dropDownLayout) {
        final ArrayAdapterHighlightedPositions<T> adapter =
                new ArrayAdapterHighlightedPositions<>(context, itemLayout);
        adapter.setDropDownViewResource(dropDownLayout);
        spinner.setAdapter(adapter);
        return adapter;
    }

    /**
     * Preenche o spinner com os 12 meses (janeiro na posição 0) e seleciona o mês atual.
     */
    @NonNull
    public static ArrayAdapter<String> createDefaultMonthsAdapter(@NonNull final Spinner spinner,
                                                                 @LayoutRes final int itemLayout,
                                                                 @LayoutRes final int dropDownLayout) {
        final ArrayAdapter<String> adapter =
                createArrayAdapter(spinner.getContext(), spinner, itemLayout, dropDownLayout);
        // Month names are always pt-BR, whatever the device locale. getMonths can return 13
        // entries, so only the first 12 are used.
        final String[] months = new DateFormatSymbols(new Locale("pt", "BR")).getMonths();
        for (int i = 0; i < 12; i++) {
            final String month = months[i];
            // Capitalizes only the first letter, so "janeiro" becomes "Janeiro".
            adapter.add(month.substring(0, 1).toUpperCase(Locale.getDefault()) + month.substring(1));
        }
        // Calendar.MONTH is 0-based, which matches January at position 0.
        spinner.setSelection(Calendar.getInstance().get(Calendar.MONTH));
        return adapter;
    }

    /**
     * Preenche o spinner com os anos (Integer) dos últimos anos até o atual e seleciona o atual.
     */
    @NonNull
    public static ArrayAdapter<Integer> createDefaultYearsAdapter(@NonNull final Spinner spinner,
                                                                 @LayoutRes final int itemLayout,
                                                                 @LayoutRes final int dropDownLayout) {
        final ArrayAdapter<Integer> adapter =
                createArrayAdapter(spinner.getContext(), spinner, itemLayout, dropDownLayout);
        final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        final List<Integer> years = new ArrayList<>();
        // For current year Y this adds Y-5 through Y, six entries in ascending order.
        for (int year = currentYear - YEARS_BACK; year <= currentYear; year++) {
            years.add(year);
        }
        adapter.addAll(years);
        // The last position holds the current year.
        spinner.setSelection(years.size() - 1);
        return adapter;
    }

    /**
     * @return o deslocamento que deixa um item de altura {@code itemHeight} no centro da lista.
     */
    public static int getCenterOffset(@NonNull final RecyclerView recyclerView, final int itemHeight) {
        // Example: a 1000 px list and a 200 px item give 400. The result is clamped to 0 when the
        // item is taller than the list, or before layout when the height is 0.
        return Math.max(0, (recyclerView.getHeight() - itemHeight) / 2);
    }

    /**
     * @return true se o conteúdo da lista é maior que a área visível (há rolagem vertical).
     */
    public static boolean isRecyclerScrollable(@NonNull final RecyclerView recyclerView) {
        // Compares the total content height with the height of the view itself.
        return recyclerView.computeVerticalScrollRange() > recyclerView.getHeight();
    }
}
