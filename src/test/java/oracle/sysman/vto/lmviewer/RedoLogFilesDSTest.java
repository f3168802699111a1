package oracle.sysman.vto.lmviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.ewt.dataSource.TwoDDataSourceAdapter;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.sysman.vbo.lmviewer.RedoLogFilesList;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;

import org.junit.jupiter.api.Test;

/**
 * The redo log files table: filled again with a new list, it tells its listeners that the rows
 * shown before are gone, then that the new rows are there.
 */
class RedoLogFilesDSTest
{
  @Test
  void refillRemovesTheRowsShownBefore()
  {
    RedoLogFilesDS ds = new RedoLogFilesDS();
    RedoLogFileEntry log = new RedoLogFileEntry(false, "2", "", "redo01.log", "1", "");
    ds.populate(new RedoLogFileEntry[] {log, log}, new RedoLogFilesList());
    int[] removed = {0};
    ds.addDataSourceListener(new TwoDDataSourceAdapter()
    {
      public void rowsRemoved(TwoDDataSourceEvent e)
      {
        removed[0] += e.getRowCount();
      }
    });

    ds.populate(new RedoLogFileEntry[] {log}, new RedoLogFilesList());
    assertEquals(2, removed[0]);
    assertEquals(1, ds.getRowCount());
  }
}
