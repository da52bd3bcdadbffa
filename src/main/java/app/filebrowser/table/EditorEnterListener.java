/*
 * Ends a file-name edit when Enter is pressed in the editor's text field, by firing the editor's
 * editing-stopped notice.
 */
package app.filebrowser.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditorEnterListener implements ActionListener
{
   private final FileNameEditor editor;
   
   EditorEnterListener(FileNameEditor editor)
   {
      this.editor = editor;
   }

   public void actionPerformed(ActionEvent event)
   {
      editor.fireEditingStopped();
   }
}
