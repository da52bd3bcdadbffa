package app.filebrowser.util;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * An abstract implementation of the TreeModel interface, handling the list of
 * TreeModelListeners.
 */

public abstract class AbstractTreeModel implements dz {

	protected Object root;
	/**
	 * Holds listeners as alternating class and listener entries.
	 */
	protected EventListenerList listeners = new EventListenerList();
	
	public AbstractTreeModel(Object aRoot) {
		this.root = aRoot;
	}

	public Object getRoot() { return root; }

	// obtain the child from index for the parent
    public abstract Object getChild(Object parent, int index);
	
    // return the number of children for the parent
    public abstract int getChildCount(Object parent);
    
    // return true if node has no children
    public boolean isLeaf(Object node) { return getChildCount(node) == 0; }
    
    public abstract int getColumnCount();
    
    public abstract String getColumnName(int column);
    
    public abstract Object getValueAt(Object node, int column);
    
    /**
     * Default type is Object, so no column counts as editable unless a subclass returns dz.class.
     */
    public Class getColumnClass(int column) { return Object.class; }
	
	public boolean isCellEditable(Object node, int column) {
		// Only the column whose class is dz, the tree column, is editable.
		return (getColumnClass(column) == dz.class);
	}
    
    /**
     * Edits are ignored by default.
     */
    public void setValueAt(Object value, Object node, int column) {
    		}
    
    public void valueForPathChanged(TreePath path, Object newValue) { }

    // return the index of child in parent
	public int getIndexOfChild(Object parent, Object child) {
		// Linear search using equals; -1 when the child is not found.
		for (int i = 0; i < getChildCount(parent); i++)
			 if (getChild(parent, i).equals(child)) return i;
		return -1;
	}

	 // Treat Listeners

    public void addTreeModelListener(TreeModelListener listener) {
         listeners.add(TreeModelListener.class, listener);
    }

    public void removeTreeModelListener(TreeModelListener listener) {
         listeners.remove(TreeModelListener.class, listener);
    }

    // Notify all listeners that have registered interest for
    // notification on this event type. The event instance
    // is lazily created using the parameters passed into
    // the fire method.

    protected void fireTreeNodesChanged(Object source, Object[] path,
                             int[] childIndices,
                             Object[] children) {
        // Guaranteed to return a non-null array
        Object[] list = listeners.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        TreeModelEvent event = null;
        // The list holds class and listener pairs, so stepping by two from the end visits each
        // pair from last to first.
        for (int i = list.length-2; i >= 0; i -= 2)
            if (list[i] == TreeModelListener.class) {                  // Lazily create the event:
                // The event is built only if some listener wants it, and the same instance goes to
                // all of them.
                if (event == null)
					event = new TreeModelEvent(source,path, childIndices,
                                               children);
                ((TreeModelListener)list[i+1]).treeNodesChanged(event);
            }
    }

    protected void fireTreeNodesInserted(Object source, Object[] path,
                             int[] childIndices,
                             Object[] children) {
        // Guaranteed to return a non-null array
        Object[] list = listeners.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        TreeModelEvent event = null;
        for (int i = list.length-2; i >= 0; i -= 2)
            if (list[i] == TreeModelListener.class) {
                // Lazily create the event:
                if (event == null)
                    event = new TreeModelEvent(source,path,
                                               childIndices, children);
                ((TreeModelListener)list[i+1]).treeNodesInserted(event);
            }
    }

    protected void fireTreeNodesRemoved(Object source, Object[] path,
                             int[] childIndices,
                             Object[] children) {
        // Guaranteed to return a non-null array
        Object[] list = listeners.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        TreeModelEvent event = null;
        for (int i = list.length-2; i >= 0; i -= 2)
            if (list[i] == TreeModelListener.class) {
                // Lazily create the event:
                if (event == null)
                    event = new TreeModelEvent(source,path,
                                               childIndices, children);
                ((TreeModelListener)list[i+1]).treeNodesRemoved(event);
            }
    }

    protected void fireTreeStructureChanged(Object source, Object[] path,
                             int[] childIndices,
                             Object[] children) {
        // Guaranteed to return a non-null array
        Object[] list = listeners.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        TreeModelEvent event = null;
        for (int i = list.length-2; i >= 0; i -= 2)
            if (list[i] == TreeModelListener.class) {
                // Lazily create the event:
                if (event == null)
                    event = new TreeModelEvent(source,path,
                                               childIndices, children);
                ((TreeModelListener)list[i+1]).treeStructureChanged(event);
            }
    }
    
    
}
