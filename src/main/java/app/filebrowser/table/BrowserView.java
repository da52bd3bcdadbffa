/*
 * Splits the view into a folder tree and a table of the plain files in the selected folder. The
 * tree reads a folder's subfolders only just before opening it, and selecting a node refills the
 * table through showFolder, which also records the shown folder. Dragging selected rows onto a
 * tree node moves those files with renameTo, reports each success to FileOperations and reloads
 * the shown folder.
 */
package app.filebrowser.table;

import app.desktop.core.FileOperations;

import java.awt.Point;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Arrays;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The folder tree on the left and the file table of the selected folder on the right. Folders are
 * read as the tree opens them.
 */
public class BrowserView extends JSplitPane 
   implements TreeSelectionListener, TreeWillExpandListener
{
   private final DefaultTreeModel treeModel;
   private final JTree tree;
   private final FileTablePanel tablePanel;
   private File folder;

   public BrowserView(File folder)
   {
      // The second true makes the model ask each node whether it allows children, so an unread
      // folder still shows an expand handle instead of looking like a leaf.
      treeModel = new DefaultTreeModel(new DefaultMutableTreeNode(folder, true), true);
      tree = new JTree(treeModel)
      {
         public String convertValueToText(Object value, boolean selected,
            boolean expanded, boolean leaf, int row, boolean hasFocus)
         {
            return folderOf(value).getName();
         }
      };
      // JTree shows the root open without asking, so its folders are read now.
      readFolders((DefaultMutableTreeNode)treeModel.getRoot());
      tree.setShowsRootHandles(true);
      tree.addTreeWillExpandListener(this);
      tree.addTreeSelectionListener(this);

      tablePanel = new FileTablePanel(this);
      tablePanel.addMouseHandler(new TableMouseHandler(this));
      // The three popup actions open the selection, delete it, and reload the folder currently
      // shown.
      ActionListener [] listeners = { event -> openSelection(), 
         event -> tablePanel.deleteSelected(), event -> showFolder(this.folder) };
      tablePanel.setPopupActions(listeners);

      setLeftComponent(new JScrollPane(tree));
      setRightComponent(new JScrollPane(tablePanel.getTable()));
      setDividerLocation(200);
      // Selecting the root fires valueChanged, which fills the table; this comes last because the
      // table panel must already exist.
      tree.setSelectionRow(0);
   }

   static File folderOf(Object node)
   {
      return (File)((DefaultMutableTreeNode)node).getUserObject();
   }

   public void treeWillExpand(TreeExpansionEvent event)
   {
      readFolders((DefaultMutableTreeNode)event.getPath().getLastPathComponent());
   }

   /**
    * Adds the folders in the node's folder as its children, once.
    */
   private void readFolders(DefaultMutableTreeNode node)
   {
      // A node that already has children was read before and is skipped; listFiles gives null when
      // the path can't be listed, and then nothing is added. A folder without subfolders keeps no
      // children, so it is listed again on each expansion.
      File [] files = node.getChildCount() == 0 ? folderOf(node).listFiles() : null;

      if (files == null)
      {
         return;
      }

      Arrays.sort(files);

      for (int i = 0; i < files.length; ++i)
      {
         if (files[i].isDirectory())
         {
            node.add(new DefaultMutableTreeNode(files[i], true));
         }
      }

      treeModel.nodeStructureChanged(node);
   }

   public void treeWillCollapse(TreeExpansionEvent event)
   {
   }

   public void valueChanged(TreeSelectionEvent event)
   {
      TreePath path = event.getNewLeadSelectionPath();

      // A null lead path means the selection was cleared, and the table keeps the last folder.
      if (path != null)
      {
         showFolder(folderOf(path.getLastPathComponent()));
      }
   }

   /**
    * Lists the plain files of the folder, sorted again by the last sort column in the same
    * direction.
    */
   void showFolder(File folder)
   {
      // Stored first so that the popup's reload action and dropOnTree act on this folder.
      this.folder = folder;
      tablePanel.refreshAll();
      File [] files = folder.listFiles();

      for (int i = 0; files != null && i < files.length; ++i)
      {
         if (files[i].isFile())
         {
            tablePanel.addFile(files[i]);
         }
      }

      // The rows are sorted before the model announces them, so the view shows them already in
      // order.
      FileTablePanel.rowsOf(tablePanel).sortAgain();
      FileTablePanel.modelOf(tablePanel).fireTableDataChanged();
   }

   /**
    * Moves the selected files into the folder under the point, in tree coordinates.
    */
   void dropOnTree(Point point)
   {
      TreePath path = tree.getPathForLocation(point.x, point.y);
      // A point outside every node resolves to the shown folder, which the next check treats as no
      // move. Dropping a.txt from /home/u onto /home/u/docs makes it /home/u/docs/a.txt.
      File target = (path == null) ? folder : folderOf(path.getLastPathComponent());

      if (target.equals(folder))
      {
         return;
      }

      int [] selectedRows = getTable().getSelectedRows();

      for (int i = 0; i < selectedRows.length; ++i)
      {
         File file = tablePanel.getFileAt(selectedRows[i]);
         File moved = new File(target, file.getName());

         // A failed rename leaves the file where it was and tells the shared index nothing.
         if (file.renameTo(moved))
         {
            FileOperations.getInstance().fileRenamed(file, moved);
         }
      }

      showFolder(folder);
   }

   JTree getTree()
   {
      return tree;
   }

   JTable getTable()
   {
      return tablePanel.getTable();
   }

   FileTablePanel getTablePanel()
   {
      return tablePanel;
   }

   void setArmed(boolean armed)
   {
      tablePanel.setArmed(armed);
   }

   void openSelection()
   {
      tablePanel.openSelected();
   }

   boolean canDrag()
   {
      return tablePanel.hasSelection();
   }
}
