package app.filebrowser.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that keeps only digits and beeps on any other character, except a comma in a thousands
 * position.
 */
public class DigitsOnlyDocument extends PlainDocument {

	private final NumericTextField owner;

	protected DigitsOnlyDocument(NumericTextField owner) {
		this.owner = owner;
	}

	
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		char[] source = str.toCharArray(); //the str to be inserted
		char[] result = new char[source.length]; //the str of digits to be inserted
		int j = 0; //number of digits copied
		
		//Copy one character at a time
		//if it is digit, append it to result else beep unless it is a well placed comma
		for (int i = 0; i < result.length; i++) {
			if (Character.isDigit(source[i]))
				result[j++] = source[i];
				
			else if ((source[i] != ',') || //no comma inserted
					 ( ((result.length - i) % 4) != 0) || //inserted before 1,2 or 3 letter from right
					 (result.length == i - 1)) { //inserted at last point
				NumericTextField.getBeeper(owner).beep();
			}
		}
		
		// Only the j digits copied are inserted.
		super.insertString(offs, new String(result,0,j), a);
	}

}
