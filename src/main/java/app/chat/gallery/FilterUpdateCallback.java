package app.chat.gallery;

/*
 * Stands in for the project's filter-change callback, which the first commit names (as
 * FilterUpdateCallback, and as gallery.FilterSelectionListener in app.clicks.FilterAdapter) but
 * lacks: the hygiene filter sheet is told when a row of its list is checked or unchecked.
 */
public interface FilterUpdateCallback {
    void onFiltersChanged();
}
