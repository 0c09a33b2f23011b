package us.dorvobex.core.database.entity

data class Contact(
    var id: Long = 0L,
    var userId: Long = 0L,
    var firstName: String? = null,
    var lastName: String? = null,
    var sourceType: String? = null,
    var numbers: List<String> = listOf(),
    /** The provider's id of a synced contact. */
    var serverId: String? = null,
    var isFavorite: Boolean = false,
    var language: String? = null,
    /** The provider's type of each of [numbers], in the same order. */
    var numberTypes: List<String> = listOf(),
    var favoriteNumbers: List<String> = listOf()
)
