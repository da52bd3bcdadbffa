/*
 * Read-only table model over the SharedFilesPanel's file list: each row is a file whose values
 * array supplies the cells by column index, while column names come from the array given at
 * construction.
 */
package app.filebrowser.util;

import javax.swing.table.AbstractTableModel;

class SharedFileTableModel extends AbstractTableModel {
	

	private final SharedFilesPanel source;
	private final String[] columnNames;
	
	
	SharedFileTableModel(SharedFilesPanel source, String[] columnNames) {
		this.source = source;
		this.columnNames = columnNames;
	}
	
	public int getColumnCount() {
		return columnNames.length;
	}
	public int getRowCount() {
		return SharedFilesPanel.getFileList(source).getFileCount();
	}
	
	public Object getValueAt(int rowIndex, int columnIndex) {
		//rows past the end read as empty
		if (rowIndex < SharedFilesPanel.getFileList(source).getFileCount())
			return SharedFilesPanel.getFileList(source).getFile(rowIndex).values[columnIndex];
		else
			return "";
	}
	
	public String getColumnName(int column) {
		return columnNames[column];
	}
	
	/**
	 * Taken from row 0, which reads as the empty string while the list is empty, giving String.
	 */
	public Class getColumnClass(int column) {
		return getValueAt(0, column).getClass();
	}
	
	public boolean isCellEditable(int x, int y) { return false; }
	
	public void setValueAt(Object value, int row, int column) {
		if (row >= SharedFilesPanel.getFileList(source).getFileCount())
			return;
		
		// Stores into the values array returned for that row, then notifies listeners of the
		// single changed cell; rows past the end were skipped above.
		SharedFilesPanel.getFileList(source).getFile(row).values[column] = value;
		fireTableCellUpdated(row, column);
	}

}
