/*
 * A card that shows one numeric KPI. On construction it asks the supplied Supplier for a
 * Single<Long> and shows a progress bar while the request runs. On success it shows the number
 * with either an alert or an up-to-date message; on failure it shows an error section whose retry
 * button repeats the fetch. An info button opens a dialog with the given text, and an action
 * button is set up only when a listener is passed.
 */
package br.com.fenlalin.prolog.home;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import br.com.fenlalin.prolog.R;

import java.util.function.Supplier;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KpiCardView extends CardView {
    private ImageView imgIcon, imgAlert;
    private TextView txtTitle, txtNumber, txtDescription;
    private Button button, retryButton;
    private ProgressBar progressBar;
    private LinearLayout cardContent, successContent, errorContent;
    private ImageButton dialogButton;
    private final Supplier<Single<Long>> mDataCallback;
    private final String mAlertText;
    private final String mUpToDateText;
    private final String dialogText;

    public KpiCardView(Context context, int iconResource, String title, String alertText, String upToDateText, Supplier<Single<Long>> callback, String buttonText, String dialogInfo, Runnable buttonListener) {
        super(context);
        // init must run first because the lines below use the views it looks up. fetchValue comes
        // last because it needs mDataCallback to be assigned.
        init(context);

        imgIcon.setImageResource(iconResource);
        txtTitle.setText(title);
        mAlertText = alertText;
        dialogText = dialogInfo;
        mUpToDateText = upToDateText;
        mDataCallback = callback;

        // With a null listener, buttonText is ignored and the action button keeps the visibility
        // set in the layout.
        if(buttonListener != null) {
            button.setText(buttonText);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(v -> buttonListener.run());
        }

        retryButton.setOnClickListener(v -> fetchValue());
        dialogButton.setOnClickListener(v -> showInfo());

        fetchValue();
    }

    private void init(@NonNull final Context context) {
        final View view = inflate(context, R.layout.kpi_card_view, this);

        imgIcon = view.findViewById(R.id.imgIcon);
        imgAlert = view.findViewById(R.id.imgAlert);
        txtTitle = view.findViewById(R.id.txtTitle);
        txtNumber = view.findViewById(R.id.txtNumber);
        txtDescription = view.findViewById(R.id.txtDescription);
        button = view.findViewById(R.id.button);
        cardContent = view.findViewById(R.id.cardContent);
        successContent = view.findViewById(R.id.successContent);
        errorContent = view.findViewById(R.id.errorContent);
        progressBar = view.findViewById(R.id.progressBar);
        retryButton = view.findViewById(R.id.retryButton);
        dialogButton = view.findViewById(R.id.dialogButton);
    }

    /**
     * Each call, whether from the constructor or the retry button, takes a fresh Single from the
     * supplier. doOnSubscribe switches the card to the loading state before the request starts.
     */
    private void fetchValue() {
        mDataCallback.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::setLoadingState)
                .subscribe(count -> {
                    // intValue narrows the Long to an int, so a count above Integer.MAX_VALUE
                    // wraps around.
                    setCount(count.intValue());
                    setSuccessState();
                }, throwable -> setErrorState());
    }

    public void setCount(int count) {
        txtNumber.setText(String.valueOf(count));

        // Zero means nothing is pending. A count of 0 shows the green check and mUpToDateText,
        // while a count of 3 shows the alert icon and mAlertText.
        boolean upToDate = count == 0;
        imgAlert.setImageResource(upToDate ? R.drawable.green_check_new : R.drawable.alert_new);
        txtDescription.setText(upToDate ? mUpToDateText : mAlertText);
    }

    public void setSuccessState() {
        progressBar.setVisibility(GONE);
        cardContent.setVisibility(VISIBLE);
        successContent.setVisibility(VISIBLE);
        errorContent.setVisibility(GONE);
    }

    public void setLoadingState() {
        progressBar.setVisibility(VISIBLE);
        // INVISIBLE rather than GONE keeps the content's space reserved, so the card keeps its
        // size while loading.
        cardContent.setVisibility(INVISIBLE);
        successContent.setVisibility(INVISIBLE);
        errorContent.setVisibility(GONE);
    }

    public void setErrorState() {
        progressBar.setVisibility(GONE);
        cardContent.setVisibility(VISIBLE);
        successContent.setVisibility(INVISIBLE);
        errorContent.setVisibility(VISIBLE);
    }

    private void showInfo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setMessage(dialogText);
        builder.setNeutralButton("OK", (dialogInterface, i) -> dialogInterface.dismiss());

        builder.show();
    }
}
