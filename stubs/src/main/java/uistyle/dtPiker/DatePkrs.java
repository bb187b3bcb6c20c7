// Small replacement, written for this project, of the outside class of this name.
package uistyle.dtPiker;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;

import org.jdesktop.swingx.JXDatePicker;

public class DatePkrs {

    /**
     * The first millisecond of the from day and the last of the to day.
     */
    public static long[] getPeriod(JXDatePicker from, JXDatePicker to) {
        return new long[] { dayStart(from, 0), dayStart(to, 1) - 1 };
    }

    public static String getStrDate(JXDatePicker pkr) {
        return new SimpleDateFormat("dd-MM-yyyy").format(pkr.getDate());
    }

    private static long dayStart(JXDatePicker pkr, int plusDays) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate day = pkr.getDate().toInstant().atZone(zone).toLocalDate().plusDays(plusDays);
        return day.atStartOfDay(zone).toInstant().toEpochMilli();
    }
}
