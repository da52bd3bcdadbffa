/*
 * Routes table keystrokes to the panel: a typed Backspace asks the panel to delete the selected
 * files after a confirmation, and pressing or releasing Shift records that key's state in the
 * panel.
 */
package app.filebrowser.table;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class FileKeyHandler implements KeyListener
{
   private final FileTablePanel panel;

   FileKeyHandler(FileTablePanel panel)
   {
      this.panel = panel;
   }

   public void keyTyped(KeyEvent event)
   {
      // Backspace deletes the selected files
      if (event.getKeyChar() == KeyEvent.VK_BACK_SPACE)
      {
         panel.deleteSelected();
      }
   }

   public void keyPressed(KeyEvent event)
   {
      if (event.getKeyCode() == KeyEvent.VK_SHIFT)
      {
         FileTablePanel.setShiftDown(panel, true);
      }
   }

   public void keyReleased(KeyEvent event)
   {
      if (event.getKeyCode() == KeyEvent.VK_SHIFT)
      {
         FileTablePanel.setShiftDown(panel, false);
      }
   }
}
