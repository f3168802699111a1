/*
 * Wraps a VtdCartridge together with the VtmServiceData it belongs to, and looks up the
 * cartridge's classes by label. The first lookup walks the whole class tree once, nested classes
 * included, and caches each class in a table keyed by label; later lookups only read that table.
 */
package oracle.sysman.vtm.dgData;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;

/**
 * This class wraps instances of VtdCartridge in order to hold and store any
 * display-related data and preferences.
 */

public class VtmCartridgeData extends VtmDgData
{

  public VtmCartridgeData (VtdCartridge cartData, VtmServiceData serviceData)
  {
    super(cartData);
    m_service = serviceData;
  }

  /* *** Accessor methods *** */

  public VtdCartridge getVtdCartridge()
  {
    return (VtdCartridge) getVtdObject();
  }

  public VtmServiceData getServiceData()
  {
    return m_service;
  }

  /* *** Methods for finding/filtering classes *** */

  public VtdClass findClassByName(String name)
    throws VtdException
  {
    // The table is built lazily on the first call. If building throws, the finally block drops the
    // partial table, so the next call rebuilds it instead of answering from an incomplete cache.
    if (m_classNames == null)
    {
      Vector vc = getVtdCartridge().getClasses();
      int sizeVc = vc.size();
      m_classNames = new Hashtable(sizeVc);
      boolean built = false;
      try
      {
        for (int ii = 0; ii < vc.size(); ii++)
        {
          VtdClass vtdc = (VtdClass) vc.elementAt(ii);
          addToClassList(vtdc);
        }
        built = true;
      }
      finally
      {
        if (!built)
          m_classNames = null;
      }
    }
    return (VtdClass) m_classNames.get(name);
  }

  /**
   * Recursive. It stores the class under its label, then descends into its subclasses unless it is
   * an end node. A later class with the same label replaces the earlier one in the table.
   */
  private void addToClassList (VtdClass vtdc)
    throws VtdException
  {
    m_classNames.put(vtdc.getLabel(), vtdc);
    if (!vtdc.isEndNode())
    {
      Vector sc = vtdc.getClasses();
      if (sc != null)
      {
        for (int ii = 0; ii < sc.size(); ii++)
          addToClassList((VtdClass) sc.elementAt(ii));
      }
    }
  }

  /* *** Private fields *** */

  private VtmServiceData m_service = null;
  private Hashtable m_classNames = null;

}
