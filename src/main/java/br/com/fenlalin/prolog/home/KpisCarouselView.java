/*
 * A row of KPI cards for the unit stored in ProLogPrefs: one card for checklists and one for
 * inspections, each added only when the user's Visao grants read access. Each card gets a supplier
 * that queries its repository for that single unit and reduces the result to one count. Each card
 * also gets an action that opens the matching screen, but only when the user may perform that
 * task. Everything is built in the constructor, and the HomeComponent lifecycle methods do
 * nothing.
 */
package br.com.fenlalin.prolog.home;

import static br.com.fenlalin.prolog.home.NonNullLists.listOf;
import static br.com.fenlalin.prolog.home.NonNullLists.listOfOne;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.checklist.data.ChecklistRepositorio;
import br.com.fenlalin.prolog.frota.checklist.offline.autenticacao.AutenticacaoChecklistActivity;
import br.com.fenlalin.prolog.frota.pneu.afericao.data.AfericaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.InspectionScheduleActivity;

import rx.Single;

public class KpisCarouselView extends FrameLayout implements HomeComponent {
    private final AfericaoRepositorio inspectionRepository;
    private final ChecklistRepositorio checklistRepository;
    private final boolean canPerformChecklist;
    private final boolean hasChecklistReadAccess;
    private final boolean canPerformInspection;
    private final boolean hasInspectionReadAccess;

    public KpisCarouselView(@NonNull final Context context, @NonNull final Visao visao) {
        super(context);

        inspectionRepository = Injection.provideAfericaoRepositorio();
        checklistRepository = Injection.provideChecklistRepositorio();

        // The code that allows performing checklists is also one of the codes that grant read
        // access, so any user who can perform a checklist also gets the card.
        canPerformChecklist = visao.hasAccessToFunction(11);
        hasChecklistReadAccess = visao.hasAccessToAnyFunction(
                listOf(
                        11,
                        118
                )
        );

        // As with checklists, code 18 is in the read-access set, so permission to perform always
        // comes with the card.
        canPerformInspection = visao.hasAccessToFunction(18);
        hasInspectionReadAccess = visao.hasAccessToAnyFunction(
                listOf(
                        18,
                        140,
                        117
                )
        );

        // init runs after the permission flags are assigned because it reads them to decide which
        // cards to add.
        init(context);
    }

    private void init(@NonNull final Context context) {
        final View view = inflate(context, R.layout.kpis_carousel_view, this);

        final LinearLayout carouselRow = view.findViewById(R.id.carouselRow);
        final TextView carouselSubtitle = view.findViewById(R.id.carouselSubtitle);

        final String nomeUnidade = ProLogPrefs.getNomeUnidade();

        // The unit name fills the format argument of the subtitle string.
        carouselSubtitle.setText(getResources().getString(R.string.kpis_carousel_subtitle, nomeUnidade));

        // Read once here; the suppliers reuse this value on every fetch, including retries.
        final Long codUnidade = ProLogPrefs.getCodUnidade();

        if(hasChecklistReadAccess) {
            final KpiCardView checklistCard = new KpiCardView(
                    context,
                    R.drawable.kpi_card_checklist_icon,
                    getResources().getString(R.string.checklist_card_title),
                    getResources().getString(R.string.checklist_card_alert_text),
                    getResources().getString(R.string.checklist_card_up_to_date_text),
                    () -> checklistRepository.getBranchOfficesHealth(getContext(), listOfOne(codUnidade))
                            .flatMap(kpi -> {
                                // flatMap with Single.just selects one field of the health result,
                                // so the unchecked count becomes the card's number.
                                return Single.just(kpi.uncheckedCount);
                            }),
                    getResources().getString(R.string.checklist_card_button_text),
                    getResources().getString(R.string.checklist_card_dialog_text),
                    canPerformChecklist
                            ? () -> {
                                context.startActivity(AutenticacaoChecklistActivity.createIntent(context));
                                KpiUtils.logChecklistKpiCardClickEvent();
                            }
                            : null
            );

            carouselRow.addView(checklistCard);
        }

        if(hasInspectionReadAccess) {
            final KpiCardView inspectionCard = new KpiCardView(
                    context,
                    R.drawable.kpi_card_inspection_icon,
                    getResources().getString(R.string.inspection_card_title),
                    getResources().getString(R.string.inspection_card_alert_text),
                    getResources().getString(R.string.inspection_card_up_to_date_text),
                    () -> inspectionRepository.getBranchOfficesHealth(getContext(), listOfOne(codUnidade))
                            .flatMap(kpi -> {
                                // Same pattern as the checklist card, taking the total
                                // not-inspected count as the number.
                                return Single.just(kpi.totalNotInspectedCount);
                            }),
                    getResources().getString(R.string.inspection_card_button_text),
                    getResources().getString(R.string.inspection_card_dialog_text),
                    canPerformInspection
                            ? () -> {
                                // Opens the screen first, then logs the click event.
                                context.startActivity(InspectionScheduleActivity.Companion.createIntent(context));
                                KpiUtils.logInspectionKpiCardClickEvent();
                            }
                            : null
            );

            carouselRow.addView(inspectionCard);
        }
    }

    @Override
    public void onTokenValidated() {
        // Não implementado
    }

    @Override
    public void initialize() {
        // Não implementado
    }

    @Override
    public View provideView() {
        return this;
    }

    @Override
    public void navigateToComponentScreen(@NonNull FragmentActivity currentActivity) {
        // Não implementado
    }
}
