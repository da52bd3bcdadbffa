package app.filebrowser.util;

import app.desktop.core.FileOperations;
import app.filebrowser.table.BrowserView;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The program's window: the browser over one folder and the list of shared files.
 */
public class MainFrame extends JFrame {

	public MainFrame(File folder) {
		super("File Browser");
		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab("Files", new BrowserView(folder));
		tabs.addTab("Shared", new SharedFilesPanel());
		getContentPane().add(tabs);
		// The close listener decides whether the program ends.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		// With DO_NOTHING_ON_CLOSE only this listener can end the program; without it closing the
		// window does nothing.
		addWindowListener(new MainWindowCloseListener(this));
		setSize(800, 500);
	}

	/**
	 * Asks before exit when the settings say so; otherwise ends the program at once.
	 */
	void shutdown() {
		// The setting is read at each close, so a change saved from the exit dialog holds for the
		// next close.
		if (a.a.a.Settings.getInstance().getAskBeforeExit())
			new ExitDialog(this).showDialog();
		else
			System.exit(0);
	}

	/**
	 * Browses and shares the folder given as the first argument, else the user's home.
	 */
	public static void main(String[] args) throws Exception {
		// The theme is set before the look and feel is installed, so Metal builds its defaults
		// from it.
		MetalLookAndFeel.setCurrentTheme(new LimeTheme());
		UIManager.setLookAndFeel(new MetalLookAndFeel());
		UIManager.put("ButtonUI", "com.torvirex.gnutella.gui.LimeButtonUI");
		File folder = new File(args.length > 0 ? args[0] : System.getProperty("user.home"));
		// Shares the files directly in the browsed folder, before the window opens.
		FileOperations.getInstance().share(folder);
		new MainFrame(folder).setVisible(true);
	}
}
