package app.filebrowser.util;

import java.util.Arrays;

/**
 * Rows of values under column names, sortable by one column.
 */
public class ColumnData {

	private final String[] columnNames;
	/**
	 * The caller's array is kept; sort and setDataValue reorder and change it in place.
	 */
	private final Object[][] rows;

	public ColumnData(String[] columnNames, Object[][] rows) {
		this.columnNames = columnNames;
		this.rows = rows;
	}

	int getDataColumnCount() { return columnNames.length; }
	int getDataRowCount() { return rows.length; }
	Object getDataValue(int row, int column) { return rows[row][column]; }
	String getDataColumnName(int column) { return columnNames[column]; }
	void setDataValue(int row, int column, Object value) { rows[row][column] = value; }

	/**
	 * Sorts the rows by the values of one column, which must be Comparable.
	 */
	void sort(final int column, final boolean ascending) {
		Arrays.sort(rows, (row1, row2) -> {
			// A null value throws, and so do values of different types in one column.
			int order = ((Comparable) row1[column]).compareTo(row2[column]);
			// Descending negates the order; Arrays.sort on objects is stable, so equal values keep
			// their relative order.
			return ascending ? order : -order;
		});
	}
}
