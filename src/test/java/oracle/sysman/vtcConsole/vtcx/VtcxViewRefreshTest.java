/*
 * Tests VtcxView's reload through refreshData on a View subclass whose first read yields 20 rows
 * and each later read one. The first test holds a paint thread inside a column painter at row r5,
 * starts a reload on another thread, gives it up to 500 ms, then lets the paint go and checks that
 * the paint threw nothing and the view ends with one row. The second test makes the second read
 * return null and records each release, expecting exactly one.
 */
package oracle.sysman.vtcConsole.vtcx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import oracle.ewt.grid.Grid;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCachedResultSetOperations;
import oracle.sysman.vdb._tie_VdbCachedResultSet;

import org.junit.jupiter.api.Test;

/**
 * A console view (the job and event lists) reloads its rows in the background, on a notification,
 * while its grid may be painting them: the view freezes the grid's painting for the reload.
 */
class VtcxViewRefreshTest
{
  @Test
  void aReloadWaitsForThePaintOfTheRows() throws Exception
  {
    VtcxView view = new View();
    view.init();
    Grid grid = view.getMultColWidget().getGrid();
    grid.setSize(300, 600);

    // the grid stops in the middle of its rows, as the console's paints while a refresh starts
    CountDownLatch painting = new CountDownLatch(1), go = new CountDownLatch(1);
    grid.setColumnPainter(0, new AbstractPainter()
    {
      public Dimension getPreferredSize(PaintContext c)
      {
        return new Dimension(10, 10);
      }

      public void paint(PaintContext c, Graphics g, int x, int y, int w, int h)
      {
        // Only the first paint of r5 blocks: once painting reaches zero, later paints of any row
        // pass straight through, so the grid does not stall again; the 5-second await bounds the
        // stall if go is never counted down.
        if (painting.getCount() > 0 && "r5".equals(c.getPaintData(null)))
        {
          painting.countDown();
          try
          {
            go.await(5, TimeUnit.SECONDS);
          }
          catch (InterruptedException e)
          {
          }
        }
      }
    });
    // A one-element array carries any throwable out of the paint thread, since the lambda cannot
    // assign a local; it is read only after join.
    Throwable[] failed = new Throwable[1];
    Thread paint = new Thread(() ->
      {
        try
        {
          grid.paint(new BufferedImage(300, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
        }
        catch (Throwable t)
        {
          failed[0] = t;
        }
      });
    paint.start();
    // Fails at once if the paint does not reach r5 within 5 seconds, as the reload would then not
    // overlap a paint.
    assertTrue(painting.await(5, TimeUnit.SECONDS));

    // the reload (of fewer rows) waits for the paint of the others
    Thread reload = new Thread(() -> view.refreshData(-1));
    reload.start();
    // The reload gets up to 500 ms while the paint is held; the test goes on whether or not it has
    // finished, so both outcomes must end in a clean paint and a correct row count.
    reload.join(500);
    // Only now is the paint let go; the untimed joins then wait for both threads to end.
    go.countDown();
    paint.join();
    reload.join();
    assertNull(failed[0]);
    // The second read of View yields the single row r0.
    assertEquals(1, view.getDataSource().getRowCount());
  }

  @Test
  void aReloadThatReadsNothingReleasesTheRowsShown() throws Exception
  {
    Vector released = new Vector();
    VtcxView view = new View()
    {
      private boolean m_read;

      protected VdbCachedResultSet getCachedResultSet()
      {
        // the server's set at first, none when read again (the server gone)
        if (m_read)
          return null;
        m_read = true;
        return super.getCachedResultSet();
      }

      protected void releaseCachedResultSet(VdbCachedResultSet result)
      {
        // Releases are only recorded, so the test can count them.
        released.addElement(result);
      }
    };
    view.init();
    // This read gets null; by its end exactly one set must have been released.
    view.refreshData(-1);
    assertEquals(1, released.size());
  }

  /** A view of the rows r0..r19 at first, of r0 alone when read again. */
  private static class View extends VtcxView
  {
    View()
    {
      super(null);
    }

    private int m_reads;

    protected VdbCachedResultSet getCachedResultSet()
    {
      // m_reads counts calls: the first builds rows r0 to r19, each later one only r0, each row
      // being its name and "x".
      int rows = (m_reads++ == 0) ? 20 : 1;
      String[][] data = new String[rows][];
      for (int i = 0; i < rows; i++)
        data[i] = new String[] {"r" + i, "x"};
      return new _tie_VdbCachedResultSet(new Rows(data));
    }

    protected void releaseCachedResultSet(VdbCachedResultSet result)
    {
    }

    protected Vector getColumnVector()
    {
      Vector v = new Vector();
      v.addElement("NAME");
      v.addElement("VALUE");
      return v;
    }

    protected String[] getColumnHeaders()
    {
      return new String[] {"Name", "Value"};
    }

    protected void setColumnCellInputHandlers()
    {
    }

    public Selection[] getSelectedItems()
    {
      return null;
    }
  }

  /**
   * An in-memory result set of fixed string rows with two columns, NAME and VALUE, both VARCHAR2
   * and nullable, that reports itself finished and ignores release and fetch limits.
   */
  private static class Rows implements VdbCachedResultSetOperations
  {
    Rows(String[][] rows)
    {
      m_rows = rows;
    }

    private final String[][] m_rows;

    public int getNumRows()
    {
      return m_rows.length;
    }

    public String[][] getRows(int start, int count)
    {
      // Returns rows start to start + count - 1, e.g. getRows(5, 3) gives r5, r6 and r7; a range
      // past the end is padded with nulls by Arrays.copyOfRange.
      return java.util.Arrays.copyOfRange(m_rows, start, start + count);
    }

    public String[] getColumnHeaders()
    {
      return new String[] {"NAME", "VALUE"};
    }

    public String getColumnTypeName(int column)
    {
      return "VARCHAR2";
    }

    public boolean columnIsNotNull(int column)
    {
      return false;
    }

    public void release()
    {
    }

    public int getElementCount()
    {
      return m_rows.length;
    }

    public int getNumColumns()
    {
      return 2;
    }

    public String getColumnLabel(int column)
    {
      return getColumnHeaders()[column];
    }

    public boolean isFinished()
    {
      return true;
    }

    public void setMaxRowFetch(int max)
    {
    }
  }
}
