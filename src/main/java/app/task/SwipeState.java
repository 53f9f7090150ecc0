/*
 * Mutable holder of public fields for a swipe's start point, dragging flag, index and a view
 * reference.
 */
package app.task;

public final class SwipeState {
    public float startX;
    public float startY;
    public boolean dragging;
    public int index;
    public com.prolificinteractive.materialcalendarview.e_2 calendarView;
}
