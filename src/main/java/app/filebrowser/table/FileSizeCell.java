package app.filebrowser.table;

import app.filebrowser.util.SizeFormat;

/**
 * A size column value that shows a formatted label but sorts by the raw byte count.
 */
class FileSizeCell
{
   String label;
   int size;
   private final FileTableData owner;

   FileSizeCell(FileTableData owner, int size)
   {
      this.owner = owner;
      label = SizeFormat.format(size);
      this.size = size;
   }

   public String toString()
   {
      return label;
   }

   private int getSize()
   {
      return size;
   }

   static int sizeOf(FileSizeCell cell)
   {
      return cell.getSize();
   }
}
