/*
 * Read-only table model that forwards column count, row count, names and cell values to the table
 * data of its SortableTablePanel, fetching it afresh through a static accessor on every call.
 * Cells beyond the data's row or column count read as an empty string instead of failing.
 */
package app.filebrowser.util;

import javax.swing.table.AbstractTableModel;

class ColumnDataTableModel extends AbstractTableModel {

	private final SortableTablePanel owner; 

	private ColumnDataTableModel(SortableTablePanel owner) {
		this.owner = owner;
	}

	public int getColumnCount() { return SortableTablePanel.getTableData(owner).getDataColumnCount(); }
	public int getRowCount() { return SortableTablePanel.getTableData(owner).getDataRowCount(); }
	
	public Object getValueAt(int rowIndex, int columnIndex) {
		//cells outside the data read as empty
		if ((rowIndex < SortableTablePanel.getTableData(owner).getDataRowCount()) && 
			(columnIndex < SortableTablePanel.getTableData(owner).getDataColumnCount()))
			return SortableTablePanel.getTableData(owner).getDataValue(rowIndex, columnIndex);
		else
			return "";
	}
	
	public String getColumnName(int column) {
		return SortableTablePanel.getTableData(owner).getDataColumnName(column);
	}
	
	/**
	 * Uses row 0's value, so an empty table reports String, the class of the empty string; a null
	 * value in row 0 would throw.
	 */
	public Class getColumnClass(int column) {
		return getValueAt(0, column).getClass();
	}
	
	public boolean isCellEditable(int x, int y) { return false; }
	
	/**
	 * Rows past the end are ignored; otherwise the value is stored in the panel's data and
	 * listeners hear of that one cell.
	 */
	public void setValueAt(Object value, int row, int column) {
		if (row >= SortableTablePanel.getTableData(owner).getDataRowCount())
			return;
		
		SortableTablePanel.getTableData(owner).setDataValue(row, column, value);
		fireTableCellUpdated(row, column);
	}

	ColumnDataTableModel(SortableTablePanel owner, SortableTableMarker marker) {
		this(owner);
	}
}
