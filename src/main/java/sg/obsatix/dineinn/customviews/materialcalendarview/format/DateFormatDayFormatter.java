package sg.obsatix.dineinn.customviews.materialcalendarview.format;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import sg.obsatix.dineinn.customviews.materialcalendarview.CalendarDay;

/**
 * Formats a day label with a DateFormat: the day of the month ("d") by default.
 */
public class DateFormatDayFormatter implements DayFormatter {

    private final DateFormat dateFormat;

    public DateFormatDayFormatter() {
        this(new SimpleDateFormat("d", Locale.getDefault()));
    }

    public DateFormatDayFormatter(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public String format(CalendarDay day) {
        // DateFormat instances are not thread-safe. The lock serializes concurrent format calls on
        // a shared instance.
        synchronized (dateFormat) {
            return dateFormat.format(day.getDate());
        }
    }
}
