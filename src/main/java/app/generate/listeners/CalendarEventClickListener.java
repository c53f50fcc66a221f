/*
 * Click handler for the calendar form. Once the title and location are filled, it builds a VEVENT
 * text block from the three inputs and the two date pickers and stores it in an intent for the
 * result screen. It then hands that intent to an interstitial ad loader, and the loader's
 * completion callback starts the result screen. When a required field is empty, it marks each
 * empty input with an error instead and launches nothing.
 */
package app.generate.listeners;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import app.ads.interstitial.InterstitialLoader;
import app.generate.constants.ScanHelper;
import app.util.GenerateIntentHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;
import java.util.Objects;

public final class CalendarEventClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextInputEditText eventTitleInput;
    public final TextInputEditText locationInput;
    public final TextInputEditText descriptionInput;
    public final DatePicker startDatePicker;
    public final DatePicker endDatePicker;

    public CalendarEventClickListener(GenerateFormActivity_barcodescanner activity, TextInputEditText eventTitleInput, TextInputEditText locationInput, TextInputEditText descriptionInput, DatePicker startDatePicker, DatePicker endDatePicker) {
        this.activity = activity;
        this.eventTitleInput = eventTitleInput;
        this.locationInput = locationInput;
        this.descriptionInput = descriptionInput;
        this.startDatePicker = startDatePicker;
        this.endDatePicker = endDatePicker;
    }

    @Override
    public final void onClick(View view) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        TextInputEditText eventTitleInput = this.eventTitleInput;
        TextInputEditText locationInput = this.locationInput;
        TextInputEditText descriptionInput = this.descriptionInput;
        DatePicker startDatePicker = this.startDatePicker;
        DatePicker endDatePicker = this.endDatePicker;
        // Fails fast with a NullPointerException if the listener was built without an activity,
        // before any input is read.
        Objects.requireNonNull(activity);
        // Only the title and location decide whether generation goes ahead; an empty description
        // still passes this check.
        if (!TextUtils.isEmpty(eventTitleInput.getText()) && !TextUtils.isEmpty(locationInput.getText())) {
            Intent intent = GenerateIntentHelper.createIntent(activity, "Generated QR for qr_scanner_calender", activity, GenerateResultActivity_qrcodegenerator.class);
            intent.putExtra("GenerateType", "Calender");
            String title = eventTitleInput.getText().toString();
            String location = locationInput.getText().toString();
            Editable description = descriptionInput.getText();
            // TextUtils.isEmpty treats null as empty, so the title and location are already known
            // to be non-null here and only the description can still be null. In the payload, %02d
            // pads the month and day, so month index 2 and day 5 become 03 and 05.
            Objects.requireNonNull(description);
            // Each date is written as an iCalendar date, yyyyMMdd. DatePicker.getMonth() is
            // zero-based, so one is added to it.
            intent.putExtra("GenerateText", "BEGIN:VEVENT\nSUMMARY:" + title + "\nLOCATION:" + location + "\nDESCRIPTION:" + description.toString() + "\nDTSTART:" + String.format(Locale.US, "%04d%02d%02d", startDatePicker.getYear(), startDatePicker.getMonth() + 1, startDatePicker.getDayOfMonth()) + "\nDTEND:" + String.format(Locale.US, "%04d%02d%02d", endDatePicker.getYear(), endDatePicker.getMonth() + 1, endDatePicker.getDayOfMonth()) + "\nEND:VEVENT");
            // The result screen is not started here: LaunchResultActionF starts it and finishes
            // this form when the ad loader calls it.
            new InterstitialLoader().showInterstitialAd(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "YOUR_FACEBOOK_PLACEMENT_ID", ScanHelper.slotC, new LaunchResultActionF(activity, intent));
            return;
        }
        // Each empty field is flagged separately, so the title and location can both show an error
        // after one click.
        if (TextUtils.isEmpty(eventTitleInput.getText())) {
            eventTitleInput.setError("Required Field");
        }
        if (TextUtils.isEmpty(locationInput.getText())) {
            locationInput.setError("Required Field");
        }
        // The description is flagged only on this failure path, after the title or location check
        // has failed; an empty description on its own never blocks generation.
        if (TextUtils.isEmpty(descriptionInput.getText())) {
            descriptionInput.setError("Required Field");
        }
    }

}
