/*
 * Gson adapter for String values, registered through StringAdapterFactory. On reading, a JSON null
 * becomes an empty string. On writing, null stays a JSON null, so a round trip turns null into "".
 */
package com.android.core;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter {
    final ApiClient apiClient;

    public StringTypeAdapter(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        writeString(out, (String) value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return readString(in);
    }

    public String readString(JsonReader reader) throws IOException {
        String value;
        // The null token must be consumed with nextNull, or the reader would stay on it and the
        // next read would fail.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            value = "";
        } else {
            // nextString also accepts a JSON number and returns its text, so 42 becomes "42".
            value = reader.nextString();
        }
        return value;
    }

    public void writeString(JsonWriter out, String value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }
}
