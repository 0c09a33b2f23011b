/*
 * Injects the activity, applies the stored language and theme before the base onCreate, then
 * inflates the layout that holds the navigation host. Call intents from a fresh launch and from
 * onNewIntent both go through handOver. handOver either opens the call screen with the intent's
 * extras or ends the call by its handle. A restore from saved state skips handOver, so a recreated
 * activity does not replay its launching intent. At most one progress dialog is kept, and
 * onDestroy dismisses it so it does not outlive the window.
 */
package us.dorvobex.purplevrs.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import di.PhoenixViewModelFactory;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.utils.AppUtils;

/**
 * The app's single main activity: hosts the main navigation graph and the shared progress dialog.
 */
public class MainScreenActivity extends AppCompatActivity {

    @Inject
    public PhoenixViewModelFactory viewModelFactory;

    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so viewModelFactory is already set when the rest of creation runs.
        AndroidInjection.inject(this);
        // setTheme only affects views inflated after it, so it must come before super.onCreate and
        // setContentView.
        applyThemeAndLanguage();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);
        // A non-null bundle means the activity is being recreated and its intent was already
        // handled once.
        if (savedInstanceState == null) {
            handOver(getIntent());
        }
    }

    /** The stored language and theme (as BlockedNumbersActivity applies it), read before any view is inflated. */
    private void applyThemeAndLanguage() {
        ISettingsRepository settings = ((PhoenixApp) getApplication()).getAppComponent().provideSettingsRepository();
        AppUtils.INSTANCE.updateLanguage(getApplicationContext(), settings.getLanguageSynchronously());
        // Both the application context and this activity get the language, so strings read through
        // either one follow it.
        AppUtils.INSTANCE.updateLanguage(this, settings.getLanguageSynchronously());
        String themeCode = settings.getThemeSynchronously();
        // && binds tighter than ||, so the night-mode check applies only to the day-night code.
        // The dark code always gives the dark theme, and any other stored code, such as the light
        // one, gives the light theme.
        if (themeCode.equals(getString(R.string.app_theme_dark_code))
                || themeCode.equals(getString(R.string.app_theme_day_night_code)) && AppUtils.INSTANCE.isNightModeActive(this)) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppThemeLight);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handOver(intent);
    }

    /** IncomingCallActivity hands over an accepted call (its call info) or a rejected one (its handle). */
    private void handOver(Intent intent) {
        // An intent with neither extra, such as a plain launch, does nothing here. For an accepted
        // call, the whole extras bundle becomes the call screen's arguments.
        if (intent.hasExtra("CallInfoExtras.CALL_INFO")) {
            ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                    .getNavController().navigate(R.id.call_screen, intent.getExtras());
        } else if (intent.hasExtra("CallInfoExtras.CALL_HANDLE")) {
            ((PhoenixApp) getApplication()).getAppComponent().provideCallManager()
                    .endCall(intent.getIntExtra("CallInfoExtras.CALL_HANDLE", -1));
        }
    }

    public boolean isTablet() {
        return getResources().getBoolean(R.bool.isTablet);
    }

    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void showProgress(@StringRes int message) {
        showProgress(getString(message));
    }

    public void showProgress(String message) {
        // Dismisses any dialog still showing, so a second call replaces the first rather than
        // stacking on it.
        hideProgress();
        // Indeterminate and not cancelable, so the user cannot close it; it stays until
        // hideProgress runs.
        progressDialog = new MaterialDialog.Builder(this)
                .content(message)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    public void hideProgress() {
        // Does nothing when no dialog is held, so callers may call it more than once.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, so the dialog is not left attached to a destroyed
        // activity.
        hideProgress();
        super.onDestroy();
    }
}
