// Stand-in for Moxy 1.x (com.arellomobile.mvp): the served 1.5.6 is built on the support library; only the members the app calls.
package com.arellomobile.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

/**
 * An androidx Fragment that fills its @InjectPresenter fields in onCreate (from the matching
 * @ProvidePresenter method, else the presenter's no-argument constructor), attaches itself to them
 * on start and resume, detaches on save-state, stop and destroy-view, and destroys them with
 * itself.
 */
public class MvpAppCompatFragment extends Fragment {
    private final List<MvpPresenter<MvpView>> mPresenters = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPresenters.isEmpty()) {
            injectPresenters();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        attachPresenters();
    }

    @Override
    public void onResume() {
        super.onResume();
        attachPresenters();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        detachPresenters();
    }

    @Override
    public void onStop() {
        super.onStop();
        detachPresenters();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        detachPresenters();
        for (MvpPresenter<MvpView> presenter : mPresenters) {
            presenter.destroyView((MvpView) this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenters are destroyed on every onDestroy, including one caused by a configuration
        // change, so a rotated screen gets new presenters, unlike Moxy, which keeps them until the
        // fragment is really finished.
        for (MvpPresenter<MvpView> presenter : mPresenters) {
            presenter.onDestroy();
        }
        mPresenters.clear();
    }

    private void attachPresenters() {
        for (MvpPresenter<MvpView> presenter : mPresenters) {
            presenter.attachView((MvpView) this);
        }
    }

    private void detachPresenters() {
        for (MvpPresenter<MvpView> presenter : mPresenters) {
            presenter.detachView((MvpView) this);
        }
    }

    @SuppressWarnings("unchecked")
    private void injectPresenters() {
        try {
            for (Class<?> c = getClass(); c != MvpAppCompatFragment.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!field.isAnnotationPresent(InjectPresenter.class)) {
                        continue;
                    }
                    Object presenter = null;
                    // A provider is matched only by return type; Moxy also matches by the tag and
                    // presenter type of InjectPresenter, which this annotation lacks.
                    Method provider = findProvider(field.getType());
                    if (provider != null) {
                        provider.setAccessible(true);
                        presenter = provider.invoke(this);
                    } else {
                        presenter = field.getType().getDeclaredConstructor().newInstance();
                    }
                    field.setAccessible(true);
                    field.set(this, presenter);
                    mPresenters.add((MvpPresenter<MvpView>) presenter);
                }
            }
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create the presenters of " + getClass().getName(), e);
        }
    }

    private Method findProvider(Class<?> presenterType) {
        for (Class<?> c = getClass(); c != MvpAppCompatFragment.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(ProvidePresenter.class) && method.getParameterTypes().length == 0
                        && presenterType.isAssignableFrom(method.getReturnType())) {
                    return method;
                }
            }
        }
        return null;
    }
}
