package oracle.sysman.vtm.detailPanel;

import java.util.Vector;

import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This panel is responsible for filter properties for Top Objects
 */
public class VtmTopObjectFilterPanel extends VtmFilterPanel
{
  public String getLabel() { return VtmMessage.getMessage("5951"); }
  public String getDesc() { return VtmMessage.getMessage("5950"); }
  
  /**
   * Adds no filters of its own; the list holds only what VtmFilterPanel adds.
   */
  protected void addNonResFilters(Vector filters)
  {
    super.addNonResFilters(filters);
  }
}
