/*
 * Handles mouse input on the file table: collapsing a multi-row selection to one row on release,
 * the right-click popup, double-click opening, and dragging files onto the tree. mousePressed
 * records the selection bounds that mouseReleased relies on, while mouseDragged, mouseExited and
 * mouseReleased together decide whether a drag ends over the tree and is dropped there.
 */
package app.filebrowser.table;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;

public class TableMouseHandler implements MouseInputListener
{
   private BrowserView browser;
   private FileTablePanel panel;
   private JTable table;
   private JTree tree;
   private int lastMin;
   private int lastMax;
   private boolean exited;
   private boolean dragging;
   private boolean selecting;
   private ListSelectionModel selectionModel;
   private int unusedIndex;

   TableMouseHandler(BrowserView browser)
   {
      this.browser = browser;
      tree = browser.getTree();
      table = browser.getTable();
      panel = browser.getTablePanel();
      selectionModel = table.getSelectionModel();
      selecting = false;
   }

   public void mousePressed(MouseEvent event)
   {
      // selecting is true when the selection now reaches beyond the bounds recorded at the
      // previous press, so a press that extended the selection does not collapse it on release.
      if (selectionModel.getMinSelectionIndex() < lastMin ||
          selectionModel.getMaxSelectionIndex() > lastMax)
      {
         selecting = true;
      }
      else
      {
         selecting = false;
      }

      lastMin = selectionModel.getMinSelectionIndex();
      lastMax = selectionModel.getMaxSelectionIndex();

      // More than one selected row arms the browser; an empty selection gives -1 for both bounds
      // and so is not armed.
      if (lastMin != lastMax)
      {
         browser.setArmed(true);
      }
      else
      {
         browser.setArmed(false);
      }
   }

   public void mouseReleased(MouseEvent event)
   {
      // Right-button releases are excluded so opening the popup keeps the selection.
      if (panel.isArmed() && !dragging && !selecting && 
          !SwingUtilities.isRightMouseButton(event))
      {
         // If a group of rows is selected, deselect all the currently
         // selected rows except the one to edit
         int row = panel.getLastRow();

         if (row != -1)
         {
            browser.setArmed(false);
            selectionModel.setSelectionInterval(row, row);
         }
      }

      if (dragging)
      {
         dragging = false;
         table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
         tree.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

         if (exited) // Mouse is not over the file table process the drop
         {
            Point tableLocation = table.getLocationOnScreen();
            Point treeLocation = tree.getLocationOnScreen();
            Dimension tableSize = table.getSize();
            Dimension treeSize = tree.getSize();
            Point mousePoint = event.getPoint();

            // The event point is in table coordinates, so adding the table's screen location gives
            // a screen point; with the table at (300, 100) and the point at (-50, 40) it is (250,
            // 140), and a tree at (0, 100) sized 280 by 400 contains it, giving tree point (250,
            // 40). Points on the tree's edges count as outside.
            Point screenPoint = new Point(tableLocation.x + mousePoint.x, 
                                          tableLocation.y + mousePoint.y);

            int maxTreeX = treeLocation.x + treeSize.width;
            int maxTreeY = treeLocation.y + treeSize.height;

            // Determine if the mouse point is over the FileTree
            if (screenPoint.x > treeLocation.x && screenPoint.x < maxTreeX &&
                screenPoint.y > treeLocation.y && screenPoint.y < maxTreeY)
            {
               Point treePoint = new Point(screenPoint.x - treeLocation.x,
                                           screenPoint.y - treeLocation.y);

               browser.dropOnTree(treePoint);
            }
         }
      }

      // Cleared on every release so the next drag starts as over the table.
      exited = false;
   }

   public void mouseClicked(MouseEvent event)
   {
      if (SwingUtilities.isRightMouseButton(event))
      {
         panel.showPopup(event);
      }
      else if (event.getClickCount() == 2)
      {
         browser.openSelection();
      }
   }

   public void mouseEntered(MouseEvent event)
   {
      exited = false;
   }
   
   public void mouseExited(MouseEvent event)
   {
      exited = true;
   }

   public void mouseDragged(MouseEvent event)
   {
      // When the browser refuses a drag, the cursor stays and release does no drop.
      if (browser.canDrag())
      {
         table.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
         tree.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
         dragging = true;
      }
   }

   public void mouseMoved(MouseEvent event)
   {
   }
}
