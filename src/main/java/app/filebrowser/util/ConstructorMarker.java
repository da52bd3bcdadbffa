package app.filebrowser.util;

/**
 * Marker parameter type for constructors through which other classes
 * of this package reach a private constructor.
 */ 
class ConstructorMarker {}
