package app.filebrowser.util;

import javax.swing.tree.TreeModel;

/**
 * A tree model with columns. A column whose class is dz itself is the tree column.
 */
public interface dz extends TreeModel {

	public int getColumnCount();

	public String getColumnName(int column);

	/**
	 * Returning dz.class marks the tree column; TreeTable installs its renderer and editor for
	 * that class.
	 */
	public Class getColumnClass(int column);

	public Object getValueAt(Object node, int column);

	public boolean isCellEditable(Object node, int column);

	public void setValueAt(Object value, Object node, int column);
}
