/*
 * Edits a file's name in a table cell with one text field and renames the file on disk when
 * editing stops. A single click starts an edit, and Enter ends it through EditorEnterListener. The
 * table then reads getCellEditorValue, which calls the panel's renameEditing and gets back the
 * name to show.
 */
package app.filebrowser.table;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

class FileNameEditor implements TableCellEditor
{
   private final JTextField textField = new JTextField();
   private final EditorEnterListener enterListener = new EditorEnterListener(this);
   private FileTablePanel panel;
   /**
    * Holds at most one listener: adding one replaces the previous one, and removing clears it
    * whatever is passed.
    */
   private CellEditorListener editorListener;

   FileNameEditor(FileTablePanel panel)
   {
      this.panel = panel;
      editorListener = null;
      textField.addActionListener(enterListener);
   }

   public Object getCellEditorValue()
   {
      // Reading the value performs the rename on disk; when the rename fails the panel returns the
      // old name, so the cell keeps it.
      String name = textField.getText();
      return panel.renameEditing(name);
   }

   public boolean isCellEditable(EventObject event)
   {
      // Only a single mouse click starts an edit; double clicks, keystrokes and other events leave
      // the cell unedited.
      if (event instanceof MouseEvent) 
      { 
         if (((MouseEvent)event).getClickCount() == 1)
         {
            textField.selectAll();
            return true;
         }

         return false; 
      } 
      else 
      { 
         return false;
      }
   }

   public boolean shouldSelectCell(EventObject eventObject)
   {
      return true;
   }

   public boolean stopCellEditing()
   {
      fireEditingStopped();
      return true;
   }

   public void cancelCellEditing()
   {
      fireEditingCanceled();
   }

   public void addCellEditorListener(CellEditorListener l)
   {
      editorListener = l;
   }

   public void removeCellEditorListener(CellEditorListener l)
   {
      editorListener = null;
   }

   void fireEditingStopped()
   {
      if (editorListener != null)
      {
         editorListener.editingStopped(new ChangeEvent(this));
      }
   }

   void fireEditingCanceled()
   {
      if (editorListener != null)
      {
         editorListener.editingCanceled(new ChangeEvent(this));
      }
   }

   public Component getTableCellEditorComponent(JTable table, 
      Object value, boolean selected, int row, int column)
   {
      textField.setText(value != null ? value.toString() : "");
      textField.selectAll();
      return textField;
   }
}
