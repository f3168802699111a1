/*
 * Background thread that calls its chart's collectData, then waits the chart's interval in
 * seconds. It repeats until done() clears the volatile flag, collectData returns false, or the
 * thread is interrupted.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CPChartCollector extends Thread
{
  private CPChart m_chart   = null;
  private volatile boolean collecting = false;

  public CPChartCollector( CPChart chart )
  {
    super();
    setName("CPChartCollector:"+chart.getLabel());
    m_chart = chart;
  }

  // change the collecting flag to stop collecting
  public void done()
  {
    collecting = false;
  }

  // run the collector
  //  Overiding Thread.run()
  public synchronized void run()
  {
    collecting = true;
    VxxtTRACE.out("*** Start collecting...");
    while( collecting )
    {	
      if( !m_chart.collectData() )
      {
        break;
      }
      try
      {
        // done() does not notify, so a stop request is seen only after this wait times out.
        wait( m_chart.getChartInterval() * 1000 );
      }
      catch( InterruptedException ie )
      {
        break;
      }
    }
    VxxtTRACE.out("*** Done collecting...");
  }
}
