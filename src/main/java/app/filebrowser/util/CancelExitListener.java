/*
 * Action listener for the exit dialog's Cancel button; it only hides the owning dialog.
 */
package app.filebrowser.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelExitListener implements ActionListener {

	private final ExitDialog owner;

	private CancelExitListener(ExitDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		ExitDialog.getDialog(owner).setVisible(false);
	}

	/**
	 * Package-visible route to the private constructor; the marker is ignored, and ExitDialog
	 * passes null.
	 */
	CancelExitListener(ExitDialog owner, ConstructorMarker marker) {
		this(owner);
	}

}
