/*
 * Shows the caller's DownloadList in a scrolling table; the model reads the list back through
 * getDownloadList, and null fills its marker parameter.
 */
package app.filebrowser.util;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A table over the caller's download list.
 */
public class DownloadPanel extends JPanel {

	private final DownloadList list;

	public DownloadPanel(DownloadList list) {
		super(new BorderLayout());
		this.list = list;
		add(new JScrollPane(new JTable(new DownloadTableModel(this, null))));
	}

	static DownloadList getDownloadList(DownloadPanel panel) { return panel.list; }
}
