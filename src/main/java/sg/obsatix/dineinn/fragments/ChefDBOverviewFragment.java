/*
 * Shows host dashboard figures that are computed on the device from every page of the host's
 * bookings. For a host with a verified phone, onResume starts three independent requests. Their
 * replies arrive in jsonCallback, which stores host info in Prefs, sets the unread count, and for
 * bookings keeps asking for the next page until the last one before recomputing the period summary
 * and the task table. Choosing a period only reruns computeSummary over bookings already loaded. A
 * reply can arrive after the views are unbound, so each view update checks that unbinder is not
 * null.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChefDashboardActivity;
import sg.obsatix.dineinn.activities.HostConfirmOrderActivity;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogChooseSingleItemList;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Booking;
import sg.obsatix.dineinn.models.BookingsResponse;
import sg.obsatix.dineinn.models.ChatListResponse;
import sg.obsatix.dineinn.models.Host;
import sg.obsatix.dineinn.models.UserEditResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Overview tab of the host dashboard: sales and orders of a period (and of yesterday), upcoming tasks,
 * unread messages, chef level, points and rating. Figures come from the host's bookings,
 * host info and the host chat list.
 */
public class ChefDBOverviewFragment extends Fragment implements JsonCallback, PopupCallback {

    /**
     * The period constants double as indices into periodOptions, so their order must match the
     * labels built in initUI.
     */
    private static final int PERIOD_TODAY = 0;
    private static final int PERIOD_LAST_7_DAYS = 1;
    private static final int PERIOD_LAST_30_DAYS = 2;
    /**
     * Caps the rows in the task table; later upcoming bookings are not listed.
     */
    private static final int MAX_TASKS = 5;

    private Unbinder unbinder;

    @BindView(R.id.imageViewExportCSV)
    ImageView imageViewExportCSV;
    @BindView(R.id.textViewDateFilter)
    TextView textViewDateFilter;
    @BindView(R.id.imageViewFilter)
    ImageView imageViewFilter;
    @BindView(R.id.textViewTotalSale)
    TextView textViewTotalSale;
    @BindView(R.id.textViewTotalSaleYesterday)
    TextView textViewTotalSaleYesterday;
    @BindView(R.id.textViewTotalOrder)
    TextView textViewTotalOrder;
    @BindView(R.id.textViewTotaOrderYesterday)
    TextView textViewTotaOrderYesterday;
    @BindView(R.id.textViewChefLevel)
    TextView textViewChefLevel;
    @BindView(R.id.textViewNextChefLevel)
    TextView textViewNextChefLevel;
    @BindView(R.id.layoutTableTask)
    TableLayout layoutTableTask;
    @BindView(R.id.layoutTaskEmpty)
    TableRow layoutTaskEmpty;
    @BindView(R.id.textViewMessageUnread)
    TextView textViewMessageUnread;
    @BindView(R.id.layoutMessageUnread)
    LinearLayout layoutMessageUnread;
    @BindView(R.id.textViewPoint)
    TextView textViewPoint;
    @BindView(R.id.textViewRating)
    TextView textViewRating;

    /**
     * Reads the first 19 characters of an API timestamp in the device time zone. Locale.US keeps
     * digit parsing independent of the device language.
     */
    private final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    /**
     * Collects every fetched page. A refresh assigns a new list instead of clearing this one.
     */
    private List<Booking> bookingList = new ArrayList<>();
    /**
     * Holds the bookings counted in the selected period by the last computeSummary run, and is the
     * only source for exportCSV.
     */
    private final List<Booking> periodBookings = new ArrayList<>();
    /**
     * Holds only the rows fillTasks added, so they can be removed later without touching the
     * table's other children.
     */
    private final List<TableRow> taskRows = new ArrayList<>();
    private List<String> periodOptions;
    private int period = PERIOD_TODAY;
    /**
     * Last page number reported by the server; the next request asks for page + 1.
     */
    private int page;
    /**
     * True while a chain of booking pages is loading; onResume checks it so it does not start a
     * second chain.
     */
    private boolean loading;

    public ChefDBOverviewFragment() {
    }

    public static ChefDBOverviewFragment newInstance() {
        return new ChefDBOverviewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chef_db_overview, container, false);
        unbinder = ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
        // The rows belonged to the destroyed table, so the list is emptied before fillTasks works
        // on a new view.
        taskRows.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host is checked before loadHostData reads its id, so users without a host profile or
        // without SMS verification send no requests.
        if (Prefs.getUserInfo().getHost() != null && Prefs.getUserInfo().isSms_verified()) {
            loadHostData();
            getUnreadMessages();
            // Host data and the unread count are refetched on every resume, but bookings only when
            // no chain is running.
            if (!loading) {
                getBookings(true);
            }
        }
    }

    // ============================================================ //
    // ============================================ initialization //
    // ============================================================ //

    private void initUI() {
        // Each label's index equals its PERIOD_ constant; popUpCallback maps the chosen label back
        // with indexOf.
        periodOptions = Arrays.asList(getString(R.string.text_filter_today),
                getString(R.string.text_filter_last_7_days),
                getString(R.string.text_filter_last_30_days));
        textViewDateFilter.setText(periodOptions.get(period));

        // Cached host info from Prefs fills the figures at once; the loadHostData reply replaces
        // them later.
        fillHostData(Prefs.getUserInfo().getHost());

        layoutMessageUnread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside ChefDashboardActivity the tap does nothing.
                if (getActivity() instanceof ChefDashboardActivity) {
                    ((ChefDashboardActivity) getActivity()).selectTab(ChefDashboardActivity.TAB_MESSAGE);
                }
            }
        });

        imageViewExportCSV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exportCSV();
            }
        });
    }

    @OnClick({R.id.textViewDateFilter, R.id.imageViewFilter})
    public void selectFilter(View view) {
        new DialogChooseSingleItemList(getContext(), this, Constants.ID_POPUP_CHOOSE_LIST_ITEM, periodOptions,
                getString(R.string.text_filter_period_title), "").show();
    }

    @Override
    public void popUpCallback(Object selected, int popupId, Object data, int processId, int extra) {
        if (popupId == Constants.ID_POPUP_CHOOSE_LIST_ITEM && selected != null) {
            // The dialog returns the chosen label, so the index is found by its text. For example,
            // the second label gives period 1, the last 7 days, and an unknown label (-1) leaves
            // the period unchanged.
            int index = periodOptions.indexOf(selected.toString());
            if (index != -1) {
                period = index;
                textViewDateFilter.setText(periodOptions.get(period));
                // Only recomputes from bookings already loaded; no request is sent and the task
                // table is left as it is.
                computeSummary();
            }
        }
    }

    // ======================================================== //
    // ============================================ data //
    // ======================================================== //

    private void loadHostData() {
        new DownloadAsyncTask(getContext(), String.format("hosts/%s/edit", Prefs.getUserInfo().getHost().getId()),
                Constants.ID_METHOD_ABOUT_HOST, this, false, (byte) 1, "");
    }

    private void getUnreadMessages() {
        // Locale.US keeps the page number in ASCII digits; the path becomes
        // chats?as_a=host&unread=true&page=1.
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "chats?as_a=%s&unread=%s&page=%d", "host", true, 1),
                Constants.ID_METHOD_CHAT_LIST, this, false, (byte) 1, "");
    }

    private void getBookings(boolean isRefresh) {
        // Set before the request so that a resume during the chain does not start another one.
        loading = true;
        if (isRefresh) {
            // Resetting to 0 makes this request ask for page 1, and the new list drops the earlier
            // pages.
            page = 0;
            bookingList = new ArrayList<>();
        }
        new DownloadAsyncTask(getContext(), "bookings?direction=as_a_host&page=" + (page + 1),
                Constants.ID_METHOD_BOOKINGS_AS_A_HOST_ALL, this, isRefresh, (byte) 1, "");
    }

    @Override
    public void jsonCallback(Object object, int methodId, int code) {
        // Once the fragment is detached, replies are dropped and the chain stops. Clearing loading
        // lets the next onResume start over.
        if (!isAdded()) {
            loading = false;
            return;
        }
        if (methodId == Constants.ID_METHOD_ABOUT_HOST) {
            UserEditResponse response = (UserEditResponse) object;
            // "0" is the success code; any other code keeps the cached host info and shows
            // nothing.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Prefs.setUserInfo(response.getUser());
                if (unbinder != null) {
                    fillHostData(response.getUser().getHost());
                }
            }
        } else if (methodId == Constants.ID_METHOD_CHAT_LIST) {
            ChatListResponse response = (ChatListResponse) object;
            if (response.getResponse_code().equalsIgnoreCase("0") && unbinder != null) {
                textViewMessageUnread.setText(String.valueOf(response.getUnread_messages_count()));
            }
        } else if (methodId == Constants.ID_METHOD_BOOKINGS_AS_A_HOST_ALL) {
            BookingsResponse response = (BookingsResponse) object;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // The chain continues only if the server reports more pages and the page number
                // went up. For example, previousPage 2 and current_page 3 with more pages ahead
                // requests page 4, while a repeated page ends the chain instead of looping.
                int previousPage = page;
                page = response.getCurrent_page();
                if (response.getBookings() != null) {
                    bookingList.addAll(response.getBookings());
                }
                if (!response.isLast_page() && page > previousPage && unbinder != null) {
                    // the figures need every booking: keep loading until the last page
                    getBookings(false);
                    // Returning here keeps loading true and skips the summary until the final page
                    // arrives.
                    return;
                }
            } else if (!response.getResponse_code().equalsIgnoreCase("4003")) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
            // Reached on the last page, on a failure, or when the view is gone. The figures are
            // built from whatever pages were collected.
            loading = false;
            if (unbinder != null) {
                computeSummary();
                fillTasks();
            }
        }
    }

    @Override
    public void jsonError(String message, int methodId) {
        // Only booking failures clear loading and show a message; host and chat failures leave the
        // earlier values on screen.
        if (methodId == Constants.ID_METHOD_BOOKINGS_AS_A_HOST_ALL) {
            loading = false;
            if (isAdded())
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), message);
        }
    }

    // ======================================================== //
    // ============================================ display //
    // ======================================================== //

    private void fillHostData(Host host) {
        if (host == null) {
            return;
        }
        // Empty values display as "-", and the rating gets "/5" appended, so "4.5" shows as
        // "4.5/5".
        textViewChefLevel.setText(TextUtils.isEmpty(host.getLevel()) ? "-" : host.getLevel());
        textViewNextChefLevel.setText(TextUtils.isEmpty(host.getAmount_to_next_level()) ? "-" : host.getAmount_to_next_level());
        textViewPoint.setText(getString(R.string.text_points_number, String.valueOf(host.getTotal_points_earned())));
        textViewRating.setText(TextUtils.isEmpty(host.getHost_reviews_ratings()) ? "-" : host.getHost_reviews_ratings() + "/5");
    }

    private void computeSummary() {
        // Today counts as one of the period's days. On the 10th, the last 7 days start at 00:00 on
        // the 4th (6 days back) and the last 30 days start 29 days back. Only this lower bound is
        // applied to the period.
        Calendar startOfToday = startOfDay(Calendar.getInstance());
        Calendar periodStart = (Calendar) startOfToday.clone();
        if (period == PERIOD_LAST_7_DAYS) {
            periodStart.add(Calendar.DAY_OF_MONTH, -6);
        } else if (period == PERIOD_LAST_30_DAYS) {
            periodStart.add(Calendar.DAY_OF_MONTH, -29);
        }
        Calendar startOfYesterday = (Calendar) startOfToday.clone();
        startOfYesterday.add(Calendar.DAY_OF_MONTH, -1);

        double totalSale = 0, totalSaleYesterday = 0;
        int totalOrder = 0, totalOrderYesterday = 0;
        periodBookings.clear();

        for (Booking booking : bookingList) {
            Date ordered = parseDate(booking.getCreated_at());
            // Bookings with an unparseable creation time, or that are cancelled, count in neither
            // the period nor yesterday.
            if (ordered == null || isCancelled(booking)) {
                continue;
            }
            if (!ordered.before(periodStart.getTime())) {
                totalSale += parseAmount(booking.getGrand_total());
                totalOrder++;
                periodBookings.add(booking);
            }
            // Yesterday runs from 00:00 yesterday up to, but not including, 00:00 today. With the
            // today period, yesterday's bookings are counted only here; with 7 or 30 days they
            // count in both figures.
            if (!ordered.before(startOfYesterday.getTime()) && ordered.before(startOfToday.getTime())) {
                totalSaleYesterday += parseAmount(booking.getGrand_total());
                totalOrderYesterday++;
            }
        }

        // Locale.US fixes a dot as the decimal separator with no grouping, so 1234.5 shows as
        // "$1234.50".
        textViewTotalSale.setText(String.format(Locale.US, "$%.2f", totalSale));
        textViewTotalSaleYesterday.setText(String.format(Locale.US, "$%.2f", totalSaleYesterday));
        textViewTotalOrder.setText(String.valueOf(totalOrder));
        textViewTotaOrderYesterday.setText(String.valueOf(totalOrderYesterday));
    }

    // upcoming bookings that still need the host's work, soonest first
    private void fillTasks() {
        // Only rows added by an earlier call are removed; the table's other children stay.
        for (TableRow row : taskRows) {
            layoutTableTask.removeView(row);
        }
        taskRows.clear();

        final Date startOfToday = startOfDay(Calendar.getInstance()).getTime();
        List<Booking> tasks = new ArrayList<>();
        for (Booking booking : bookingList) {
            Date serving = parseDate(booking.getBooking_date_time());
            // A null status becomes "", which never matches "complete".
            String status = booking.getDisplay_status() == null ? "" : booking.getDisplay_status().toLowerCase(Locale.US);
            // A task is serving today or later, is not cancelled, and its status lacks "complete",
            // so a status of "Completed" is left out.
            if (serving != null && !serving.before(startOfToday) && !isCancelled(booking) && !status.contains("complete")) {
                tasks.add(booking);
            }
        }
        Collections.sort(tasks, new Comparator<Booking>() {
            @Override
            public int compare(Booking b1, Booking b2) {
                // parseDate cannot return null here, because the filter above kept only bookings
                // with a parseable serving time.
                return parseDate(b1.getBooking_date_time()).compareTo(parseDate(b2.getBooking_date_time()));
            }
        });

        // Adds at most MAX_TASKS rows, earliest serving time first.
        for (int i = 0; i < tasks.size() && i < MAX_TASKS; i++) {
            final Booking booking = tasks.get(i);
            TableRow row = new TableRow(getContext());
            int padding = Utils.convertDPToPixel(getContext(), 8);
            row.setPadding(0, padding, 0, padding);
            row.addView(createCell(booking.getServing_date()));
            row.addView(createCell(booking.getTitle()));
            row.addView(createCell(Utils.capitalizeFirstLetter(booking.getDisplay_status())));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), HostConfirmOrderActivity.class);
                    // The confirm screen receives only the booking reference, under the key
                    // BOOKING_REF_NO.
                    intent.putExtra("BOOKING_REF_NO", booking.getRef_no());
                    startActivity(intent);
                }
            });
            layoutTableTask.addView(row);
            taskRows.add(row);
        }
        // The empty-state row shows exactly when this pass added no rows.
        layoutTaskEmpty.setVisibility(taskRows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private TextView createCell(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(TextUtils.isEmpty(text) ? "-" : text);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
        int padding = Utils.convertDPToPixel(getContext(), 4);
        textView.setPadding(padding, 0, padding, 0);
        return textView;
    }

    private void exportCSV() {
        // Exports the bookings from the last computeSummary run, so it follows the selected period
        // and leaves out cancelled bookings; until a summary exists the list is empty and a
        // message is shown instead.
        if (periodBookings.isEmpty()) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.text_no_booking_records));
            return;
        }
        // The CSV goes out as EXTRA_TEXT through a share chooser, not as a file.
        StringBuilder csv = new StringBuilder("Reference,Order date,Serving date,Item,Status,Total\n");
        for (Booking booking : periodBookings) {
            csv.append(csvField(booking.getRef_no())).append(',')
                    .append(csvField(booking.getOrder_date())).append(',')
                    .append(csvField(booking.getServing_date())).append(',')
                    .append(csvField(booking.getTitle())).append(',')
                    .append(csvField(booking.getDisplay_status())).append(',')
                    .append(csvField(booking.getGrand_total())).append('\n');
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/csv");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_export_csv_subject, periodOptions.get(period)));
        intent.putExtra(Intent.EXTRA_TEXT, csv.toString());
        startActivity(Intent.createChooser(intent, getString(R.string.text_export_csv)));
    }

    private static String csvField(String value) {
        if (value == null) {
            return "";
        }
        // Every value is quoted with inner quotes doubled, so say "Hi" becomes "say ""Hi""" and
        // commas or newlines stay inside one field. A null value gives an empty, unquoted field.
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }

    private static boolean isCancelled(Booking booking) {
        // display_status is used when present, otherwise status. Any status containing "cancel" in
        // any letter case counts, such as "Cancelled by host".
        String status = booking.getDisplay_status() != null ? booking.getDisplay_status() : booking.getStatus();
        return status != null && status.toLowerCase(Locale.US).contains("cancel");
    }

    private static double parseAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return 0;
        }
        try {
            // Removes thousands commas and dollar signs, so "$1,250.00" gives 1250.0; unparseable
            // text counts as 0.
            return Double.parseDouble(amount.replace(",", "").replace("$", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Date parseDate(String value) {
        // At least 19 characters are needed for the date and time pattern. Anything after them,
        // such as fractions of a second or a zone suffix, is ignored.
        if (value == null || value.length() < 19) {
            return null;
        }
        try {
            return apiDateFormat.parse(value.substring(0, 19));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Changes and returns the same Calendar, so callers clone it whenever they need more than one
     * anchor.
     */
    private static Calendar startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
