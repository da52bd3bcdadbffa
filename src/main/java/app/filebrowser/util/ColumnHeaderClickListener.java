package app.filebrowser.util;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.TableColumnModel;

/**
* MouseListener for clicks over the column header.
* Sorts the table by the clicked column.
*/
class ColumnHeaderClickListener extends MouseAdapter {

	private final SortableTablePanel owner;

	private ColumnHeaderClickListener(SortableTablePanel owner) {
		this.owner = owner;
	}

    /** Finds column at header click
    *   Tells the panel which column to sort according to
    *   @param event click event by the user over column header
    */
    public void mouseClicked(MouseEvent event) {
        TableColumnModel columnModel = SortableTablePanel.getTable(owner).getColumnModel();
        // Gives -1 when the click is past the last column; that value is passed on to
        // convertColumnIndexToModel.
        int index = columnModel.getColumnIndexAtX(event.getX());
		int modelIndex = SortableTablePanel.getTable(owner).convertColumnIndexToModel(index);
		// Single clicks only, so a double click does not sort twice.
		if ((event.getClickCount() == 1)&&(modelIndex!=-1))
			owner.sortByColumn(modelIndex);
    }

	/**
	 * Package entry point to the private constructor; the marker is ignored.
	 */
	ColumnHeaderClickListener(SortableTablePanel owner, SortableTableMarker marker) {
		this(owner);
	}

}
