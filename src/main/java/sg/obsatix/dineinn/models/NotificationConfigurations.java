/*
 * Holds fifteen boolean notification switches, one for each pairing of a topic (messages, booking
 * updates, booking reminders, new reviews, news) with a channel (email, mobile, SMS). Each switch
 * is read and set through its own getter and setter. The @Parcel annotation pairs the class with
 * NotificationConfigurations$$Parcelable, which reads and writes the fields directly and builds
 * instances through the implicit no-arg constructor. There is no other logic: no validation and no
 * link between switches.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

/**
 * With no explicit constructor, the implicit public no-arg constructor is what the wrapper's read
 * calls. Adding a constructor that takes parameters would mean also declaring a no-arg one
 * explicitly.
 */
@Parcel
public class NotificationConfigurations {
    /**
     * Package-private so the wrapper in the same package can access the fields directly; every
     * switch starts false on a new instance. The wrapper names each field in a fixed write and
     * read order, so a field added here goes through a Parcel only once the wrapper writes and
     * reads it at the same position on both sides.
     */
    boolean notify_for_messages_via_email, notify_for_messages_via_mobile, notify_for_messages_via_sms,
            notify_for_booking_updates_via_email, notify_for_booking_updates_via_mobile,
            notify_for_booking_updates_via_sms, notify_for_booking_reminder_via_email,
            notify_for_booking_reminder_via_mobile, notify_for_booking_reminder_via_sms,
            notify_for_new_reviews_via_email, notify_for_new_reviews_via_mobile,
            notify_for_new_reviews_via_sms, notify_for_news_via_email, notify_for_news_via_mobile,
            notify_for_news_via_sms;

    /**
     * Getters use the is prefix because the fields are boolean, followed by the field name with
     * its underscores kept.
     */
    public boolean isNotify_for_messages_via_email() {
        return notify_for_messages_via_email;
    }

    /**
     * Setters only assign. A wrapper holding this instance sees the change because getParcel
     * returns the same reference, but a Parcel already written keeps the old value.
     */
    public void setNotify_for_messages_via_email(boolean notify_for_messages_via_email) {
        this.notify_for_messages_via_email = notify_for_messages_via_email;
    }

    public boolean isNotify_for_messages_via_mobile() {
        return notify_for_messages_via_mobile;
    }

    public void setNotify_for_messages_via_mobile(boolean notify_for_messages_via_mobile) {
        this.notify_for_messages_via_mobile = notify_for_messages_via_mobile;
    }

    public boolean isNotify_for_messages_via_sms() {
        return notify_for_messages_via_sms;
    }

    public void setNotify_for_messages_via_sms(boolean notify_for_messages_via_sms) {
        this.notify_for_messages_via_sms = notify_for_messages_via_sms;
    }

    public boolean isNotify_for_booking_updates_via_email() {
        return notify_for_booking_updates_via_email;
    }

    public void setNotify_for_booking_updates_via_email(boolean notify_for_booking_updates_via_email) {
        this.notify_for_booking_updates_via_email = notify_for_booking_updates_via_email;
    }

    public boolean isNotify_for_booking_updates_via_mobile() {
        return notify_for_booking_updates_via_mobile;
    }

    public void setNotify_for_booking_updates_via_mobile(boolean notify_for_booking_updates_via_mobile) {
        this.notify_for_booking_updates_via_mobile = notify_for_booking_updates_via_mobile;
    }

    public boolean isNotify_for_booking_updates_via_sms() {
        return notify_for_booking_updates_via_sms;
    }

    public void setNotify_for_booking_updates_via_sms(boolean notify_for_booking_updates_via_sms) {
        this.notify_for_booking_updates_via_sms = notify_for_booking_updates_via_sms;
    }

    /**
     * Reminder and update switches for the same channel are independent fields; changing one never
     * touches the other.
     */
    public boolean isNotify_for_booking_reminder_via_email() {
        return notify_for_booking_reminder_via_email;
    }

    public void setNotify_for_booking_reminder_via_email(boolean notify_for_booking_reminder_via_email) {
        this.notify_for_booking_reminder_via_email = notify_for_booking_reminder_via_email;
    }

    public boolean isNotify_for_booking_reminder_via_mobile() {
        return notify_for_booking_reminder_via_mobile;
    }

    public void setNotify_for_booking_reminder_via_mobile(boolean notify_for_booking_reminder_via_mobile) {
        this.notify_for_booking_reminder_via_mobile = notify_for_booking_reminder_via_mobile;
    }

    public boolean isNotify_for_booking_reminder_via_sms() {
        return notify_for_booking_reminder_via_sms;
    }

    public void setNotify_for_booking_reminder_via_sms(boolean notify_for_booking_reminder_via_sms) {
        this.notify_for_booking_reminder_via_sms = notify_for_booking_reminder_via_sms;
    }

    public boolean isNotify_for_new_reviews_via_email() {
        return notify_for_new_reviews_via_email;
    }

    public void setNotify_for_new_reviews_via_email(boolean notify_for_new_reviews_via_email) {
        this.notify_for_new_reviews_via_email = notify_for_new_reviews_via_email;
    }

    public boolean isNotify_for_new_reviews_via_mobile() {
        return notify_for_new_reviews_via_mobile;
    }

    public void setNotify_for_new_reviews_via_mobile(boolean notify_for_new_reviews_via_mobile) {
        this.notify_for_new_reviews_via_mobile = notify_for_new_reviews_via_mobile;
    }

    public boolean isNotify_for_new_reviews_via_sms() {
        return notify_for_new_reviews_via_sms;
    }

    public void setNotify_for_new_reviews_via_sms(boolean notify_for_new_reviews_via_sms) {
        this.notify_for_new_reviews_via_sms = notify_for_new_reviews_via_sms;
    }

    public boolean isNotify_for_news_via_email() {
        return notify_for_news_via_email;
    }

    public void setNotify_for_news_via_email(boolean notify_for_news_via_email) {
        this.notify_for_news_via_email = notify_for_news_via_email;
    }

    public boolean isNotify_for_news_via_mobile() {
        return notify_for_news_via_mobile;
    }

    public void setNotify_for_news_via_mobile(boolean notify_for_news_via_mobile) {
        this.notify_for_news_via_mobile = notify_for_news_via_mobile;
    }

    public boolean isNotify_for_news_via_sms() {
        return notify_for_news_via_sms;
    }

    public void setNotify_for_news_via_sms(boolean notify_for_news_via_sms) {
        this.notify_for_news_via_sms = notify_for_news_via_sms;
    }
}
