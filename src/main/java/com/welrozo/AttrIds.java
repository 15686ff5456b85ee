/*
 * Holds static int arrays of attribute resource IDs, one per attribute group. Only the round
 * progress bar array names its entries through R.attr; the rest hold literal integer values.
 */
package com.welrozo;

public final class AttrIds {
    public static final int[] firstAttrIds = new int[]{2130772002};
    /**
     * The eight entries keep a fixed order, starting with roundColor, so a consumer reading them
     * by position must use this same order.
     */
    public static final int[] roundProgressBarAttrIds = new int[]{R.attr.roundColor, R.attr.roundProgressColor, R.attr.roundWidth, R.attr.roundTextColor, R.attr.roundTextSize, R.attr.roundMax, R.attr.textIsDisplayable, R.attr.roundStyle};
    public static final int[] fifthAttrIds = new int[]{2130771968, 2130771969, 2130771970};
    public static final int[] secondAttrIds = new int[]{2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001};
    public static final int[] thirdAttrIds = new int[]{2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989};
}
