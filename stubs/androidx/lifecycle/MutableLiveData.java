// Stand-in for AndroidX MutableLiveData (not served as a jar): holds a value and hands each new value, and the
// current one on observe, to its observers on the calling (main) thread.
package androidx.lifecycle;

import java.util.ArrayList;

public class MutableLiveData<T> {
    private final ArrayList<Observer<? super T>> observers = new ArrayList<>();
    private boolean set;
    private T value;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        observers.add(observer);
        if (set) {
            observer.onChanged(value);
        }
    }

    public void setValue(T value) {
        this.value = value;
        set = true;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }
}
