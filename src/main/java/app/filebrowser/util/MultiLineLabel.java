package app.filebrowser.util;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Text wrapped at word ends to a fixed width.
 */
class MultiLineLabel extends JTextArea {

	MultiLineLabel(String text, int width) {
		super(text);
		setFont(UIManager.getFont("Label.font"));
		setEditable(false);
		// Neither editable nor focusable, so it acts as a label and stays out of the tab order.
		setFocusable(false);
		// Not opaque, so the parent's background shows through.
		setOpaque(false);
		setLineWrap(true);
		setWrapStyleWord(true);
		// With a width set, the preferred height is that of the wrapped lines.
		setSize(width, Short.MAX_VALUE);
	}
}
