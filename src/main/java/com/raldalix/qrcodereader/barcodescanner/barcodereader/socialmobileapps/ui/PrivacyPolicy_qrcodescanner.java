/*
 * Shows the privacy.html file bundled in the app's assets in the layout's WebView, with no WebView
 * settings changed here.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicy_qrcodescanner extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy_qrcodegenerator);
        ((WebView) findViewById(R.id.webview)).loadUrl("file:///android_asset/privacy.html");
    }
}
