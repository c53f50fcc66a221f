// Stand-in for AndroidX Fragment (not served as a jar): a piece of screen that its fragment manager places in
// a container view of its host, with its lifecycle calls in order and child fragments of its own; mCalled is
// the "super was called" flag.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

public class Fragment implements LifecycleOwner {
    /** The host while attached, else null. */
    public FragmentHostCallback<?> mHost;
    public boolean mCalled;

    private int state = FragmentManager.NONE;
    private ViewGroup container;
    private View view;
    private FragmentManager children;
    private ViewModelStore viewModelStore;

    public Context getContext() {
        return getActivity();
    }

    public FragmentActivity getActivity() {
        return mHost == null ? null : mHost.activity;
    }

    public final boolean isAdded() {
        return mHost != null;
    }

    public FragmentManager getChildFragmentManager() {
        if (children == null) {
            children = new FragmentManager(mHost, this);
            children.moveTo(state);
        }
        return children;
    }

    public String getString(int resId) {
        return getActivity().getString(resId);
    }

    public ViewModelStore getViewModelStore() {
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

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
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
            mHost = host;
            this.container = container;
        }
        while (state < target) {
            state++;
            if (state == FragmentManager.CREATED) {
                view = onCreateView(mHost.activity.getLayoutInflater(), this.container, null);
                if (view != null) {
                    this.container.addView(view);
                    onViewCreated(view, null);
                }
            } else if (state == FragmentManager.RESUMED) {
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
            if (state == FragmentManager.RESUMED) {
                onPause();
            } else if (state == FragmentManager.STARTED) {
                onStop();
            } else {
                onDestroyView();
                if (view != null) {
                    this.container.removeView(view);
                    view = null;
                }
                onDestroy();
                mHost = null;
            }
            state--;
        }
    }
}
