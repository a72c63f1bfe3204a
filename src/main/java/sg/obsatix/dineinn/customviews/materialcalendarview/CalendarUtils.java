package sg.obsatix.dineinn.customviews.materialcalendarview;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar helpers of the material calendar view: instances without time of day, and field accessors.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    /** A calendar for today, with the time of day cleared. */
    public static Calendar getInstance() {
        Calendar calendar = Calendar.getInstance();
        // Copying the calendar onto itself works because copyDateTo reads all three fields before
        // clear().
        copyDateTo(calendar, calendar);
        return calendar;
    }

    /** A calendar for {@code date} (today when null), with the time of day cleared. */
    public static Calendar getInstance(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        copyDateTo(calendar, calendar);
        return calendar;
    }

    /** Sets {@code to} to the year, month and day of {@code from}, at midnight. */
    public static void copyDateTo(Calendar from, Calendar to) {
        int year = getYear(from);
        int month = getMonth(from);
        int day = getDay(from);
        to.clear();
        to.set(year, month, day);
        // Calendar recomputes its fields lazily after set(). This call forces the computation now,
        // so later get() calls see normalized values.
        to.getTimeInMillis();
    }

    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(Calendar calendar) {
        return calendar.get(Calendar.MONTH);
    }

    public static int getDay(Calendar calendar) {
        // Calendar.DATE is the day of the month, counted from 1.
        return calendar.get(Calendar.DATE);
    }

    public static int getDayOfWeek(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
