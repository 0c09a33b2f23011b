package us.dorvobex.purplevrs.exceptions

/** The user [userId] has to accept the self-certification before signing in. */
class SelfCertificateNeededException(val userId: Long) : Exception("Self certification needed")
