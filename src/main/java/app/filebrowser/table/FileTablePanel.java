/*
 * Builds and drives the file table: it owns the JTable, its model and the FileTableData rows, and
 * carries out adding, deleting, opening and renaming files for the listeners and the editor. Each
 * added or removed row is followed by the matching model event so the table updates the right
 * range. It also holds state the listeners share: whether Shift is down, whether a multi-row
 * selection is armed, and the last row to keep when a selection is collapsed.
 */
package app.filebrowser.table;

import app.desktop.core.FileOperations;
import app.filebrowser.util.Dialogs;
import app.desktop.core.system.FileUtils;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

public class FileTablePanel
{
   private BrowserView browser;
   private JTable table;
   private FileTableData rows;
   private AbstractTableModel model;
   private String pendingName;
   private boolean shiftDown;
   private boolean armed;
   private int lastRow;
   private FileOperations ops;

   private final JPopupMenu popupMenu = new JPopupMenu();

   FileTablePanel(BrowserView browser)
   {
      this.browser = browser;
      table = new JTable();
      rows = new FileTableData();
      // The model is given the same FileTableData as rows, so changes made through rows must be
      // announced on model.
      model = new FileTableModel(table, rows);

      table.setModel(model);

      // Setup header mouse listener
      table.getTableHeader().addMouseListener(new HeaderMouseListener(this));

      // Set the initial column sizes
      TableColumnModel colModel = table.getColumnModel();
      colModel.getColumn(FileColumns.NAME_COLUMN).setPreferredWidth(150);
      colModel.getColumn(FileColumns.SIZE_COLUMN).setPreferredWidth(40);
      colModel.getColumn(FileColumns.TYPE_COLUMN).setPreferredWidth(30);
      colModel.getColumn(FileColumns.PATH_COLUMN).setPreferredWidth(120);
      table.setColumnSelectionAllowed(false);
      table.setShowGrid(false);
      table.addKeyListener(new FileKeyHandler(this));
      DefaultListSelectionModel selectionModel =
         new RowSelectionModel(this);
      // Single-interval mode keeps any selection contiguous, so deleteSelected and openSelected
      // work on one run of rows.
      selectionModel.setSelectionMode(
         ListSelectionModel.SINGLE_INTERVAL_SELECTION);
      table.setSelectionModel(selectionModel);
      // Cells whose column class is String are edited with FileNameEditor, which renames files on
      // disk.
      table.setDefaultEditor(String.class, 
         new FileNameEditor(this));
   }

   void addMouseHandler(TableMouseHandler mouseHandler)
   {
      table.addMouseListener(mouseHandler);
      table.addMouseMotionListener(mouseHandler);
   }

   void addFile(File file)
   {
      if (table.isEditing()) 
      {
         table.getCellEditor().cancelCellEditing();
      }

      int rowCount = rows.getRowCount();
      rows.addFile(file);

      // addFile appends, so a new row is the last index. A file whose path failed to resolve is
      // not added, and nothing is reported.
      if (rows.getRowCount() > rowCount)
      {
         model.fireTableRowsInserted(rowCount, rowCount);
      }
   }

   void setPopupActions(ActionListener [] listeners)
   {
      JMenuItem launchItem = new JMenuItem("Launch");
      JMenuItem deleteItem = new JMenuItem("Delete");
      JMenuItem refreshItem = new JMenuItem("Refresh");

      // listeners needs at least three entries, used in order for Launch, Delete and Refresh; each
      // call appends three more items to the same menu.
      launchItem.addActionListener(listeners[0]);
      deleteItem.addActionListener(listeners[1]);
      refreshItem.addActionListener(listeners[2]);

      popupMenu.add(launchItem);
      popupMenu.add(deleteItem);
      popupMenu.add(refreshItem);
   }

   void showPopup(MouseEvent event)
   {
      popupMenu.show(table, event.getX(), event.getY());
   }

   File getFileAt(int row)
   {
      return rows.getFile(row);
   }

   void setArmed(boolean value)
   {
      armed = value;
   }

   boolean isArmed()
   {
      return armed;
   }

   int getLastRow()
   {
      return lastRow;
   }

   JTable getTable()
   {
      return table;
   }

   void clearAll()
   {
      table.getSelectionModel().clearSelection();
      int rowCount = rows.getRowCount();
      rows.clearRows();

      // With no rows there is no range to report, so no event is fired.
      if (rowCount > 0)
      {
         model.fireTableRowsDeleted(0, rowCount - 1);
      }
   }

   void refreshAll()
   {
      // Restores the sort direction flipped by the last sort before the rows are emptied, so
      // re-sorting the refreshed rows keeps that direction.
      rows.toggleSortDirection();
      clearAll();
   }


   void deleteSelected()
   {
      int [] selectedRows = table.getSelectedRows();

      if (selectedRows.length > 0)
      {
         int result = Dialogs.confirm("Are you sure you want to "
                          + "delete the selected file(s)?");

         // 101 is the answer that confirms the deletion
         if (result == 101)
         {
            if (table.isEditing())
            {
               table.getCellEditor().cancelCellEditing();
            }

            // Walks the selection backwards so removing a row does not shift the rows still to be
            // handled; with rows 2 to 4 selected, 4 goes first, then 3, then 2. A file that fails
            // to delete keeps its row.
            for (int i = selectedRows.length - 1; i >= 0; --i)
            {
               File file = rows.getFile(selectedRows[i]);

               if (file.delete())
               {
                  rows.removeRow(selectedRows[i]);
                  model.fireTableRowsDeleted(selectedRows[i], 
                     selectedRows[i]);
                  FileOperations.getInstance().fileDeleted(file);
               }
            }

            table.getSelectionModel().clearSelection();
         }
      }
   }

   void openSelected()
   {
      int [] selectedRows = table.getSelectedRows();

      for (int i = 0, n = selectedRows.length; i < n; ++i)
      {
         File file = rows.getFile(selectedRows[i]);

         // Each file is opened on its own; a failure shows an error and the loop goes on with the
         // rest.
         try
         {
            FileUtils.open(file.getCanonicalPath());
         }
         catch (IOException ioe)
         {
            Dialogs.showError("Unable to open the file '" + file.getName() + "'.");
         }
      }
   }

   String renameEditing(String name)
   {
      int row = table.getEditingRow();
      File oldFile = rows.getFile(row);
      // The new path joins the old file's parent, the edited name and the stored type; parent
      // "/docs", name "notes" and type "txt" give "/docs/notes.txt". An empty type adds no dot.
      String path = oldFile.getParent();

      if (!path.endsWith(File.separator))
      {
         path += File.separator;
      }

      String extension = rows.getExtension(row);
      path += name;

      if (extension.length() > 0)
      {
         path += "." + extension;
      }

      File file = new File(path);

      // An unchanged name touches nothing on disk and is returned as is.
      if (!rows.getName(row).equals(name))
      {
         if (oldFile.renameTo(file))
         {
            FileOperations.getInstance().fileRenamed(oldFile, file);
            // Only the row's File is replaced here; the table stores the returned name in the name
            // cell.
            rows.insertFile(row, file);
            return name;
         }
         else
         {
            Dialogs.showError("Unable to rename the file '" + 
               rows.getName(row) + "'. The file may already exist, "
               + "or it may be in use by another application.");

            return rows.getName(row); // Return the unchanged filename
         }
      }

      return name;
   }

   boolean hasSelection()
   {
      // Returns false while a cell is being edited, even with rows selected.
      if (table.getSelectedRows().length > 0 && 
          !table.isEditing())
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * These static accessors give other classes in the package the panel's table, model, rows and
    * shared flags; the setters return the value they stored.
    */
   static JTable tableOf(FileTablePanel panel)
   {
      return panel.table;
   }


   static AbstractTableModel modelOf(FileTablePanel panel)
   {
      return panel.model;
   }


   static FileTableData rowsOf(FileTablePanel panel)
   {
      return panel.rows;
   }


   static boolean setShiftDown(FileTablePanel panel, boolean shiftDown)
   {
      panel.shiftDown = shiftDown;
      return shiftDown;
   }


   static int setLastRow(FileTablePanel panel, int lastRow)
   {
      panel.lastRow = lastRow;
      return lastRow;
   }


   static boolean isArmedOf(FileTablePanel panel)
   {
      return panel.armed;
   }


   static boolean isShiftDown(FileTablePanel panel)
   {
      return panel.shiftDown;
   }
}
