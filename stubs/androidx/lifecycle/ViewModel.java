// Stand-in for AndroidX ViewModel (not served as a jar): screen data kept in a ViewModelStore; a() is onCleared.
package androidx.lifecycle;

public abstract class ViewModel {
    public void a() {
    }
}
