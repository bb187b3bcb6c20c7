// Small replacement, written for this project, of the outside class of this name.
package com.peasx.desktop.utils.xtra;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * The application's working period, in milliseconds, both ends inclusive. It is this month until
 * set.
 */
public class Duration {

    public static long[] thisMonth() {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        ZoneId zone = ZoneId.systemDefault();
        return new long[] { first.atStartOfDay(zone).toInstant().toEpochMilli(),
                first.plusMonths(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1 };
    }

    public static void setAppDuration(long from, long to) {
        appDuration = new long[] { from, to };
    }

    public static long[] getAppDuration() {
        return appDuration == null ? thisMonth() : appDuration.clone();
    }

    private static long[] appDuration;
}
