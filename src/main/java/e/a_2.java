/*
 * Holds twenty-eight constant int arrays, eleven of them empty, for other code to read by field
 * and index; no method here touches them.
 */
package e;

// Styleable attribute id arrays.
public final class a_2 {
    /**
     * An empty array has length zero, so any loop over it runs no steps and reading index 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] a = {};
    public static final int[] b = {16842931};
    public static final int[] c = {16843071};
    /**
     * Within each non-empty array the values rise strictly from first to last; an index picks the
     * value at that slot, so inserting or reordering entries shifts what every later index reads.
     */
    public static final int[] d = {2130968641, 2130968648, 2130968832, 2130969119, 2130969616, 2130969749};
    public static final int[] e = {};
    public static final int[] f = {16843033, 2130969584, 2130969733, 2130969734};
    public static final int[] g = {16843074, 2130969728, 2130969729, 2130969730};
    public static final int[] h = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] i = {};
    public static final int[] j = {};
    public static final int[] k = {2130968619};
    public static final int[] l = {16843016, 2130968782, 2130968783, 2130968784};
    public static final int[] m = {16843015, 2130968701, 2130968711, 2130968712};
    public static final int[] n = {};
    public static final int[] o = {16843436, 16843437};
    public static final int[] p = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] q = {};
    public static final int[] r = {};
    public static final int[] s = {16843126, 16843465, 2130969427};
    public static final int[] t = {2130969429, 2130969435};
    public static final int[] u = {};
    public static final int[] v = {16842930, 16843126, 16843131, 16843362, 2130969482};
    public static final int[] w = {};
    public static final int[] x = {};
    public static final int[] y = {};
    public static final int[] z = {16842752, 16842970, 2130969431, 2130969434, 2130969712};
    public static final int[] A = {16842964, 2130968650, 2130968651};
    public static final int[] B = {16842960, 16842994, 16842995};
}
