// Stand-in for CameraX's ProcessCameraProvider.getInstance transform (obfuscated d.d.c.a, a lambda inside
// androidx.camera.lifecycle.ProcessCameraProvider, so it has no name of its own; not served): its one instance a
// turns the initialized CameraX into the process-wide camera provider.
package d.d.c;

import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.function.Function;

public final class a implements Function<CameraX, ProcessCameraProvider> {
    public static final a a = new a();

    @Override
    public ProcessCameraProvider apply(CameraX cameraX) {
        return ProcessCameraProvider.instance;
    }
}
