// Stand-in for the measurement SDK's listener registration task.
package com.google.android.gms.internal.measurement;

public final class g0_2 {
    public g0_2(f0_2 client, d0_2 listener, int kind) {
    }
}
