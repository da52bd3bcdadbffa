package app.filebrowser.util;

import javax.swing.tree.DefaultTreeSelectionModel;

/*
 * Gives the table the list selection model of this tree selection model.
 */
class TreeSelectionBridge extends DefaultTreeSelectionModel {
	
	private final TreeTable owner;
	
	TreeSelectionBridge(TreeTable owner) {
		this.owner = owner;
		// The table shares this model's list selection, so row selections in the table and the
		// tree stay in step.
		owner.setSelectionModel(listSelectionModel);
	}
}
