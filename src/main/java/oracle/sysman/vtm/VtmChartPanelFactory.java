package oracle.sysman.vtm;

import java.util.Vector;

import oracle.sysman.vtm.chart.VtmChartPanelBorder;
import oracle.sysman.vtm.chart.VtmDiagPopupListener;
import oracle.sysman.vtm.chart.VtmGroupDiagState;
import oracle.sysman.vtm.chart.VtmGroupDiagStateMenu;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDgData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

/**
 * Creates VtmChartPanels based on the Designer-defined
 * data
 */
public class VtmChartPanelFactory
{
  static private int count = 0;
  
  /** Creates an appropriate instance of VtmChartPanelInterface based
   * on the visualRep and the dataRep data structures.
   * @param parentFrame is the VtmDisplayFrame
   * @param groupPanel is null if this VtmChartPanel is the root
   *		node of the display. Otherwise, it is set to the parent
   *            chart panel containing this VtmChartPanel.
   * @param dataRep the display or chart runtime data.
   * @param groupDiagnosis whether group diagnosis is enabled for
   *		the created panels.
   * @param chartPanels is used to keep track of all the 
   * 		VtmChartPanels that have been created.
   * @return the VtmChartPanelInterface
   * @throws Exception exception caused by creating a new VtmChartPanel.
   */
  static public VtmChartPanelInterface createChartPanel(
    VtmDisplayFrame parentFrame,
    VtmCompositeChartPanel groupPanel, 
    VtmDgData dataRep,
    boolean	groupDiagnosis,
    Vector chartPanels)
    throws Exception
  {
    VtmDisplayRuntimeData displayDataRep = null;
    VtmChartRuntimeData chartDataRep = null;
    Object VisualRep = null;
    
    // A display that is not a chart group is treated as its single chart. Its first runtime, which
    // must exist, becomes a plain VtmChartPanel.
    if (dataRep instanceof VtmDisplayRuntimeData) 
    {
      displayDataRep = (VtmDisplayRuntimeData)dataRep;
      VtmDgData[] runtimes = displayDataRep.getChartRuntimes();
      
      if (!displayDataRep.isChartGroup())
      {
        chartDataRep = (VtmChartRuntimeData)runtimes[0];
      }
    } 
    else 
    {
      // Anything other than a display runtime must be a chart runtime, or this cast throws.
      chartDataRep = (VtmChartRuntimeData)dataRep;
    }
    
    if (chartDataRep != null) 
    {
      VtmChartPanel subPanel = new VtmChartPanel(parentFrame.getAppContext(), chartDataRep, 
              parentFrame, groupDiagnosis);

      // Only leaf panels are added here; composite constructors receive the same vector.
      chartPanels.addElement(subPanel);

      if (groupPanel != null)
        subPanel.setParentPanel(groupPanel);

      return subPanel;
   }
  
   // groupPanel == null implies topPanel.
    
    VtmDisplayAttr displayAttr = displayDataRep.getDisplayAttrs();
    
    int chartType = displayAttr.getChartType();
    
    VtmCompositeChartPanel cpj = null;
    // Pie and strip groups stack when the layout is HORIZONTAL or VERTICAL, and otherwise use a
    // plain composite. Tree groups use a splitter. Every other type gets a multi-select panel.
    if ((chartType == VtmChartAttr.PIE_CHART) || (chartType == VtmChartAttr.STRIP_CHART)) 
    {
      if ((displayAttr.getStackLayoutOrient()== VtmChartAttr.HORIZONTAL) ||
          (displayAttr.getStackLayoutOrient()== VtmChartAttr.VERTICAL))            
        cpj = new VtmStackCompositeChartPanel(parentFrame, groupPanel, chartType, 
				displayDataRep, groupDiagnosis, chartPanels);
      else
        cpj = new VtmCompositeChartPanel(parentFrame, groupPanel, chartType, 
				displayDataRep, groupDiagnosis, chartPanels);
    } 
    else if (chartType == VtmChartAttr.TREE_CHART) 
    {
       cpj = new VtmSplitterCompositeChartPanel(parentFrame, groupPanel, chartType, 
				displayDataRep, groupDiagnosis, chartPanels);       
    }
    else 
    {
      cpj = new VtmMultiSelectChartPanel(parentFrame, groupPanel, chartType, 
				displayDataRep, groupDiagnosis, chartPanels);
    }
    
    // Finally, enable the border on this CompositeChartPanel.
    cpj.initialize();

    // The border is added after initialize, and it reads the panel's sub panels.
    addBorder(displayDataRep, cpj, groupDiagnosis);
    
    return cpj;
  }

  /**
   * Returns null when no border line, title or group diagnosis state is needed.
   */
  public static VtmChartPanelBorder addBorder(
		VtmDisplayRuntimeData displayDataRep, 
		VtmCompositeChartPanel cpj,
		boolean groupDiagnosis)
  {
      VtmDisplayAttr displayAttr = displayDataRep.getDisplayAttrs();
      VtmChartParams chartParams = displayAttr.getChartParams();

      boolean showLabel = chartParams.getSupported(VtmChartParams.S_NBORDER_LABEL);
      String borderText = null;

      if (showLabel)
      {
          // the display label is shown as the border title
          borderText = displayDataRep.getDisplayData().getLabel();
      }

      boolean drawBorder = displayAttr.showBorder();

      // This is always false here.
      boolean topPanel = false;
      VtmGroupDiagState vdgs = null;

      if (groupDiagnosis && chartParams.getSupported(VtmChartParams.S_NSHOW_STATE)) 
      {
          VtmChartPanelInterface[] subs = cpj.getSubPanels();
          int n = subs.length;
          VtmChartPanel[] panels = new VtmChartPanel[n];
          // Every sub panel must be a VtmChartPanel, or this cast throws.
          for (int i=0; i<n; i++)
              panels[i] = (VtmChartPanel)subs[i];
          vdgs = new VtmGroupDiagState(
                  panels, new VtmDiagPopupListener(cpj), 
                  borderText, displayDataRep);
      }

      VtmChartPanelBorder borderPanel = null;
      if (drawBorder || (borderText != null) || (vdgs != null))
      {
            int titleOrient = chartParams.getTitleOrient();
            int chartType = displayAttr.getChartType();
            boolean showBorder;
            
            // Strip charts never draw the border line; the border panel is still made for a title
            // or a diagnosis menu.
            if (drawBorder && (chartType != VtmChartAttr.STRIP_CHART))
                showBorder = true;
            else
                showBorder = false;
          
            VtmGroupDiagStateMenu orig = ((vdgs == null) ? null : vdgs.getStateMenu());
            borderPanel = 
                new VtmChartPanelBorder
                (borderText, cpj,
                topPanel, orig, showBorder, titleOrient);
            
          // When a title is present, it stays shown as selected.
          if (borderText != null) 
            borderPanel.setTitleAlwaysSelected(true);

          cpj.setGrpBorder(borderPanel);
      }

      return borderPanel;
  }
}
