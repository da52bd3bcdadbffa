/*
 * Builds a TreeTable over GroupTreeTableModel with the tree Groups, then Friends (Ann, Bob), then
 * Work, and checks it. Row count and values must follow the tree's expansion, a table selection
 * must show in the tree, and a tree cell must still be painted while it is being edited. build
 * sizes and lays out the table without a window, so rows get bounds and cells can be hit and
 * painted.
 */
package app.filebrowser.util;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class TreeTableTest {

	private TreeTable table;

	private void build() {
		// Leaf nodes get null children, while Work gets an empty array.
		GroupNode friends = new GroupNode("Friends", "People I know", new Object[] {
			new GroupNode("Ann", "From school", null), new GroupNode("Bob", "Neighbour", null) });
		table = new TreeTable(new GroupTreeTableModel(new GroupNode("Groups", "All groups",
			new Object[] { friends, new GroupNode("Work", "Colleagues", new Object[0]) })));
		table.setSize(300, 200);
		table.doLayout();
	}

	@Test
	public void rowsFollowExpansionAndSelectionIsShared() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			build();
			assertEquals("Group Description", table.getColumnName(0) + " " + table.getColumnName(1));
			// The root is shown, so the collapsed rows are Groups, Friends and Work.
			assertEquals(3, table.getRowCount());
			assertEquals("Friends", table.getValueAt(1, 0));
			assertEquals("Colleagues", table.getValueAt(2, 1));

			// Expanding Friends inserts Ann and Bob at rows 2 and 3, which moves Work to row 4 and
			// gives 5 rows.
			table.tree.expandRow(1);
			assertEquals(5, table.getRowCount());
			assertEquals("Bob", table.getValueAt(3, 0));
			assertEquals("Colleagues", table.getValueAt(4, 1));

			table.tree.collapseRow(1);
			assertEquals(3, table.getRowCount());
			assertEquals("Work", table.getValueAt(2, 0));

			// The selection is shared, so table row 2 is selected in the tree as well and row 1 is
			// not.
			table.setRowSelectionInterval(2, 2);
			assertTrue(table.tree.isRowSelected(2));
			assertFalse(table.tree.isRowSelected(1));
		});
	}

	/** A press in the tree column makes the tree the editor; that cell must still be painted. */
	@Test
	public void clickedTreeCellIsStillPainted() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			build();
			Rectangle cell = table.getCellRect(1, 0, false);
			// The press lands 60 px into the tree cell of row 1. It starts editing with the tree
			// as editor and selects tree row 1.
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0,
				InputEvent.BUTTON1_DOWN_MASK, cell.x + 60, cell.y + cell.height / 2, 1, false,
				MouseEvent.BUTTON1));
			assertTrue(table.isEditing());
			assertTrue(table.tree.isRowSelected(1));

			BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
			table.paint(image.getGraphics());
			// Counts pixels in the clicked cell whose red part is below 100. More than 20 of them
			// shows that something was drawn in the cell.
			int dark = 0;
			for (int x = cell.x; x < cell.x + cell.width; x++)
				for (int y = cell.y; y < cell.y + cell.height; y++)
					if (new Color(image.getRGB(x, y)).getRed() < 100) dark++;
			assertTrue("tree cell of the clicked row is blank", dark > 20);
		});
	}
}
