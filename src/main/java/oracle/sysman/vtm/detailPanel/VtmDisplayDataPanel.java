/*
 * Shows the editable parameters of one chart's display, plus a recordings page when the display
 * has recordings. The superclass receives the chart's display data. The constructor then builds a
 * VtmAllParamsPanel from the chart data and an optional runtime, registers this panel as its tab
 * listener and places it in the centre. Later calls work through that params panel: getTabPanel
 * returns it, refresh forwards to it, and getDisplayRuntime wraps the runtime it creates in a
 * VtmDisplayRuntimeData.
 */
package oracle.sysman.vtm.detailPanel;

import java.util.Vector;

import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

/*===========================================================================
**  VtmDisplayDataPanel
**
**  Description:  Detail panel for displays and recordings.
**=========================================================================*/
public class VtmDisplayDataPanel extends VtmRecDisplayDataPanel
{  
   public VtmDisplayDataPanel(VtmChartData chartData, VtmChartRuntimeData chartRuntime, 
                              VtdTreeItem chartNode, ApplicationAdapter app)
      throws VtdException, Exception   
   {
      // Field initializers run only after super returns, so m_chartData and m_paramsPanel are
      // still null during the superclass constructor.
      super(chartData.getDisplayData(), chartNode, app);
      m_chartData = chartData;

      // m_chartData must already be set here, because getRecordings reads it.
      createTabPanel(chartData, chartRuntime, app);
      invalidateCanvas();
      
      m_curButtonPanel.getHelpButton().setHelpTopic("vtmdata_property_page");
   }   
   
   public VtmDisplayDataPanel(VtmChartData chartData, VtdTreeItem chartNode, ApplicationAdapter app)
                              throws VtdException, Exception
   {
      // Passes a null runtime, so the params panel is built from the chart data alone.
      this(chartData, null, chartNode, app);
   }
    
   protected void createTabPanel(VtmChartData chartData, VtmChartRuntimeData chartRuntime, ApplicationAdapter app)
      throws VtdException, Exception
   {
      m_paramsPanel = new VtmAllParamsPanel(chartData, chartRuntime);
      // The recordings page is added only when the display data reports recordings, and before the
      // tab listener is attached.
      if (chartData.getDisplayData().hasRecordings())
         addRecordingsPage();
      m_paramsPanel.addTabPanelListener(this);
      add("Center", m_paramsPanel);
   }
   
   public VtmDisplayRuntimeData getDisplayRuntime() 
     throws VtdException
   {
	   VtmChartRuntimeData rd = m_paramsPanel.createChartRuntime();
	   
	   // A null runtime from the params panel is passed back to the caller as null, and no display
	   // runtime is built.
	   if (rd == null)
		   return null;
	   
	   // The navigation node's tree is cast to VtdNavigatorTree to supply the app context. The
	   // display data is looked up by the chart that the new runtime refers to.
	   return new VtmDisplayRuntimeData(((VtdNavigatorTree)m_navNode.getTree()).getAppContext(), 
                   VtmWinMan.findDisplayData(rd.getVtdChart()), rd);
   }     
   
   protected TabPanel getTabPanel()
   {
      return m_paramsPanel;
   }
   
   protected Vector getRecordings() throws VtdException, Exception
   {
      return m_chartData.getDisplayData().getRecordings();
   }
   
   public void refresh()
      throws VtdException
   {
      m_paramsPanel.refresh();
   }
   

   private VtmChartData m_chartData = null;
   private VtmAllParamsPanel m_paramsPanel = null;
}
