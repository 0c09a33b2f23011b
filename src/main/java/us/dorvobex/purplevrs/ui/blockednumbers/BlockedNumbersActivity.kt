/*
 * Shows the current user's blocked numbers in a list sized to its contents and lets the user
 * unblock one after a confirmation dialog. The activity forwards clicks and back presses to
 * BlockedNumbersViewModel and renders whatever Action objects the model posts to its actions
 * LiveData. The list subscription lives only between onResume and onPause, so the data is observed
 * afresh each time the screen returns to the foreground. Navigation comes back through
 * getNavigator, where a Back command closes the screen with no transition animation.
 */
package us.dorvobex.purplevrs.ui.blockednumbers

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.AndroidInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Back
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.BlockedNumberItem
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.adapter.BlockedNumbersListAdapter
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel.HideProgress
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel.ShowBlockedNumberList
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel.ShowEmptyBlockedNumberList
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel.ShowProgress
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel.ShowUnblockedNumberAlert
import us.dorvobex.purplevrs.ui.common.BaseActivity
import us.dorvobex.purplevrs.utils.AppUtils
import us.dorvobex.purplevrs.utils.nonNullObserve

class BlockedNumbersActivity : BaseActivity() {

    @BindView(R.id.blocked_numbers_list_rv)
    lateinit var mBlockedNumbersList: RecyclerView

    @BindView(R.id.empty_list_tv)
    lateinit var mEmptyListTv: TextView

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    lateinit var viewModel: BlockedNumbersViewModel

    private lateinit var mAdapter: BlockedNumbersListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before the next line, since the view model is built from the injected
        // viewModelFactory.
        AndroidInjection.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BlockedNumbersViewModel::class.java)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blocked_numbers)
        ButterKnife.bind(this)
        // Hands the router over so the view model can issue navigation commands, which end up in
        // getNavigator below.
        viewModel.init(router)
        // Dispatches each Action from the view model to the matching UI method; the alert action
        // carries the item and position from the adapter click.
        viewModel.actions.nonNullObserve(this) {
            when (it) {
                is ShowUnblockedNumberAlert -> showUnblockedNumberAlert(it.item, it.position)
                is ShowProgress -> showProgress()
                is HideProgress -> hideProgress()
                is ShowEmptyBlockedNumberList -> showEmptyBlockedNumberList()
                is ShowBlockedNumberList -> showBlockedNumberList(it.blockedNumberItems)
            }
        }

        mAdapter = BlockedNumbersListAdapter().apply {
            setListener(object : BlockedNumbersListAdapter.OnItemClickListener {
                override fun onItemClick(item: BlockedNumberItem, position: Int) {
                }

                // Unblocking takes two steps: this only asks the view model, which answers with
                // ShowUnblockedNumberAlert, and only the dialog's positive button calls
                // onConfirmUnblockNumber.
                override fun onUnblockNumberClick(item: BlockedNumberItem, position: Int) {
                    viewModel.unblockNumber(item, position)
                }
            })
        }
        mBlockedNumbersList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBlockedNumbersList.adapter = mAdapter
    }

    override fun getNavigator(): Navigator {
        // Only Back is handled; any other command sent through the router does nothing here.
        return Navigator { command ->
            when (command) {
                is Back -> {
                    finish()
                }
            }
        }
    }

    private fun showBlockedNumberList(items: List<BlockedNumberItem>) {
        mEmptyListTv.visibility = View.GONE
        // The cast holds only while the RecyclerView's parent in the layout is a FrameLayout;
        // otherwise this throws ClassCastException.
        val layoutParams = mBlockedNumbersList.layoutParams as FrameLayout.LayoutParams
        // Height grows with the item count up to four rows, then is capped: 3 items get three
        // times the item height, while 5 or more get the fixed max height and the list scrolls
        // inside it.
        layoutParams.height = if (items.size > 4) {
            resources.getDimensionPixelSize(R.dimen.blocked_number_list_max_height)
        } else {
            resources.getDimensionPixelSize(R.dimen.blocked_number_item_height) * items.size
        }
        mBlockedNumbersList.layoutParams = layoutParams
        mAdapter.setData(items)
    }

    private fun showEmptyBlockedNumberList() {
        // Setting an empty list removes rows left from an earlier emission before the empty-state
        // text appears.
        mAdapter.setData(mutableListOf())
        mEmptyListTv.visibility = View.VISIBLE
    }

    /**
     * Back presses, including the close button, go through the view model instead of finishing
     * directly.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    @OnClick(value = [R.id.close_btn])
    fun onCloseClick() {
        onBackPressed()
    }

    override fun applyTheme() {
        // A dark code picks the dark theme, the day-night code follows the system night mode, and
        // any other value, including an unknown one, falls back to light.
        val themeCode = PhoenixApp.getInstance().appComponent.provideSettingsRepository().getThemeSynchronously()
        val nightModeActive = AppUtils.isNightModeActive(this)
        if (themeCode == getString(R.string.app_theme_dark_code)) {
            setTheme(R.style.AppThemeDark_Transparent)
        } else if (themeCode == getString(R.string.app_theme_day_night_code)) {
            if (nightModeActive) {
                setTheme(R.style.AppThemeDark_Transparent)
            } else {
                setTheme(R.style.AppThemeLight_Transparent)
            }
        } else {
            setTheme(R.style.AppThemeLight_Transparent)
        }
        // From Lollipop on, the window draws the system bar background itself with a transparent
        // status bar, matching the Transparent theme variants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
            }
        }
    }

    private fun showProgress() {
        showProgress(R.string.progress_title)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so no enter or exit animation plays when this screen closes.
        overridePendingTransition(0, 0)
    }

    private fun showUnblockedNumberAlert(number: BlockedNumberItem, position: Int) {
        // Confirming closes the dialog through autoDismiss and starts the unblock; cancelling,
        // pressing back or touching outside just dismisses it without calling the view model.
        MaterialDialog.Builder(this)
                .title(R.string.unblock_number_alert_title)
                .content(R.string.unblock_number_alert_msg)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(R.string.unblock_number_alert_positive)
                .negativeText(R.string.unblock_number_alert_negative)
                .autoDismiss(true)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .onPositive { _, _ ->
                    viewModel.onConfirmUnblockNumber(number)
                }.show()
    }

    override fun onResume() {
        super.onResume()
        // Resubscribes on every resume, and onPause releases the subscription, so blocked numbers
        // are observed only while the screen is in the foreground.
        viewModel.subscribeOnBlockedNumbers()
    }

    override fun onPause() {
        viewModel.unsubscribeOnBlockedNumbers()
        super.onPause()
    }
}
