/*
 * Supplies the copy and paste menu for KeyboardFragment's number field, working through the
 * fragment's phoneNumberInput and dialPadViewModel. The items are added once when the mode is
 * created and re-enabled on every prepare, and each handled click ends the mode.
 */
package us.dorvobex.purplevrs.ui.dialpad

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Copy/paste menu of the dial pad's number field. Copy puts the shown number on the clipboard;
 * paste replaces the number with the clipboard's text (the view model keeps only its digits).
 */
class ActionModeCallback(private val fragment: KeyboardFragment) : ActionMode.Callback {

    /**
     * A getter, not a stored value, so each use fetches the service through the fragment's current
     * context; requireContext throws once the fragment is detached.
     */
    private val clipboard: ClipboardManager
        get() = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        menu.add(Menu.NONE, android.R.id.copy, Menu.NONE, android.R.string.copy)
        menu.add(Menu.NONE, android.R.id.paste, Menu.NONE, android.R.string.paste)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Copy is enabled only when the field has text. Paste is enabled only when the clipboard
        // holds a clip, though that clip may still be empty, so the paste branch checks again.
        menu.findItem(android.R.id.copy).isEnabled = fragment.phoneNumberInput.text.isNotEmpty()
        menu.findItem(android.R.id.paste).isEnabled = clipboard.hasPrimaryClip()
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.copy -> clipboard.setPrimaryClip(
                ClipData.newPlainText("number", fragment.phoneNumberInput.text)
            )
            android.R.id.paste -> {
                // Uses the first item only. An empty clip or a null text leaves the number
                // unchanged, but the mode still finishes.
                val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }
                    ?.getItemAt(0)?.coerceToText(fragment.requireContext())
                if (text != null) fragment.dialPadViewModel.replaceDigits(text.toString())
            }
            else -> return false
        }
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
    }
}
