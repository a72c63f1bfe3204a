package sg.obsatix.dineinn.customviews.materialcalendarview.format;

import sg.obsatix.dineinn.customviews.materialcalendarview.CalendarDay;

/**
 * Used to format the title displayed at the top of the calendar.
 */
public interface TitleFormatter {
    /**
     * Returns the title text to show for the given day.
     */
    CharSequence format(CalendarDay day);
}
