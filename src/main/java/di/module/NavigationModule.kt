/*
 * Supplies the navigation objects: one LocalCiceroneHolder and one ResultRouter per
 * singleton-scoped component, each built with its no-argument constructor.
 */
package di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder

@Module
class NavigationModule {

    @Provides
    @Singleton
    fun provideLocalNavigationHolder(): LocalCiceroneHolder = LocalCiceroneHolder()

    @Provides
    @Singleton
    fun provideRouter(): ResultRouter = ResultRouter()
}
