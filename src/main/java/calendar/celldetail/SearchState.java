package calendar.celldetail;

// Search state
public interface SearchState {
}
