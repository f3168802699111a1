/*
 * Shows one chart as two side-by-side grid tables built from the same runtime data, each table
 * displaying its own contiguous range of the resource list. Context, configuration, new data,
 * listeners, background and deselection are forwarded from this chart to every table. splitData
 * assigns the ranges after initChart and again after each updateConfiguration.
 */
package oracle.sysman.vtm.chart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;

public class VtmMultiTablesChart extends VtmChart {

  public VtmMultiTablesChart() {
    m_chartTables = new VtmSimpleGridChart[S_NUM_CHARTS];
    for (int i = 0; i < S_NUM_CHARTS; i++){
      m_chartTables[i] = new VtmSimpleGridChart();
      // Tables hide their own empty-sample label because processNewData shows one for this whole
      // chart instead.
      m_chartTables[i].setShowEmptySampleLabel(false);
    }

  }

  public void setAppContext(VtdAppContext appContext) {
    super.setAppContext(appContext);
    for (int i = 0; i < S_NUM_CHARTS; i++){
      m_chartTables[i].setAppContext(appContext);
    }
  }

  public void initChart(VtmChartRuntimeData chartData) throws Exception {
    super.initChart(chartData);
    LWComponent chartBox = new LWComponent();
    // One row with a column per table, so the tables sit side by side.
    chartBox.setLayout(new GridLayout(1, S_NUM_CHARTS));
    for (int i = 0; i < S_NUM_CHARTS; i++){
      m_chartTables[i].initChart(chartData, this);
      chartBox.add(m_chartTables[i]);
    }
    splitData();

    setBackground(chartData.getChartParams().getBackgroundColor());

    add(BorderLayout.CENTER, chartBox);
  }

  public void updateConfiguration() throws Exception {
    super.updateConfiguration();
    for (int i = 0; i < S_NUM_CHARTS; i++){
      m_chartTables[i].updateConfiguration();
    }
    splitData();
  }

  // Divides the resources between the tables; the first tables take one extra each when the count doesn't divide evenly.
  private void splitData() {
    int numResources = m_chartAttrs.m_resources.size();
    int numResPerRow = numResources / S_NUM_CHARTS;
    int start_index = 0, end_index = 0;
    
    // Ranges are inclusive indexes, so a table without an extra covers numResPerRow resources.
    end_index = start_index  + numResPerRow - 1;
    int extras = numResources % S_NUM_CHARTS;
    
    for (int i = 0; i < S_NUM_CHARTS; i++){
      if (i < extras){
        // With 5 resources: numResPerRow is 2 and extras is 1, so table 0 gets 0..2 and table 1
        // gets 3..4.
        end_index += 1;
      }
      m_chartTables[i].setResourcesVisible(start_index, end_index); 
      start_index = end_index + 1;
      end_index = start_index + numResPerRow - 1;
      // Clamps the next range to the last resource index.
      if (end_index > numResources-1){
        end_index = numResources-1;
      }
    }
  }
  
  

  public void destroyChart() {
    removeChartEventListener();
    for (int i = 0; i < S_NUM_CHARTS; i++){
      m_chartTables[i].destroyChart();
      m_chartTables[i] = null;
    }
    // Dropping the array is why addChartEventListener checks for null.
    m_chartTables = null;
    super.destroyChart();
  }

  public void processNewData(Vector data) throws Exception{
    super.processNewData(data);
    for (int i = 0; i < S_NUM_CHARTS; i++){
      m_chartTables[i].processNewData(data);
    }
    // The label is driven by the sample count in the vector passed in.
    showEmptySampleLabel(data.size());
  }

  public void addChartEventListener(VtmChartEventListener lstnr) {
    super.addChartEventListener(lstnr);
    if (m_chartTables != null){
      for (int i = 0; i < S_NUM_CHARTS; i++){
        m_chartTables[i].addChartEventListener(lstnr);
      }
    }
  }

  public void setActiveTable(VtmSimpleGridChart table) {
    for (int i = 0; i < S_NUM_CHARTS; i++){
      // Compares by reference, so only the table passed in keeps its selection.
      if(table != m_chartTables[i]){
        m_chartTables[i].deselect();
      }
    }
  }

  public void deselect() {
    for (int i = 0; i < S_NUM_CHARTS; i++){
      m_chartTables[i].deselect();
    }
  }

  public void setBackground(Color bg){
    for (int i = 0; i < m_chartTables.length; i++){
      m_chartTables[i].setBackground(bg);
    }
    super.setBackground(bg);
  }

  private VtmSimpleGridChart[] m_chartTables=null;
  private final static int S_NUM_CHARTS = 2;

}
