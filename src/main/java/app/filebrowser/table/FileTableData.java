/*
 * Keeps the file table's rows, each an Object array indexed by the FileColumns constants, and
 * sorts them by one column at a time. It is its own Comparator: sortRows stores the column and
 * value type, sorts, then flips the direction so that the next sort reverses the order.
 * toggleSortDirection undoes that flip once after a sort, so a re-sort after a refresh keeps the
 * last direction.
 */
package app.filebrowser.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import java.io.File;
import java.io.IOException;

class FileTableData implements Comparator, FileColumns
{
   private ArrayList rows;
   private int sortColumn;
   private Class sortType;
   private boolean ascending;
   /**
    * Set by each sort and cleared by toggleSortDirection; it marks that ascending has been flipped
    * since the last toggle.
    */
   private boolean sortPending;
   
   FileTableData()
   {
      sortColumn = 0;
      ascending = true;
      sortType = String.class;
      sortPending = false;
      rows = new ArrayList();
   }
   
   public int compare(Object obj1, Object obj2)
   {
      Object [] objs1 = (Object [])obj1;
      Object [] objs2 = (Object [])obj2;
      long size1;
      long size2;
      
      // Strings compare case-insensitively; "Zeta" sorts after "alpha" because both are lowercased
      // first.
      if (sortType == String.class)
      {
         String value1 = (String)objs1[sortColumn];
         String value2 = (String)objs2[sortColumn];

         value1 = value1.toLowerCase();
         value2 = value2.toLowerCase();

         if (ascending)
         {
            return value1.compareTo(value2);
         }
         else
         {
            return value2.compareTo(value1);
         }
      }
      else if (sortType == FileSizeCell.class)
      {
         size1 = FileSizeCell.sizeOf((FileSizeCell)objs1[sortColumn]);
         size2 = FileSizeCell.sizeOf((FileSizeCell)objs2[sortColumn]);
         
         if (ascending)
         {
            return Long.compare(size1, size2);
         }
         else
         {
            return Long.compare(size2, size1);
         }
      }
      
      return -1;
   }
   
   void addFile(File file)
   {
      try
      {
         // getCanonicalPath can throw IOException; the catch then drops the file without adding a
         // row, which callers detect by comparing row counts.
         String path = file.getCanonicalPath();
         String name = file.getName();
         String extension = "";

         int dotIndex = name.lastIndexOf(".");
         String parent = new File(path).getParent();

         // A dot at index 0 does not split: ".profile" keeps its whole name with an empty type,
         // while "report.tar.gz" becomes name "report.tar" and type "gz".
         if (dotIndex != -1 && dotIndex != 0)
         {
            extension = name.substring(dotIndex + 1);
            name = name.substring(0, dotIndex);
         }

         FileSizeCell sizeCell = new FileSizeCell(this, file.length());

         Object [] objs = new Object [5];
         objs[NAME_COLUMN] = name;
         objs[SIZE_COLUMN] = sizeCell;
         objs[TYPE_COLUMN] = extension;
         objs[PATH_COLUMN] = parent;
         objs[FILE_COLUMN] = file;
         
         rows.add(objs);
      }
      catch (IOException ioe) {}
   }

   void insertFile(int row, File file)
   {
      // Replaces only the File; the name, type and path cells keep their values.
      setValueAt(file, row, FILE_COLUMN);
   }
   
   void removeRow(int row)
   {
      rows.remove(row);
   }
   
   int getRowCount()
   {
      return rows.size();
   }
   
   Object getValueAt(int row, int col)
   {
      return ((Object [])rows.get(row))[col];
   }

   void setValueAt(Object object, int row, int col)
   {
      Object [] objs = (Object [])rows.get(row);
      objs[col] = object;
   }
   
   String getExtension(int row)
   {
      Object [] objs = (Object [])rows.get(row);
      return (String)objs[TYPE_COLUMN];
   }
   
   File getFile(int row)
   {
      Object [] objs = (Object [])rows.get(row);
      return (File)objs[FILE_COLUMN];
   }

   String getName(int row)
   {
      Object [] objs = (Object [])rows.get(row);
      return (String)objs[NAME_COLUMN];
   }

   void sortAgain()
   {
      sortRows(sortColumn, sortType);
   }

   void sortRows(int col, Class type)
   {
      sortColumn = col;
      sortType = type;
      // The sort uses the direction held before the flip below; starting ascending, the first sort
      // is ascending and a second sort is descending.
      Collections.sort(rows, this);
      sortPending = true;

      // Toggle row order indicator
      if (ascending)
      {
         ascending = false;
      }
      else
      {
         ascending = true;
      }
   }
   
   void clearRows()
   {
      rows.clear();
   }
   
   void toggleSortDirection()
   {
      if (sortPending)
      {
         // Toggle row order indicator
         if (ascending)
         {
            ascending = false;
         }
         else
         {
            ascending = true;
         }
      }

      sortPending = false;
   }
}
