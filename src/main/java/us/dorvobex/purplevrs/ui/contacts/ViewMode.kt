package us.dorvobex.purplevrs.ui.contacts

import androidx.annotation.IntDef

/** 0: contacts tab, 1: add a number to an existing contact, 2: pick a number (call transfer). */
@Retention(AnnotationRetention.SOURCE)
@IntDef(ViewMode.DEFAULT, ViewMode.ADD_TO_EXISTING, ViewMode.PICK_NUMBER)
annotation class ViewMode {
    companion object {
        const val DEFAULT = 0
        const val ADD_TO_EXISTING = 1
        const val PICK_NUMBER = 2
    }
}
