package us.dorvobex.core.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import us.dorvobex.core.api.IEnvironmentRepository

/**
 * The app's local store: one SQLite table of records, each of a kind (users, blocked numbers,
 * contacts ...), optionally owned by a local user and keyed, with its entity as JSON. Each
 * environment gets its own database file. Writers announce the kind they changed.
 */
class AppDatabase(
    context: Context,
    name: String,
    private val gson: Gson,
    environmentRepository: IEnvironmentRepository
) : SQLiteOpenHelper(context, fileName(name, environmentRepository), null, VERSION) {

    private val changes = PublishSubject.create<String>()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT NOT NULL, " +
                "user_id INTEGER NOT NULL DEFAULT 0, record_key TEXT, json TEXT NOT NULL)"
        )
        db.execSQL("CREATE INDEX records_kind ON $TABLE (kind, user_id)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    /**
     * Emits the kind once now and again after every change of that kind. It listens before the
     * first emission, so a change made while that emission's query runs is emitted too.
     */
    fun observe(kind: String): Observable<String> = changes.filter { it == kind }.mergeWith(Observable.just(kind))

    fun insert(kind: String, userId: Long, key: String?, entity: Any): Long {
        val id = writableDatabase.insertOrThrow(TABLE, null, values(kind, userId, key, entity))
        changes.onNext(kind)
        return id
    }

    fun update(kind: String, id: Long, userId: Long, key: String?, entity: Any): Int {
        val count = writableDatabase.update(TABLE, values(kind, userId, key, entity), "id = ? AND kind = ?", arrayOf(id.toString(), kind))
        changes.onNext(kind)
        return count
    }

    fun delete(kind: String, where: String, vararg args: String): Int {
        val count = writableDatabase.delete(TABLE, "kind = ? AND ($where)", arrayOf(kind, *args))
        changes.onNext(kind)
        return count
    }

    /** Records of a kind matching [where] (SQL over id, user_id, record_key), oldest first. */
    fun <T> query(kind: String, type: Class<T>, where: String = "1", vararg args: String): List<Record<T>> =
        readableDatabase.query(TABLE, arrayOf("id", "user_id", "record_key", "json"), "kind = ? AND ($where)",
            arrayOf(kind, *args), null, null, "id").use { c ->
            val result = mutableListOf<Record<T>>()
            while (c.moveToNext()) {
                result.add(Record(c.getLong(0), c.getLong(1), c.getString(2), gson.fromJson(c.getString(3), type)))
            }
            result
        }

    private fun values(kind: String, userId: Long, key: String?, entity: Any) = ContentValues().apply {
        put("kind", kind)
        put("user_id", userId)
        put("record_key", key)
        put("json", gson.toJson(entity))
    }

    data class Record<T>(val id: Long, val userId: Long, val key: String?, val value: T)

    companion object {
        const val VERSION = 1
        private const val TABLE = "records"

        private fun fileName(name: String, environmentRepository: IEnvironmentRepository) =
            "${name}_${environmentRepository.currentEnvironment.environmentCode}.db"
    }
}
