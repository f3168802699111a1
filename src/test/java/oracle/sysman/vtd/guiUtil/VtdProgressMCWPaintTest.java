package oracle.sysman.vtd.guiUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.ewt.grid.Grid;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The progress table of the diagnostics tools' wizards (the capacity planner's collection report)
 * paints a row's status at once from the worker that does the row's work, while the event thread may
 * be painting the window.
 */
class VtdProgressMCWPaintTest
{
  @Test
  void aStatusPaintedByAWorkerWhileTheWindowPaints() throws Exception
  {
    VtdProgressMCW mcw = new VtdProgressMCW();
    mcw.init(new String[] {"Target", "Status"}, new int[] {100, 100}, new int[] {0, 0},
             new String[][] {{"ORCL", ""}});
    BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
    CountDownLatch windowPainting = new CountDownLatch(1), workerPainting = new CountDownLatch(1);
    // the window: its children are painted last to first, so the marker before the table
    JPanel window = new JPanel(null)
    {
      public Graphics getGraphics()
      {
        return image.getGraphics();
      }
    };
    window.add(mcw);
    window.add(new JComponent()
      {
        public void paint(Graphics g)
        {
          windowPainting.countDown();
        }
      });
    window.setSize(300, 200);
    window.getComponent(1).setBounds(0, 0, 1, 1);
    mcw.setBounds(0, 0, 300, 200);
    window.addNotify();
    mcw.validate();
    Grid grid = grid(mcw);
    // the worker's paint of the status waits (a second at most) for the window's paint
    grid.setColumnPainter(1, new AbstractPainter()
    {
      public Dimension getPreferredSize(PaintContext c)
      {
        return new Dimension(10, 10);
      }

      public void paint(PaintContext c, Graphics g, int x, int y, int w, int h)
      {
        if (!SwingUtilities.isEventDispatchThread() && workerPainting.getCount() > 0)
        {
          workerPainting.countDown();
          try
          {
            windowPainting.await(1, TimeUnit.SECONDS);
          }
          catch (InterruptedException e)
          {
          }
        }
      }
    });
    Thread worker = new Thread(() -> mcw.updateRowStatus(0, "Getting the collection settings..."));
    worker.setDaemon(true);
    worker.start();
    assertTrue(workerPainting.await(5, TimeUnit.SECONDS));
    CountDownLatch windowPainted = new CountDownLatch(1);
    SwingUtilities.invokeLater(() ->
      {
        window.paint(image.getGraphics());
        windowPainted.countDown();
      });
    worker.join(5000);
    assertTrue(windowPainted.await(5, TimeUnit.SECONDS), "the window's paint ended");
    assertTrue(!worker.isAlive(), "the worker's paint ended");
    assertEquals(" Getting the collection settings...", grid.getData(1, 0));
  }

  /**
   * Two targets on one data gatherer host: the second waits for the first, then runs, also when
   * the first one's work failed.
   */
  @ParameterizedTest
  @ValueSource(booleans = {false, true})
  void twoTargetsOfOneGathererHostBothRun(boolean firstFails) throws Exception
  {
    VtdProgressMCW mcw = new VtdProgressMCW();
    mcw.init(new String[] {"Target", "Status"}, new int[] {100, 100}, new int[] {0, 0},
             new String[][] {{"ORCL", ""}, {"STBY", ""}});
    CountDownLatch done = new CountDownLatch(1);
    class Work implements Runnable, VtdProgressClient
    {
      boolean m_failNext = firstFails;

      public void run()
      {
        if (m_failNext)
        {
          m_failNext = false;
          throw new IllegalStateException("no data gatherer");
        }
      }

      public String getTargetDGHost(int row)
      {
        return "localhost";
      }

      public String getTargetName(int row)
      {
        return row == 0 ? "ORCL" : "STBY";
      }
    }
    mcw.create(new Work());
    mcw.doWork(new VtdProgressListener()
    {
      public void workersDone(int status)
      {
        done.countDown();
      }

      public void workerDone(int status)
      {
      }
    });
    assertTrue(done.await(20, TimeUnit.SECONDS), "both targets' work ended");
    mcw.shutDown();
  }

  /**
   * Work run alone (the collection report), with no table row, reports its status: it is not
   * shown, and the work goes on.
   */
  @Test
  void workRunAloneReportsItsStatus() throws Exception
  {
    VtdProgressMCW mcw = new VtdProgressMCW();
    mcw.init(new String[] {"Target", "Status"}, new int[] {100, 100}, new int[] {0, 0},
             new String[][] {{"ORCL", ""}});
    mcw.create(null);
    CountDownLatch done = new CountDownLatch(1);
    int[] result = {-1};
    mcw.doWorkEx(new VtdProgressListener()
    {
      public void workersDone(int status)
      {
        result[0] = status;
        done.countDown();
      }

      public void workerDone(int status)
      {
      }
    }, new Runnable()
    {
      public void run()
      {
        mcw.updateRowStatus(this, "Writing the report...");
      }
    });
    assertTrue(done.await(20, TimeUnit.SECONDS), "the work ended");
    assertEquals(VtdProgressListener.STATUS_SUCCESS, result[0]);
    mcw.shutDown();
  }

  private static Grid grid(Container c)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof Grid)
        return (Grid) child;
      if (child instanceof Container)
      {
        Grid g = grid((Container) child);
        if (g != null)
          return g;
      }
    }
    return null;
  }
}
