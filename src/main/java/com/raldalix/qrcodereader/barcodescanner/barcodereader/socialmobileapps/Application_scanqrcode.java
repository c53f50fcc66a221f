package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import app.generate.constants.AdConfig;
import app.generate.constants.RemoteConfigSetup;
import sdk.core.startup.ServiceInitializer;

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

        // Remote config is fetched before the ads SDK starts and again after the ad setup below.
        RemoteConfigSetup remoteConfigSetup = new RemoteConfigSetup();
        remoteConfigSetup.fetchRemoteConfig();

        MobileAds.initialize(this);

        ServiceInitializer.initialize(this);
        // The instance is not kept, so only the work done by its constructor matters.
        new AdConfig(this);
        RemoteConfigSetup remoteConfigSetup2 = new RemoteConfigSetup();
        remoteConfigSetup2.fetchRemoteConfig();
    }
}
