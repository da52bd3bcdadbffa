/*
 * Builds four small widgets on the event thread and checks them: sort order after header clicks,
 * the five columns shown over a DownloadList, double clicks in an item list, and digit filtering
 * in a numeric field. Clicks are dispatched straight to the component as synthetic MOUSE_CLICKED
 * events, so no real screen input is needed.
 */
package app.filebrowser.util;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.junit.Test;

public class ControlsTest {

	/**
	 * The event has no modifiers and uses button 1; count separates a single click from the second
	 * event of a double click.
	 */
	private static void click(Component c, int x, int y, int count) {
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, count, false,
			MouseEvent.BUTTON1));
	}

	/**
	 * Column 0 values joined by spaces, with the trailing space trimmed.
	 */
	private static String column0(JTable table) {
		String s = "";
		for (int r = 0; r < table.getRowCount(); r++)
			s += table.getValueAt(r, 0) + " ";
		return s.trim();
	}

	@Test
	public void headerClickSortsAndSecondClickReverses() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			SortableTablePanel panel = new SortableTablePanel(new ColumnData(
				new String[] { "City", "Population" }, new Object[][] {
				{ "Oslo", 709000 }, { "Bergen", 291000 }, { "Tromso", 78000 } }));
			JFrame frame = new JFrame();
			frame.add(panel);
			frame.pack(); // lays out the header, as on screen
			JTable table = SortableTablePanel.getTable(panel);
			JTableHeader header = table.getTableHeader();
			// Each x lies 5 px inside its header cell, so a click is mapped to column 0 or column
			// 1.
			int city = header.getHeaderRect(0).x + 5, population = header.getHeaderRect(1).x + 5;

			// The first click on Population sorts ascending: 78000, 291000, 709000, which is
			// Tromso, Bergen, Oslo.
			click(header, population, 5, 1);
			assertEquals("Tromso Bergen Oslo", column0(table));
			// another column starts ascending, even when the last sort was ascending
			click(header, city, 5, 1);
			assertEquals("Bergen Oslo Tromso", column0(table));
			click(header, city, 5, 1);
			assertEquals("Tromso Oslo Bergen", column0(table));
			// the double click's second event, and a click past the last column, sort nothing
			click(header, city, 5, 2);
			click(header, header.getWidth() + 10, 5, 1);
			assertEquals("Tromso Oslo Bergen", column0(table));
			frame.dispose();
		});
	}

	@Test
	public void downloadPanelShowsTheListInFiveColumns() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			final Object[][] rows = { { "song.mp3", "4 MB", "Downloading", "45%", "120 KB/s" },
				{ "book.pdf", "2 MB", "Complete", "100%", "" } };
			// The anonymous list serves values straight from the array. The assertions below check
			// by equals that the table reads every cell through it.
			DownloadPanel panel = new DownloadPanel(new DownloadList() {
				public int getDownloadCount() { return rows.length; }
				public Object getDownloadValue(int row, int column) { return rows[row][column]; }
			});
			JTable table = SwingTestSupport.find(panel, JTable.class);
			String[] names = { "Name", "Size", "Status", "Progress", "Speed" };
			assertEquals(5, table.getColumnCount());
			assertEquals(2, table.getRowCount());
			for (int c = 0; c < 5; c++) {
				assertEquals(names[c], table.getColumnName(c));
				for (int r = 0; r < 2; r++)
					assertEquals(rows[r][c], table.getValueAt(r, c));
			}
		});
	}

	@Test
	public void doubleClickOnAnItemOpensItsIdOnly() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			List opened = new ArrayList();
			ItemListPanel panel = new ItemListPanel(new String[] { "urn:1", "urn:2", "urn:3" },
				e -> opened.add(e.getActionCommand()));
			JList list = ItemListPanel.getList(panel);
			list.setSize(200, 300);
			// y is 2 px inside row 1. The single click opens nothing, and the double click opens
			// "urn:2". The double click at y 250 falls below the three rows and opens nothing.
			int y = list.getCellBounds(1, 1).y + 2;
			click(list, 10, y, 1);
			click(list, 10, y, 2);
			click(list, 10, 250, 2);
			assertEquals(List.of("urn:2"), opened);

			ItemListPanel empty = new ItemListPanel(new String[0], e -> opened.add("empty"));
			ItemListPanel.getList(empty).setSize(200, 300);
			// A double click on an empty list must not call the listener, so the count stays at 1.
			click(ItemListPanel.getList(empty), 10, 5, 2);
			assertEquals(1, opened.size());
		});
	}

	@Test
	public void numericFieldDropsNonDigits() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			NumericTextField field = new NumericTextField();
			field.setText("12a3");
			// The letter is dropped and the digits stay in order.
			assertEquals("123", field.getText());
		});
	}
}
