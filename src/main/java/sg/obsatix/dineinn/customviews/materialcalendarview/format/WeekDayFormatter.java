package sg.obsatix.dineinn.customviews.materialcalendarview.format;

import sg.obsatix.dineinn.customviews.materialcalendarview.CalendarUtils;

/**
 * Used to format the day-of-week labels.
 */
public interface WeekDayFormatter {
  /**
   * Built once, when the interface is initialized, from the calendar CalendarUtils.getInstance()
   * returns then; later calls never rebuild it.
   */
  WeekDayFormatter DEFAULT = new CalendarWeekDayFormatter(CalendarUtils.getInstance());

  /**
   * Callback for formatting <code>day</code>
   *
   * @param day Day of the week to format
   * @return Text representing <code>day</code>
   */
  CharSequence format(int day);
}
