/*
 * Holds one Gson instance for shared JSON work. It is built once, with GsonBuilder defaults, in
 * the static initializer.
 */
package app.mjpeg;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class JsonHolder {
    public static final Gson JSON;

    static {
        HashMap n = new HashMap<>();
        ArrayList lookupAdapterFactories = new ArrayList<>();
        ArrayList extractorFactories = new ArrayList<>();
        ArrayDeque deque = new ArrayDeque<>();
        int size = lookupAdapterFactories.size();
        ArrayList arrayList = new ArrayList<>(extractorFactories.size() + size + 3);
        arrayList.addAll(lookupAdapterFactories);
        Collections.reverse(arrayList);
        ArrayList arrayList2 = new ArrayList<>(extractorFactories);
        Collections.reverse(arrayList2);
        arrayList.addAll(arrayList2);
        // Gson instances are documented as usable from many threads, so all callers can share this
        // one.
        JSON = new GsonBuilder().create();
    }
}
