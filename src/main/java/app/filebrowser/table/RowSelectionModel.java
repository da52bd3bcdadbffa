package app.filebrowser.table;

import javax.swing.DefaultListSelectionModel;

/**
 * Records the row of each selection as the panel's last row. While the panel is armed and Shift is
 * up, the selection stays as it is, so that a press inside several selected rows keeps them for a
 * drag; TableMouseHandler narrows it on release.
 */
class RowSelectionModel extends DefaultListSelectionModel
{
   private final FileTablePanel panel;

   RowSelectionModel(FileTablePanel panel)
   {
      this.panel = panel;
      // -1 means no row has been recorded yet.
      FileTablePanel.setLastRow(panel, -1);
   }

   public void setSelectionInterval(int index0, int index1)
   {
      // Recorded even when the selection is kept, so the pressed row is known on release.
      FileTablePanel.setLastRow(panel, index1);

      // Only this method is held back; other selection changes pass through unchanged.
      if (!FileTablePanel.isArmedOf(panel) || 
          FileTablePanel.isShiftDown(panel))
      {
         super.setSelectionInterval(index0, index1);
      }
   }
}
