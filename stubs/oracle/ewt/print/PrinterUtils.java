// Stands in for the outside oracle.ewt toolkit: prints a component over as many pages as it
// needs, under a header painter and above a footer painter, after the print dialog.
package oracle.ewt.print;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class PrinterUtils
{
  /**
   * Prints the component, scaled down to the page width when fitWidth is set, with margins in
   * inches; format null takes the printer's default page. Returns false when nothing was printed.
   */
  public static boolean print(Component component, PageFormat format, boolean fitWidth,
                              Frame owner, String jobName, Painter header, Painter footer,
                              Painter background, double left, double right, double top,
                              double bottom)
  {
    PrinterJob job = PrinterJob.getPrinterJob();
    if (jobName != null)
      job.setJobName(jobName);
    PageFormat page = (format != null) ? format : job.defaultPage();
    Paper paper = page.getPaper();
    paper.setImageableArea(left * 72, top * 72, paper.getWidth() - (left + right) * 72,
                           paper.getHeight() - (top + bottom) * 72);
    page.setPaper(paper);
    LWComponent context = new LWComponent();
    context.setFont(component.getFont());
    job.setPrintable(new Printable()
    {
      public int print(Graphics g, PageFormat pf, int index)
      {
        int x = (int)pf.getImageableX(), y = (int)pf.getImageableY();
        int w = (int)pf.getImageableWidth(), h = (int)pf.getImageableHeight();
        int headH = _height(header, context), footH = _height(footer, context);
        Dimension size = component.getSize();
        if (size.width == 0 || size.height == 0)
          size = component.getPreferredSize();
        double scale = (fitWidth && size.width > w) ? (double)w / size.width : 1.0;
        int bodyH = Math.max(1, h - headH - footH);
        int pageContent = (int)(bodyH / scale);
        if (index * pageContent >= Math.max(1, size.height))
          return NO_SUCH_PAGE;
        if (background != null)
          background.paint(context, g, x, y, w, h);
        if (header != null)
          header.paint(context, g, x, y, w, headH);
        if (footer != null)
          footer.paint(context, g, x, y + h - footH, w, footH);
        Graphics2D body = (Graphics2D)g.create(x, y + headH, w, bodyH);
        body.scale(scale, scale);
        body.translate(0, -index * pageContent);
        body.clipRect(0, index * pageContent, size.width, pageContent);
        component.printAll(body);
        body.dispose();
        return PAGE_EXISTS;
      }
    }, page);
    try
    {
      if (!job.printDialog())
        return false;
      job.print();
      return true;
    }
    catch (PrinterException e)
    {
      return false;
    }
  }

  private static int _height(Painter p, PaintContext context)
  {
    return (p == null) ? 0 : p.getPreferredSize(context).height;
  }
}
