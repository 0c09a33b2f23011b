/*
 * Supplies the local database: a fixed database-name string and a @Singleton AppDatabase built
 * from the context, that name, Gson and the environment repository.
 */
package di.module

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.database.AppDatabase

@Module
class DBModule {

    /**
     * This is an unqualified String binding, so any plain String injected in this graph resolves
     * to this name.
     */
    @Provides
    internal fun provideDataBaseName(): String = "phoenix_database"

    @Provides
    @Singleton
    internal fun provideRoomDatabase(context: Context, name: String, gson: Gson, environmentRepository: IEnvironmentRepository): AppDatabase =
        AppDatabase(context, name, gson, environmentRepository)
}
