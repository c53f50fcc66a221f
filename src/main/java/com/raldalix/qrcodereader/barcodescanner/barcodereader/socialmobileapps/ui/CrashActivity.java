/*
 * Shows a crash screen with a warning icon and a label whose visibility depends on a "stacktrace"
 * intent extra. It then closes the app's task, either when the close text is tapped or after a
 * two-second timer posted to the main looper. Views are fetched through a lazily created map keyed
 * by id, so repeated lookups of the same id skip findViewById.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import image.loading.core.ImageLoader;
import image.loading.core.ImageRequest;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public final class CrashActivity extends AppCompatActivity {
    /**
     * Created on first use by _$_findCachedViewById; maps Integer view ids to the views found for
     * them.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle bundle) {
        int showTrace;
        super.onCreate(bundle);
        setContentView(R.layout.activity_crash);
        ImageLoader loader = new ImageLoader(this);
        // Load the warning icon into the header image
        new ImageRequest(loader, null, R.drawable.ic_baseline_warning_24).into((ImageView) _$_findCachedViewById(R.id.imageView_something));
        // The trace label is only shown when a non-empty stack trace was passed in
        if (getIntent().hasExtra("stacktrace") && getIntent().getStringExtra("stacktrace") != null) {
            String stringExtra = getIntent().getStringExtra("stacktrace");
            // Gives 1 for a non-empty trace and 0 for an empty one: "abc" has length 3, so the
            // inner test gives 0 and 1 ^ 0 = 1.
            showTrace = 1 ^ (stringExtra.length() == 0 ? 1 : 0);
        } else {
            showTrace = 0;
        }
        TextView textView = (TextView) _$_findCachedViewById(R.id.textView_3);
        // INVISIBLE rather than GONE, so a hidden label still keeps its space in the layout.
        textView.setVisibility(showTrace != 0 ? View.VISIBLE : View.INVISIBLE);
        ((TextView) _$_findCachedViewById(R.id.textView_6)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // finishAffinity also closes the activities below this one in the same task, and
                // the delayed runnable does the same, so whichever comes first ends the screens.
                CrashActivity.this.finishAffinity();
            }
        });
        // Close the app automatically after two seconds
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                CrashActivity.this.finishAffinity();
            }
        }, 2000L);
    }

    /**
     * Returns the cached view on a hit and fills the cache from findViewById on a miss; a null
     * result is stored too, but get then returns null again, so a missing id is searched anew on
     * each call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
