package app.filebrowser.util;

/**
 * Marker parameter type for the package constructors of the sortable table's parts.
 */
class SortableTableMarker {}
