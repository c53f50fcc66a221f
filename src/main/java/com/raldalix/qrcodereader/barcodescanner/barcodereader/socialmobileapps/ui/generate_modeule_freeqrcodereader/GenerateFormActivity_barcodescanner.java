/*
 * Builds one of eighteen QR-code input forms inside a single activity, chosen by the integer extra
 * "GenerateItemId". onCreate inflates the matching layout, focuses its first field, and attaches a
 * close listener and a create listener, each built from this activity and the form's inputs. Forms
 * with an import-contact link keep their phone field in a public field, so that onActivityResult
 * (request code 983) can write the picked number into the field chosen by targetField. After the
 * form is set, a dialog appears if the storage write permission is missing. onPostCreate then
 * loads native ads into containers looked up in whichever layout was inflated.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.ads.interstitial.NativeAdHelper;
import app.generate.constants.ScanHelper;
import app.generate.listeners.AdTriggerClickListenerA;
import app.generate.listeners.AdTriggerClickListenerB;
import app.generate.listeners.AdTriggerClickListenerC;
import app.generate.listeners.AdTriggerClickListenerD;
import app.generate.listeners.AdTriggerClickListenerE;
import app.generate.listeners.ActionClickListener;
import app.generate.listeners.CalendarEventClickListener;
import app.generate.listeners.CardGenerateListener;
import app.generate.listeners.ChannelTabClickListener;
import app.generate.listeners.ClipboardGenerateListener;
import app.generate.listeners.ContactClickListener;
import app.generate.listeners.ContactPickListener;
import app.generate.listeners.ContactPickListenerA;
import app.generate.listeners.ContactPickListenerB;
import app.generate.listeners.DisableInputTabListener;
import app.generate.listeners.EmailGenerateListener;
import app.generate.listeners.EnableInputClickListener;
import app.generate.listeners.ExitClickListener;
import app.generate.listeners.ExitConfirmListener;
import app.generate.listeners.FacebookGenerateClickListener;
import app.generate.listeners.FacebookTabListener;
import app.generate.listeners.FacebookTabListener2;
import app.generate.listeners.FormHelperClickListener;
import app.generate.listeners.HandlerClickListener;
import app.generate.listeners.HelpClickListener;
import app.generate.listeners.HistoryClickListener;
import app.generate.listeners.IdTabClickListener;
import app.generate.listeners.InstagramClickListener;
import app.generate.listeners.InstagramGenerateClickListener;
import app.generate.listeners.InvokeActivityClickA;
import app.generate.listeners.InvokeActivityClickB;
import app.generate.listeners.InvokeActivityClickC;
import app.generate.listeners.InvokeActivityClickD;
import app.generate.listeners.PaypalGenerateListener;
import app.generate.listeners.PaypalTabClickListener;
import app.generate.listeners.PickContactClickListener;
import app.generate.listeners.PickContactClickListener2;
import app.generate.listeners.RateClickListener;
import app.generate.listeners.SettingsClickListener;
import app.generate.listeners.ShareClickListener;
import app.generate.listeners.SmsClickListener;
import app.generate.listeners.SpotifyGenerateListener;
import app.generate.listeners.TelephoneGenerateClickListener;
import app.generate.listeners.TextClickListener;
import app.generate.listeners.TwitterClickListener;
import app.generate.listeners.TwitterTabClickListener;
import app.generate.listeners.UsernameClickListener;
import app.generate.listeners.UsernameTypeListener;
import app.generate.listeners.ViberClickListener;
import app.generate.listeners.VideoTabClickListener;
import app.generate.listeners.VideoTabResetClickListener;
import app.generate.listeners.WebsiteClickListener;
import app.generate.listeners.WhatsAppClickListener;
import app.generate.listeners.WifiGenerateListener;
import app.generate.listeners.YoutubeClickListener;
import app.generate.listeners.YoutubeTabListener;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public class GenerateFormActivity_barcodescanner extends BaseActivity {


    /**
     * Form selector copied from the launch intent; 1 to 18 each pick a layout in onCreate, and any
     * other value, including the default 0, gets the generic layout with no listeners.
     */
    public int generateItemId;

    // Which field receives the number picked from contacts (1 WhatsApp, 2 contact, 3 tel, 4 SMS, 5 Viber)
    public int targetField = 0;

    /**
     * Public, so listeners that receive this activity can read or change it; none of the code here
     * reads or writes it after this initializer.
     */
    public int wifiSecurity = 1;
    public int facebookMode = 1;
    public int youtubeMode = 1;
    public int paypalMode = 1;
    public int instagramMode = 1;
    public int twitterMode = 1;

    /**
     * Holds a color resource ID, not an ARGB value; resolving the actual color needs a lookup such
     * as ContextCompat.getColor.
     */
    public int buttonTextColor;
    public int primaryColor;

    /**
     * Only the field belonging to the opened form is assigned; the other four stay null.
     * onActivityResult writes to one of them according to targetField, so targetField must name
     * the form that is actually open.
     */
    public TextInputEditText smsField;
    public TextInputEditText contactField;
    public TextInputEditText telField;
    public TextInputEditText viberField;
    public TextInputEditText whatsappField;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);






        // A local with the same name shadows the field here, so the branches below test this
        // local; the next line copies it so listeners holding the activity can see which form is
        // open.
        int generateItemId = getIntent().getIntExtra("GenerateItemId", 0);
        this.generateItemId = generateItemId;

        // Resource IDs are stored as they are, so each is resolved only when it is used.
        buttonTextColor = R.color.buttonText;
        primaryColor = R.color.colorPrimary;



        // Each branch calls setContentView before any findViewById, because the lookups search the
        // layout just inflated; swapping the order would return null views.
        if (generateItemId == 1) {
            setContentView(R.layout.clipboard_form_freeqrcodereader);
            final TextInputEditText f1 = findViewById(R.id.field1);
            f1.requestFocus();
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            // The clipboard form passes its single field f1 to the create listener, which receives
            // the view reference itself, not its current text.
            close.setOnClickListener(new InvokeActivityClickD(this));
            create.setOnClickListener(new ClipboardGenerateListener(this, f1));

        } else if (generateItemId == 2) {
            setContentView(R.layout.website_form_qrcodegenerator);
            TextInputEditText f1 = findViewById(R.id.field1);
            f1.requestFocus();
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            close.setOnClickListener(new SettingsClickListener(this));
            create.setOnClickListener(new WebsiteClickListener(this, f1));

        } else if (generateItemId == 3) {
            // The Wi-Fi form has three option tabs. Each tab listener gets the tapped tab first,
            // then the other two, then f2, the second field, rather than f1; the create listener
            // gets both fields.
            setContentView(R.layout.wifi_form_qr_codescanner);
            final TextInputEditText f1 = findViewById(R.id.field1);
            final TextInputEditText f2 = findViewById(R.id.field2);
            f1.requestFocus();
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            TextView opt1 = findViewById(R.id.option1);
            TextView opt2 = findViewById(R.id.option2);
            final TextView opt3 = findViewById(R.id.option3);
            opt1.setOnClickListener(new VideoTabResetClickListener(this, opt1, opt2, opt3, f2));
            opt2.setOnClickListener(new EnableInputClickListener(this, opt2, opt1, opt3, f2));
            opt3.setOnClickListener(new DisableInputTabListener(this, opt3, opt2, opt1, f2));
            close.setOnClickListener(new InvokeActivityClickA(this));
            create.setOnClickListener(new WifiGenerateListener(this, f1, f2));


        }

        else if (generateItemId == 4) {
            // The Facebook form starts with the "Facebook ID" hint, and both tab listeners receive
            // f1 along with the tapped tab and the other tab.
            setContentView(R.layout.facebook_form_qrcodemaker);
            final TextInputEditText f1 = findViewById(R.id.field1);
            f1.requestFocus();

            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);

            TextView opt1 = findViewById(R.id.option1);
            TextView opt2 = findViewById(R.id.option2);
            f1.setHint("Facebook ID");
            opt1.setOnClickListener(new FacebookTabListener(this, opt1, opt2, f1));
            opt2.setOnClickListener(new FacebookTabListener2(this, opt2, opt1, f1));

            close.setOnClickListener(new InvokeActivityClickB(this));
            create.setOnClickListener(new FacebookGenerateClickListener(this, f1));

        } else if (generateItemId == 5) {
            // The plain-text form: one field, handed directly to the create listener.
            setContentView(R.layout.text_form_freeqrcodereader);
            TextInputEditText f1 = findViewById(R.id.field1);
            f1.requestFocus();
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            close.setOnClickListener(new AdTriggerClickListenerB(this));
            create.setOnClickListener(new TextClickListener(this, f1));

        } else if (generateItemId == 6) {
            // The YouTube form starts with a site URL as its hint; its three tab listeners follow
            // the same order as the Wi-Fi tabs (tapped tab, the other two, the field), but they
            // receive f1.
            setContentView(R.layout.youtube_form_scannerapp);
            final TextInputEditText f1 = findViewById(R.id.field1);
            f1.requestFocus();
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            TextView opt1 = findViewById(R.id.option1);
            TextView opt2 = findViewById(R.id.option2);
            final TextView opt3 = findViewById(R.id.option3);
            f1.setHint("https://www.youtube.com/");
            opt1.setOnClickListener(new YoutubeTabListener(this, opt1, opt2, opt3, f1));
            opt2.setOnClickListener(new VideoTabClickListener(this, opt2, opt1, opt3, f1));
            opt3.setOnClickListener(new ChannelTabClickListener(this, opt3, opt2, opt1, f1));
            close.setOnClickListener(new RateClickListener(this));
            create.setOnClickListener(new YoutubeClickListener(this, f1));

        } else if (generateItemId == 7) {
            // whatsappField is kept as a field, not a local, so that onActivityResult can fill it
            // after the contact picker returns; the create listener is given only the activity,
            // with no field reference.
            setContentView(R.layout.whatsapp_form_qrcodescanner);
            whatsappField = findViewById(R.id.field1);
            whatsappField.requestFocus();
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            TextView importContact = findViewById(R.id.import_contact);

            importContact.setOnClickListener(new ContactPickListenerB(this));
            close.setOnClickListener(new AdTriggerClickListenerD(this));
            create.setOnClickListener(new WhatsAppClickListener(this));

        } else if (generateItemId == 8) {
            // Only field2 is stored as contactField, the target for an imported number. The create
            // listener receives field1 and field3 directly but not field2.
            setContentView(R.layout.contact_form_barcodescanner);
            final TextInputEditText f1 = findViewById(R.id.field1);
            f1.requestFocus();
            contactField = findViewById(R.id.field2);
            final TextInputEditText f3 = findViewById(R.id.field3);

            TextView importContact = findViewById(R.id.import_contact);

            importContact.setOnClickListener(new ContactPickListenerA(this));
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            close.setOnClickListener(new ShareClickListener(this));
            create.setOnClickListener(new ContactClickListener(this, f1, f3));

        } else if (generateItemId == 9) {
            // The telephone form: telField is stored for the contact import, and the create
            // listener again gets only the activity.
            setContentView(R.layout.tel_form_barcodescanner);
            telField = findViewById(R.id.field1);
            telField.requestFocus();
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            TextView importContact = findViewById(R.id.import_contact);
            importContact.setOnClickListener(new PickContactClickListener(this));
            close.setOnClickListener(new HandlerClickListener(this));
            create.setOnClickListener(new TelephoneGenerateClickListener(this));

        } else if (generateItemId == 10) {
            // The email form passes all three fields to the create listener; f1 is the only one
            // not declared final, which makes no difference since none is reassigned.
            setContentView(R.layout.email_form_qrreader);
            TextInputEditText f1 = findViewById(R.id.field1);
            final TextInputEditText f2 = findViewById(R.id.field2);
            final TextInputEditText f3 = findViewById(R.id.field3);
            f1.requestFocus();
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            close.setOnClickListener(new AdTriggerClickListenerE(this));
            create.setOnClickListener(new EmailGenerateListener(this, f1, f2, f3));

        } else if (generateItemId == 11) {
            // In the SMS form, field1 becomes smsField, the contact-import target, and only field2
            // goes to the create listener.
            setContentView(R.layout.sms_form_qrcodereader);
            TextView importContact = findViewById(R.id.import_contact);
            importContact.setOnClickListener(new PickContactClickListener2(this));
            smsField = findViewById(R.id.field1);
            smsField.requestFocus();
            TextInputEditText f2 = findViewById(R.id.field2);
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            close.setOnClickListener(new InvokeActivityClickC(this));
            create.setOnClickListener(new SmsClickListener(this, f2));

        } else if (generateItemId == 12) {
            // The card form hands five text fields and one DatePicker to a single create listener,
            // in field1 to field5 order followed by the picker.
            setContentView(R.layout.card_form_barcodescanner);
            final TextInputEditText f1 = findViewById(R.id.field1);
            final TextInputEditText f2 = findViewById(R.id.field2);
            f1.requestFocus();
            final TextInputEditText f3 = findViewById(R.id.field3);
            final TextInputEditText f4 = findViewById(R.id.field4);
            final TextInputEditText f5 = findViewById(R.id.field5);
            DatePicker datePicker = findViewById(R.id.date_picker);
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            close.setOnClickListener(new AdTriggerClickListenerA(this));
            create.setOnClickListener(new CardGenerateListener(this, f1, f2, f3, f4, f5, datePicker));

        }
        else if (generateItemId == 13) {
            // The hint is set to the same value twice, before and after the option tabs are looked
            // up; the second call leaves it unchanged.
            setContentView(R.layout.paypal_form_barcodescanner);
            final TextInputEditText f1 = findViewById(R.id.field1);
            f1.requestFocus();
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            f1.setHint("www.paypal.me/");
            TextView opt1 = findViewById(R.id.option1);
            TextView opt2 = findViewById(R.id.option2);
            f1.setHint("www.paypal.me/");
            opt1.setOnClickListener(new PaypalTabClickListener(this, opt1, opt2, f1));
            opt2.setOnClickListener(new IdTabClickListener(this, opt2, opt1, f1));
            close.setOnClickListener(new AdTriggerClickListenerC(this));
            create.setOnClickListener(new PaypalGenerateListener(this, f1));
        }

        else if (generateItemId == 14) {
            // The Spotify form passes both of its fields to the create listener; it has no tabs
            // and no contact import.
            setContentView(R.layout.spotify_form_scanqrcode);
            TextInputEditText f1 = findViewById(R.id.field1);
            f1.requestFocus();
            TextInputEditText f2 = findViewById(R.id.field2);
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            close.setOnClickListener(new ActionClickListener(this));
            create.setOnClickListener(new SpotifyGenerateListener(this, f1, f2));

        }
        else if (generateItemId == 15) {
            // The Instagram form starts with a site URL as its hint; the two tab listeners each
            // get the tapped tab, the other tab and f1.
            setContentView(R.layout.instagram_form_barcodescanner);
            final TextInputEditText f1 = findViewById(R.id.field1);
            f1.requestFocus();
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            f1.setHint("https://www.instagram.com/");
            TextView opt1 = findViewById(R.id.option1);
            TextView opt2 = findViewById(R.id.option2);
            opt1.setOnClickListener(new InstagramGenerateClickListener(this, opt1, opt2, f1));
            opt2.setOnClickListener(new UsernameTypeListener(this, opt2, opt1, f1));
            close.setOnClickListener(new ExitClickListener(this));
            create.setOnClickListener(new InstagramClickListener(this, f1));

        }
        else if (generateItemId == 16) {
            // The calendar form uses two DatePickers, date_picker1 and date_picker2, passed in
            // that order after the three text fields.
            setContentView(R.layout.calender_form_scanqrcode);
            final TextInputEditText f1 = findViewById(R.id.field1);
            f1.requestFocus();
            TextInputEditText f2 = findViewById(R.id.field2);
            TextInputEditText f3 = findViewById(R.id.field3);
            DatePicker datePicker1 = findViewById(R.id.date_picker1);
            DatePicker datePicker2 = findViewById(R.id.date_picker2);
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            close.setOnClickListener(new HistoryClickListener(this));
            create.setOnClickListener(new CalendarEventClickListener(this, f1,
                    f2, f3, datePicker1, datePicker2));

        }
        else if (generateItemId == 17) {
            // viberField is stored for the contact import, as in the WhatsApp and telephone forms.
            setContentView(R.layout.viber_form_qrcodemaker);
            viberField = findViewById(R.id.field1);
            viberField.requestFocus();
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            TextView importContact = findViewById(R.id.import_contact);
            importContact.setOnClickListener(new ContactPickListener(this));
            close.setOnClickListener(new FormHelperClickListener(this));

            create.setOnClickListener(new ViberClickListener(this));
        }

        else if (generateItemId == 18) {
            // The Twitter form starts with a site URL as its hint; its two tab listeners follow
            // the same argument order as the Instagram tabs.
            setContentView(R.layout.twitter_form_qrreader);
            final TextInputEditText f1 = findViewById(R.id.field1);
            f1.requestFocus();
            ImageView close = findViewById(R.id.close);
            Button create = findViewById(R.id.create);
            f1.setHint("https://www.twitter.com/");

            TextView opt1 = findViewById(R.id.option1);
            TextView opt2 = findViewById(R.id.option2);
            opt1.setOnClickListener(new TwitterTabClickListener(this, opt1, opt2, f1));
            opt2.setOnClickListener(new UsernameClickListener(this, opt2, opt1, f1));

            close.setOnClickListener(new HelpClickListener(this));
            create.setOnClickListener(new TwitterClickListener(this, f1));
        }
        else{
            // Fallback for an unknown form number: only the layout is set, so the screen has no
            // close or create handling from this method.
            setContentView(R.layout.qr_scanner_generate_form_qr_codescanner);
        }




        // This check runs on every creation, whichever form was built, and only shows a dialog; it
        // does not request the permission itself, and what happens next depends on the OK button's
        // listener.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.ic_launcher_round);
            builder.setTitle(R.string.storage_permission);
            builder.setMessage(R.string.storage_permission_desc);
            builder.setPositiveButton(R.string.ok, new ExitConfirmListener( this));
            builder.show();
        }




    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Calling super first keeps the base activity's own result handling, whatever it is, ahead
        // of the contact handling below.
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the contact picker: copy the picked phone number into the requesting field
        if (requestCode == 983) {

            // A cancelled pick (any result other than RESULT_OK) leaves every field untouched.
            if (resultCode == RESULT_OK) {
                // A RESULT_OK with no intent throws a NullPointerException here, as does a null
                // data URI on the query line below.
                Intent d = Objects.requireNonNull(data);
                Uri contactData = d.getData();
                // The projection asks only for the phone number column, so the cursor has a single
                // column to read.
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                ContentResolver cr = getContentResolver();
                Cursor phones = cr.query(Objects.requireNonNull(contactData), projection,
                        null, null, null);
                    // Only the first row is used; if the URI matches several numbers, the rest are
                    // ignored, and an empty cursor sets no field.
                    if(phones != null && phones.moveToFirst()) {
                        String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // A value equal to the string "-1" is skipped, and no field changes.
                        if (!number.equals("-1")) {
                            // With targetField still at its initial 0, or any value other than 1
                            // to 5, no branch matches and the number is dropped.
                            if (targetField == 1) {
                                // The WhatsApp field is filled only when the number starts with
                                // "0", and that leading zero is removed: "0712345" becomes
                                // "712345". A number such as "+44 7..." leaves the field as it
                                // was.
                                if (number.startsWith("0")) {
                                    whatsappField.setText(number.substring(1));
                                }
                            } else if (targetField == 2) {
                                contactField.setText(number);
                            } else if (targetField == 3) {
                                telField.setText(number);
                            }
                            else if(targetField == 4){
                                smsField.setText(number);

                            }

                            else if(targetField == 5){
                                viberField.setText(number);

                            }

                        }
                    }

                // The cursor is closed after every query, including an empty one; if the query
                // returned null, requireNonNull throws here instead.
                Objects.requireNonNull(phones).close();

            }
        }

    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // This runs after onCreate, so the ad containers are searched in the layout that the
        // chosen form inflated.
        super.onPostCreate(savedInstanceState);
        // The helper is built with this activity and receives the parent, AdMob and Facebook
        // native containers in that order, a numeric argument of 90, two placement ID strings and
        // ScanHelper.slotE; a layout without one of these IDs yields null from findViewById for
        // it.
        NativeAdHelper nh = new NativeAdHelper(this);
        nh.loadAds(findViewById(R.id.parent_native_container),
                findViewById(R.id.admob_native_container), findViewById(R.id.fb_native_container),
                90, "ca-app-pub-0000000000000000/0000000000", "YOUR_FB_NATIVE_PLACEMENT_ID", ScanHelper.slotE);
    }
}
