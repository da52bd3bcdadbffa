package app.filebrowser.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Exit action for the exit dialog: stores the check box in the settings and ends the program.
 */
class ConfirmExitListener implements ActionListener {

	private final ExitDialog owner;

	/**
	 * The marker is ignored.
	 */
	ConfirmExitListener(ExitDialog owner, ConstructorMarker marker) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// The box means "don't ask again", so its opposite is stored.
		ExitDialog.getConfig(owner).setAskBeforeExit(!ExitDialog.getCheckBox(owner).isSelected());
		// The setting is written before exit, so it is already on disk when the program ends.
		ExitDialog.getDialog(owner).setVisible(false);
		System.exit(0);
	}
}
