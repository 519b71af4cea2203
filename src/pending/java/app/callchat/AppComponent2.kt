package app.callchat

import app.log.ViewUtils
import app.network.AxleApi
import app.network.LoggingInterceptor
import app.network2.AuthHeaderInterceptor
import com.ralvenia.baseComponents.database.databaseHelper.AppDatabase
import java.util.concurrent.TimeUnit

class AppComponent2(
    private val appModule: gf.a_2
) : HiltComponentBase() {
    override fun emptyFlags(): Set<Boolean> {
        return emptySet()
    }

    override fun createBuilder(): ServiceHolder {
        return ServiceHolder(this)
    }

    override fun onInit() {

    }

    /**
     * Must be declared before the providers below, because property initializers run in order and
     * each provider captures this value.
     */
    private val component: AppComponent2 = this

    private val gsonConverterProvider: eg.a_2<bi.a_2> = jf.a_2.a(gsonConverter())

    private fun gsonConverter(): SwitchingProvider<bi.a_2> {
        return SwitchingProvider(component, 2)
    }

    private val retrofitProvider: eg.a_2<ai.g0_2> = jf.a_2.a(retrofit())

    private fun retrofit(): SwitchingProvider<ai.g0_2> {
        return SwitchingProvider(component, 1)
    }

    val apiProvider: eg.a_2<AxleApi> = jf.a_2.a(api())

    private fun api(): SwitchingProvider<AxleApi> {
        return SwitchingProvider(component, 0)
    }

    private val appDatabaseProvider: eg.a_2<AppDatabase> = jf.a_2.a(appDatabase())

    private fun appDatabase(): SwitchingProvider<AppDatabase> {
        return SwitchingProvider(component, 3)
    }

    // Builds the binding selected by id
    private class SwitchingProvider<T : Any>(
        private val component: AppComponent2,
        private val id: Int
    ) : eg.a_2<T> {
        /**
         * Ids: 0 gives the API, 1 gives Retrofit, 2 gives the JSON converter and 3 gives the
         * database. Any other id throws AssertionError.
         */
        override fun get(): T {
            if (id == 0) {
                // The API needs Retrofit and Retrofit needs the converter, so one get() here
                // builds the whole chain.
                val retrofit = component.retrofitProvider.get()
                return retrofit.b() as T
            } else if (id == 1) {
                val builder = eh.u_2.b_2()
                val gsonConverterFactory = component.gsonConverterProvider.get()
                builder.a(AuthHeaderInterceptor())
                builder.a(LoggingInterceptor(0))
                builder.w = fh.d_2.c(30L, TimeUnit.SECONDS)
                builder.x = fh.d_2.c(30L, TimeUnit.SECONDS)
                val okHttpClient = eh.u_2(builder)

                val retrofitBuilder = ai.g0_2.a_2()
                retrofitBuilder.a()
                retrofitBuilder.b = okHttpClient
                retrofitBuilder.d.add(gsonConverterFactory)
                return retrofitBuilder.b() as T
            } else if (id == 2) {
                val jsonParser = he.j_2()
                return bi.a_2(jsonParser) as T
            } else if (id == 3) {
                // Fails with NullPointerException when the module holds no context, instead of
                // building a database without one.
                val context = component.appModule.a
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return ViewUtils.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "axle_database"
                ).b() as T
            } else {
                throw AssertionError(id)
            }
        }
    }
}
