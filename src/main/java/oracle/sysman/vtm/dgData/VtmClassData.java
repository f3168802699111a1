package oracle.sysman.vtm.dgData;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.navigator.VtmNavNodeClass;

/**
 * Wraps a VtdClass. Every instance registers itself in s_classes, so getClassData hands back one
 * shared object per class until cleanupCartridge removes it.
 */
public class VtmClassData extends VtmDgData
{
  public VtmClassData(VtdClass _class, VtmNavNodeClass navNode)
  {
    super(_class);
    // Registering here means that even a direct constructor call replaces any earlier wrapper
    // stored for the same class.
    s_classes.put(_class, this);
    m_navNode = navNode;
  }

  public VtmClassData(VtdClass _class)
  {
    this(_class, null);
  }

  public Vector getDisplays() throws VtdException
  {
    return getDisplays(true);
  }

  /**
   * Returns a list of all VtmDisplayData objects associated with this
   * VtmClassData object - charts from this class and the child classes
   * of this class.
   * If all argument is set to false, result will contain the displays of this
   * class and the displays of its inactive child classes. If all is "true",
   * result will contain all displays.
   */
  public Vector getDisplays(boolean all) throws VtdException
  {
    VtdClass _class = (VtdClass) getVtdObject();

    // Both lists are built once and cached, so later calls with either flag return the same Vector
    // objects.
    if (m_displayList == null)
    {
      Vector charts = _class.getCharts();
      if (charts != null)
      {
        m_displayList = new Vector();
        m_navDisplayList = new Vector();

        Enumeration chartEnum = charts.elements();
        while (chartEnum.hasMoreElements())
        {
          VtdChart chart = (VtdChart) chartEnum.nextElement();
          // Displays come from the window manager's pool, so a chart opened elsewhere keeps a
          // single display object.
          VtmDisplayData display = VtmWinMan.findDisplayData(chart);
          if (display == null)
          {
            display = new VtmDisplayData(chart);
            VtmWinMan.addDisplay(display);
          }
          m_displayList.addElement(display);
          m_navDisplayList.addElement(display);
        }
      }

      // A class whose charts could not be read keeps both lists null and returns null, as an end
      // node does, so the next call reads them again.
      if (charts != null && _class.isEndNode() == false)
      {
        VtmDisplayData display = null;
        VtmClassData classData = null;

        Vector childClasses = _class.getClasses();
        Enumeration childClsEnum = childClasses.elements();
        for (int cnt = 0; cnt < childClasses.size(); cnt++)
        {
          VtdClass childClass = (VtdClass) childClsEnum.nextElement();
          classData = getClassData(childClass);
          // Each child class is given this class's navigator node, which overwrites any node it
          // had before.
          classData.setNavNode(m_navNode);
          // This goes through the child's own full cached list, so displays from every descendant
          // level end up in this class's full list.
          Vector childDisplayList = classData.getDisplays();
          Enumeration displayEnum = childDisplayList.elements();
          for (int childCnt = 0; childCnt < childDisplayList.size(); childCnt++)
          {
            display = (VtmDisplayData) displayEnum.nextElement();
            // Only displays of inactive child classes are added to the navigator list; those of
            // active children are left out.
            if (!childClass.isActive())
            {
              m_navDisplayList.addElement(display);
            }
            m_displayList.addElement(display);
          }
        }
      }
    }

    if (all)
    {
      return m_displayList;
    }
    else
    {
      return m_navDisplayList;
    }
  }

  /**
   * Returns the registered wrapper, or creates one, which registers itself, on the first request
   * for a class.
   */
  public static VtmClassData getClassData(VtdClass _class)
  {
    VtmClassData data = (VtmClassData) s_classes.get(_class);
    if (data == null)
    {
      data = new VtmClassData(_class);
    }
    return data;
  }

  /**
   * Searches the full list, including descendant classes, and returns the first display with an
   * equal label or null. The label must not be null.
   */
  public VtmDisplayData findDisplay(String label) throws Exception
  {
    VtmDisplayData ad_pResult = null;

    Vector displays = getDisplays();
    int size = displays.size();
    for (int cnt = 0; cnt < size; cnt++)
    {
      VtmDisplayData display = (VtmDisplayData) displays.elementAt(cnt);
      if (label.equals(display.getLabel()))
      {
        ad_pResult = display;
        break;
      }
    }
    return ad_pResult;
  }

  /**
   * Forgets the wrapper of each class in the cartridge, so later lookups build fresh ones. If
   * reading the classes throws VtdException, the method stops quietly and any classes not yet
   * reached stay registered.
   */
  public static void cleanupCartridge(VtmCartridgeData cartridgeData)
  {
    try
    {
      VtdCartridge cartridge = (VtdCartridge) cartridgeData.getVtdObject();
      Vector verL = cartridge.getClasses();
      int cnt = verL.size();
      for (int ix = 0; ix < cnt; ix++)
      {
        VtdClass currClass = (VtdClass) verL.elementAt(ix);
        s_classes.remove(currClass);
      }
    }
    catch (VtdException e)
    {
    }
  }

  public String getLabel()
  {
    return getVtdObject().getLabel();
  }

  public VtmNavNodeClass getNavNode()
  {
    return m_navNode;
  }

  public void setNavNode(VtmNavNodeClass navNode)
  {
    m_navNode = navNode;
  }

  private Vector m_displayList = null;
  private Vector m_navDisplayList = null;
  private VtmNavNodeClass m_navNode = null;

  // static hashtable to store all known classes
  private static Hashtable s_classes = new Hashtable();
}
