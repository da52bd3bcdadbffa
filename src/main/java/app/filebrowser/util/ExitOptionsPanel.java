package app.filebrowser.util;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Holds the exit dialog's check box, ticked when the settings say not to ask.
 */
class ExitOptionsPanel extends JPanel {

	/**
	 * The marker is ignored.
	 */
	ExitOptionsPanel(ExitDialog owner, ConstructorMarker marker) {
		// Ticked means "don't ask", the opposite of getAskBeforeExit.
		JCheckBox checkBox = new JCheckBox("Do not ask again", 
			!ExitDialog.getConfig(owner).getAskBeforeExit());
		// Kept in the dialog so the exit action can read it later.
		add(ExitDialog.setCheckBox(owner, checkBox));
	}
}
