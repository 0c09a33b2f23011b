package us.dorvobex.purplevrs.ui;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;

/**
 * A presenter with its screen's router. Its subscriptions are disposed when it is destroyed.
 */
public abstract class BasePresenter<View extends MvpView> extends MvpPresenter<View> {

    private final ResultRouter mRouter;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter(ResultRouter router) {
        mRouter = router;
    }

    public ResultRouter getRouter() {
        return mRouter;
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /** Also disposes it. A null disposable is ignored. */
    protected void removeDisposable(Disposable disposable) {
        if (disposable != null) {
            mDisposables.remove(disposable);
        }
    }

    @Override
    public void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
    }
}
