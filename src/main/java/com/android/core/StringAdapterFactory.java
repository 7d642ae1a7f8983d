/*
 * Gson factory that supplies StringTypeAdapter only for values whose raw type is exactly String.
 */
package com.android.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class StringAdapterFactory<T> implements TypeAdapterFactory {
    final ApiClient apiClient;

    public StringAdapterFactory(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Returning null tells Gson this factory does not handle the type, so it falls back to its
        // other adapters.
        if (rawType != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringTypeAdapter(apiClient);
    }
}
