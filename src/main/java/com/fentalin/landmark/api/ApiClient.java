/*
 * Builds Retrofit services for ApiEndpointInterface. createService chooses the base URL, moving it
 * to the origin in the "landmark.server" system property when that is set. It then pairs a scalars
 * converter and a lenient Gson converter with an OkHttp client whose logging depends on whether
 * the app is debuggable.
 */
package com.fentalin.landmark.api;

import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fentalin.landmark.application.LandmarkApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    Gson gson = new GsonBuilder()
            .setLenient()
            .create();

    private OkHttpClient getClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only in debuggable builds; otherwise the
        // interceptor logs nothing.
        httpLoggingInterceptor.setLevel(isDebuggable()
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        // A new client is built on each createService call, so services do not share its
        // connection pool.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.MINUTES)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    private static boolean isDebuggable() {
        LandmarkApplication app = LandmarkApplication.getInstance();
        // This is false until the application's onCreate has stored its instance, so early clients
        // never log.
        return app != null
                && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public ApiEndpointInterface createService(String API_URL) {
        // Where the "landmark.server" setting names an origin, every call goes there, keeping its path.
        String server = System.getProperty("landmark.server");
        if (server != null && !server.isEmpty()) {
            // Only the path is kept: a given URL with path /api/ becomes the configured origin
            // plus /api/, and its query is dropped.
            API_URL = server + HttpUrl.get(API_URL).encodedPath();
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getClient())
                .build();
        return retrofit.create(ApiEndpointInterface.class);

    }
}
