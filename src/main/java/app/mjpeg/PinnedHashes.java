package app.mjpeg;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Two 64-character hex strings passed to CollectionsKt.arrayListOf to build the list.
 */
public abstract class PinnedHashes {
    public static final ArrayList PINNED_HASHES = CollectionsKt.arrayListOf(new String[]{"64717250af8b028dd8e5c0bae4c9142c8b103532612bc487085fd3c319f9c067",
            "9d1cda1b9ef395afce7de0fe74de6d9ff5e0d2a43789116c00c6ba5bf44b9823"});
}
