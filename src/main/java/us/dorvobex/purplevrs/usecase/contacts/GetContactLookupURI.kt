package us.dorvobex.purplevrs.usecase.contacts

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import io.reactivex.Single

/** The lookup URI of a device contact (by its contacts-provider id), to open it in the contacts app. */
class GetContactLookupURI(private val context: Context) {
    fun execute(deviceContactId: Long): Single<Uri> = Single.fromCallable {
        val contentUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, deviceContactId)
        ContactsContract.Contacts.getLookupUri(context.contentResolver, contentUri) ?: throw NoSuchElementException("No contact $deviceContactId")
    }
}
