/*
 * Supplies CellEditor bookkeeping for an editor whose component does the editing: every cell
 * counts as editable, stopping always succeeds, and both stop and cancel only notify the
 * registered listeners.
 */
package app.filebrowser.util;

import java.util.EventObject;

import javax.swing.CellEditor;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

/**
 * The CellEditor part of an editor whose component does the editing itself: it keeps the
 * listeners and tells them when editing stops or is cancelled.
 */
public abstract class CellEditorBase implements CellEditor {

	protected EventListenerList listeners = new EventListenerList();

	public Object getCellEditorValue() { return null; }

	public boolean isCellEditable(EventObject event) { return true; }

	/**
	 * False, so a click that starts editing leaves the table's selection as it is.
	 */
	public boolean shouldSelectCell(EventObject event) { return false; }

	public boolean stopCellEditing() {
		fireEditingStopped();
		return true;
	}

	public void cancelCellEditing() {
		fireEditingCanceled();
	}

	public void addCellEditorListener(CellEditorListener listener) {
		listeners.add(CellEditorListener.class, listener);
	}

	public void removeCellEditorListener(CellEditorListener listener) {
		listeners.remove(CellEditorListener.class, listener);
	}

	protected void fireEditingStopped() {
		Object[] list = listeners.getListenerList();
		// EventListenerList stores class and listener in pairs, so the walk steps by two from the
		// end and notifies the last-added listener first.
		for (int i = list.length - 2; i >= 0; i -= 2)
			if (list[i] == CellEditorListener.class)
				((CellEditorListener) list[i + 1]).editingStopped(new ChangeEvent(this));
	}

	protected void fireEditingCanceled() {
		Object[] list = listeners.getListenerList();
		for (int i = list.length - 2; i >= 0; i -= 2)
			if (list[i] == CellEditorListener.class)
				((CellEditorListener) list[i + 1]).editingCanceled(new ChangeEvent(this));
	}
}
