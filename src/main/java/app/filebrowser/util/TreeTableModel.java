package app.filebrowser.util;

import javax.swing.JTree;
import javax.swing.table.AbstractTableModel;

/**
 * Table model over a tree's visible rows; row count and row order follow the JTree's current
 * expansion state.
 */
public class TreeTableModel extends AbstractTableModel {
	
	//Tree where nodes are initially stored
	JTree tree;
	
	// The model informations are taken from.
	dz model;
	
	/**
	 * Constructs a new table model.
	 * 
	 * @param   treeTableModel the tree model to draw nodes from
	 * @param   tree the tree where nodes are stored
	 */
	public TreeTableModel(dz treeTableModel, JTree tree) {
        super();
        
        this.tree = tree;
        this.model = treeTableModel;
        
        // Registers a handler with the tree so expanding or collapsing nodes can update this
        // table.
        tree.addTreeExpansionListener(new TreeExpansionHandler(this));
    }
	
	/**
	 * Returns the number of columns in the table model.
	 * @return the number of columns in the table model
	 */
	public int getColumnCount() {
		return model.getColumnCount();
	}
	
	/**
	 * Returns the name of the column at <code>columnIndex</code>.
	 * @param   column the column index in the table
	 * @return name of given column as defined by tree model
	 */
	public String getColumnName(int column) {
        return model.getColumnName(column);
    }
	
	/**
	 * Returns the most specific superclass for all the cell values in the column at <code>columnIndex</code>.
	 * @param   column index of column in model to grab values from
	 * @return class of the column as defined by the tree model
	 */
	public Class getColumnClass(int column) {
        return model.getColumnClass(column);
    }
	     
    /**
     * Returns the number of rows in the model.
     * @return the number of rows in the model
     */
    public int getRowCount() {
        // Counts only rows the tree currently shows, so collapsed children are not included.
        return tree.getRowCount();
    }
	
    /**
     * Returns the node at <code>row</code>.
     * 
     * @param   row row index of node to get from tree
     * @return node from tree at given index
     */
    protected Object getNodeAt(int row) {
        // Row must be a visible tree row; otherwise getPathForRow returns null and this throws.
        return tree.getPathForRow(row).getLastPathComponent();
    }
	
    /**
     * Returns the value for the cell at <code>column</code> and <code>row</code>.
     * 
     * @param   row              row of cell to grab value of
     * @param   column           column of cell to grab value of
     * @return value of cell from tree model at given row and column
     */
	public Object getValueAt(int row, int column) {
        return model.getValueAt(getNodeAt(row), column);
    }

    /**
     * Returns true if the cell at <code>column</code> and <code>row</code> is editable.
     * @param   row              row of the node to examine
     * @param   column           the column cell value to examine
     * @return true if given node and cell value is editable
     */
    public boolean isCellEditable(int row, int column) {
        return model.isCellEditable(getNodeAt(row), column);
    }

    /**
     * Sets the value for the cell at <code>column</code> and <code>row</code>.
     * 
     * @param   value            new value
     * @param   row              row of cell to update value of
     * @param   column           column of cell to update value of
     */
    public void setValueAt(Object value, int row, int column) {
        model.setValueAt(value, getNodeAt(row), column);
    }
}
