/*
 * Builds a Spotify playlist URI from a user field and a playlist field and opens the result screen
 * through the interstitial ad step. Both fields must be non-empty; otherwise each empty one gets a
 * "Required Field" error and nothing launches. On success the text and type "Spotify" go on an
 * intent for GenerateResultActivity_qrcodegenerator, and an OpenIntentCallback holding it is
 * passed to showInterstitialAd; its invoke starts the intent and finishes the form.
 */
package app.generate.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;
import com.google.android.material.textfield.TextInputEditText;

import app.generate.constants.ScanHelper;
import app.util.GenerateIntentHelper;

import java.util.Objects;

public final class SpotifyGenerateListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextInputEditText spotifyUserInput;
    public final TextInputEditText playlistInput;

    @Override public final void onClick(View view) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        TextInputEditText spotifyUserInput = this.spotifyUserInput;
        TextInputEditText playlistInput = this.playlistInput;
        Objects.requireNonNull(activity);
        // Either field empty enters the error path, and both are then checked so every missing
        // field is flagged in one click.
        if (TextUtils.isEmpty(spotifyUserInput.getText()) || TextUtils.isEmpty(playlistInput.getText())) {
            if (TextUtils.isEmpty(spotifyUserInput.getText())) {
                spotifyUserInput.setError("Required Field");
            }
            // With the user empty and the playlist "abc", only the user field gets an error and
            // the method returns here.
            if (!TextUtils.isEmpty(playlistInput.getText())) {
                return;
            }
            playlistInput.setError("Required Field");
            return;
        }
        // With user "bob" and playlist "abc" the text becomes "spotify:user:bob:playlist:abc";
        // values go in unescaped, so a colon typed in either field lands in the URI as is.
        Intent GenerateResult_scan = GenerateIntentHelper.createIntent(
                activity,
                "Generated QR for spotify",
                activity,
                GenerateResultActivity_qrcodegenerator.class);
        // the result screen opens from the callback once the ad step is done
        GenerateIntentHelper.putExtrasForAd(
                GenerateResult_scan,
                "GenerateText",
                GenerateIntentHelper.startBuilder("spotify:user:")
                        .append(spotifyUserInput.getText().toString())
                        .append(":playlist:")
                        .append(playlistInput.getText().toString())
                        .toString(),
                "GenerateType",
                "Spotify")
                .showInterstitialAd(activity,
                        "ca-app-pub-0000000000000000/0000000000",
                        "YOUR_FACEBOOK_PLACEMENT_ID",
                        ScanHelper.slotC,
                        new OpenIntentCallback(activity, GenerateResult_scan));
    }

    /**
     * Each field is dereferenced on click without a check, so none may be null.
     */
    public SpotifyGenerateListener(GenerateFormActivity_barcodescanner generateFormActivity, TextInputEditText spotifyUserInput, TextInputEditText playlistInput) {
        this.activity = generateFormActivity;
        this.spotifyUserInput = spotifyUserInput;
        this.playlistInput = playlistInput;
    }
}
