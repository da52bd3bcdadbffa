/*
 * Shows the shared-file index of FileOperations in a three-column table.
 */
package app.filebrowser.util;

import app.desktop.core.FileOperations;

import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The shared files, as the index holds them each time the panel is shown.
 */
public class SharedFilesPanel extends JPanel {

	private static final String[] columnNames = { "Name", "Size", "Folder" };

	private final AbstractTableModel model = new SharedFileTableModel(this, columnNames);

	public SharedFilesPanel() {
		super(new BorderLayout());
		add(new JScrollPane(new JTable(model)));
		// The index changes when files are renamed or deleted elsewhere, so each time the panel is
		// shown the model tells the table to read every row again.
		addComponentListener(new ComponentAdapter() {
			public void componentShown(ComponentEvent e) {
				model.fireTableDataChanged();
			}
		});
	}

	static FileOperations getFileList(SharedFilesPanel panel) {
		return FileOperations.getInstance();
	}
}
