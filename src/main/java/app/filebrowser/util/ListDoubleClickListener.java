package app.filebrowser.util;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
* A MouseListener for double-clicks on a list.
*/
class ListDoubleClickListener extends MouseAdapter {

	/**
	 * Panel that supplies the list and its model.
	 */
	private final ItemListPanel owner;

	ListDoubleClickListener(ItemListPanel owner) {
		this.owner = owner;
	}

    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
			// Maps the click to the nearest item, so only a click inside that item's bounds opens
			// it; an empty list gives -1.
			int index = ItemListPanel.getList(owner).locationToIndex(e.getPoint());
			if (index == -1 || !ItemListPanel.getList(owner).getCellBounds(index, index).contains(e.getPoint()))
				return;
			// List elements are expected to be Strings holding item identifiers.
			String urn = (String) ItemListPanel.getListModel(owner).getElementAt(index);
			ItemListPanel.openItem(owner, urn);
		}
    }

}
