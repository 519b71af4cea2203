/*
 * Builds and holds one shared client exposing two Retrofit proxies of AxleApi, both pointed at the
 * same server URL. The constructor makes two OkHttp clients from createTrustedBuilder, each with
 * its own auth interceptor, a logging interceptor and 30-second connect and read timeouts. api
 * parses JSON with a lenient Gson, while chatApi uses the Gson from ViewUtils.createGson. Callers
 * reach the instance through getInstance or getClient, which build it on first use under the
 * holder's lock; the instance field itself stays public and writable.
 */
package app.network

import retrofit2.Retrofit
import app.log.ViewUtils
import android.content.Context
import com.ralvenia.utils.AxleApplication
import okhttp3.OkHttpClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class RetrofitClient {
    /**
     * This is the application context of AxleApplication, or null if that context is not available
     * when the client is built.
     */
    @JvmField val appContext: Context?
    @JvmField val api: AxleApi
    @JvmField val chatApi: AxleApi

    companion object {
        @get:JvmName("currentInstance")
        var instance: RetrofitClient? = null
        val holder: InstanceHolder = RetrofitClient.InstanceHolder()

        // Callers also read the shared client as getInstance() or getClient(); both make it on
        // first use through the holder (the members the first commit lacks).
        @JvmStatic
        fun getInstance(): RetrofitClient? = holder.getInstance()

        @JvmStatic
        fun getClient(): RetrofitClient? = holder.getInstance()

        /**
         * Any setup failure is rethrown wrapped in a RuntimeException, and the constructor calls
         * this, so building RetrofitClient fails with it.
         */
        fun createTrustedBuilder(): OkHttpClient.Builder {
            try {
                // Server certificates are checked against the platform's default trust store;
                // host names are left to the client's default verifier.
                val trustManagerFactory: TrustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                val certs: Array<TrustManager> = trustManagerFactory.trustManagers
                val sslContext: SSLContext = SSLContext.getInstance("SSL")
                sslContext.init(null, certs, SecureRandom())
                val socketFactory: SSLSocketFactory = sslContext.getSocketFactory()
                // OkHttp takes this trust manager along with the socket factory; if the first
                // manager is not an X509TrustManager, the cast throws and the catch below rethrows
                // it.
                val trustManager: X509TrustManager = certs[0] as X509TrustManager
                val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                builder.sslSocketFactory(socketFactory, trustManager)
                return builder
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    class InstanceHolder {
        @Synchronized
        fun getInstance(): RetrofitClient {
            // Concurrent first calls through the holder build only one client, because the check
            // and the creation share the holder's lock.
            if (instance == null) {
                instance = RetrofitClient()
            }
            return instance!!
        }
    }

    init {
        this.appContext = AxleApplication.Companion.getContext()?.applicationContext
        val gsonBuilder: GsonBuilder = GsonBuilder()
        // Lenient parsing lets api accept JSON that strict Gson rejects, such as unquoted names.
        gsonBuilder.setLenient()
        val gson: Gson = gsonBuilder.create()
        val timeout = TimeUnit.SECONDS
        val httpClient = RetrofitClient.createTrustedBuilder()
        // Interceptors run in the order they are added, so the logging interceptor sees the
        // request as the auth interceptor passes it on.
        httpClient.addInterceptor(AuthHeaderInterceptor(this))
        httpClient.addInterceptor(LoggingInterceptor())
        httpClient.connectTimeout(30L, timeout)
        httpClient.readTimeout(30L, timeout)
        val chClient: OkHttpClient = httpClient.build()
        val retrofit: Retrofit.Builder = Retrofit.Builder()
        retrofit.baseUrl(AppConstants.serverUrl())
        retrofit.client(chClient)
        // Answers are handed to the main thread, as Retrofit does on Android.
        retrofit.callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
        retrofit.addConverterFactory(GsonConverterFactory.create(gson))
        val c: Retrofit = retrofit.build()
        api = c.create(AxleApi::class.java)

        // The second client repeats the first one's setup, so chatApi differs from api only in
        // what AuthHeaderInterceptor2 does and in the Gson used to map JSON.
        val timeout2 = TimeUnit.SECONDS
        val httpClient2 = RetrofitClient.createTrustedBuilder()
        httpClient2.addInterceptor(AuthHeaderInterceptor2(this))
        httpClient2.addInterceptor(LoggingInterceptor())
        httpClient2.connectTimeout(30L, timeout2)
        httpClient2.readTimeout(30L, timeout2)
        val chClient2: OkHttpClient = httpClient2.build()
        val retrofit2: Retrofit.Builder = Retrofit.Builder()
        retrofit2.baseUrl(AppConstants.serverUrl())
        retrofit2.client(chClient2)
        retrofit2.callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
        val gson2: Gson = ViewUtils.createGson()
        retrofit2.addConverterFactory(GsonConverterFactory.create(gson2))
        val c2: Retrofit = retrofit2.build()
        chatApi = c2.create(AxleApi::class.java)
    }
}
