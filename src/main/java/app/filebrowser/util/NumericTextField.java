package app.filebrowser.util;

import java.awt.Toolkit;

import javax.swing.JTextField;

/**
 * A text field that takes digits only.
 */
public class NumericTextField extends JTextField {

	public NumericTextField() {
		// Filtering lives in the document, so typed and pasted text are both checked.
		setDocument(new DigitsOnlyDocument(this));
	}

	static Toolkit getBeeper(NumericTextField field) {
		return Toolkit.getDefaultToolkit();
	}
}
