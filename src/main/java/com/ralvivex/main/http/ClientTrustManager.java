package com.ralvivex.main.http;

/**
 * The trust manager of the logging client: checks server certificates against the system's
 * trusted authorities.
 */
public class ClientTrustManager extends RetrofitClient.SystemTrustManager {
}
