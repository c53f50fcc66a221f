/*
 * Runs a camera screen that scans barcodes live and from picked images. Once a CameraXViewModel
 * LiveData delivers a ProcessCameraProvider and camera permission is held, bindCameraUseCases()
 * unbinds everything. It then optionally builds a Preview, always builds a fresh
 * BarcodeImageProcessor and ImageAnalysis with a CameraXImageAnalyzer, and binds them to this
 * fragment's lifecycle. The gallery button asks for storage permission, then starts a picker with
 * request code 19. onActivityResult() scans the picked image and either passes the first barcode
 * to a ScanResultHandler or rebinds the camera. Fields such as cameraProvider, imageProcessor,
 * camera and flashOn carry state between these callbacks, and no rebind does anything before the
 * provider is set.
 */
package app.scanner.camera;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageAnalysisAbstractAnalyzer;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.ChainingListenableFuture;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.LifecycleCameraRepository;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.preference.PreferenceManager;

import app.generate.constants.camera.BarcodeImageProcessor;
import app.generate.constants.camera.CameraProviderListener;
import app.generate.constants.camera.CameraXViewModel;
import app.generate.constants.processing.ImageProcessor;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import com.airbnb.lottie.LottieAnimationView;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.utils.scanning.GraphicOverlay;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.demo.preference.PreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Camera screen with live barcode analysis, scanning of a picked gallery image with ML Kit, and a
 * torch toggle. Use cases are rebound when the provider arrives, when camera permission is
 * granted, in onResume(), and after a gallery scan finds nothing or fails.
 */
public final class CameraPreviewFragment extends Fragment {
    public static final int NO_VALUE = 0;
    /**
     * Bound to the Looper of the thread that constructs the fragment; it runs the ScanTextRunnable
     * loop started in onCreateView().
     */
    public final Handler handler = new Handler();
    /**
     * Delay in milliseconds used for the first hint post in onCreateView() and for every repost by
     * ScanTextRunnable.
     */
    public final int delayMillis = 2500;
    /**
     * Index of the next hint text to show, kept in the range 1 to 3 by ScanTextRunnable wrapping
     * it back to 1.
     */
    public int textIndex = 1;
    /**
     * Read only in onCreateView() to build cameraSelector, so a later change takes effect only
     * when the view is created again.
     */
    public int lensFacing = 1; // Default : Back Camera

    /**
     * Taken from the inflater in onCreateView(); the permission checks use it through
     * requireNonNull, so they need onCreateView() to have run first.
     */
    public Context context;
    public Activity activity;

    /**
     * Played on view creation, on each rebind and in onResume(), paused in onPause(), cancelled in
     * onStop() and onDestroy().
     */
    @Nullable
    public LottieAnimationView barAnim;
    @Nullable
    public PreviewView previewView;
    public GraphicOverlay graphicOverlay;
    /**
     * Stays null until the LiveData observer delivers the provider; bindCameraUseCases() returns
     * at once while it is null.
     */
    @Nullable
    public ProcessCameraProvider cameraProvider;
    /**
     * Set only when the live-viewport preference is on, and kept so the next rebind can unbind it.
     */
    @Nullable
    public Preview previewUseCase;
    @Nullable
    public ImageAnalysis imageAnalysis;
    /**
     * Set to true on every rebind that gets as far as building the analysis use case.
     */
    public boolean analyzing;
    /**
     * The previous instance is stopped before each replacement, and also in onPause() and
     * onDestroy().
     */
    @Nullable
    public ImageProcessor imageProcessor;
    public TextView scanText;

    /**
     * Result of the last successful bindToLifecycle call; the flash button reads its
     * CameraControl.
     */
    public Camera camera;
    public CameraSelector cameraSelector;

    /**
     * Torch state toggled by the flash button; nothing resets it when the camera is rebound.
     */
    public boolean flashOn;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pick Picture Result
        if (requestCode == 19 && resultCode == Activity.RESULT_OK && data != null) {
            // The dialog cannot be cancelled by the user, so the success, empty, failure and
            // exception paths each dismiss it themselves.
            AlertDialog scanningDialog = new AlertDialog.Builder(getContext()).setTitle("Scanning Picture")
                    .setMessage("Getting QR/Barcode Information from the picture").setCancelable(false).create();

            Uri pickedImage = data.getData();
            // A new scanner client for each pick; the complete listener closes it after the task
            // ends, and the catch block closes it when the task never starts.
            BarcodeScanner barcodeScanner = BarcodeScanning.getClient();
            if (pickedImage != null) {
                try {
                    scanningDialog.show();
                    // fromFilePath reads the image through the content URI and can throw an
                    // IOException for an unreadable source, which is handled by the catch block
                    // below.
                    InputImage imageToScan = InputImage.fromFilePath(Objects.requireNonNull(getContext()), pickedImage);
                    // All three listeners run on the main thread, so the dialog, toasts and the
                    // rebind are touched on the UI thread.
                    barcodeScanner.process(imageToScan).addOnSuccessListener(TaskExecutors.MAIN_THREAD, it -> {
                        if (!it.isEmpty()) {
                            scanningDialog.dismiss();
                            // Only the first detected barcode is used; any other codes in the same
                            // image are ignored.
                            Barcode barcode = it.get(0);
                            // The result handler is posted only while an activity reference is
                            // held; otherwise a found barcode is silently dropped.
                            if (this.activity != null)
                                activity.runOnUiThread(new ScanResultHandler(this, barcode, activity));
                        } else {
                            scanningDialog.dismiss();
                            Toast.makeText(getContext(), "No QR found in image", Toast.LENGTH_SHORT).show();
                            // Rebinds the camera use cases; the call does nothing if the provider
                            // has not arrived yet.
                            bindCameraUseCases();
                        }
                    }).addOnFailureListener(TaskExecutors.MAIN_THREAD, it -> {
                        scanningDialog.dismiss();
                        Toast.makeText(getContext(), "Failed to get QR from image", Toast.LENGTH_SHORT).show();
                        bindCameraUseCases();
                    }).addOnCompleteListener(TaskExecutors.MAIN_THREAD, it -> barcodeScanner.close());
                } catch (Exception ex) {
                    barcodeScanner.close();
                    scanningDialog.dismiss();
                    Toast.makeText(getContext(), "Failed to scan, Try again later.", Toast.LENGTH_SHORT).show();
                    bindCameraUseCases();
                }
            }
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // A one-filter selector built from lensFacing; every bindToLifecycle call in
        // bindCameraUseCases() uses it.
        LinkedHashSet<CameraFilter> cameraFilterSet = new LinkedHashSet<>();
        cameraFilterSet.add(new LensFacingCameraFilter(lensFacing));

        cameraSelector = new CameraSelector(cameraFilterSet);

        View view = inflater.inflate(R.layout.fragment_scan_scannerappfree, container, false);
        this.context = inflater.getContext();

        this.activity = getActivity();
        ImageView flashImageView = view.findViewById(R.id.flash_img);
        scanText = view.findViewById(R.id.bar_text);

        barAnim = view.findViewById(R.id.bar_anim);
        barAnim.playAnimation();
        // Starts the hint text loop; ScanTextRunnable reposts itself on the same handler after
        // each run.
        handler.postDelayed(new ScanTextRunnable(this), delayMillis);

        previewView = view.findViewById(R.id.preview_view);
        graphicOverlay = view.findViewById(R.id.graphic_overlay);

        LinearLayout galleryLayout = view.findViewById(R.id.gallery);
        LinearLayout flashLayout = view.findViewById(R.id.flash);

        // Storage permission is requested first. The picker opens only from the granted callback
        // onGranted().
        galleryLayout.setOnClickListener(v -> {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
            String rationale = getString(R.string.storage_permission_desc);
            Permissions.Options options = new Permissions.Options();
            options.setRationaleDialogTitle(getString(R.string.storage_permission));
            options.setSettingsDialogTitle(getString(R.string.storage_permission));

            Permissions.check(getContext(), perms, rationale, options,
                    new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            // The picker is started with request code 19, which must match the
                            // check in onActivityResult() for the picked image to be scanned.
                            Intent pickImageIntent = new Intent(Intent.ACTION_PICK);
                            pickImageIntent.setType("image/*");
                            // Start the picker for a result through the fragment's host
                            Fragment fragment = CameraPreviewFragment.this;
                            // The host is null once the fragment is detached; the picker cannot be
                            // started then, so an IllegalStateException is thrown instead.
                            FragmentHostCallback<?> host = fragment.mHost;
                            if (host == null) {
                                throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                            }
                            host.onStartActivityFromFragment(fragment, pickImageIntent, 19, null);
                        }
                    });
        });

        // The activity is cast to MainActivty for logging, so a click throws ClassCastException if
        // the fragment is hosted by any other activity.
        flashLayout.setOnClickListener(v -> {
            ((MainActivty) activity).logSelectItem("Clicked on Flash");

            // The state flips before the null checks, so a click with no bound camera still
            // changes it: from false, such a click sets true, and the next click with a camera
            // sends enableTorch(false).
            flashOn = !flashOn;
            if (camera != null) {
                CameraControl cameraControl = camera.getCameraControl();
                if (cameraControl != null) {
                    cameraControl.enableTorch(flashOn);
                }
            }
        });

        // The application is used only to create the shared AndroidViewModelFactory when none
        // exists yet.
        Application appContext = Objects.requireNonNull(activity).getApplication();

        // Get the shared CameraXViewModel from this fragment's ViewModelStore
        if (ViewModelProvider.AndroidViewModelFactory.sInstance == null) {
            ViewModelProvider.AndroidViewModelFactory.sInstance = new ViewModelProvider.AndroidViewModelFactory(appContext);
        }
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.sInstance;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = CameraXViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Because the key is fixed, every view creation in the same fragment gets the same
        // CameraXViewModel and its LiveData.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModelInstance = viewModelStore.mMap.get(key);
        // An existing instance of the right type is reused as it is; the OnRequeryFactory branch
        // only null-checks the factory.
        if (CameraXViewModel.class.isInstance(viewModelInstance)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                Objects.requireNonNull((ViewModelProvider.OnRequeryFactory) (Object) factory);
            }
        } else {
            // A keyed factory is given the key as well as the class; a plain factory gets only the
            // class.
            viewModelInstance = (Object) factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) (Object) factory).create(key, CameraXViewModel.class)
                    : factory.create(CameraXViewModel.class);
            // A value of another type under the same key is replaced, and onCleared() is called on
            // it.
            ViewModel previousViewModel = viewModelStore.mMap.put(key, viewModelInstance);
            if (previousViewModel != null) {
                previousViewModel.onCleared();
            }
        }
        CameraXViewModel viewModel = (CameraXViewModel) viewModelInstance;

        // Request the ProcessCameraProvider once and publish it through the LiveData
        if (viewModel.cameraProviderLiveData == null) {
            viewModel.cameraProviderLiveData = new MutableLiveData<>();
            Application application = viewModel.getApplication();
            Objects.requireNonNull(application);
            Preconditions.checkNotNull(application, "Context must not be null.");
            ListenableFuture<CameraX> cameraXFuture;
            // CameraX setup runs under the CameraX.INSTANCE_LOCK lock. A completed future that failed is reset
            // with CameraX.shutdownLocked() and initialization is tried again.
            synchronized (CameraX.INSTANCE_LOCK) {
                // Records whether a config provider existed before this attempt, so a retry after
                // failure keeps the existing provider instead of installing a new one.
                boolean configured = CameraX.sConfigProvider != null;
                cameraXFuture = CameraX.getInstanceLocked();
                // A finished future is probed with get(): success keeps it, while an
                // ExecutionException means initialization failed and triggers the reset below.
                if (cameraXFuture.isDone()) {
                    try {
                        cameraXFuture.get();
                    } catch (InterruptedException e) {
                        // get() on a finished future does not block, so an interrupt here is
                        // treated as impossible and rethrown unchecked.
                        throw new RuntimeException("Unexpected thread interrupt. Should not be possible since future is already complete.",
                                e);
                    } catch (ExecutionException e) {
                        CameraX.shutdownLocked();
                        cameraXFuture = null;
                    }
                }
                if (cameraXFuture == null) {
                    if (!configured) {
                        // A null provider means the application supplies no CameraX configuration,
                        // and setup cannot continue.
                        CameraXConfig.Provider configProvider = CameraX.getConfigProvider(application);
                        if (configProvider == null) {
                            throw new IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.");
                        }
                        Preconditions.checkState(CameraX.sConfigProvider == null,
                                "CameraX has already been configured. To use a different configuration, shutdown() must be called.");
                        CameraX.sConfigProvider = configProvider;
                    }
                    // Starts initialization and re-reads the instance future so the chain below
                    // waits on the new attempt.
                    CameraX.initializeInstanceLocked(application);
                    cameraXFuture = CameraX.getInstanceLocked();
                }
            }
            Executor directExecutor = CameraXExecutors.directExecutor();
            d.d.b.c2.u1.d.f_2 providerFunction = new d.d.b.c2.u1.d.f_2(d.d.c.a.a);
            // The provider future is chained onto the CameraX future through providerFunction and
            // runs as its listener on the direct executor when it completes.
            ChainingListenableFuture cameraProviderFuture = new ChainingListenableFuture<>(providerFunction, cameraXFuture);
            cameraXFuture.addListener(cameraProviderFuture, directExecutor);
            CameraProviderListener providerListener = new CameraProviderListener(viewModel, cameraProviderFuture);
            Executor mainExecutor = ContextCompat.getMainExecutor(viewModel.getApplication());
            // CameraProviderListener runs on the main executor once the chained future completes
            // and receives the view model and that future.
            cameraProviderFuture.mDelegate.addListener(providerListener, mainExecutor);
        }

        // Observed with this fragment as lifecycle owner; each delivery stores the provider and
        // binds only if camera permission is already held.
        viewModel.cameraProviderLiveData.observe(this, new Observer<ProcessCameraProvider>() {
            @Override
            public void onChanged(ProcessCameraProvider processCameraProvider) {
                cameraProvider = processCameraProvider;
                if (lacksPermission(Objects.requireNonNull(context), Manifest.permission.CAMERA))
                    return;
                bindCameraUseCases();
            }
        });

        // Without permission, binding waits for the onGranted callback of
        // requestCameraPermission() or for onRequestPermissionsResult().
        if (lacksPermission(Objects.requireNonNull(context), Manifest.permission.CAMERA)) {
            requestCameraPermission();
        }
        return view;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.i("CameraXLivePreview", "Permission granted!");
        // The request code and result arrays are not read; only the current permission state
        // decides whether to bind.
        if (lacksPermission(Objects.requireNonNull(context), Manifest.permission.CAMERA)) {
            return;
        }
        bindCameraUseCases();
    }


    /**
     * Returns true when the permission is missing, logging the outcome in both cases.
     */
    public final boolean lacksPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            Log.i("CameraXLivePreview", "Permission granted: " + permission);
            return false;
        }
        Log.i("CameraXLivePreview", "Permission NOT granted: " + permission);
        return true;
    }

    @Override
    public void onDestroy() {
        // Setting mCalled directly satisfies the Fragment check that an override reached the base
        // implementation; without it the callback throws SuperNotCalledException.
        this.mCalled = true;
        if (imageProcessor != null) {
            assert (imageProcessor != null);
            imageProcessor.stop();
        }
        barAnim.cancelAnimation();
    }

    @Override
    public void onDestroyView() {
        this.mCalled = true;
    }

    @Override
    public void onPause() {
        // Only the processor and animation are stopped here; use cases stay bound until the next
        // rebind.
        this.mCalled = true;
        if (imageProcessor != null) {
            assert (imageProcessor != null);
            imageProcessor.stop();
        }
        barAnim.pauseAnimation();

    }

    @Override
    public void onResume() {
        // On the first resume the provider may not have arrived, so the rebind returns at once and
        // the LiveData observer binds later.
        this.mCalled = true;
        // Rebinding here rebuilds the processor and analysis use case every time onResume() runs.
        bindCameraUseCases();
        // Guarded here, unlike the other lifecycle callbacks, which call barAnim directly.
        if (barAnim != null)
            barAnim.playAnimation();
    }

    @Override
    public void onStop() {
        this.mCalled = true;
        barAnim.cancelAnimation();
    }

    /**
     * Does nothing until the provider arrives. Otherwise it unbinds everything, builds and binds
     * a preview only when the live-viewport preference is on, and always builds a fresh processor
     * and analysis use case.
     */
    public final void bindCameraUseCases() {
        if (cameraProvider == null)
            return;

        // Unbind every use case from all lifecycle cameras of the provider
        Threads.checkMainThread();
        // For each LifecycleCamera in the provider's repository, all its use cases are removed
        // under the camera's lock, then its lifecycle owner is marked inactive, all under the
        // repository lock.
        LifecycleCameraRepository repository = cameraProvider.mLifecycleCameraRepository;
        synchronized (repository.mLock) {
            for (LifecycleCameraRepository.Key cameraKey : repository.mCameraMap.keySet()) {
                LifecycleCamera lifecycleCamera = repository.mCameraMap.get(cameraKey);
                synchronized (lifecycleCamera.mLock) {
                    lifecycleCamera.mCameraUseCaseAdapter.removeUseCases(lifecycleCamera.mCameraUseCaseAdapter.getUseCases());
                }
                repository.setInactive(lifecycleCamera.getLifecycleOwner());
            }
        }

        barAnim.setVisibility(ImageView.VISIBLE);
        barAnim.playAnimation();

        // The live-viewport preference defaults to false, so unless it is set only image analysis
        // is bound and previewView shows nothing.
        boolean enableCameraLiveViewport = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getBoolean(getContext().getString(R.string.pref_key_camera_live_viewport), false);

        // Every option inserted below, for both preview and analysis, uses OPTIONAL priority.
        Config.OptionPriority priority = Config.OptionPriority.OPTIONAL;
        /* Start Preview */
        if (enableCameraLiveViewport) {
            if (previewUseCase != null) {
                cameraProvider.unbind(previewUseCase);
            }
            Preview.Builder previewBuilder = new Preview.Builder(MutableOptionsBundle.create());
            // The preview needs a target resolution: requireNonNull throws when the preference
            // gives none, while the analysis path below just skips it.
            Size targetResolution = PreferenceUtils.getCameraXTargetResolution(getContext());
            Objects.requireNonNull(targetResolution);
            previewBuilder.mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, priority, targetResolution);
            // The bundle is fresh and only the resolution was inserted, so this throws only if an
            // aspect ratio is already present.
            if (previewBuilder.mMutableConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, null) != null && previewBuilder.mMutableConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }

            // With a capture processor the input format is YUV_420_888, otherwise PRIVATE; no
            // processor was inserted into this fresh bundle, so PRIVATE is chosen here.
            if (previewBuilder.mMutableConfig.retrieveOption(PreviewConfig.OPTION_PREVIEW_CAPTURE_PROCESSOR, null) != null) {
                previewBuilder.mMutableConfig.insertOption(ImageInputConfig.OPTION_INPUT_FORMAT, priority, ImageFormat.YUV_420_888);
            } else {
                previewBuilder.mMutableConfig.insertOption(ImageInputConfig.OPTION_INPUT_FORMAT, priority, ImageFormat.PRIVATE);
            }
            Preview preview = new Preview(previewBuilder.getUseCaseConfig());
            previewUseCase = preview;

            // Attach the preview view's surface provider to the new preview
            Preview.SurfaceProvider surfaceProvider = Objects.requireNonNull(previewView).getSurfaceProvider();
            Executor surfaceProviderExecutor = Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
            Threads.checkMainThread();
            // A null surface provider clears the preview's provider. Otherwise it is attached
            // together with the Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR executor.
            if (surfaceProvider == null) {
                preview.mSurfaceProvider = null;
                preview.notifyInactive();
            } else {
                preview.mSurfaceProvider = surfaceProvider;
                preview.mSurfaceProviderExecutor = surfaceProviderExecutor;
                preview.notifyActive();
                // A surface request made before a provider was attached is sent now; the flag is
                // cleared only when sending succeeds, so it stays pending otherwise.
                if (preview.mHasUnsentSurfaceRequest) {
                    if (preview.sendSurfaceRequestIfReady()) {
                        preview.sendTransformationInfoIfReady();
                        preview.mHasUnsentSurfaceRequest = false;
                    }
                } else if (preview.mAttachedResolution != null) {
                    preview.mAttachedSessionConfig = preview.createPipeline(preview.getCameraId(), (PreviewConfig) preview.mCurrentConfig, preview.mAttachedResolution).build();
                    preview.notifyReset();
                }
            }
        }

        /* Start Image Analysis*/
        if (imageAnalysis != null) {
            // The previous analysis use case is unbound before a new one replaces it in the field.
            cameraProvider.unbind(imageAnalysis);
        }
        // The previous processor is stopped before replacement so two processors never run side by
        // side.
        if (imageProcessor != null) {
            assert (imageProcessor != null);
            imageProcessor.stop();
        }
        try {
            // If construction throws, a toast is shown and the method returns with nothing bound,
            // and imageProcessor still holds the stopped previous instance.
            imageProcessor = new BarcodeImageProcessor(this);
        } catch (Exception e) {
            Toast.makeText(
                    getContext(),
                    new StringBuilder("Can not create image processor: Restart App")
                            .append(e.getLocalizedMessage())
                            .toString(),
                    Toast.LENGTH_LONG).show();
            return;
        }

        ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder(MutableOptionsBundle.create());

        // Unlike the preview, a null resolution here just leaves the resolution choice to CameraX.
        Size targetResolution = PreferenceUtils.getCameraXTargetResolution(getContext());
        if (targetResolution != null) {
            analysisBuilder.mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, priority, targetResolution);
        }
        if (analysisBuilder.mMutableConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, null) != null && analysisBuilder.mMutableConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null) != null) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }

        // A new ImageAnalysis is created on every rebind rather than reusing the previous one.
        ImageAnalysis analysis = new ImageAnalysis(analysisBuilder.getUseCaseConfig());
        imageAnalysis = analysis;
        analyzing = true;

        // Register the analyzer on the main executor
        Executor analyzerExecutor = ContextCompat.getMainExecutor(getContext());
        CameraXImageAnalyzer analyzer = new CameraXImageAnalyzer(this);
        // The analyzer and executor are swapped under the analysis.mAnalysisLock lock. analysis.notifyActive() runs only
        // when no analyzer was set before.
        synchronized (analysis.mAnalysisLock) {
            analysis.mImageAnalysisAbstractAnalyzer.open();
            ImageAnalysisAbstractAnalyzer abstractAnalyzer = analysis.mImageAnalysisAbstractAnalyzer;
            // wrappedAnalyzer is built from analysis and analyzer and becomes the abstract
            // analyzer's subscriber together with the main executor.
            d.d.b.n wrappedAnalyzer = new d.d.b.n(analysis, analyzer);
            synchronized (abstractAnalyzer.mAnalyzerLock) {
                abstractAnalyzer.mSubscribedAnalyzer = wrappedAnalyzer;
                abstractAnalyzer.mUserExecutor = analyzerExecutor;
            }
            // The analysis object is fresh on every rebind, so this field is null at this point
            // and notifyActive() runs each time.
            if (analysis.mSubscribedAnalyzer == null) {
                analysis.notifyActive();
            }
            analysis.mSubscribedAnalyzer = analyzer;
        }

        try {
            // Bind all camera use cases; the preview only when the live viewport built it above
            camera = enableCameraLiveViewport
                    ? cameraProvider.bindToLifecycle(this, cameraSelector, previewUseCase, imageAnalysis)
                    : cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis);
        } catch (IllegalArgumentException e) {
            // When binding throws, camera keeps its value from an earlier binding, so the flash
            // button may act on that camera.
            Toast.makeText(getContext(), "Device Camera not free. Preview will be available when Camera get free", Toast.LENGTH_LONG).show();
        }
    }

    // Camera function block ends


    public final void requestCameraPermission() {
        // Asks again after every denial, so the prompt repeats until the user grants it; a grant
        // binds at once.
        String[] perms = {Manifest.permission.CAMERA};
        String rationale = getString(R.string.storage_permission_desc);
        Permissions.Options options = new Permissions.Options();
        options.setRationaleDialogTitle(getString(R.string.camera_permission));
        options.setSettingsDialogTitle(getString(R.string.camera_permission));

        Permissions.check(getContext(), perms, rationale, options,
                new PermissionHandler() {
                    @Override
                    public void onDenied(Context context, ArrayList<String> permissions) {
                        requestCameraPermission();
                    }

                    @Override
                    public void onGranted() {
                        bindCameraUseCases();
                    }
                });
    }
}
