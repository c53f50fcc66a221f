// Stand-in for AndroidX Fragment (not served as a jar): a piece of screen that its fragment manager places in
// a container view of its host, with its lifecycle calls in order and child fragments of its own. Obfuscated
// lifecycle names kept as the app calls them: f0 onViewCreated, X onPause, e0 onStop, Q onDestroyView,
// P onDestroy; E is the "super was called" flag.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import d.n.b.q;

public class Fragment implements LifecycleOwner {
    /** The host while attached, else null. */
    public FragmentHostCallback<?> u_2;
    public boolean E;

    private int state = q.NONE;
    private ViewGroup container;
    private View view;
    private q children;
    private ViewModelStore viewModelStore;

    /** getContext() */
    public Context m() {
        return j();
    }

    /** getActivity() */
    public d.n.b.d_2 j() {
        return u_2 == null ? null : u_2.activity;
    }

    public final boolean isAdded() {
        return u_2 != null;
    }

    /** getChildFragmentManager() */
    public q l() {
        if (children == null) {
            children = new q(u_2, this);
            children.moveTo(state);
        }
        return children;
    }

    /** getString(resId) */
    public String A(int resId) {
        return j().getString(resId);
    }

    /** getViewModelStore() */
    public ViewModelStore h() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    public View getView() {
        return view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void f0(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
        E = true;
    }

    public void X() {
        E = true;
    }

    public void e0() {
        E = true;
    }

    public void Q() {
        E = true;
    }

    public void P() {
        E = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * Called by the fragment manager: attaches to the host and container when given, then walks the
     * lifecycle one step at a time up or down to the target state; child fragments follow.
     */
    public void moveTo(int target, FragmentHostCallback<?> host, ViewGroup container) {
        if (host != null) {
            u_2 = host;
            this.container = container;
        }
        while (state < target) {
            state++;
            if (state == q.CREATED) {
                view = onCreateView(u_2.activity.getLayoutInflater(), this.container, null);
                if (view != null) {
                    this.container.addView(view);
                    f0(view, null);
                }
            } else if (state == q.RESUMED) {
                onResume();
            }
            if (children != null) {
                children.moveTo(state);
            }
        }
        while (state > target) {
            if (children != null) {
                children.moveTo(state - 1);
            }
            if (state == q.RESUMED) {
                X();
            } else if (state == q.STARTED) {
                e0();
            } else {
                Q();
                if (view != null) {
                    this.container.removeView(view);
                    view = null;
                }
                P();
                u_2 = null;
            }
            state--;
        }
    }
}
