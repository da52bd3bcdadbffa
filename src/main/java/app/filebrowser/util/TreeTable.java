package app.filebrowser.util;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.TableCellRenderer;

/**
 * A table whose tree column is drawn by a JTree over the same model; the other columns show the
 * values of the tree's visible rows. Tree and table share one row selection and one row height.
 */
public class TreeTable extends JTable {

	/**
	 * Renders the tree column and, as its editor, takes the clicks in it.
	 */
	JTree tree;

	public TreeTable(dz model) {
		tree = new TreeRenderer(model);
		setModel(new TreeTableModel(model, tree));
		// The tree uses the table's selection, so both mark the same rows.
		tree.setSelectionModel(new TreeSelectionBridge(this));
		setDefaultRenderer(dz.class, (TableCellRenderer) tree);
		setDefaultEditor(dz.class, new ComponentCellEditor(this));
		setShowGrid(false);
		// Tree and table rows must be equally tall, or the shift in paint lands on the wrong tree
		// row.
		tree.setRowHeight(getRowHeight());
	}

	/**
	 * The tree column never counts as edited, so the renderer still paints the clicked tree cell.
	 */
	public int getEditingRow() {
		// Other columns report the row being edited as usual.
		return (editingColumn != -1 && getColumnClass(editingColumn) == dz.class) ? -1 : editingRow;
	}

	/**
	 * Paints the one tree row that the table asks for: the tree is as tall as the table and is
	 * moved up by the rows above it.
	 */
	private class TreeRenderer extends JTree implements TableCellRenderer {

		private int visibleRow;

		TreeRenderer(dz model) {
			super(model);
		}

		public void setBounds(int x, int y, int width, int height) {
			// Always placed at the top and as tall as the table, whatever cell bounds it is given;
			// paint then shifts it.
			super.setBounds(x, 0, width, TreeTable.this.getHeight());
		}

		public void paint(Graphics g) {
			// With 16-pixel rows, row 3 shifts the tree up 48 pixels so that row 3 lands in the
			// cell.
			g.translate(0, -visibleRow * getRowHeight());
			super.paint(g);
		}

		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			// Matches the table's colours so the tree cell looks selected along with its row.
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			visibleRow = row;
			return this;
		}
	}
}
