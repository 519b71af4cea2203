/*
 * Builds the app's singletons by hand in the style of a Hilt component. Each provider field wraps
 * a SwitchingProvider in DoubleCheck, so its object is built on the first get() and reused after
 * that. The API provider (id 0) pulls Retrofit (id 1), which pulls the Gson converter (id 2). The
 * database (id 3) needs only the application context module.
 */
package app.callchat

import app.log.ViewUtils
import app.network.AxleApi
import app.network.LoggingInterceptor
import app.network2.AuthHeaderInterceptor
import com.ralvenia.baseComponents.database.databaseHelper.AppDatabase
import java.util.concurrent.TimeUnit

class AppComponent2(
    private val appModule: dagger.hilt.android.internal.modules.ApplicationContextModule
) : HiltComponentBase() {
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return emptySet()
    }

    /**
     * A new ServiceHolder bound to this component is created on every call.
     */
    override fun retainedComponentBuilder(): ServiceHolder {
        return ServiceHolder(this)
    }

    override fun injectApplication() {

    }

    /**
     * Keep this above the provider fields: properties initialize in order, so moving it below them
     * would pass null into each SwitchingProvider.
     */
    private val component: AppComponent2 = this

    private val gsonConverterProvider: javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> = dagger.internal.DoubleCheck.provider(gsonConverter())

    private fun gsonConverter(): SwitchingProvider<retrofit2.converter.gson.GsonConverterFactory> {
        return SwitchingProvider(component, 2)
    }

    private val retrofitProvider: javax.inject.Provider<retrofit2.Retrofit> = dagger.internal.DoubleCheck.provider(retrofit())

    private fun retrofit(): SwitchingProvider<retrofit2.Retrofit> {
        return SwitchingProvider(component, 1)
    }

    /**
     * Despite its name, this yields the Retrofit-created AxleApi interface (id 0), not an OkHttp
     * client.
     */
    @JvmField val okHttpClientProvider: javax.inject.Provider<AxleApi> = dagger.internal.DoubleCheck.provider(api())

    private fun api(): SwitchingProvider<AxleApi> {
        return SwitchingProvider(component, 0)
    }

    @JvmField val appDatabaseProvider: javax.inject.Provider<AppDatabase> = dagger.internal.DoubleCheck.provider(appDatabase())

    private fun appDatabase(): SwitchingProvider<AppDatabase> {
        return SwitchingProvider(component, 3)
    }

    // Builds the binding selected by id
    private class SwitchingProvider<T : Any>(
        private val component: AppComponent2,
        private val id: Int
    ) : javax.inject.Provider<T> {
        /**
         * Ids 0–3 match the four factory methods above, and any other id throws AssertionError.
         * DoubleCheck caches the result, so each branch runs once per provider.
         */
        override fun get(): T {
            if (id == 0) {
                val retrofit = component.retrofitProvider.get()
                return retrofit.create(AxleApi::class.java) as T
            } else if (id == 1) {
                // The auth interceptor is added before the logging one, so it runs first on each
                // request. Connect and read each time out after 30 seconds.
                val builder = okhttp3.OkHttpClient.Builder()
                val gsonConverterFactory = component.gsonConverterProvider.get()
                builder.addInterceptor(AuthHeaderInterceptor())
                builder.addInterceptor(LoggingInterceptor())
                builder.connectTimeout(30L, TimeUnit.SECONDS)
                builder.readTimeout(30L, TimeUnit.SECONDS)
                val okHttpClient = builder.build()

                val retrofitBuilder = retrofit2.Retrofit.Builder()
                // The URL is read only when the cached Retrofit instance is first built; later
                // changes to it do not reach this instance.
                retrofitBuilder.baseUrl(app.network.AppConstants.serverUrl())
                retrofitBuilder.client(okHttpClient)
                retrofitBuilder.addConverterFactory(gsonConverterFactory)
                return retrofitBuilder.build() as T
            } else if (id == 2) {
                val jsonParser = com.google.gson.Gson()
                return retrofit2.converter.gson.GsonConverterFactory.create(jsonParser) as T
            } else if (id == 3) {
                // A null context throws here instead of building a database without one.
                val context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return ViewUtils.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "axle_database"
                ).build() as T
            } else {
                throw AssertionError(id)
            }
        }
    }
}
