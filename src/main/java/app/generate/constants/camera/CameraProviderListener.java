package app.generate.constants.camera;

import android.util.Log;

import androidx.camera.core.impl.utils.futures.ChainingListenableFuture;
import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.concurrent.ExecutionException;

/**
 * Runs when the camera provider future completes and publishes the provider through the view model's
 * LiveData, whose observer binds the camera.
 */
public final class CameraProviderListener implements Runnable {
    public final CameraXViewModel viewModel;
    public final ChainingListenableFuture<?, ProcessCameraProvider> cameraProviderFuture;

    public CameraProviderListener(CameraXViewModel viewModel, ChainingListenableFuture<?, ProcessCameraProvider> cameraProviderFuture) {
        this.viewModel = viewModel;
        this.cameraProviderFuture = cameraProviderFuture;
    }

    @Override
    public void run() {
        try {
            viewModel.cameraProviderLiveData.setValue(cameraProviderFuture.mDelegate.get());
        } catch (ExecutionException | InterruptedException e) {
            Log.e("CameraXViewModel", "Unhandled exception", e);
        }
    }
}
