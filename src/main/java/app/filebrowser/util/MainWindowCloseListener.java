/*
 * Calls the main frame's shutdown when the user tries to close the window.
 */
package app.filebrowser.util;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MainWindowCloseListener extends WindowAdapter {

	private final MainFrame frame;

	MainWindowCloseListener(MainFrame frame) {
		this.frame = frame;
	}

    public void windowClosing(WindowEvent event) {
        frame.shutdown();
    }

}
