/*
 * Supplies the grid of QR-code types on the generate menu. The constructor fills items once with
 * eighteen TabSpec entries, each carrying a type id from 1 to 18, an icon, a label and a locked
 * flag. onBindViewHolder copies an entry into a MenuViewHolder and attaches a click handler. A tap
 * on an unlocked entry starts GenerateFormActivity_barcodescanner with the type id as
 * "GenerateItemId", and a tap on a locked entry shows a premium message and dialog through the
 * host MainActivty. The handler reaches the host by casting the listener to GenerateMenuFragment,
 * so a listener of any other type fails with ClassCastException on the first tap.
 */
package app.generate.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ThrottledClickListener;
import app.generate.constants.AdConfig;
import app.model.TabSpec;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

import java.util.ArrayList;

/**
 * Adapter for the menu list item.
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to read string resources while the list is built; the click path uses the fragment's
     * context instead.
     */
    public final Context context;
    /**
     * Filled in the constructor, and nothing in this class changes it later, so a position
     * captured at bind time keeps pointing at the same entry.
     */
    public final ArrayList<TabSpec> items = new ArrayList<>();
    /**
     * A marker object with no methods of its own; the click handler casts it to
     * GenerateMenuFragment to reach that fragment's activity and context.
     */
    public final MenuListener listener;

    public MenuAdapter(Context context, MenuListener listener) {
        this.context = context;
        this.listener = listener;

        items.clear();

        // adsRemoved is read only here, so a change in premium status shows up only when a new
        // adapter is built.
        if (AdConfig.adsRemoved) {
            // Both branches list the same eighteen types in the same order and differ only in
            // which entries are locked.
            items.add(new TabSpec(2, R.drawable.link_qrcodereader, context.getResources().getString(R.string.website),  false));
            items.add(new TabSpec(14, R.drawable.spotify_barcodescanner, context.getResources().getString(R.string.spotify),  false));
            items.add(new TabSpec(17, R.drawable.viber_scannerapp, context.getResources().getString(R.string.viber),  false));
            items.add(new TabSpec(4, R.drawable.facebook_freeqrcodereader, context.getResources().getString(R.string.facebook),  false));
            items.add(new TabSpec(13, R.drawable.paypal_scanqrcode, context.getResources().getString(R.string.paypal),  false));
            items.add(new TabSpec(7, R.drawable.whatsapp_scanqrcode, context.getResources().getString(R.string.whats_app),  false));
            items.add(new TabSpec(10, R.drawable.email_barcodescanner, context.getResources().getString(R.string.email),  false));
            items.add(new TabSpec(18, R.drawable.twitter_qr_codescanner, context.getResources().getString(R.string.twitter),  false));
            items.add(new TabSpec(3, R.drawable.wifi_barcodescanner, context.getResources().getString(R.string.wifi),  false));
            items.add(new TabSpec(15, R.drawable.instagram_scannerapp, context.getResources().getString(R.string.instagram),  false));
            items.add(new TabSpec(5, R.drawable.text_qrcodegenerator, context.getResources().getString(R.string.text),  false));
            items.add(new TabSpec(6, R.drawable.youtube_freeqrcodereader, context.getResources().getString(R.string.youtube),  false));
            items.add(new TabSpec(8, R.drawable.contact_qr_codescanner, context.getResources().getString(R.string.contact),  false));
            items.add(new TabSpec(1, R.drawable.clipboard_qrcodescanner, context.getResources().getString(R.string.clip_board),  false));
            items.add(new TabSpec(9, R.drawable.tel_qrcodemaker, context.getResources().getString(R.string.telephone),  false));
            items.add(new TabSpec(12, R.drawable.card_qrcodemaker, context.getResources().getString(R.string.me_card),  false));
            items.add(new TabSpec(16, R.drawable.calendar_qrreader, context.getResources().getString(R.string.calender),  false));
            items.add(new TabSpec(11, R.drawable.sms_scanqrcode, context.getResources().getString(R.string.sms),  false));
         } else {
            // Without ad removal, exactly three entries are locked: website (type 2), PayPal (13)
            // and WhatsApp (7); the other fifteen stay open.
            items.add(new TabSpec(2, R.drawable.link_qrcodereader, context.getResources().getString(R.string.website),  true));
            items.add(new TabSpec(14, R.drawable.spotify_barcodescanner, context.getResources().getString(R.string.spotify),  false));
            items.add(new TabSpec(17, R.drawable.viber_scannerapp, context.getResources().getString(R.string.viber),  false));
            items.add(new TabSpec(4, R.drawable.facebook_freeqrcodereader, context.getResources().getString(R.string.facebook),  false));
            items.add(new TabSpec(13, R.drawable.paypal_scanqrcode, context.getResources().getString(R.string.paypal),  true));
            items.add(new TabSpec(7, R.drawable.whatsapp_scanqrcode, context.getResources().getString(R.string.whats_app),  true));
            items.add(new TabSpec(10, R.drawable.email_barcodescanner, context.getResources().getString(R.string.email),  false));
            items.add(new TabSpec(18, R.drawable.twitter_qr_codescanner, context.getResources().getString(R.string.twitter),  false));
            items.add(new TabSpec(3, R.drawable.wifi_barcodescanner, context.getResources().getString(R.string.wifi),  false));
            items.add(new TabSpec(15, R.drawable.instagram_scannerapp, context.getResources().getString(R.string.instagram),  false));
            items.add(new TabSpec(5, R.drawable.text_qrcodegenerator, context.getResources().getString(R.string.text),  false));
            items.add(new TabSpec(6, R.drawable.youtube_freeqrcodereader, context.getResources().getString(R.string.youtube),  false));
            items.add(new TabSpec(8, R.drawable.contact_qr_codescanner, context.getResources().getString(R.string.contact),  false));
            items.add(new TabSpec(1, R.drawable.clipboard_qrcodescanner, context.getResources().getString(R.string.clip_board),  false));
            items.add(new TabSpec(9, R.drawable.tel_qrcodemaker, context.getResources().getString(R.string.telephone),  false));
            items.add(new TabSpec(12, R.drawable.card_qrcodemaker, context.getResources().getString(R.string.me_card),  false));
            items.add(new TabSpec(16, R.drawable.calendar_qrreader, context.getResources().getString(R.string.calender),  false));
            items.add(new TabSpec(11, R.drawable.sms_scanqrcode, context.getResources().getString(R.string.sms),  false));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot set to false because the RecyclerView adds the item view
        // itself.
        return new MenuViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.generate_menu_item_qrcodereader, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        viewHolder.icon.setImageResource(items.get(position).iconRes);
        viewHolder.label.setText(items.get(position).text);
        boolean locked = items.get(position).locked;
        // GONE rather than INVISIBLE, so an open entry reserves no space for the lock icon.
        viewHolder.lockIcon.setVisibility(locked ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, which replaces the one left over from the item this
        // recycled view showed before.
        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                MenuAdapter adapter = MenuAdapter.this;
                MenuListener menuListener = adapter.listener;
                // position is the value captured when this view was bound. For example, tapping
                // the fourth row reads items.get(3), the Facebook entry with type 4.
                TabSpec item = adapter.items.get(position);
                // The fragment's activity must be a MainActivty for the casts in both branches
                // below.
                GenerateMenuFragment fragment = (GenerateMenuFragment) menuListener;
                if (!item.locked) {
                    ((MainActivty) fragment.activity).logSelectItem("Menu item clicked : " + item.text);
                    // The intent is built from the fragment's getContext() but started from its
                    // stored context field; both are non-null once onCreateView has run and the
                    // fragment is attached.
                    Intent intent = new Intent(fragment.getContext(), GenerateFormActivity_barcodescanner.class);
                    // Only the numeric type id travels in the intent; the label and icon do not.
                    intent.putExtra("GenerateItemId", item.type);
                    fragment.context.startActivity(intent);
                } else {
                    // Locked item: tell the user it is a premium feature
                    ((MainActivty) fragment.activity).showToast(fragment.getString(R.string.premium_feature));
                    ((MainActivty) fragment.activity).showPremiumDialog(fragment.context);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Eighteen once the constructor has run.
        return items.size();
    }

    /**
     * Holds the three views each menu row needs, looked up once per inflated row rather than on
     * every bind.
     */
    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final ImageView lockIcon;
        public final TextView label;

        public MenuViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.menu_image);
            lockIcon = itemView.findViewById(R.id.locked);
            label = itemView.findViewById(R.id.menu_text);
        }
    }

    /**
     * Declares no methods, so any object can implement it, but the adapter's click path still
     * needs a GenerateMenuFragment.
     */
    public interface MenuListener {
    }
}
