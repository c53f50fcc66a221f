/*
 * Application subclass that, on process start, installs a crash handler that shows the stack trace
 * in CrashActivity. It then triggers remote config fetching and initializes the Google Mobile Ads
 * and Audience Network SDKs along with the app's AdConfig. The crash handler passes the error on
 * to whatever default handler was set before it, so the platform's usual crash handling still runs
 * after the crash screen is launched.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Process;
import android.util.Log;

import app.generate.constants.AdConfig;
import app.generate.constants.RemoteConfigSetup;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.CrashActivity;
import com.facebook.ads.AudienceNetworkAds;

import com.google.android.gms.ads.MobileAds;

public class Application_scanqrcode extends Application {
    @Override
    public Context createConfigurationContext(Configuration overrideConfiguration) {
        return super.createConfigurationContext(overrideConfiguration);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate() {
        super.onCreate();

        // A crash opens CrashActivity with its stack trace, then ends the process as the handler
        // installed before would.
        Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            // FLAG_ACTIVITY_NEW_TASK is needed because an Application context has no task to start
            // an activity in; CLEAR_TASK drops whatever activities the crashing task held.
            startActivity(new Intent(this, CrashActivity.class).putExtra("stacktrace", Log.getStackTraceString(error))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            if (crashHandler != null) {
                crashHandler.uncaughtException(thread, error);
            } else {
                Process.killProcess(Process.myPid());
            }
        });

        new RemoteConfigSetup().fetchRemoteConfig();

        MobileAds.initialize(this);

        AudienceNetworkAds.initialize(this);
        // The AdConfig instance is not kept; only the work its constructor does with this context
        // matters.
        new AdConfig(this);
        new RemoteConfigSetup().fetchRemoteConfig();
    }
}
