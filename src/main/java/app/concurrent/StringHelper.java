/*
 * Static helpers that build strings by concatenation and name anchor types from a one-based code.
 */
package app.concurrent;

public abstract class StringHelper {
public static String concat2(String string1, String string2) {
return string1 + string2;
}

public static String concat3(String string1, String string2, String string3) {
return string1 + string2 + string3;
}

/**
 * Appends value and then string2 to the given builder, which is changed in place, and returns the
 * text of the whole builder.
 */
public static String append(StringBuilder sb, int value, String string2) {
return sb.append(value).append(string2).toString();
}

public static StringBuilder newBuilder(int i, int j, String string1, String string2, String string3) {
return (new StringBuilder(string1)).append(i).append(string2).append(j).append(string3);
}

public static void appendAll(StringBuilder sb, String string1, String string2, String string3, String string4) {
sb.append(string1);
sb.append(string2);
sb.append(string3);
sb.append(string4);
}

public static String anchorTypeName(int type) {
switch (type) {
case 1:
return "NONE";
case 2:
return "LEFT";
case 3:
return "TOP";
case 4:
return "RIGHT";
case 5:
return "BOTTOM";
case 6:
return "BASELINE";
case 7:
return "CENTER";
case 8:
return "CENTER_X";
case 9:
return "CENTER_Y";
// Any code outside 1 to 9, such as 0 or 10, reaches throw null, which throws a
// NullPointerException.
default:
throw null;
}
}
}
