/*
 * Pairs a file's byte count with its formatted label, so the table shows the label through
 * toString while sorting compares the raw size through sizeOf.
 */
package app.filebrowser.table;

import app.filebrowser.util.SizeFormat;

class FileSizeCell
{
   String label;
   long size;
   private final FileTableData owner;

   FileSizeCell(FileTableData owner, long size)
   {
      this.owner = owner;
      label = SizeFormat.format(size);
      this.size = size;
   }

   public String toString()
   {
      return label;
   }

   private long getSize()
   {
      return size;
   }

   static long sizeOf(FileSizeCell cell)
   {
      return cell.getSize();
   }
}
