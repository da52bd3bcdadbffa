package app.filebrowser.util;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/** A table cell editor whose editor component is always the
 * component held by its tree table.
 */
 public class ComponentCellEditor extends CellEditorBase implements TableCellEditor {

	/**
	 * The tree table whose component is used for editing
	 */
	private final TreeTable owner;

	/** Constructor for a ComponentCellEditor */
	public ComponentCellEditor(TreeTable owner) {
		this.owner = owner;
	}

	/**
	 * Whatever cell is edited, the editor is the tree table's tree component, so clicks reach the
	 * tree.
	 */
	public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			return owner.tree;
	}
}
