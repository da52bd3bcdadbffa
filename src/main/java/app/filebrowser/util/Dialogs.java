package app.filebrowser.util;

import javax.swing.JOptionPane;

/**
 * The program's message boxes.
 */
public class Dialogs {

	/**
	 * Asks a Yes/No question; 101 is the answer Yes.
	 */
	public static int confirm(String message) {
		int answer = JOptionPane.showConfirmDialog(null, message, "Confirm", 
			JOptionPane.YES_NO_OPTION);
		// Any answer but Yes, including closing the box, gives 102.
		return (answer == JOptionPane.YES_OPTION) ? 101 : 102;
	}

	public static void showError(String message) {
		JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
	}
}
