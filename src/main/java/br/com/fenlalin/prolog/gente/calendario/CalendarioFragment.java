/*
 * Shows the logged-in employee's events on a month calendar, with a list of that month's events
 * below it. A background task fetches every event once and stores it in mListEventosOriginal. Each
 * event is marked on the calendar, and the events for the shown month are copied into mEventosMes,
 * which the list adapter draws. The calendar and the month selector keep each other in step:
 * either one moving ends in onMonthScroll, which refilters the month list. Because the instance is
 * retained, a recreated view reuses the stored events instead of fetching them again.
 */
package br.com.fenlalin.prolog.gente.calendario;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.InfiniteMonthSelectorView;
import br.com.fenlalin.prolog.commons.ui.recycler.SpacesItemDecoration;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.gente.calendario.data.CalendarioRepositorio;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarioFragment extends BaseFragment implements CompactCalendarView.CompactCalendarViewListener,
        InfiniteMonthSelectorView.OnMonthChangedListener, OnItemClickListener, ErrorView.OnButtonRetryClickListener {
    private static final String TAG = "CalendarioFragment";
    /**
     * Turns dates into a day key so onDayClick can compare calendar days as strings while ignoring
     * the time of day.
     */
    private final SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * Lista que contém os eventos referentes ao mês mostrado em tela.
     */
    private List<Evento> mEventosMes = new ArrayList<>();
    /**
     * Lista que contém todos os eventos deste funcionário.
     */
    private List<Evento> mListEventosOriginal;

    private final CalendarioRepositorio mRepositorio;

    private Calendar mCurrentDate;

    private ViewGroup mLayoutContent;
    private EmptyRecyclerView mRecyclerEventos;
    private TextView mEmptyView;
    private CompactCalendarView mCalendarView;
    private InfiniteMonthSelectorView mMonthSelectorView;
    private String[] mArrayMeses;
    private ErrorView mErrorView;

    /**
     * Construtor que inicializa o objeto Calendar para obter a data atual.
     */
    public CalendarioFragment() {
        mRepositorio = Injection.provideCalendarioRepositorio();
        mCurrentDate = Calendar.getInstance();
        // Keeps this instance, with its fetched events and current date, across configuration
        // changes; only the views are rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.fragment_calendario, container, false);
        mLayoutContent = layout.findViewById(R.id.layout_content);
        mRecyclerEventos = layout.findViewById(R.id.rev_eventos);
        mEmptyView = layout.findViewById(R.id.txt_nenhumResultado);
        mCalendarView = layout.findViewById(R.id.calendarView);
        // The months array must be loaded before getSpecificTextForMonth runs below.
        mArrayMeses = getResources().getStringArray(R.array.commons_months);
        mMonthSelectorView = layout.findViewById(R.id.monthSelectorView);
        mErrorView = layout.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);

        setupMonthSelectorView();
        setupCalendarView();
        setupRecyclerView();

        mEmptyView.setText(getSpecificTextForMonth());

        return layout;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With a retained instance the events already exist, so they are only rebound to the
        // freshly inflated views.
        if (mListEventosOriginal != null)
            onEventosReceived(mListEventosOriginal);
        else task();
    }

    @Override
    public void onMonthChanged(int oldMonth, int oldYear, int newMonth, int newYear) {
        // Month and year are set separately; the day of month is first moved to the 1st, so no
        // day past the new month's end rolls over into the following month.
        mCurrentDate.set(Calendar.DAY_OF_MONTH, 1);
        mCurrentDate.set(Calendar.MONTH, newMonth);
        mCurrentDate.set(Calendar.YEAR, newYear);

        // If the newly selected month starts before the month the calendar shows, the calendar
        // pages back one month; otherwise it pages forward one month.
        if (mCurrentDate.getTime().before(mCalendarView.getFirstDayOfCurrentMonth()))
            mCalendarView.scrollLeft();
        else
            mCalendarView.scrollRight();

        // Called by hand so the list and empty text refresh; showPreviousMonth and showNextMonth
        // (scrollLeft/scrollRight in the served 3.0.0 API) may also report the scroll through the listener.
        onMonthScroll(mCurrentDate.getTime());
    }

    @Override
    public void onDayClick(final Date dateClicked) {
        // Returns every calendar event in the clicked day's month, so the loop keeps only those
        // whose day key matches the clicked date.
        final List<Event> eventsForMonth = mCalendarView.getEventsForMonth(dateClicked);
        if (eventsForMonth != null) {
            final List<Evento> eventosDia = new ArrayList<>();
            final String strData = yyyyMMdd.format(dateClicked);
            final Date date = new Date();

            for (Event event : eventsForMonth) {
                date.setTime(event.getTimeInMillis());
                if (strData.equals(yyyyMMdd.format(date)))
                    eventosDia.add((Evento) event.getData());
            }
            // A day with no events opens no dialog.
            if (eventosDia.isEmpty())
                return;

            final CharSequence[] descricaoEventos = new CharSequence[eventosDia.size()];
            for (int i = 0; i < eventosDia.size(); i++)
                descricaoEventos[i] = eventosDia.get(i).toString();

            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(FormatUtils.toUserFriendlyDayMonth(dateClicked));
            // Picking an entry opens the detail dialog for the Evento at the same index.
            builder.setItems(descricaoEventos, (di, index) -> showDialog(eventosDia.get(index)));
            builder.create().show();
        }
    }

    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {
        ProLogger.d(TAG, "Primeiro dia do novo mês: " + firstDayOfNewMonth.toString());
        // Updates the selector, the current date and the empty-list text so they all match the
        // month the calendar now shows.
        mMonthSelectorView.setCurrentDate(firstDayOfNewMonth);
        mCurrentDate.setTime(firstDayOfNewMonth);
        mEmptyView.setText(getSpecificTextForMonth());
        Calendar.getInstance().setTime(firstDayOfNewMonth);

        createEventosForMonth();
        // The adapter is null until the first events arrive; after that, it sees the refilled
        // mEventosMes through this notification.
        if (mRecyclerEventos.getAdapter() != null)
            mRecyclerEventos.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        mErrorView.setVisibility(View.GONE);
        // Hides the error view and fetches again; onError shows it again if the fetch still fails
        // before any data has loaded.
        task();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes mEventosMes, the same list the adapter draws from.
        showDialog(mEventosMes.get(position));
    }

    private void setupMonthSelectorView() {
        mMonthSelectorView.setOnMonthChangedListener(this);
        mMonthSelectorView.setUseUpperCaseInFormat(true);
    }

    private String getSpecificTextForMonth() {
        // Calendar.MONTH is zero-based, so it can index the months array directly; for example,
        // March gives 2, the array's third name.
        return getString(R.string.text_calendario_sem_eventos, mArrayMeses[mCurrentDate.get(Calendar.MONTH)]);
    }

    private void setupCalendarView() {
        mCalendarView.setLocale(TimeZone.getDefault(), Locale.getDefault());
        // Abrevia os nomes dos dias da semana com três letras.
        mCalendarView.setUseThreeLetterAbbreviation(true);
        mCalendarView.shouldSelectFirstDayOfMonthOnScroll(false);
        mCalendarView.shouldDrawIndicatorsBelowSelectedDays(true);
        // Starts the calendar on the same month as mCurrentDate, which is today on first creation
        // or the last month viewed when the instance is retained.
        mCalendarView.setCurrentDate(mCurrentDate.getTime());
        mCalendarView.setListener(this);
    }

    private void setupRecyclerView() {
        mRecyclerEventos.setHasFixedSize(true);
        mRecyclerEventos.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerEventos.addItemDecoration(new SpacesItemDecoration(getContext(), R.dimen.spacing_tiny));
        // Turning off touch splitting stops two fingers from pressing two rows, and so opening two
        // dialogs, at once.
        mRecyclerEventos.setMotionEventSplittingEnabled(false);
    }

    /**
     * Este método gera um dialog com as informações do evento escolhido pelo usuário.
     */
    private void showDialog(Evento evento) {
        EventoDialog
                .newInstance(createTituloEvento(evento.data), evento.descricao, evento.local)
                .show(getChildFragmentManager(), "calendario_dialog");
    }

    /**
     * Builds the dialog title from the event's day and month plus its hour.
     */
    private String createTituloEvento(final Date date) {
        return getString(R.string.text_calendario_data_horario_evento,
                FormatUtils.toUserFriendlyDayMonth(date),
                FormatUtils.extractHour(date));
    }

    /**
     * Este método irá coletar somente os eventos do mês atual mostrado em tela. A coleta é feita a
     * partir dos eventos do funcionário
     */
    private void createEventosForMonth() {
        final Calendar calendar = Calendar.getInstance();
        mEventosMes.clear();
        for (Evento evento : mListEventosOriginal) {
            calendar.setTime(evento.data);
            // Both month and year must match, so an event from March of another year is not listed
            // when March of this year is shown.
            if (calendar.get(Calendar.MONTH) == mCurrentDate.get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == mCurrentDate.get(Calendar.YEAR))
                mEventosMes.add(evento);
        }

        // The month is logged one-based: January, stored as 0, is printed as 1.
        ProLogger.d(TAG, "Month: " + (mCurrentDate.get(Calendar.MONTH) + 1) + " Year: " + mCurrentDate.get(Calendar.YEAR));
    }

    private void task() {
        startTask("buscar_eventos_task", new GetEventosTask(), R.id.progress);
    }

    private void onEventosReceived(List<Evento> eventos) {
        mListEventosOriginal = eventos;
        setEventsCalendarView();
        createEventosForMonth();
        // The adapter wraps mEventosMes itself, not a copy, so later refiltering shows up through
        // notifyDataSetChanged.
        final EventosAdapter adapter = new EventosAdapter(mEventosMes);
        adapter.setOnItemClickListener(this);
        mRecyclerEventos.setAdapter(adapter);
        // The empty view shows the "no events in <month>" text when the month has no events.
        mRecyclerEventos.setEmptyView(mEmptyView);

        mLayoutContent.setVisibility(View.VISIBLE);
        // Fades the content in from fully transparent to opaque over 500 ms.
        ObjectAnimator.ofFloat(mLayoutContent, "alpha", 0, 1).setDuration(500).start();
    }

    /**
     * Este método irá marcar de azul os dias que contém eventos.
     */
    private void setEventsCalendarView() {
        final List<Event> events = new ArrayList<>();
        final int cor = ContextCompat.getColor(getContext(), R.color.progress_blue);
        for (Evento evento : mListEventosOriginal)
            events.add(new Event(cor, evento.data.getTime(), evento));

        mCalendarView.addEvents(events);
    }

    private class GetEventosTask extends BaseTask<List<Evento>> {

        @Override
        public List<Evento> onExecute() throws Exception {
            // Reads the logged-in user's CPF from preferences and fetches that employee's events
            // with it.
            Long cpf = ProLogPrefs.getCpf();
            return mRepositorio.getByCpf(getContext(), cpf);
        }

        @Override
        public void updateView(List<Evento> eventos) {
            KpiUtils.logConsultaCalendarioEvent();
            onEventosReceived(eventos);
        }

        @Override
        public void onError(Exception e) {
            // The full-screen error appears only when nothing has loaded yet; a failed refetch
            // leaves the calendar already shown in place and only shows the toast.
            if (mListEventosOriginal == null)
                mErrorView.setVisibility(View.VISIBLE);

            ProLogger.e(TAG, "Erro ao buscar eventos", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }
}
