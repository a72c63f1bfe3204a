package sg.obsatix.dineinn.customviews.materialcalendarview.format;

import sg.obsatix.dineinn.customviews.materialcalendarview.CalendarDay;

/**
 * Used to format a day label displayed in the calendar.
 */
public interface DayFormatter {

  /**
   * A single shared instance, created once when this interface is first initialized and reused
   * afterwards.
   */
  DayFormatter DEFAULT = new DateFormatDayFormatter();

  /**
   * Callback for formatting <code>day</code>
   *
   * @param day Day to format
   * @return Text representing <code>day</code>
   */
  String format(CalendarDay day);
}
