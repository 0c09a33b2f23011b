package us.dorvobex.purplevrs.ui.adapter

/** Gives the view type of an item, or -1 when no delegate draws it. */
fun interface ItemResolver {
    fun getViewType(item: Any?): Int
}
