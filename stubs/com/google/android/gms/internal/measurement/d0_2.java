// Stand-in for the measurement SDK's event listener wrapper.
package com.google.android.gms.internal.measurement;

import y3.EventCallback;

public final class d0_2 {
    public d0_2(EventCallback listener) {
    }
}
