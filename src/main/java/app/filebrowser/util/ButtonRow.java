package app.filebrowser.util;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Buttons laid out along a BoxLayout axis (0 is left to right), gap pixels apart.
 */
class ButtonRow extends JPanel {

	/**
	 * Labels, tool tips and listeners are matched by index; the last two must be at least as long
	 * as labels.
	 */
	ButtonRow(String[] labels, String[] toolTips, ActionListener[] listeners, 
			int orientation, int gap) {
		setLayout(new BoxLayout(this, orientation));
		for (int i = 0; i < labels.length; i++) {
			// The gap is set in both directions so it spaces buttons on either axis; none precedes
			// the first.
			if (i > 0)
				add(Box.createRigidArea(new Dimension(gap, gap)));
			JButton button = new JButton(labels[i]);
			button.setToolTipText(toolTips[i]);
			button.addActionListener(listeners[i]);
			add(button);
		}
	}
}
