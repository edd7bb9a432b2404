/* Stand-in for haibin CalendarView (not served here): a month grid built from plain views (a week-day row and
 * six rows of seven day cells). It starts on today's month with today selected, moves between months with
 * scrollToPre/Next/Current, marks the days whose yyyyMMdd key is in the scheme map (scheme text under the day
 * number, scheme colour as the text colour), and reports a tapped day as onCalendarSelect(day, true); a
 * selection made by a month move, and the current selection once after a listener is set (posted), are
 * reported with isClick false. No custom attributes. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {

    /**
     * In this stub, onCalendarOutOfRange is never called, since there is no min or max range. The
     * library calls it when a day outside the set range is tapped.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_BG = 0xFFEA5419;

    private final int curYear, curMonth, curDay;
    private int shownYear, shownMonth;
    private Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final TextView[] cells = new TextView[42];
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = day(curYear, curMonth, curDay);

        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout header = row(grid);
        for (String w : WEEK) {
            TextView t = cell(header);
            t.setText(w);
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout line = row(grid);
            for (int c = 0; c < 7; c++) {
                TextView t = cell(line);
                t.setPadding(0, 12, 0, 12);
                cells[r * 7 + c] = t;
                t.setOnClickListener(v -> {
                    Calendar tapped = (Calendar) v.getTag();
                    if (tapped == null) return;
                    selected = tapped;
                    render();
                    if (listener != null) listener.onCalendarSelect(tapped, true);
                });
            }
        }
        render();
    }

    private LinearLayout row(LinearLayout parent) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        parent.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(LinearLayout row) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        row.addView(t, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return t;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView t = cells[i];
            int d = i - offset + 1;
            // Days before the first and after the last of the shown month stay blank and can't be
            // tapped. The library's default month view fills these cells with the neighbouring
            // months' days.
            if (d < 1 || d > days) {
                t.setText("");
                t.setTag(null);
                t.setBackgroundColor(Color.TRANSPARENT);
                t.setClickable(false);
                continue;
            }
            Calendar c = day(shownYear, shownMonth, d);
            Calendar scheme = schemes.get(c.toString());
            if (scheme != null) {
                c.setScheme(scheme.getScheme());
                c.setSchemeColor(scheme.getSchemeColor());
            }
            t.setTag(c);
            String text = String.valueOf(d);
            if (scheme != null && scheme.getScheme() != null && !scheme.getScheme().isEmpty()) {
                text += "\n" + scheme.getScheme();
            }
            t.setText(text);
            boolean isSelected = c.equals(selected);
            t.setBackgroundColor(isSelected ? SELECTED_BG : Color.TRANSPARENT);
            t.setTextColor(isSelected ? Color.WHITE : scheme != null ? scheme.getSchemeColor() : Color.BLACK);
            t.setTypeface(null, scheme != null || (shownYear == curYear && shownMonth == curMonth && d == curDay)
                    ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
        post(() -> {
            if (this.listener != null && selected != null) this.listener.onCalendarSelect(selected, false);
        });
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /**
     * smoothScroll is ignored: the grid is redrawn for the new month at once, with no scroll
     * animation as in the library.
     */
    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        moveMonth(1);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        shownYear = curYear;
        shownMonth = curMonth;
        select(day(curYear, curMonth, curDay));
    }

    private void moveMonth(int delta) {
        int m = shownYear * 12 + (shownMonth - 1) + delta;
        shownYear = m / 12;
        shownMonth = m % 12 + 1;
        boolean thisMonth = shownYear == curYear && shownMonth == curMonth;
        select(day(shownYear, shownMonth, thisMonth ? curDay : 1));
    }

    private void select(Calendar c) {
        Calendar scheme = schemes.get(c.toString());
        if (scheme != null) {
            c.setScheme(scheme.getScheme());
            c.setSchemeColor(scheme.getSchemeColor());
        }
        selected = c;
        render();
        if (listener != null) listener.onCalendarSelect(c, false);
    }

    /** Marks the days whose key (Calendar.toString()) is in the map; replaces earlier marks. */
    public final void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) schemes.putAll(schemeDates);
        render();
    }
}
