/*
 * Builds a modal exit-confirmation dialog once, in the constructor, and shows it centred on the
 * main frame on request. The content is a vertical stack: a wrapped message, an options panel and
 * an Exit/Cancel button row. The options panel and both button listeners receive this instance and
 * reach its dialog, checkbox and settings through the static accessors at the end, which take the
 * instance as a parameter.
 */
package app.filebrowser.util;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
* Creates the exit dialog box
*/
public class ExitDialog implements ShowableDialog {
	
	/**
	 * The dialog window storing the panes
	 */
	private JDialog dialog;
	
	/**
	 * Instance of Main Frame
	 */
	private MainFrame frame;

	/**
	 * Instance of config settings
	 */
	private a.a.a.Settings config;

	/**
	 * Checkbox set through the options panel.
	 */
	private JCheckBox checkBox;
	
	private JRadioButton radioButton1;
	private JRadioButton radioButton2;
   
	/**
	 * Constructs the Exit dialog box
	 * @param frame the parent frame
	 */
	public ExitDialog(MainFrame frame)
	{
		// Create dialog
		this.frame = frame;
		config = a.a.a.Settings.getInstance();
		// Being modal, showing it blocks the caller until a listener hides the dialog.
		dialog = new JDialog(frame, "Exit", true);
		Container dialogPane = dialog.getContentPane();
		dialogPane.setLayout(new BoxLayout(dialogPane,BoxLayout.Y_AXIS));

        //Create message pane

        JPanel labelPane = new JPanel();
        labelPane.setLayout(new BoxLayout(labelPane, BoxLayout.Y_AXIS));
        labelPane.setPreferredSize(new Dimension(300, 150));
        labelPane.setBorder(BorderFactory.createEmptyBorder(12, 6, 6, 6));
		
        String message = "Do you want to exit LimeWire?  This will abort any downloads and uploads.";
		
		// 288 is the 300-pixel pane width minus its 6-pixel left and right borders.
		int labelWidth = 288;
		MultiLineLabel label = new MultiLineLabel(message,labelWidth);
		JPanel labelPane2 = new JPanel();
        labelPane2.add(label);
		// Caps the message area at 40 pixels high so the vertical box layout cannot stretch it.
		Dimension labelSize = new Dimension(labelWidth,40);
		labelPane2.setPreferredSize(labelSize);
        labelPane2.setMaximumSize(labelSize);

        //Create check box panel
        
        ExitOptionsPanel checkBoxPane = new ExitOptionsPanel(this, null);
		labelPane.add(labelPane2);
		labelPane.add(Box.createVerticalStrut(12));
		labelPane.add(checkBoxPane);
		
		
		
        // Create button panel

        String[] labels = {"Exit", "Cancel"};
		String[] ttips = {"Exit LimeWire", "Cancel LimeWire Exit"};
		// Order must match labels and tooltips: index 0 is Exit, index 1 is Cancel.
		ActionListener[] listeners = {new ConfirmExitListener(this, null), new CancelExitListener(this, null)};

        // Add contents to the pane
		
        ButtonRow buttons =new ButtonRow(labels, ttips, listeners, 0, 12);

		// Glue absorbs spare height so the button row sits at the bottom of the pane.
		labelPane.add(Box.createVerticalGlue());
		labelPane.add(buttons); 
		dialog.getContentPane().add(labelPane);

		// Sizes the window from the preferred sizes set above, so it must come after all content
		// is added.
		dialog.pack();
	}
	
	/**
	 * Displays the dialog box
	 */
	public void showDialog()
	{
		dialog.setLocationRelativeTo(frame);
		dialog.setVisible(true);
	}

	/**
	 * Returns its argument so the caller can store and use the checkbox in one expression.
	 */
	static JCheckBox setCheckBox(ExitDialog exitDialog, JCheckBox checkBox) {
		exitDialog.checkBox = checkBox;
		return checkBox;
	}

	static JCheckBox getCheckBox(ExitDialog exitDialog) {
		return exitDialog.checkBox;
	}

	static a.a.a.Settings getConfig(ExitDialog exitDialog) {
		return exitDialog.config;
	}

	static JDialog getDialog(ExitDialog exitDialog) {
		return exitDialog.dialog;
	}
	
}
