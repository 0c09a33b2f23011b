package us.dorvobex.purplevrs.exceptions

/** The server offers [numbers] the account can move to. */
class LoginMigrationException(message: String?, val numbers: List<String>) : Exception(message)
