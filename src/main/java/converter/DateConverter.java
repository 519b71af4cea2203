package converter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the project's Room date converter, which the first commit's chat DAO code calls
 * (toDate on a stored column, fromDate before binding a Date) but lacks: a Date is stored as its
 * text in one fixed pattern, and null stays null both ways.
 */
public final class DateConverter {

    public static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    public static Date toDate(String value) throws ParseException {
        if (value == null) {
            return null;
        }
        return new SimpleDateFormat(PATTERN, Locale.US).parse(value);
    }

    public static String fromDate(Date date) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(PATTERN, Locale.US).format(date);
    }
}
