package app.ui;

/*
 * Stands in for the refresh control that app.review.dashboard.DashboardTaskRunnable (type 5)
 * names but the first commit lacks: something that shows its refreshing state.
 */
public interface RefreshController {
    void setRefreshing(boolean refreshing);
}
