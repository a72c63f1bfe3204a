/*
 * Holds a calendar day as three ints and compares, orders and hashes it by those fields alone.
 * Calendar and Date views are built lazily through CalendarUtils and copyTo, always at midnight.
 * The factory methods turn a null Calendar or Date into null instead of a day. In a Parcel the day
 * travels as its three ints, which CREATOR reads back in the order they were written.
 */
package sg.obsatix.dineinn.customviews.materialcalendarview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;

/**
 * An immutable day (year, month 0-11, day of month) of the material calendar view. Two CalendarDays are equal
 * when they name the same day, whatever the time of the dates they were made from.
 */
public final class CalendarDay implements Parcelable {

    private final int year;
    /**
     * Zero-based, as in java.util.Calendar (0 is January), because the value is read from and
     * written to Calendar fields unchanged.
     */
    private final int month;
    private final int day;

    /**
     * Lazy caches built on first use by getCalendar and getDate. writeToParcel does not write
     * them, so a day read back from a Parcel rebuilds them on demand.
     */
    private transient Calendar calendar;
    private transient Date date;

    /** Today. */
    public CalendarDay() {
        this(CalendarUtils.getInstance());
    }

    public CalendarDay(Calendar calendar) {
        this(CalendarUtils.getYear(calendar), CalendarUtils.getMonth(calendar), CalendarUtils.getDay(calendar));
    }

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public CalendarDay(Date date) {
        this(CalendarUtils.getInstance(date));
    }

    public static CalendarDay today() {
        return new CalendarDay();
    }

    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(year, month, day);
    }

    public static CalendarDay from(Calendar calendar) {
        return calendar == null ? null : new CalendarDay(calendar);
    }

    public static CalendarDay from(Date date) {
        return date == null ? null : new CalendarDay(date);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** This day at midnight, as a Date. */
    public Date getDate() {
        if (date == null) {
            date = getCalendar().getTime();
        }
        return date;
    }

    /** This day at midnight, as a new Calendar. */
    public Calendar getCalendar() {
        if (calendar == null) {
            calendar = CalendarUtils.getInstance();
            copyTo(calendar);
        }
        // Returns a clone so that callers who move or set fields on the result never alter the
        // cached instance; MaterialCalendarView.setCurrentDate and DialogCalendar2 both do this.
        return (Calendar) calendar.clone();
    }

    /** Sets {@code calendar} to this day at midnight. */
    public void copyTo(Calendar calendar) {
        // clear() resets every field, the time of day included, before the date is set, so the
        // result is midnight whatever the calendar held.
        calendar.clear();
        calendar.set(year, month, day);
    }

    public boolean isBefore(CalendarDay other) {
        if (year != other.year) {
            return year < other.year;
        }
        if (month != other.month) {
            return month < other.month;
        }
        return day < other.day;
    }

    public boolean isAfter(CalendarDay other) {
        return other.isBefore(this);
    }

    /** Whether this day lies between {@code minDate} and {@code maxDate} inclusive (null: unbounded). */
    public boolean isInRange(CalendarDay minDate, CalendarDay maxDate) {
        // Both tests are strict, so a day equal to a bound is in range; a null bound skips its
        // test.
        return !(minDate != null && minDate.isAfter(this)) && !(maxDate != null && maxDate.isBefore(this));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay that = (CalendarDay) o;
        return day == that.day && month == that.month && year == that.year;
    }

    @Override
    public int hashCode() {
        // month*100 + day stays below 10000 for any valid month (0-11) and day (1-31), so distinct
        // valid days get distinct codes, consistent with equals.
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        return "CalendarDay{" + year + "-" + month + "-" + day + "}";
    }

    // ==== Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }

    public static final Creator<CalendarDay> CREATOR = new Creator<CalendarDay>() {
        @Override
        public CalendarDay createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads match the year, month,
            // day order of writeToParcel.
            return new CalendarDay(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public CalendarDay[] newArray(int size) {
            return new CalendarDay[size];
        }
    };
}
