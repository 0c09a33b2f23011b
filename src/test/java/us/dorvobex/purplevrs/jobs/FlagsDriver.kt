package us.dorvobex.purplevrs.jobs

import android.widget.EditText
import com.afollestad.materialdialogs.DialogAction
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.R

/** Types [comment] into the issue report dialog on top, sends it and waits until the PWS stand-in holds one report. */
fun AppDriver.sendIssueReport(comment: String) {
    val dialog = dialog()
    dialog.customView!!.findViewById<EditText>(R.id.commentInputEditText).setText(comment)
    check(dialog.getActionButton(DialogAction.POSITIVE).performClick())
    waitFor { server.data.reportCount() == 1 }
}
