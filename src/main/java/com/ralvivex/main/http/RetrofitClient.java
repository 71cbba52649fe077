/*
 * Holds the Retrofit instance from which API interfaces such as StudentApi are created, with a
 * choice of OkHttp client setups. A caller takes the shared instance from getInstance or a new one
 * from create, optionally sets the base URL, then runs one of the build methods, which replace the
 * retrofit field; createService works only after that. Every setup adds the header interceptor and
 * the FastJson and RxJava2 adapters; they differ in timeouts, body logging and the trust manager
 * and hostname verifier used for TLS.
 */
package com.ralvivex.main.http;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class RetrofitClient {
  /**
   * Null until a build method runs; each build replaces it, and services created earlier stay
   * bound to their old client.
   */
  private Retrofit retrofit;
  private static RetrofitClient instance;
  /**
   * Read by buildRetrofit, buildUnsafeRetrofit and init; initWithBaseUrl uses its own argument and
   * leaves this field unchanged.
   */
  private String baseUrl = ApiClient.baseUrl;

  /**
   * Shared by createSslSocketFactory and buildUnsafeRetrofit, and assigned in the static block at
   * the end of the class.
   */
  private static final X509TrustManager trustManager;

  private RetrofitClient() {
  }

  /**
   * Returns null, after printing the stack trace, when the SSL context can't be obtained or
   * initialised.
   */
  private static SSLSocketFactory createSslSocketFactory(){
    SSLSocketFactory ret = null;
    try {
      final SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, new  TrustManager[]{trustManager}, null);
      ret = sslContext.getSocketFactory();
    } catch (NoSuchAlgorithmException | KeyManagementException e) {
      e.printStackTrace();
    }

    return ret;
  }

  /**
   * Client for buildRetrofit with 60-second connect, read and write timeouts, full body logging
   * and a fresh SystemTrustManager. Interceptors run in the order added, so the logger sees each
   * request before HeaderInterceptor adds its headers.
   */
  private static OkHttpClient createLoggingClient() {
    try {
      final SSLContext sslContext = SSLContext.getInstance("SSL");
      SystemTrustManager trustManager = new SystemTrustManager();
      sslContext.init(null, new  TrustManager[]{trustManager}, null);
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      builder.addInterceptor(interceptor);
      builder.addInterceptor(HttpUtils.createHeaderInterceptor());
      builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
      builder.connectTimeout(60L, TimeUnit.SECONDS);
      builder.readTimeout(60L, TimeUnit.SECONDS);
      builder.writeTimeout(60L, TimeUnit.SECONDS);
      builder.hostnameVerifier(new LoggingClientHostnameVerifier());
      return builder.build();
    } catch (NoSuchAlgorithmException | KeyManagementException ex) {
      // Setup errors are rethrown unchecked, so buildRetrofit fails instead of building a client
      // without TLS settings.
      GeneralSecurityException e = ex;
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }

  /**
   * Lighter client with timeouts taken from ApiClient and no logging or custom TLS; the given URL
   * serves only this build, so a later buildRetrofit falls back to the stored baseUrl.
   */
  public RetrofitClient initWithBaseUrl(String baseUrl){
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.connectTimeout(ApiClient.readTimeout, TimeUnit.SECONDS);
    builder.readTimeout(ApiClient.connectTimeout, TimeUnit.SECONDS);
    builder.addInterceptor(HttpUtils.createHeaderInterceptor());
    OkHttpClient mOkHttpClient = builder.build();

    retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(FastJsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(mOkHttpClient)
            .build();
    return this;
  }
  public RetrofitClient setBaseUrl(String baseUrl){
    // Affects only builds made after this call; the current retrofit keeps its URL.
    this.baseUrl = baseUrl;
    return this;
  }
  public RetrofitClient buildRetrofit(){
    retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(FastJsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(createLoggingClient())
            .build();
    return this;
  }

  /**
   * Same 60-second timeouts as the logging client but with no logging, using the static
   * trustManager and ClientHostnameVerifier and the current baseUrl field.
   */
  public RetrofitClient buildUnsafeRetrofit(){
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(HttpUtils.createHeaderInterceptor());
    builder.sslSocketFactory(createSslSocketFactory(), trustManager);
    builder.connectTimeout(60L, TimeUnit.SECONDS);
    builder.readTimeout(60L, TimeUnit.SECONDS);
    builder.writeTimeout(60L, TimeUnit.SECONDS);
    builder.hostnameVerifier(new ClientHostnameVerifier(this));
    retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(FastJsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(builder.build())
            .build();
    return this;
  }

  public static RetrofitClient getInstance() {
    // Creates the shared instance on first use; the second check inside the lock stops two threads
    // that both saw null from each creating one.
    if (instance == null) {
      synchronized (RetrofitClient.class) {
        if (instance == null) {
          instance = new RetrofitClient();
        }
      }
    }
    return instance;
  }

  /**
   * Unlike getInstance, each call returns a separate client with its own retrofit field, so
   * building it leaves the shared instance untouched.
   */
  public static RetrofitClient create() {
    RetrofitClient retrofitClient= new RetrofitClient();
    return retrofitClient;
  }

  public static RetrofitClient getInstance2() {
    // Alias of getInstance.
    return getInstance();
  }

  public RetrofitClient build() {
    // build, initRetrofit and reset all rebuild through buildRetrofit, while init goes through
    // initWithBaseUrl with the stored baseUrl and prepare through buildUnsafeRetrofit.
    return buildRetrofit();
  }

  public RetrofitClient initRetrofit() {
    return buildRetrofit();
  }

  public RetrofitClient init() {
    return initWithBaseUrl(baseUrl);
  }

  public RetrofitClient prepare() {
    return buildUnsafeRetrofit();
  }

  /** Builds the client again, e.g. after a login changed the headers. */
  public RetrofitClient reset() {
    return buildRetrofit();
  }

  /**
   * Instance overload beside the static create(); passing a Class selects this one.
   */
  public <T> T create(Class<T> service) {
    return createService(service);
  }

  /**
   * 创建一个相应的ApiService
   */
  public <T> T createService(Class<T> service) {
    // Throws NullPointerException if no build method has run yet, since retrofit is still null.
    return retrofit.create(service);
  }

  /**
   * Trust manager that asks the platform's default X509 trust manager to judge each certificate
   * chain, so the checks follow the device's trust store.
   */
  public static class SystemTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
      // The platform manager is looked up again on every check, so a lookup failure surfaces as a
      // CertificateException for that connection.
      platformTrustManager().checkClientTrusted(certificates, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
      platformTrustManager().checkServerTrusted(certificates, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      // Accepted issuers are reported as an empty array rather than the platform's list.
      return new X509Certificate[0];
    }

    // 取系统默认的X509证书校验器
    private static X509TrustManager platformTrustManager() throws CertificateException {
      try {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the system default trust store.
        factory.init((KeyStore) null);
        // The first X509TrustManager found is returned; a factory with none ends in a
        // CertificateException, as does any lookup failure.
        for (TrustManager manager : factory.getTrustManagers()) {
          if (manager instanceof X509TrustManager) {
            return (X509TrustManager) manager;
          }
        }
      } catch (GeneralSecurityException e) {
        throw new CertificateException(e);
      }
      throw new CertificateException("No X509TrustManager available");
    }
  }

  static {
    // Runs once when the class loads, so trustManager is set before any method can use it.
    trustManager = new RetrofitClient.SystemTrustManager();
  }
}
