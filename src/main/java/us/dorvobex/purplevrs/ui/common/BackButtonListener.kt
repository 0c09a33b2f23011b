package us.dorvobex.purplevrs.ui.common

interface BackButtonListener {
    /** @return true when the back press was handled here */
    fun onBackPressed(): Boolean
}
