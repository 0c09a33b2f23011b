/*
 * Shows the user's accounts, the connected environment and sign-out controls, forwarding taps to
 * AccountListViewModel and rendering what it emits. The view model is obtained in onCreate.
 * onCreateView then binds views, installs the adapter and registers three observers on
 * viewLifecycleOwner. The action stream toggles the host activity's progress overlay, the state
 * stream redraws the list, environment label and add-account enablement, and the navigation stream
 * opens screens or dialogs. observeAccounts is called in onResume and unsubscribeAccounts in
 * onPause, so each subscription is paired with a release.
 */
package us.dorvobex.purplevrs.ui.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.afollestad.materialdialogs.MaterialDialog

import dagger.android.support.AndroidSupportInjection

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.AccountItem
import us.dorvobex.purplevrs.navigation.AccountDetailsDestination
import us.dorvobex.purplevrs.navigation.AddAccountDestination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.navigation.LaunchErrorAlertDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.adapter.AccountsListAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.utils.nonNullObserve

class AccountListFragment: BaseTabContentFragment() {

    @BindView(R.id.account_list_rv)
    lateinit var accountsList: RecyclerView

    @BindView(R.id.add_account_tv)
    lateinit var addAccount: View

    @BindView(R.id.environment_tv)
    lateinit var environment: TextView


    private lateinit var adapter: AccountsListAdapter
    lateinit var viewModel: AccountListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that factory is set when the view model is
        // requested below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // After a configuration change, get returns the retained instance, so init runs again on
        // that same instance each time the fragment is recreated.
        viewModel = ViewModelProviders.of(this, factory).get(AccountListViewModel::class.java)
        viewModel.init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_accounts_list, container, false)
        // Binding must come before the adapter setup because accountsList and addAccount are
        // lateinit fields filled by ButterKnife, and reading them earlier throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this, view)

        // A new adapter is built for each view, and the state observer below fills it with the
        // current list.
        adapter = AccountsListAdapter()
        accountsList.adapter = adapter
        adapter.setListener(object : AccountsListAdapter.OnItemClickListener{
            override fun onItemDetailsClick(item: AccountItem, position: Int) {
                viewModel.onAccountDetailsClick(item.id)
            }

            override fun onItemClick(item: AccountItem, position: Int) {
                viewModel.selectAccount(item.id)
            }
        })

        // Observers are tied to viewLifecycleOwner rather than the fragment, so they are removed
        // with the view and are not registered twice when onCreateView runs again.
        viewModel.action.nonNullObserve(viewLifecycleOwner){
            when(it){
                is AccountListViewModel.HideProgress ->{
                    hideProgress()
                }
                is AccountListViewModel.ShowProgress ->{
                    showProgress(it.text)
                }
            }
        }
        viewModel.state.nonNullObserve(viewLifecycleOwner){
            showAccountList(it.accounts)
            showEnvironment(it.environment)
            setAddAccountEnable(it.addAccountEnable)
        }
        viewModel.navigation.nonNullObserve(viewLifecycleOwner){
            when(it){
                is LaunchDestination ->{
                    val navController = Navigation.findNavController(requireView())
                    // Pop the current destination so back does not return here
                    navController.navigate(R.id.launch_screen, null, NavOptions.Builder()
                        .setPopUpTo(findNavController().currentDestination!!.id, true)
                        .build())
                }
                is LaunchErrorAlertDestination ->
                    MaterialDialog.Builder(requireContext()).title(it.alert.title).content(it.alert.msg).positiveText(android.R.string.ok).show()
                is AddAccountDestination ->{
                    findNavController()
                        .navigate(R.id.action_main_screen_to_add_account)
                }
                is AccountDetailsDestination ->{
                    // The safe call skips this navigation when no view is attached.
                    this@AccountListFragment.view?.let { v->
                        val navController = Navigation.findNavController(v)
                        val bundle = Bundle()
                        // The id travels as a Long under the "account_id" key, so the details
                        // destination has to read it with that key and type.
                        bundle.putLong("account_id", it.localUserID)
                        navController.navigate(R.id.action_main_screen_to_account_details, bundle)
                    }
                }
            }
        }
        return view
    }

    /**
     * ButterKnife wires this click during bind in onCreateView, and the handler only forwards the
     * tap to the view model.
     */
    @OnClick(R.id.add_account_tv)
    fun onAddAccountClick(){
        viewModel.onAddAccountClick()
    }

    /**
     * Sign-out is not forwarded to the view model until the user confirms in the dialog.
     */
    @OnClick(R.id.sign_out_tv)
    fun onSignOutClicked(){
        showSignOutAlert()
    }
    private fun showAccountList(accounts: List<AccountItem>){
        adapter.setData(accounts)
    }
    private fun setAddAccountEnable(state: Boolean){
        addAccount.isEnabled = state
    }

    fun showSignOutAlert(){
        // Only the positive button calls onConfirmSignOut. No, back and taps outside just dismiss
        // the dialog, because it is cancelable and auto-dismissing.
        MaterialDialog.Builder(requireContext())
            .title(R.string.sign_out_alert_title)
            .content(R.string.full_sign_out_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(android.R.string.no)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { _, _ ->
                viewModel.onConfirmSignOut()
            }
            .show()
    }

    private fun showEnvironment(environment: String){
        // The template is expected to hold one format specifier; for example, "Connected to %s"
        // formatted with "staging" gives "Connected to staging".
        val template = getString(R.string.connected_to_env)
        val text = String.format(template, environment)
        this.environment.text = text
        // The label is made visible on the first state emission and keeps whatever visibility the
        // layout gives it until then.
        this.environment.visibility = View.VISIBLE
    }

    /**
     * The cast requires the host to be MainScreenActivity; any other host activity throws
     * ClassCastException here.
     */
    fun showProgress(text: String) {
        (activity as MainScreenActivity).showProgress(text)
    }

    fun hideProgress() {
        (activity as MainScreenActivity).hideProgress()
    }

    override fun onResume() {
        super.onResume()
        viewModel.observeAccounts()
    }

    override fun onPause() {
        // Unsubscribing here mirrors observeAccounts in onResume, so each subscription is released
        // once per pause.
        viewModel.unsubscribeAccounts()
        super.onPause()
    }
}
