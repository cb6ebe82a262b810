/*
 * A lookup table from positions 0–7 to values 1–8. Position 6 takes 3, and positions 2 to 5 take 4
 * to 7.
 */
package preferences;

public abstract class OrdinalIndexTable {
    public static final int[] indexMap;
    static {
        int[] iArr = new int[8];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[6] = 3;
        iArr[2] = 4;
        iArr[3] = 5;
        iArr[4] = 6;
        iArr[5] = 7;
        iArr[7] = 8;
        indexMap = iArr;
    }
}
