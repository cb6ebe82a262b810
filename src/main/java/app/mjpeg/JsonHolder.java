package app.mjpeg;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import l4.t_2;
import l4.u_2;

/**
 * One shared instance, built once in the static initializer when the class loads.
 */
public abstract class JsonHolder {
    public static final l4.m_2 JSON;

    static {
        n4.h_2 excluder = n4.h_2.y;
        HashMap n = new HashMap<>();
        ArrayList lookupAdapterFactories = new ArrayList<>();
        ArrayList extractorFactories = new ArrayList<>();
        t_2 objectStrategy = l4.m_2.f;
        u_2 numberStrategy = l4.m_2.g;
        ArrayDeque deque = new ArrayDeque<>();
        int size = lookupAdapterFactories.size();
        // Capacity is both lists plus three. Both lists are empty here, so the combined list
        // starts empty.
        ArrayList arrayList = new ArrayList<>(extractorFactories.size() + size + 3);
        arrayList.addAll(lookupAdapterFactories);
        // Each list is reversed before joining, so later entries come first.
        Collections.reverse(arrayList);
        ArrayList arrayList2 = new ArrayList<>(extractorFactories);
        Collections.reverse(arrayList2);
        arrayList.addAll(arrayList2);
        boolean z = r4.f_2.a;
        JSON = new l4.m_2(excluder, new HashMap<>(n), new ArrayList<>(lookupAdapterFactories), new ArrayList<>(extractorFactories), arrayList, objectStrategy, numberStrategy, new ArrayList<>(deque));
    }
}
