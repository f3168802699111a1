package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;

/**
 * The custom charts of a service: the charts the user saved under names of his own, read from
 * the repository when first asked for and kept as they are added and deleted.
 */
public class VtmCustomChartsData extends VtmDgData
{
  private VtmServiceData m_serviceData;
  private Vector m_displays;

  public VtmCustomChartsData(VtmServiceData serviceData)
  {
    super(serviceData.getVtdService());
    m_serviceData = serviceData;
  }

  public VtmServiceData getServiceData()
  {
    return m_serviceData;
  }

  /**
   * Returns the custom charts (VtmDisplayData), read from the repository the first time.
   */
  public Vector getDisplayList() throws VtdException
  {
    if (m_displays == null)
      m_displays = VtmSavedDisplayState.getCustomCharts(m_serviceData);
    return m_displays;
  }

  public void addCustomChart(VtmDisplayData chart) throws VtdException
  {
    Vector displays = getDisplayList();
    if (displays != null && !displays.contains(chart))
      displays.addElement(chart);
  }

  /**
   * Takes a chart out of the list; the chart itself deletes its saved state.
   */
  public void deleteCustomChart(VtmDisplayData chart)
  {
    if (m_displays != null)
      m_displays.removeElement(chart);
  }
}
