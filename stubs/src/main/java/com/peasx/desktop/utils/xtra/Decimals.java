// Small replacement, written for this project, of the outside class of this name.
package com.peasx.desktop.utils.xtra;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Two decimals with a point and no grouping, so that the text parses back as a number.
 */
public class Decimals {

    public static String get2(double value) {
        return get2(BigDecimal.valueOf(value));
    }

    public static String get2(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
