/*
 * Hosts the history tabs and swaps a child fragment into history_frame as tabs change. Position 0
 * shows RecentsFragment and position 1 shows SavedScannerFragment, and each switch is logged
 * through MainActivty. The selected tab's icon is tinted with the primary color, and the tab
 * losing selection gets a transparent filter. onCreateView must run first because it stores the
 * context that the tab callbacks and the divider setup read. onViewCreated puts RecentsFragment in
 * the frame, registers the tab listener and draws gray dividers between tabs.
 */
package app.history.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class HistoryTabsFragment extends Fragment implements TabLayout.OnTabSelectedListener {
    /**
     * Set in onCreateView. It is null until then, so tab callbacks that come earlier would fail on
     * getColor.
     */
    public Context context;

    // tab selected
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions other than 0 and 1 swap no fragment but still tint the icon below.
        switch (tab.position) {
            case 0: {
                // requireNonNull throws at once when getActivity() returns null, instead of failing in the
                // cast below.
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(activity);
                ((MainActivty) activity).logSelectItem("Recent Tab selected");
                // The child fragment manager keeps the swap inside this fragment's frame. The
                // commit adds nothing to the back stack, so back does not undo tab changes.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.history_frame, new RecentsFragment());
                transaction.commit();
                break;
            }
            case 1: {
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(activity);
                ((MainActivty) activity).logSelectItem("Saved Tab selected");
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.history_frame, new SavedScannerFragment());
                transaction.commit();
                break;
            }
        }


        // Every tab must have an icon, or requireNonNull throws here. The same holds in
        // onTabUnselected.
        Drawable tabIcon = tab.icon;
        Objects.requireNonNull(tabIcon);
        tabIcon.setColorFilter(context.getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    // tab unselected
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Drawable tabIcon = tab.icon;
        Objects.requireNonNull(tabIcon);
        // Replaces the selection tint with a transparent color in OVERLAY mode, so the icon loses
        // the primary-color tint.
        tabIcon.setColorFilter(context.getColor(android.R.color.transparent), PorterDuff.Mode.OVERLAY);
    }

    // tab reselected
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qr_scanner_history_scanqrcode, container, false);
        // The inflater's context is kept for the color lookups in the tab callbacks and in
        // onViewCreated.
        context = inflater.getContext();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The initial child fragment is committed only when getActivity() is non-null.
        if (getActivity()!=null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.history_frame, new RecentsFragment());
            transaction.commit();
        }

        TabLayout tabLayout = view.findViewById(R.id.tabs);
        // The contains check keeps this fragment from being added twice to the same TabLayout's
        // listener list.
        if (!tabLayout.selectedListeners.contains(this)) {
            tabLayout.selectedListeners.add(this);
        }
        // The first child is only styled when it is a LinearLayout, the strip that holds the tab
        // views. Otherwise no dividers are drawn.
        View root = tabLayout.getChildAt(0);
        if (root instanceof LinearLayout) {
            ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(context.getColor(R.color.mGray));
            // A 2 by 1 pixel gray shape serves as a 2 px wide divider, shown between tabs only,
            // with 10 px padding at each end.
            drawable.setSize(2, 1);
            ((LinearLayout) root).setDividerPadding(10);
            ((LinearLayout) root).setDividerDrawable(drawable);
        }
    }
}
