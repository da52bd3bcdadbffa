package app.filebrowser.util;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;

/**
 * A list of item ids; a double click on an item hands its id to the caller's listener as the
 * action command.
 */
public class ItemListPanel extends JPanel {

	private final JList list;
	private final ActionListener listener;

	public ItemListPanel(String[] ids, ActionListener listener) {
		super(new BorderLayout());
		this.listener = listener;
		list = new JList(ids);
		// Double clicks are turned into calls of openItem.
		list.addMouseListener(new ListDoubleClickListener(this));
		add(new JScrollPane(list));
	}

	static JList getList(ItemListPanel panel) { return panel.list; }

	static ListModel getListModel(ItemListPanel panel) { return panel.list.getModel(); }

	static void openItem(ItemListPanel panel, String id) {
		// The event's source is the panel and its command is the item id.
		panel.listener.actionPerformed(new ActionEvent(panel, ActionEvent.ACTION_PERFORMED, id));
	}
}
