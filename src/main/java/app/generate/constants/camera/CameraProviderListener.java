package app.generate.constants.camera;

import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.concurrent.ExecutionException;

/**
 * Runs when the camera provider future completes and publishes the provider through the view model's
 * LiveData, whose observer binds the camera.
 */
public final class CameraProviderListener implements Runnable {
    public final CameraXViewModel viewModel;
    public final d.d.b.c2.u1.d.c_2<?, ProcessCameraProvider> cameraProviderFuture;

    public CameraProviderListener(CameraXViewModel viewModel, d.d.b.c2.u1.d.c_2<?, ProcessCameraProvider> cameraProviderFuture) {
        this.viewModel = viewModel;
        this.cameraProviderFuture = cameraProviderFuture;
    }

    @Override
    public void run() {
        try {
            viewModel.cameraProviderLiveData.setValue(cameraProviderFuture.d_4.get());
        } catch (ExecutionException | InterruptedException e) {
            Log.e("CameraXViewModel", "Unhandled exception", e);
        }
    }
}
