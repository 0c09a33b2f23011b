// Stand-in for Moxy 1.x (com.arellomobile.mvp): the served 1.5.6 is built on the support library; only the members the app calls.
package com.arellomobile.mvp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Talks to its views through the view state, the hand-written {@code <View>$$State} class of the
 * view interface named by the presenter's type argument (no annotation processor runs).
 */
public abstract class MvpPresenter<View extends MvpView> {
    private boolean mFirstLaunch = true;
    private final MvpViewState<View> mViewState;

    @SuppressWarnings("unchecked")
    public MvpPresenter() {
        Class<?> viewClass = resolveViewClass(getClass());
        try {
            mViewState = (MvpViewState<View>) Class.forName(viewClass.getName() + "$$State", true, viewClass.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No view state for " + viewClass.getName(), e);
        }
    }

    public void attachView(View view) {
        mViewState.attachView(view);
        if (mFirstLaunch) {
            mFirstLaunch = false;
            onFirstViewAttach();
        }
    }

    public void detachView(View view) {
        mViewState.detachView(view);
    }

    public void destroyView(View view) {
        mViewState.destroyView(view);
    }

    @SuppressWarnings("unchecked")
    public View getViewState() {
        return (View) mViewState;
    }

    protected void onFirstViewAttach() {
    }

    public void onDestroy() {
    }

    private static Class<?> resolveViewClass(Class<?> presenterClass) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        // For ListPresenter extends BasePresenter<ListView> with BasePresenter<V> extends
        // MvpPresenter<V>, the first step binds V to ListView and the second binds MvpPresenter's
        // View to ListView, so ListView$$State is loaded. A view type still left as a type
        // variable ends in the exception below.
        for (Class<?> c = presenterClass; c != MvpPresenter.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            ParameterizedType p = (ParameterizedType) superType;
            TypeVariable<?>[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
            Type[] args = p.getActualTypeArguments();
            Map<TypeVariable<?>, Type> next = new HashMap<>();
            for (int i = 0; i < vars.length; i++) {
                next.put(vars[i], bound.getOrDefault(args[i], args[i]));
            }
            bound = next;
        }
        Type view = bound.get(MvpPresenter.class.getTypeParameters()[0]);
        if (view instanceof ParameterizedType) {
            view = ((ParameterizedType) view).getRawType();
        }
        if (!(view instanceof Class)) {
            throw new IllegalStateException("View type of " + presenterClass.getName() + " is not known");
        }
        return (Class<?>) view;
    }
}
