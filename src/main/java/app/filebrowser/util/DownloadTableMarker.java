package app.filebrowser.util;

/**
 * Marker parameter type for the package constructor of the download table model.
 */
class DownloadTableMarker {}
