package app.filebrowser.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * A click on a column header sorts the rows by that column; the next click on it reverses.
 */
class HeaderMouseListener extends MouseAdapter
{
   private final FileTablePanel panel;

   HeaderMouseListener(FileTablePanel panel)
   {
      this.panel = panel;
   }

   public void mouseClicked(MouseEvent event)
   {
      JTable table = FileTablePanel.tableOf(panel);
      // Converted to the model column so that a moved column still sorts by its own data.
      int column = table.convertColumnIndexToModel(
         table.columnAtPoint(event.getPoint()));

      // -1 when the click falls right of the last column.
      if (column == -1)
      {
         return;
      }

      // An open edit is cancelled first, since after sorting its row index would point at another
      // file.
      if (table.isEditing())
      {
         table.getCellEditor().cancelCellEditing();
      }

      FileTablePanel.rowsOf(panel).sortRows(column, 
         FileTablePanel.modelOf(panel).getColumnClass(column));
      FileTablePanel.modelOf(panel).fireTableDataChanged();
   }
}
