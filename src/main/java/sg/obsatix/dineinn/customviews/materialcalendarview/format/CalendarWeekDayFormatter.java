package sg.obsatix.dineinn.customviews.materialcalendarview.format;

import java.util.Calendar;
import java.util.Locale;

import sg.obsatix.dineinn.customviews.materialcalendarview.CalendarUtils;

/**
 * Formats a day of the week (Calendar.SUNDAY...SATURDAY) as its short display name ("Mon") in the default locale.
 */
public class CalendarWeekDayFormatter implements WeekDayFormatter {

    private final Calendar calendar;

    public CalendarWeekDayFormatter(Calendar calendar) {
        this.calendar = calendar;
    }

    public CalendarWeekDayFormatter() {
        this(CalendarUtils.getInstance());
    }

    @Override
    public CharSequence format(int dayOfWeek) {
        // The shared calendar is changed and then read. The lock keeps concurrent format calls
        // from interleaving between the set and the read.
        synchronized (calendar) {
            calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
            return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
        }
    }
}
