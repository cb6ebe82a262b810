// Stand-in for a Mobile Ads flag group: every flag reads false.
package com.google.android.gms.internal.ads;

public final class B8 {
    public static final B8 a = new B8();
    public static final B8 b = new B8();

    public Object s() {
        return Boolean.FALSE;
    }
}
