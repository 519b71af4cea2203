package app.network

import app.retrofit.extensions.g0_2
import app.log.ViewUtils
import android.content.Context
import com.ralvenia.utils.AxleApplication
import eh.u_2
import fh.d_2
import he.j_2
import he.k_2
import bi.a_2
import lh.f_2
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Holds two AxleApi instances built the same way, except for the header interceptor and the Gson
 * each one uses.
 */
class RetrofitClient {
    val appContext: Context?
    val api: AxleApi
    val chatApi: AxleApi

    companion object {
        var instance: RetrofitClient? = null
        val holder: InstanceHolder = RetrofitClient.InstanceHolder()

        fun createTrustedBuilder(): u_2.b_2 {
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
                // The first default trust manager is cast to X509TrustManager. If it is another
                // type, the cast throws and is rethrown below.
                val trustManager: X509TrustManager = certs[0] as X509TrustManager
                val builder: u_2.b_2 = u_2.b_2()
                builder.k = socketFactory
                builder.l = f_2.a.c(trustManager)
                return builder
            } catch (e: Exception) {
                // Any setup failure becomes unchecked, so building RetrofitClient fails instead of
                // returning an incomplete client.
                throw RuntimeException(e)
            }
        }
    }

    class InstanceHolder {
        /**
         * Synchronized, so concurrent first callers through the holder share one RetrofitClient.
         */
        @Synchronized
        fun getInstance(): RetrofitClient {
            if (instance == null) {
                instance = RetrofitClient()
            }
            return instance!!
        }
    }

    init {
        // appContext stays null when AxleApplication has no context yet.
        this.appContext = AxleApplication.Companion.getContext()?.applicationContext
        val gsonBuilder: k_2 = k_2()
        gsonBuilder.k = true
        val gson: j_2 = gsonBuilder.a()
        val timeout = TimeUnit.SECONDS
        val httpClient = RetrofitClient.createTrustedBuilder()
        httpClient.a(AuthHeaderInterceptor(this))
        httpClient.a(LoggingInterceptor())
        httpClient.w = d_2.c(30L, timeout)
        httpClient.x = d_2.c(30L, timeout)
        val chClient: u_2 = u_2(httpClient)
        val retrofit: g0_2.a_2 = g0_2.a_2()
        retrofit.a()
        retrofit.b = chClient
        retrofit.d.add(a_2(gson))
        val c: g0_2 = retrofit.b()
        api = c.b() as AxleApi

        val timeout2 = TimeUnit.SECONDS
        // The chat client gets its own builder, so its interceptors never mix with those of api.
        val httpClient2 = RetrofitClient.createTrustedBuilder()
        httpClient2.a(AuthHeaderInterceptor2(this))
        httpClient2.a(LoggingInterceptor())
        httpClient2.w = d_2.c(30L, timeout2)
        httpClient2.x = d_2.c(30L, timeout2)
        val chClient2: u_2 = u_2(httpClient2)
        val retrofit2: g0_2.a_2 = g0_2.a_2()
        retrofit2.a()
        retrofit2.b = chClient2
        // chatApi parses with ViewUtils.createGson, not with the gson configured above.
        val gson2: j_2 = ViewUtils.createGson()
        retrofit2.d.add(a_2(gson2))
        val c2: g0_2 = retrofit2.b()
        chatApi = c2.b() as AxleApi
    }
}
