// Stand-in for AndroidX Observer (not served as a jar): told each new value of a LiveData.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
