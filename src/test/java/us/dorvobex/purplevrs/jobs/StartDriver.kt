package us.dorvobex.purplevrs.jobs

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pws.PwsData
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.MainScreenActivity

/** The stand-in server's own record of [username] (private keys such as Password and PushTokens included). */
fun AppDriver.serverUser(username: String): JsonObject {
    val root = PwsData::class.java.getDeclaredField("root").apply { isAccessible = true }.get(server.data) as JsonObject
    return root.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("Username").asString == username }
}

/** The accounts stored on the device. */
val AppDriver.storedUsers: List<UserEntity>
    get() = component.provideUserRepository().usersList.blockingFirst()

/** The active account, or null. */
val AppDriver.currentUser: UserEntity?
    get() = storedUsers.firstOrNull { it.isActive && !it.isDeleted }

/** The app is closed and opened again from the launcher (or with [intent]), in the same process. */
fun AppDriver.reopen(intent: Intent? = null): AppDriver {
    controller.pause().stop().destroy()
    return startWith(intent)
}

fun AppDriver.startWith(intent: Intent?): AppDriver {
    controller = Robolectric.buildActivity(MainScreenActivity::class.java, intent).setup()
    idle()
    return this
}

/** The login form filled and sent. */
fun AppDriver.signIn(user: String, password: String) {
    waitFor { destination == R.id.login_screen }
    type(R.id.username_et, user)
    type(R.id.password_et, password)
    click(R.id.sign_in_btn)
}

fun AppDriver.text(id: Int): String = view<TextView>(id).text.toString()

/** The message a snackbar shows now. */
fun AppDriver.snackbar(): String? =
    activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

/** Waits for a material dialog other than the progress one and returns it. */
fun AppDriver.dialog(): MaterialDialog {
    waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.let { it.isShowing && it.progressBar == null } == true }
    return ShadowDialog.getLatestDialog() as MaterialDialog
}

/** Presses [action] on the dialog on top. */
fun AppDriver.answer(action: DialogAction = DialogAction.POSITIVE) {
    check(dialog().getActionButton(action).performClick())
    idle()
}

/** Answers the system's permission request of the current wizard step. */
fun AppDriver.answerPermission(grant: Boolean) {
    val request = shadowOf(activity).lastRequestedPermission ?: error("no permission asked")
    // What the system does on its answer: the activity may ask again afterwards.
    Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.setBoolean(activity, false)
    if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
    val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    idle()
}

/** Answers the activity the app started for a result. */
fun AppDriver.answerStartedActivity(resultCode: Int = Activity.RESULT_OK): Intent {
    val started = shadowOf(activity).nextStartedActivityForResult ?: error("no activity started for a result")
    shadowOf(activity).receiveResult(started.intent, resultCode, null)
    idle()
    return started.intent
}
