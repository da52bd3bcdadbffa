package app.filebrowser.table;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The four visible columns over the row data. Only the name is editable; the editor has already
 * renamed the file when the table stores its value.
 */
class FileTableModel extends AbstractTableModel implements FileColumns
{
   private final FileTableData rows;

   FileTableModel(JTable table, FileTableData rows)
   {
      this.rows = rows;
   }

   public int getRowCount()
   {
      return rows.getRowCount();
   }

   public int getColumnCount()
   {
      return columnNames.length;
   }

   public String getColumnName(int column)
   {
      return columnNames[column];
   }

   /**
    * FileTableData.compare sorts by this type, and String columns get the name editor.
    */
   public Class getColumnClass(int column)
   {
      if (column == SIZE_COLUMN)
      {
         return FileSizeCell.class;
      }

      return String.class;
   }

   public Object getValueAt(int row, int column)
   {
      return rows.getValueAt(row, column);
   }

   public boolean isCellEditable(int row, int column)
   {
      // Every column but the name is read-only.
      return column == NAME_COLUMN;
   }

   public void setValueAt(Object value, int row, int column)
   {
      rows.setValueAt(value, row, column);
      // Only this cell is repainted; the row keeps its place until the next sort.
      fireTableCellUpdated(row, column);
   }
}
