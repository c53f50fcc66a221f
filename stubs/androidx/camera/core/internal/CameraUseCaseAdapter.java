// Stand-in for CameraX's CameraUseCaseAdapter (not served): the use cases attached to one camera; getUseCases()
// lists them, removeUseCases(useCases) removes them.
package androidx.camera.core.internal;

import androidx.camera.core.UseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CameraUseCaseAdapter {
    private final ArrayList<UseCase> useCases = new ArrayList<>();

    public void addUseCases(Collection<UseCase> added) {
        for (UseCase useCase : added) {
            if (!useCases.contains(useCase)) {
                useCases.add(useCase);
            }
        }
    }

    public List<UseCase> getUseCases() {
        return new ArrayList<>(useCases);
    }

    public void removeUseCases(Collection<UseCase> removed) {
        useCases.removeAll(removed);
    }
}
