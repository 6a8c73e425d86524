package calendar.celldetail;

// Scrollable tab row state
public interface ScrollableTabRowState {
}
