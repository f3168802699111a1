package oracle.sysman.vtm.detailPanel;

import java.util.Vector;

import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This panel is responsible for filter properties for Top Sessions
 */  
public class VtmTopSessFilterPanel extends VtmFilterPanel
{
  public String getLabel() { return VtmMessage.getMessage("5932"); }
  public String getDesc() { return VtmMessage.getMessage("5900"); }
  
  /**
   * Adds no filters of its own; the list holds only what VtmFilterPanel adds.
   */
  protected void addNonResFilters(Vector filters)
  {
    super.addNonResFilters(filters);
  }
}
