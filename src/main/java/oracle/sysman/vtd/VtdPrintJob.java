/*
 * Prints a BufferedFrame on its own thread: run calls printFrame, which asks the frame's toolkit
 * for a print job titled after the frame, paints the whole frame into that job's graphics and ends
 * the job, while any throwable is shown in an error box.
 */
package oracle.sysman.vtd;

import java.awt.Graphics;
import java.awt.PrintJob;
import java.util.Properties;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

class VtdPrintJob extends Thread
{
  BufferedFrame m_frame;
  
  VtdPrintJob (BufferedFrame frame)
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdPrintJob.<init>");
    m_frame = frame;
  }
  
  
  public void run ()
  {
    try
    {
      printFrame(m_frame);
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(m_frame, t, VtdMsgStr.formatMessage ("0109"));
    }
  }
  

  /**
   * Prints the supplied Frame.
   */
  void printFrame (BufferedFrame f)
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdPrintJob.printFrame");

    // A null job means the user canceled or no job could be made, so nothing prints.
    PrintJob printJob = f.getToolkit().getPrintJob (f, f.getTitle(), (Properties)null);
    if (printJob != null)
    {
      Graphics g = printJob.getGraphics();
      if (g != null)
      {
        f.printAll(g);
        g.dispose();
      }
      else if (Vtd.DEBUG) Vtd.TRACE("VtdPrintJob.printFrame: Error getting graphics from print job");
      
      // The job is ended even when no graphics were obtained.
      printJob.end();
    }
    else if (Vtd.DEBUG) Vtd.TRACE("VtdPrintJob.printFrame: user canceled print or other error getting PrintJob");
  }
  


} // class VtdPrintJob extends Thread
