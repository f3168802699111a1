package oracle.sysman.vtm;

/**
 * Hears that a chart panel processed new data (the HTML chart pages of the web reports redraw
 * on it).
 */
public interface VtmDataProcessedListener
{
  public void newDataProcessed(VtmChartPanel chartPanel);
}
