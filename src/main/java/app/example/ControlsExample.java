/*
 * Builds one window holding a tree table, a sortable table, a download table, an item list and a
 * digits-only field, each fed small literal data. It then fills a PrioritySlotList with four
 * slots, prints the list's contents and releases them, and each slot prints its own name as it is
 * released.
 */
package app.example;

import app.collections.PrioritizedSlot;
import app.collections.PrioritySlotList;
import app.filebrowser.util.ColumnData;
import app.filebrowser.util.DownloadList;
import app.filebrowser.util.DownloadPanel;
import app.filebrowser.util.GroupNode;
import app.filebrowser.util.GroupTreeTableModel;
import app.filebrowser.util.ItemListPanel;
import app.filebrowser.util.NumericTextField;
import app.filebrowser.util.SortableTablePanel;
import app.filebrowser.util.TreeTable;

import java.awt.GridLayout;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Feeds each control of app.filebrowser.util and app.collections with a little data, as a caller
 * does, and shows them in one window.
 */
public class ControlsExample {

	/**
	 * A slot that prints when it is released.
	 */
	static class Slot implements PrioritizedSlot {
		private final String name;
		private final int priority;

		Slot(String name, int priority) {
			this.name = name;
			this.priority = priority;
		}

		public int getPriority() { return priority; }

		public void release() { System.out.println("released " + name); }

		/**
		 * Gives, for example, high(5), which is the form the printed array shows.
		 */
		public String toString() { return name + "(" + priority + ")"; }
	}

	public static void main(String[] args) {
		// Ann and Bob get null children, so they can't hold any; Work gets an empty array, so it
		// allows children but has none.
		GroupNode root = new GroupNode("Groups", "All groups", new Object[] {
			new GroupNode("Friends", "People I know", new Object[] {
				new GroupNode("Ann", "From school", null),
				new GroupNode("Bob", "Neighbour", null) }),
			new GroupNode("Work", "Colleagues", new Object[0]) });

		ColumnData data = new ColumnData(new String[] { "City", "Population" }, new Object[][] {
			{ "Oslo", Integer.valueOf(709000) },
			{ "Bergen", Integer.valueOf(291000) },
			{ "Tromso", Integer.valueOf(78000) } });

		// Each row holds five values in the order Name, Size, Status, Progress, Speed that
		// DownloadList expects, and the anonymous list answers straight from this array.
		final Object[][] downloads = {
			{ "song.mp3", "4 MB", "Downloading", "45%", "120 KB/s" },
			{ "film.avi", "700 MB", "Queued", "0%", "0 KB/s" },
			{ "book.pdf", "2 MB", "Complete", "100%", "" } };
		DownloadList list = new DownloadList() {
			public int getDownloadCount() { return downloads.length; }
			public Object getDownloadValue(int row, int column) { return downloads[row][column]; }
		};

		JFrame frame = new JFrame("Controls");
		// Zero rows with two columns lets the grid add a row for every two components, so the five
		// added here fill three rows.
		frame.setLayout(new GridLayout(0, 2));
		frame.add(new JScrollPane(new TreeTable(new GroupTreeTableModel(root))));
		frame.add(new SortableTablePanel(data));
		frame.add(new DownloadPanel(list));
		frame.add(new ItemListPanel(new String[] { "urn:item:1", "urn:item:2", "urn:item:3" },
			event -> System.out.println("opened " + event.getActionCommand())));
		frame.add(new NumericTextField());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(800, 500);
		frame.setVisible(true);

		PrioritySlotList slots = new PrioritySlotList();
		slots.insertByPriority(new Slot("low", 1), 1);
		slots.insertByPriority(new Slot("high", 5), 5);
		slots.insertByPriority(new Slot("none", 0), 0);
		slots.insertByPriority(new Slot("middle", 3), 3);
		// The array lists the stored slots highest priority first, each shown through toString.
		System.out.println("slots " + Arrays.toString(slots.toArray()));
		slots.releaseAll();
	}
}
