package app.filebrowser.util;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;

/**
 * Opening or closing a node changes the tree's visible rows, so the table reads them again.
 */
class TreeExpansionHandler implements TreeExpansionListener {

	private final TreeTableModel model;

	TreeExpansionHandler(TreeTableModel model) {
		this.model = model;
	}

	public void treeExpanded(TreeExpansionEvent event) {
		// A full data change also clears the table's row selection.
		model.fireTableDataChanged();
	}

	public void treeCollapsed(TreeExpansionEvent event) {
		model.fireTableDataChanged();
	}
}
