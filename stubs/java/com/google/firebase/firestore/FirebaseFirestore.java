// Stand-in for firebase-firestore's FirebaseFirestore: an in-memory store for each seed JSON file.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> instances = new LinkedHashMap<>();
    private final Map<String, Object> collections;

    private FirebaseFirestore(Map<String, Object> collections) {
        this.collections = collections;
    }

    @SuppressWarnings("unchecked")
    public static synchronized FirebaseFirestore getInstance() {
        // Unlike the real client, data comes from a local JSON file named by
        // winefinder.firestore.seed, read once per path and then cached, so changing the property
        // switches to a separate store.
        String seed = System.getProperty("winefinder.firestore.seed", "stubs/data/firestore-seed.json");
        if (!instances.containsKey(seed)) {
            try (Reader reader = Files.newBufferedReader(Paths.get(seed), StandardCharsets.UTF_8)) {
                instances.put(seed, new FirebaseFirestore((Map<String, Object>) value(new JsonParser().parse(reader))));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instances.get(seed);
    }

    @SuppressWarnings("unchecked")
    public CollectionReference collection(String collectionPath) {
        Map<String, Map<String, Object>> documents = (Map<String, Map<String, Object>>) collections.get(collectionPath);
        if (documents == null) {
            documents = new LinkedHashMap<>();
            collections.put(collectionPath, documents);
        }
        return new CollectionReference(documents);
    }

    /**
     * Every task here succeeds, and only once the main looper runs the posted result, whereas real
     * tasks complete from the network and can fail.
     */
    static <T> Task<T> complete(final T result) {
        final TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                source.setResult(result);
            }
        });
        return source.getTask();
    }

    private static Object value(JsonElement element) {
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), value(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(value(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        String number = primitive.getAsString();
        return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : Double.valueOf(number);
    }
}
