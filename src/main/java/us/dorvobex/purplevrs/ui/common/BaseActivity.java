/*
 * Base activity that applies a theme before the platform creates the activity. While fragments are
 * resumed, it attaches the subclass's Navigator to a Cicerone built around the injected router,
 * and it detaches it on pause. It also shows at most one blocking progress dialog at a time.
 */
package us.dorvobex.purplevrs.ui.common;

import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import javax.inject.Inject;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Navigator;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;

/**
 * An activity driven by the app's router: its navigator is attached while it is in the foreground.
 */
public abstract class BaseActivity extends AppCompatActivity implements RouterProvider {

    @Inject
    public ResultRouter defaultRouter;

    @Inject
    public LocalCiceroneHolder localCiceroneHolder;

    private Cicerone<ResultRouter> cicerone;

    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // applyTheme runs before super.onCreate so that any theme set there is in place when the
        // window and its views are created.
        applyTheme();
        super.onCreate(savedInstanceState);
    }

    protected void applyTheme() {
    }

    protected abstract Navigator getNavigator();

    @Override
    public ResultRouter getRouter() {
        return defaultRouter;
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The Cicerone is built once, on the first resume, around whatever defaultRouter holds at
        // that moment. Injection must therefore have set the field before this point.
        if (cicerone == null) {
            cicerone = Cicerone.create(defaultRouter);
        }
        cicerone.getNavigatorHolder().setNavigator(getNavigator());
    }

    @Override
    protected void onPause() {
        if (cicerone != null) {
            // The null check covers a pause that comes before any onResumeFragments, when no
            // Cicerone exists yet.
            cicerone.getNavigatorHolder().removeNavigator();
        }
        super.onPause();
    }

    public void showProgress(@StringRes int message) {
        // Any dialog already showing is dismissed first. Without this, a second call would replace
        // the reference and leave the earlier dialog with no way to close it.
        hideProgress();
        progressDialog = new MaterialDialog.Builder(this)
                .content(message)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
