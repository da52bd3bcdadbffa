/*
 * Lets a header click sort ColumnData in place and refresh the table.
 */
package app.filebrowser.util;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * A table over ColumnData that a header click sorts; a second click on the same column reverses.
 */
public class SortableTablePanel extends JPanel {

	private final ColumnData data;
	private final JTable table;
	/**
	 * -1 means no column is sorted yet, so the first click on any column sorts ascending.
	 */
	private int sortColumn = -1;
	private boolean ascending;

	public SortableTablePanel(ColumnData data) {
		super(new BorderLayout());
		this.data = data;
		table = new JTable(new ColumnDataTableModel(this, null));
		table.getTableHeader().addMouseListener(new ColumnHeaderClickListener(this, null));
		add(new JScrollPane(table));
	}

	static ColumnData getTableData(SortableTablePanel panel) { return panel.data; }

	static JTable getTable(SortableTablePanel panel) { return panel.table; }

	public void sortByColumn(int column) {
		// A new column starts ascending and the same column flips: clicking column 1 twice gives
		// ascending, then descending, and column 0 next gives ascending again.
		ascending = (column != sortColumn) || !ascending;
		sortColumn = column;
		data.sort(column, ascending);
		((AbstractTableModel) table.getModel()).fireTableDataChanged();
	}
}
