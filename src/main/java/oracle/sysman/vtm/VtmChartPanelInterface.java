package oracle.sysman.vtm;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import oracle.sysman.vtd.VtdResource;

/**
 * All VtmChartPanels must implement this interface. The VtmChartPanel within
 * a VtmDisplayFrame is the top-level VtmChartPanel. On a split-screen there
 * are two VtmChartPanels. Also, if the top-level VtmChartPanel contains 
 * multiple metric set/timers, the VtmChartPanel within the VtmDisplayFrame
 * is a VtmMultiSelectChartPanel, and it contains two or more constituent
 * VtmChartPanels.
 */
public interface VtmChartPanelInterface 
{
  /**
   * Returns the component that contains
   * all the components inside this VtmChartPanel.*/
  Component getLayoutComponent();

  /** Paints ChartRuntime display on each VtmChartPanel.
   * @param turnPaintingOn when true the chart is painted immediately with
   * data. When false, the paint() is a no-op.
   */
  void setNetchartsPainting(boolean turnPaintingOn);

  /** Adds a DataProcessedListener to the list of data listeners
   * maintained by this class. VtmDataProcessedListener can be a 
   * VtmChart Panel or a VtmDisplayFrame, depending on whether the chart
   * panels were initially instantiated by VtmDisplayFrame or VtmChartPanel.
   */
  void addDataListener(VtmDataProcessedListener dataProcessedListener);
  /** Sets the background color of the underlying Panel and 
   * the VtiComposite. */
  void setBackgroundColor(Color color);
  /** Returns the first selectable VtmChartPanel of this panel; composite
   * panels look through their children for it.
   * @return the first selectable VtmChartPanel
   */
  VtmChartPanel getFirstSelectablePanel();

  /**
   * Set the highlight of this chart panel
   */
  void setHighlight(boolean highlight);

  /**
   ** This method returns the drilldowns of a chart panel
   **
   ** @return the drilldowns for the given resource and instance name
   **/

  Vector getDrilldowns(VtdResource resource, String instName);

  /**
   ** This method returns the tools of a chart panel
   **
   ** @return the tools for the given resource and instance name
   **/
  Vector getTools(VtdResource resource, String instName);

  /**
   * Return true/false depending upon whether this chart panel
   * supports call path
   */
  boolean supportsCP();

    /**
     * Used to access the VtmDisplayFrame up the hierarchy.
     */
    VtmDisplayFrame getDisplayFrame();

}
