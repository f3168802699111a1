package oracle.sysman.vtm.detailPanel;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanel;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class is responsible for handling resource selection for Virtual Trainer
 */
public class VtmResSelPanel extends VtdObjSelPanel
{
  /**
   * The label given to the superclass is replaced at once by the one chosen in getPanelLabel.
   */
  public VtmResSelPanel(Vector allRes, Vector selRes, int selFlag)
  {
    super(allRes, selRes, selFlag, VtmMessage.getMessage("5711"));
    
    setPanelLabel(getPanelLabel(allRes, selFlag));
  }
  
  public VtmResSelPanel(VtmChartData chartData) throws VtdException
  {
    this(chartData.getAllResources(), chartData.getDefaultResources(),
      chartData.getVtdChart().getResSelFlag());
  }
  
  /**
   * Chooses the singular, simple or multiple label for the selection panel
   * based on the selection type.
   * @param vObjects the selectable objects
   * @param selType the selection type
   * @return the panel label
   */
  protected String getPanelLabel(Vector vObjects, int selType)
  {
    String strLabel;
    
    // Values other than 1 and 2 fall back to message 5733. A one-element vObjects also forces that
    // message below, whatever selType is. vObjects must be non-null.
    switch (selType)
    {
    case 1:
      strLabel = VtmMessage.getMessage("5734");
      break;
      
    case 2:
      strLabel = VtmMessage.getMessage("5735");
      break;

    default:
      strLabel = VtmMessage.getMessage("5733");
    }
    
    // If there is a single resource or instance for a chart
    // show the singular label.
    if (vObjects.size() == 1)
      strLabel = VtmMessage.getMessage("5733");
    
    return strLabel;
  }
}
