// Stand-in for the Firebase realtime database (not served here): keeps in memory, as JSON, what is set at a path.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {

    private static final Map<String, JsonElement> store = new HashMap<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(path + "/" + name);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        // Calls the listener at once, inside this call, whereas Firebase delivers the snapshot
        // later on the main thread.
        listener.onDataChange(new DataSnapshot(store.get(path)));
    }

    public Task<Void> setValue(Object value) {
        store.put(path, new Gson().toJsonTree(value));
        return Tasks.forResult(null);
    }
}
