/*
 * One call, showDialog, that a dialog uses to show itself.
 */
package app.filebrowser.util;

interface ShowableDialog {

	void showDialog();
}
