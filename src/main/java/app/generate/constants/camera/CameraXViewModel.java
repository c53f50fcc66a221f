package app.generate.constants.camera;

import android.app.Application;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the camera provider for the scan screen. CameraPreviewFragment requests the provider the first
 * time and CameraProviderListener publishes it here.
 */
public final class CameraXViewModel extends ViewModel {
    public final Application application;
    public MutableLiveData<ProcessCameraProvider> cameraProviderLiveData;

    public CameraXViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
