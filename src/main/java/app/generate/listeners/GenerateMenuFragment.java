/*
 * Shows the list of QR types that can be generated. onCreateView inflates the layout, keeps the
 * host activity and context in public fields, and fills a single-column grid with a MenuAdapter
 * that reports back to this fragment.
 */
package app.generate.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;

/**
 * Menu fragment to display list of generate options.
 */
public class GenerateMenuFragment extends Fragment implements MenuAdapter.MenuListener {
    public Context context;
    public Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qr_scanner_generate_menu_scannerapp, container, false);

        // MenuAdapter's click handler reads these two fields, so they stay null until this view
        // has been created.
        activity = getActivity();
        context = inflater.getContext();

        RecyclerView recyclerView = view.findViewById(R.id.menu_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setAdapter(new MenuAdapter(context, this));

        return view;
    }

}
