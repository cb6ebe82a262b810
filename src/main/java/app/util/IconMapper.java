/*
 * Turns a route code string into the drawable resource id of its road sign, using one switch of
 * exact string matches. A result of 0 means no icon; Android never assigns 0 as a resource id, so
 * callers can test for it.
 */
package app.util;

import com.ralbedex.freewaybroadcast.R;

public final class IconMapper {
    /**
     * The road icon of a route code, or 0 for an unknown code.
     */
    public static int getIconRes(String routeCode) {
        // Handled first because a switch on a null String throws NullPointerException; null
        // instead gets the same 0 as an unknown code.
        if (routeCode == null) {
            return 0;
        }
        // Matching is exact and case-sensitive: "166" gives ic_freeway_1, while "0166" or "166 "
        // falls to default and gives 0.
        switch (routeCode) {
            case "166":
                return R.drawable.ic_freeway_1;
            case "113":
                return R.drawable.ic_freeway_10;
            case "147":
                return R.drawable.ic_freeway_1h;
            case "135":
                return R.drawable.ic_freeway_2;
            case "28":
                return R.drawable.ic_freeway_3;
            case "143":
                return R.drawable.ic_freeway_3a;
            case "490":
                return R.drawable.ic_freeway_3n;
            case "128":
                return R.drawable.ic_freeway_4;
            case "154":
                return R.drawable.ic_freeway_5;
            case "5104":
                return R.drawable.ic_freeway_6;
            case "121":
                return R.drawable.ic_freeway_8;
            case "4090":
                return R.drawable.ic_highway_62;
            case "11320":
                return R.drawable.ic_highway_64;
            case "4104":
                return R.drawable.ic_highway_66;
            case "4113":
                return R.drawable.ic_highway_68;
            case "4121":
                return R.drawable.ic_highway_72;
            case "4129":
                return R.drawable.ic_highway_74;
            case "4141":
                return R.drawable.ic_highway_76;
            case "4149":
                return R.drawable.ic_highway_78;
            case "4158":
                return R.drawable.ic_highway_82;
            case "4165":
                return R.drawable.ic_highway_84;
            case "4171":
                return R.drawable.ic_highway_86;
            case "4179":
                return R.drawable.ic_highway_88;
            // Falls through, so both codes get the same icon.
            case "4969":
            case "20026":
                return R.drawable.ic_provincial_2ji;
            default:
                return 0;
        }
    }
}
