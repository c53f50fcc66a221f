/*
 * Shows a QR code built from the text passed in the launching intent, lets the user restyle it,
 * and then share or save the rendered frame. onCreate encodes the text with ZXing into a
 * black-and-white bitmap and also derives a copy whose white pixels are cleared. onClick routes
 * every button by view ID, toggling the styling panels and swapping the backdrop image behind the
 * code. Share and save both rasterize qrFrame through viewToBitmap, so the chosen backdrop ends up
 * in the image. The stylingOpen, colorChanged and backgroundChanged flags decide what the back
 * action does.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import app.ads.interstitial.NativeAdHelper;
import app.model.HistoryItem;
import app.generate.listeners.BackToHomeListener;
import app.generate.listeners.ColorChangeListener;
import app.generate.listeners.DialogConfirmListener;
import app.generate.listeners.DismissDialogFinishListener;
import app.generate.listeners.SaveBitmapTask;
import app.generate.constants.AppPrefs;
import app.generate.constants.DatabaseHelper;
import app.generate.constants.ScanHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GenerateResultActivity_qrcodegenerator extends BaseActivity implements View.OnClickListener {
    public FrameLayout qrFrame;
    public ConstraintLayout stylishLayout;
    public TextView resultText, qrTypeText;
    public ImageView qrTypeIcon, generatedQr, mainQrBg, closeButton, bgImage1, bgImage2, bgImage3, bgImage4, bgImage5, bgImage6, stylingDoneButton;
    public Bitmap qrBitmap, transparentBitmap;
    public LinearLayout shareButton, saveButton, styleButton, colorButton, backgroundButton;
    public String generateText, generateType;
    public int qrColor = Color.BLACK;
    /**
     * True while the styling panel is shown; back then closes the panel instead of leaving the
     * screen.
     */
    public boolean stylingOpen = false;
    public boolean colorChanged = false;
    /**
     * Set false by the first backdrop choice (the default) and true by the other five, so
     * returning to the default stops the discard prompt.
     */
    public boolean backgroundChanged = false;
    public ColorSeekBar colorSeekBar;
    public HorizontalScrollView backgroundsScroll;
    public AppPrefs prefs;
    /**
     * Set just before a PNG is written by saveQrImage; saveToHistory stores this path, or an empty
     * string while it is still null.
     */
    public String savedFilePath;
    public ConstraintLayout nativeContainer;

    @Override
    public void onBackPressed() {
        // Back has three outcomes: close the open styling panel, ask before dropping colour or
        // backdrop edits, or fall through to the default back handling.
        if (stylingOpen) {
            stylishLayout.setVisibility(View.GONE);
            colorSeekBar.setVisibility(View.GONE);
            backgroundsScroll.setVisibility(View.GONE);
            nativeContainer.setVisibility(View.VISIBLE);
            stylingOpen = false;
        } else {
            if (colorChanged || backgroundChanged) {
                // Inflated with no parent because the AlertDialog supplies its own window to hold
                // the view.
                View dialogView = LayoutInflater.from(this).inflate(R.layout.discard_changes_dialog, null);

                AlertDialog discardDialog = new AlertDialog.Builder(this)
                        .setView(dialogView)
                        .create();

                // The window is cleared to transparent so only the inflated layout's own shape and
                // background are visible.
                if (discardDialog.getWindow() != null) {
                    discardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    discardDialog.getWindow().setWindowAnimations(R.style.popUpAnimation);
                }

                discardDialog.show();

                TextView discard = dialogView.findViewById(R.id.discard);
                TextView save = dialogView.findViewById(R.id.save);

                // Both choices receive the activity and the dialog; what discarding or saving then
                // does is decided by those listener classes.
                discard.setOnClickListener(new DismissDialogFinishListener(this, discardDialog));
                save.setOnClickListener(new DialogConfirmListener(this, discardDialog));
            } else {
                // Hands off to the dispatcher so default back handling runs instead of this
                // override again.
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.close) {
            onBackPressed();

        } else if (view.getId() == R.id.btn_share) {
            try {
                // Each share writes to cache/images/image.png; mkdirs returns false once the
                // folder exists, so the logged false on later shares is not an error.
                File cachePath = new File(getCacheDir(), "images");
                boolean isCacheDirectoryCreated = cachePath.mkdirs();
                Log.i("TAG", "shareImage: " + isCacheDirectoryCreated);

                FileOutputStream stream = new FileOutputStream(cachePath + "/image.png"); // overwrites this image every time
                // PNG is lossless, so Android ignores the quality value of 50 here.
                viewToBitmap(qrFrame).compress(Bitmap.CompressFormat.PNG, 50, stream);
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            File image = new File(getCacheDir(), "images");
            Uri imageUri = null;
            File newFile = new File(image, "image.png");
            // The authority must equal the package name plus ".fileprovider", matching the
            // provider the manifest declares; the receiving app gets a content URI instead of a
            // raw file path.
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", newFile);

            if (imageUri != null) {
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_SEND);
                // Without this grant the app picked in the chooser could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The type comes from the provider and is derived from the file extension, here a
                // .png file.
                String type = getContentResolver().getType(imageUri);
                intent.setDataAndType(imageUri, type);
                intent.putExtra(android.content.Intent.EXTRA_STREAM, imageUri);

                startActivity(Intent.createChooser(intent, "Choose an app"));
            }

        } else if (view.getId() == R.id.btn_save) {
            saveQrImage();
            // The save runs synchronously, then a single one-second countdown closes the screen;
            // onTick is left empty because only the end matters.
            new CountDownTimer(1000, 1000) {
                @Override
                public void onFinish() {
                    finish();
                }

                @Override
                public void onTick(long l) {
                }
            }.start();
        } else if (view.getId() == R.id.style_btn) {
            // The styling panel and the native ad container replace each other on screen; closing
            // the panel restores the ad.
            nativeContainer.setVisibility(View.GONE);
            stylishLayout.setVisibility(View.VISIBLE);
            stylingOpen = true;
        } else if (view.getId() == R.id.btn_styling_done) {
            nativeContainer.setVisibility(View.VISIBLE);
            stylishLayout.setVisibility(View.GONE);
            stylingOpen = false;
        } else if (view.getId() == R.id.color_btn) {
            // The colour slider and the backdrop strip are shown one at a time.
            colorSeekBar.setVisibility(View.VISIBLE);
            backgroundsScroll.setVisibility(View.GONE);
        } else if (view.getId() == R.id.background_btn) {
            colorSeekBar.setVisibility(View.GONE);
            backgroundsScroll.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.bg_image1) {
            backgroundChanged = false;
            mainQrBg.setImageResource(R.drawable.corners_scannerapp);
        } else if (view.getId() == R.id.bg_image2) {
            backgroundChanged = true;
            mainQrBg.setImageResource(R.drawable.b1);
            // Only this backdrop also swaps in the transparent QR bitmap, letting the picture show
            // through where the white pixels were.
            generatedQr.setImageBitmap(transparentBitmap);
        } else if (view.getId() == R.id.bg_image3) {
            backgroundChanged = true;
            mainQrBg.setImageResource(R.drawable.b2);
        } else if (view.getId() == R.id.bg_image4) {
            backgroundChanged = true;
            mainQrBg.setImageResource(R.drawable.b3);
        } else if (view.getId() == R.id.bg_image5) {
            backgroundChanged = true;
            mainQrBg.setImageResource(R.drawable.b4);
        } else if (view.getId() == R.id.bg_image6) {
            backgroundChanged = true;
            mainQrBg.setImageResource(R.drawable.b5);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generate_result_scannerappfree);
        stylishLayout = findViewById(R.id.stylish);
        qrFrame = findViewById(R.id.qr_frame);
        nativeContainer = findViewById(R.id.parent_native_container);
        colorSeekBar = findViewById(R.id.colorSlider);
        // The colour listener is given this activity so it can act on the displayed code.
        colorSeekBar.setOnColorChangeListener(new ColorChangeListener(this));

        // Asked for up front because saveQrImage writes to external storage.
        requestStoragePermission();

        prefs = new AppPrefs(this);

        generateText = getIntent().getStringExtra("GenerateText");
        generateType = getIntent().getStringExtra("GenerateType");
        generatedQr = findViewById(R.id.generated_qr);
        mainQrBg = findViewById(R.id.main_qr_bg);
        mainQrBg.setImageResource(R.drawable.corners_scannerapp);
        closeButton = findViewById(R.id.close);
        resultText = findViewById(R.id.result_tv);
        shareButton = findViewById(R.id.btn_share);
        saveButton = findViewById(R.id.btn_save);
        qrTypeIcon = findViewById(R.id.qr_type_iv);
        qrTypeText = findViewById(R.id.qr_type_tv);
        styleButton = findViewById(R.id.style_btn);
        colorButton = findViewById(R.id.color_btn);
        backgroundsScroll = findViewById(R.id.backgrounds);
        backgroundButton = findViewById(R.id.background_btn);
        findViewById(R.id.pro).setOnClickListener(new BackToHomeListener(this));
        bgImage1 = findViewById(R.id.bg_image1);
        bgImage2 = findViewById(R.id.bg_image2);
        bgImage3 = findViewById(R.id.bg_image3);
        bgImage4 = findViewById(R.id.bg_image4);
        bgImage5 = findViewById(R.id.bg_image5);
        bgImage6 = findViewById(R.id.bg_image6);
        stylingDoneButton = findViewById(R.id.btn_styling_done);

        closeButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        styleButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        backgroundButton.setOnClickListener(this);
        backgroundsScroll.setOnClickListener(this);
        bgImage1.setOnClickListener(this);
        bgImage2.setOnClickListener(this);
        bgImage3.setOnClickListener(this);
        bgImage4.setOnClickListener(this);
        bgImage5.setOnClickListener(this);
        bgImage6.setOnClickListener(this);
        stylingDoneButton.setOnClickListener(this);

        // The type item is looked up twice, once for its icon and once for its label.
        qrTypeIcon.setImageDrawable(ScanHelper.getTypeItem(this, generateType).icon);
        qrTypeText.setText(ScanHelper.getTypeItem(this, generateType).label);

        resultText.setMovementMethod(new ScrollingMovementMethod());
        resultText.setText(generateText);
        String text = generateText;
        try {
            MultiFormatWriter qrCodeWriter = new MultiFormatWriter();
            // Null hints give ZXing's defaults; 250x250 is the requested size of the resulting
            // matrix.
            BitMatrix bitMatrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, 250, 250, null);

            // Reached only when encoding succeeds, so the event counts only codes that were
            // actually produced.
            logSelectItem("Overall Generated QR");

            // Convert the BitMatrix to a Bitmap
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Pixels are stored row-major: with width 250, module (3, 2) lands at index
                // 2*250+3 = 503.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            // Create the bitmap
            qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);


        } catch (WriterException e) {
            e.printStackTrace();
            // On an encoding failure the bitmap stays null; replacePixelColor then returns null
            // and the image view shows no code.
            qrBitmap = null;
        }
        // The transparent variant has its white background cleared.
        transparentBitmap = replacePixelColor(qrBitmap, Color.WHITE, Color.TRANSPARENT);

        // Beep and vibration follow the user's saved preferences, just as feedback after a scan
        // would.
        if (prefs.isBeepOn()) {
            playBeep();
        }
        if (prefs.isVibrateOn()) {
            vibrate();
        }

        generatedQr.setImageBitmap(qrBitmap);

        // Run directly at the end of onCreate, after both qrBitmap and transparentBitmap are
        // ready.
        new SaveBitmapTask(this).run();
    }

    public static Bitmap viewToBitmap(View view) {
        // The view must already be laid out, because a zero width or height makes
        // Bitmap.createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A background or solid white is painted first so the PNG has no transparent gaps where
        // the view paints nothing; view.draw then paints the view and its children on top.
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);

        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }


    public Bitmap replacePixelColor(Bitmap originalBitmap, int colorToReplace, int newColor) {
        // A null input, as left by a failed encode, gives null back instead of throwing.
        if (originalBitmap == null) {
            return null;
        }

        Bitmap newBitmap;
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        int[] pixels = new int[width * height];
        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < pixels.length; i++) {
            // Only exact ARGB matches change: white 0xFFFFFFFF becomes 0x00000000 when clearing
            // white, and any other value is kept.
            if (pixels[i] == colorToReplace) {
                pixels[i] = newColor;
            }
        }

        // The copy keeps the source's config, so ARGB_8888 input keeps an alpha channel for the
        // cleared pixels.
        newBitmap = Bitmap.createBitmap(width, height, originalBitmap.getConfig());
        newBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return newBitmap;
    }

    public final void saveQrImage() {
        // Files go to a "QR Scanner" folder at the root of external storage.
        String folderPath = Environment.getExternalStorageDirectory() + "/QR Scanner/";
        File folder = new File(folderPath);

        // Both branches write the file the same way; they differ only in that a folder which
        // cannot be created leads to a failure toast and a fresh permission request.
        if (!folder.exists()) {
            boolean success = folder.mkdirs();
            if (success) {
                // A millisecond timestamp name makes each save a new file instead of overwriting
                // an earlier one.
                savedFilePath = folderPath + System.currentTimeMillis() + ".png";
                File imageFile = new File(savedFilePath);
                try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                    viewToBitmap(qrFrame).compress(Bitmap.CompressFormat.PNG, 100, fos);
                    // History is recorded only after the stream opened and compress returned
                    // without an IOException.
                    saveToHistory();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                showToast(GenerateResultActivity_qrcodegenerator.this.getString(R.string.failed_folder));
                requestStoragePermission();
            }
        } else {
            savedFilePath = folderPath + System.currentTimeMillis() + ".png";
            File imageFile = new File(savedFilePath);
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                viewToBitmap(qrFrame).compress(Bitmap.CompressFormat.PNG, 100, fos);
                saveToHistory();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public final void saveToHistory() {
        // The history row carries the image path, or an empty string when no save path was set.
        if (savedFilePath != null) {
            // The toast shows whatever message saveScan returns for the inserted HistoryItem.
            showToast(DatabaseHelper.getInstance(GenerateResultActivity_qrcodegenerator.this).saveScan(new HistoryItem(0, generateType, generateText, savedFilePath, "Generated", 1)));

        } else {
            showToast(DatabaseHelper.getInstance(this).saveScan(new HistoryItem(0, generateType, generateText, "", "Generated", 1)));
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Native ads load after onCreate has set the layout, so all three container views can be
        // found.
        super.onPostCreate(savedInstanceState);
        new NativeAdHelper(this).loadAds(findViewById(R.id.parent_native_container), findViewById(R.id.admob_native_container), findViewById(R.id.fb_native_container), 90, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "YOUR_FB_PLACEMENT_ID", ScanHelper.slotE);
    }

}
