/*
 * Table model showing the DownloadPanel's download list in five fixed columns, reading the row
 * count and every value live from the list on each call.
 */
package app.filebrowser.util;

import javax.swing.table.AbstractTableModel;

class DownloadTableModel extends AbstractTableModel {

	//Column names
	private final String[] columnNames;
	
	//Model source
	private final DownloadPanel source;
	
	
	private DownloadTableModel(DownloadPanel source) {
		this.source = source;
		
		columnNames = 
			new String[]{"Name", "Size", "Status", "Progress", "Speed"};
	}
	
	public int getColumnCount() { return columnNames.length; }
	public int getRowCount() { return DownloadPanel.getDownloadList(source).getDownloadCount(); }
	
	public String getColumnName(int column) { return columnNames[column]; }

	/**
	 * Relies on row 0 existing and being non-null, since an empty list yields null here and null
	 * has no class.
	 */
	public Class getColumnClass(int column) { return getValueAt(0,column).getClass(); }
	
	public Object getValueAt(int rowIndex, int columnIndex) {
		Object vals=null;
		// Negative or too-large rows give null rather than an exception.
		if(rowIndex>=0 && rowIndex < DownloadPanel.getDownloadList(source).getDownloadCount())
			vals= DownloadPanel.getDownloadList(source).getDownloadValue(rowIndex, columnIndex);
		return vals;
	}

	DownloadTableModel(DownloadPanel source, DownloadTableMarker marker) {
		this(source);
	}

}
