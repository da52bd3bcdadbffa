package app.filebrowser.util;

/**
 * Two-column tree model over GroupNode nodes: the group name shown in the tree column, and the
 * description.
 */
public class GroupTreeTableModel extends AbstractTreeModel implements dz {

	
	protected static String[] columnNames = { "Group", "Description" };
	/**
	 * Index 0 is dz, which makes the group column the editable tree column in AbstractTreeModel.
	 */
	protected static Class[] columnClasses = {
		dz.class,
		String.class
	};
	
	public GroupTreeTableModel(GroupNode root) {
		super(root);
	}

	// get the group name field of node
    protected String getGroupName(Object node) {
		return ((GroupNode)node).getName();
	}

	
    // get the description field of node
    protected String getDescription(Object node) {
		return ((GroupNode)node).getDescription();
	}
    
    // get children of node
    protected Object[] getChildren(Object node) {
		return ((GroupNode)node).getChildren();
	}

    // Return the number of children of node
    public int getChildCount(Object node) {
		Object[] children = getChildren(node);
		// A null child array counts as no children.
		return (children==null) ? 0 : children.length;
	}

	// return the child of parent at index in the parent's child array
    public Object getChild(Object parent, int index) {
		// Assumes the child array is non-null and the index is in range.
		return getChildren(parent)[index];
    }

    // nodes that allow children are never leaves
    public boolean isLeaf(Object node) {
        // Nodes that can hold children stay expandable even when empty.
        if ( ((GroupNode)node).allowsChildren() ) return false;
        return super.isLeaf(node);
    }

    //
    // Tree model methods
    //

	//return number of columns
    public int getColumnCount() {
        return columnNames.length;
    }

    //return colun name of column at index column
    public String getColumnName(int column) {
        return columnNames[column];
    }

    //returns the class of the column at index column
    public Class getColumnClass(int column) {
        return columnClasses[column];
    }

    // return the value of the node attribute at column column
    public Object getValueAt(Object node, int column) {
        try {
            switch (column) {
            case 0:
                return getGroupName(node);
            case 1:
                return getDescription(node);
            }
        }
        catch (SecurityException se) { }
        // Columns past 1, or a SecurityException while reading the node, give null.
        return null;
    }
    
}
