// Stand-in for com.prolificinteractive.materialcalendarview.MaterialCalendarView (material-calendarview
// 2.x, not served): shows one month (title, arrows, week day row, day grid), selects a day within the
// minimum/maximum range, and applies DayViewDecorators (disabled days can't be picked).
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TextView title;
    private final TextView previous;
    private final TextView next;
    private final LinearLayout weekDayRow;
    private final LinearLayout grid;
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    /**
     * The selection circle always uses this fixed colour here, whereas the library takes the
     * selection colour from its XML attribute or the theme's accent.
     */
    private final int accentColor = Color.parseColor("#FB4846");

    private State state = new State(new StateBuilder());
    private CalendarDay selectedDate;
    /** The first day of the month on show. */
    private LocalDate currentMonth = LocalDate.now().withDayOfMonth(1);
    private int selectionMode = SELECTION_MODE_SINGLE;
    private boolean dynamicHeight;
    private TitleFormatter titleFormatter = new DateFormatTitleFormatter();
    /**
     * These fixed English one-letter labels are the default here, whereas the library's default
     * names each day in the device locale.
     */
    private WeekDayFormatter weekDayFormatter =
            new ArrayWeekDayFormatter(new CharSequence[]{"M", "T", "W", "T", "F", "S", "S"});
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        // The mcv_ XML attributes are not read here, unlike the library; attrs reach only
        // LinearLayout.
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previous = cell(context, "\u2039");
        title = cell(context, "");
        title.setTypeface(Typeface.DEFAULT_BOLD);
        next = cell(context, "\u203A");
        // Months change only through these arrows here, with no swiping and no stop at the minimum
        // or maximum month, unlike the library's pager.
        previous.setOnClickListener(v -> showMonth(currentMonth.minusMonths(1)));
        next.setOnClickListener(v -> showMonth(currentMonth.plusMonths(1)));
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekDayRow = new LinearLayout(context);
        addView(weekDayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    public State state() {
        return state;
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator != null) {
            decorators.add(decorator);
            refresh();
        }
    }

    public void setDynamicHeightEnabled(boolean useDynamicHeight) {
        dynamicHeight = useDynamicHeight;
        refresh();
    }

    public void setTitleFormatter(TitleFormatter formatter) {
        titleFormatter = formatter == null ? new DateFormatTitleFormatter() : formatter;
        refresh();
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        // A null formatter keeps the current one here, whereas the library falls back to its
        // default formatter.
        if (formatter != null) {
            weekDayFormatter = formatter;
        }
        refresh();
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (mode == SELECTION_MODE_NONE) {
            selectedDate = null;
        }
        refresh();
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the day and shows its month; null clears the selection. Listeners are not told. */
    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        if (date != null) {
            currentMonth = date.getDate().withDayOfMonth(1);
        }
        refresh();
    }

    public void setSelectedDate(LocalDate date) {
        setSelectedDate(CalendarDay.from(date));
    }

    /** Not in the served 2.x API: takes the java.time dates the app's date helpers hand over. */
    public void setSelectedDate(java.time.LocalDate date) {
        setSelectedDate(CalendarDay.from(date));
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public CalendarDay getCurrentDate() {
        return CalendarDay.from(currentMonth);
    }

    private void showMonth(LocalDate firstOfMonth) {
        currentMonth = firstOfMonth;
        refresh();
    }

    /** Whether the day lies in the minimum/maximum range and no decorator disabled it. */
    private boolean isEnabled(CalendarDay day, j facade) {
        if (state.minimumDate != null && day.isBefore(state.minimumDate)) {
            return false;
        }
        if (state.maximumDate != null && day.isAfter(state.maximumDate)) {
            return false;
        }
        return !facade.d;
    }

    private void onDayClicked(CalendarDay day) {
        // Any mode other than NONE acts as single selection here, whereas the library also has
        // multiple and range modes.
        if (selectionMode == SELECTION_MODE_NONE) {
            return;
        }
        selectedDate = day;
        refresh();
        if (listener != null) {
            listener.onDateSelected(this, day, true);
        }
    }

    private void refresh() {
        Context context = getContext();
        title.setText(titleFormatter.format(CalendarDay.from(currentMonth)));
        weekDayRow.removeAllViews();
        for (int i = 0; i < 7; i++) {
            TextView label = cell(context, String.valueOf(weekDayFormatter.format(firstDayOfWeek.plus(i))));
            weekDayRow.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        grid.removeAllViews();
        int offset = (currentMonth.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        int days = currentMonth.lengthOfMonth();
        int weeks = dynamicHeight ? (offset + days + 6) / 7 : 6;
        for (int week = 0; week < weeks; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                int dayOfMonth = week * 7 + col - offset + 1;
                CheckedTextView view = new CheckedTextView(context);
                view.setGravity(Gravity.CENTER);
                int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
                view.setPadding(0, pad, 0, pad);
                if (dayOfMonth >= 1 && dayOfMonth <= days) {
                    bindDay(view, CalendarDay.from(currentMonth.withDayOfMonth(dayOfMonth)));
                }
                row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            grid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void bindDay(CheckedTextView view, CalendarDay day) {
        j facade = new j();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        boolean enabled = isEnabled(day, facade);
        view.setText(String.valueOf(day.getDay()));
        view.setEnabled(enabled);
        boolean selected = day.equals(selectedDate);
        Drawable selection = facade.getSelectionDrawable();
        if (selection != null) {
            Drawable.ConstantState constantState = selection.getConstantState();
            view.setBackground(constantState != null ? constantState.newDrawable(getResources()) : selection);
        } else if (selected) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(accentColor);
            view.setBackground(circle);
        }
        if (selected) {
            view.setTextColor(Color.WHITE);
        } else {
            view.setTextColor(enabled ? Color.BLACK : Color.LTGRAY);
        }
        view.setChecked(selected);
        if (enabled) {
            view.setOnClickListener(v -> onDayClicked(day));
        }
    }

    /** The minimum and maximum dates; change them through edit(). */
    public class State {
        private final CalendarDay minimumDate;
        private final CalendarDay maximumDate;

        State(StateBuilder builder) {
            minimumDate = builder.minimumDate;
            maximumDate = builder.maximumDate;
        }

        /** A builder that starts from this state. */
        public StateBuilder edit() {
            StateBuilder builder = new StateBuilder();
            builder.minimumDate = minimumDate;
            builder.maximumDate = maximumDate;
            return builder;
        }
    }

    public class StateBuilder {
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        public StateBuilder setMinimumDate(CalendarDay calendar) {
            minimumDate = calendar;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay calendar) {
            maximumDate = calendar;
            return this;
        }

        /** Applies the state; a selected date now outside the range is cleared. */
        public void commit() {
            state = new State(this);
            if (selectedDate != null && ((minimumDate != null && selectedDate.isBefore(minimumDate))
                    || (maximumDate != null && selectedDate.isAfter(maximumDate)))) {
                selectedDate = null;
            }
            refresh();
        }
    }
}
