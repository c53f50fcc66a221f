// Stand-in for AndroidX ViewModel (not served as a jar): screen data kept in a ViewModelStore.
package androidx.lifecycle;

public abstract class ViewModel {
    public void onCleared() {
    }
}
