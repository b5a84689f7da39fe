/*
 * Holds one shared static table of twelve attribute ids; the abstract class declares no other
 * members.
 */
package app.theme;

public abstract class ThemeAttributes {
    public static final int[] attrIds = new int[]{
            16842948,
            16842987,
            16842993,
            2130969103,
            2130969104,
            2130969105,
            2130969106,
            2130969107,
            2130969408,
            2130969780,
            2130969894,
            2130969906
    };
}
