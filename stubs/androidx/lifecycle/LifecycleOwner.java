// Stand-in for AndroidX LifecycleOwner (not served as a jar): marks what LiveData observers and camera bindings
// belong to (fragments here).
package androidx.lifecycle;

public interface LifecycleOwner {
}
