// Stand-in for AndroidX ViewModelProvider (not served as a jar): only its factories. AndroidViewModelFactory
// (shared instance sInstance) builds a view model through its (Application) constructor, or its no-argument one.
package androidx.lifecycle;

import android.app.Application;

public class ViewModelProvider {
    public static class AndroidViewModelFactory {
        public static AndroidViewModelFactory sInstance;
        private final Application application;

        public AndroidViewModelFactory(Application application) {
            this.application = application;
        }

        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                try {
                    return modelClass.getConstructor(Application.class).newInstance(application);
                } catch (NoSuchMethodException e) {
                    return modelClass.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    public static class OnRequeryFactory {
    }

    public abstract static class KeyedFactory {
        public abstract <T extends ViewModel> T create(String key, Class<T> modelClass);
    }
}
