package oracle.sysman.vtd.vtdx;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartInfo;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;

/**
 * A chart that can supply its own class, instances and resources.
 */
public abstract class VtdxChart extends VtdChart
{
  /*-----------------------------------------------------------*/
  /*   member variables                                        */
  /*-----------------------------------------------------------*/
  private Vector theResources;
  /**
   * Holds instances added through addInstance. getInstances returns this list only when this chart
   * built its own class.
   */
  private Vector theInstances;
  private VtdxClass theClass;
  private VtdxChartInfo theInfo;


  /*-----------------------------------------------------------*/
  /*   constructors                                            */
  /*-----------------------------------------------------------*/
  public VtdxChart()
  {
    // Without a class of its own, getClassV() falls back to the class held by the superclass.
    super();
    theInfo = new VtdxChartInfo(this);
  }


  public VtdxChart(VtdSession theSession, String classLabel, String serviceType)
  {
    super();
    // The class is given this chart, so its instance and resource lookups come back to this chart.
    theClass = new VtdxClass(theSession, this, classLabel, serviceType);
    theInfo = new VtdxChartInfo(this);
  }


  /*-----------------------------------------------------------*/
  /*   Start/Stop Collection Methods                           */
  /*-----------------------------------------------------------*/

  public int startCollection()
  {
    return 0;
  }


  /**
   * Set the class label.
   *
   * @param classLabel The class label.
   */
  public void setClassLabel(String classLabel)
  {
    getClassV().setLabel(classLabel);
  }


  /**
   * Get the class label.
   *
   */
  public String getClassLabel()
  {
    return getClassV().getLabel();
  }


  /**
   * Set the instance label.
   *
   * @param instanceLabel The instance label.
   */
  public void setInstanceLabel(String instanceLabel)
  {
    getClassV().setInstanceLabel(instanceLabel);
  }

  /**
   * Get the instance label.
   *
   */
  public String getInstanceLabel()
  {
    return getClassV().getInstanceLabel();
  }


  /*-----------------------------------------------------------*/
  /*   Instance Methods                                        */
  /*-----------------------------------------------------------*/

  /**
   * Add an instance to the chart.
   *
   * @param instanceLabel The instance label.
   */
  public void addInstance(String instanceLabel)
  {
    // Created lazily. It stays null until the first instance is added.
    if (theInstances == null)
    {
      theInstances = new Vector();
    }
    theInstances.addElement(new VtdInstance(instanceLabel));
  }

  /*-----------------------------------------------------------*/
  /*   Resource Methods                                        */
  /*-----------------------------------------------------------*/

  /**
   * Add a resource to the chart, using the next free position as its ID.
   *
   * @param label The resource label.
   */
  public void addResource(String label)
  {
    if (theResources == null)
    {
      theResources = new Vector();
    }
    // The ID is the list position, so resources added this way get IDs 0, 1, 2 in order.
    addResource(theResources.size(), label);
  }

  /**
   * Add a resource to the chart.
   *
   * @param id The resource ID.
   * @param label The resource label.
   */
  public void addResource(int id, String label)
  {
    if (theResources == null)
    {
      theResources = new Vector();
    }

    // The resource keeps whatever getClassV() returns at the moment it is added.
    theResources.addElement(new VtdxResource(id, label, getClassV()));
  }



  /**
   * Get the resources.
   *
   * @return VtdResource instances representing the resources
   */
  public Vector getResources() throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdxChart.getResources");

    Vector v = null;
    if (theResources != null)
    {
      v = theResources;
    }
    else
    {
      // A VtdxClass asks this chart for its resources, so delegating to it would recurse without
      // end. In that case null is returned.
      if (getClassV() != null && !(getClassV() instanceof VtdxClass))
      {
        v = getClassV().getResources();
      }
    }
    return v;
  }


  /**
   * Get the instances.
   *
   * @return VtdInstance instances representing the instances
   */
  public Vector getInstances() throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdxChart.getInstances");

    Vector v = null;
    // Unlike getResources, this tests the class field. A chart with its own class returns the
    // added instances, or null if none were added.
    if (theClass != null)
    {
      v = theInstances;
    }
    else
    {
      if (getClassV() != null && !(getClassV() instanceof VtdxClass))
      {
        v = getClassV().getInstances();
      }
    }

    if (Vtd.DEBUG)
      Vtd.TRACE("  * returning " + (v == null ? "0" : Integer.toString(v.size())) + " instances...");

    return v;
  }


  /*-----------------------------------------------------------*/
  /*   Property Methods                                        */
  /*-----------------------------------------------------------*/

  /**
   * Add a property to the chart information.
   *
   * @param key The property key.
   * @param value The property value.
   */
  public void addProperty(String key, String value)
  {
    theInfo.addProperty(key, value);
  }



  /*-----------------------------------------------------------*/
  /*   Getters                                                 */
  /*-----------------------------------------------------------*/
  public VtdClass getClassV()
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdxChart.getClassV");
    // A class built by the constructor takes precedence over the one held by the superclass.
    if (theClass != null) return theClass;
    return super.getClassV();
  }


  /**
   * Adds a new runtime to this chart.
   *
   * @return the new runtime object
   */
  public VtdChartRuntime addRuntime()
  {
    VtdxChartRuntime rt = new VtdxChartRuntime(this);
    // Registered with the superclass so getRuntimes() sees it. getRuntime() casts the first entry
    // to VtdxChartRuntime.
    super.addRuntime(rt);
    return rt;
  }


  public void endCollection()
  {
  }


  /**
   * Returns <code>true</code> iff this chart contains other charts
   * as drilldowns.
   */
  public boolean isChartGroup()
  {
    return false;
  }


  /**
   * Get the drilldowns for this chart. Must be over-ridden for all chart groups.
   *
   */
  public Vector getDrilldowns()
  {
    return new Vector();
  }

  /**
   * Get the drilldowns for this chart. Must be over-ridden for all chart groups.
   *
   */
  public Vector getDrilldowns(VtdResource res)
  {
    // The resource and instance are ignored, so every overload returns getDrilldowns().
    return getDrilldowns();
  }

  /**
   * Get the drilldowns for this chart. Must be over-ridden for all chart groups.
   *
   */
  public Vector getDrilldowns(VtdResource res, String instance)
  {
    return getDrilldowns();
  }

  /**
   * Gets a descriptive label for this object.
   *
   */
  public String getDesc()
  {
    return getLabel();
  }


  /**
   * By default, no ancestors are loaded.
   */
  public void loadAncestors(VtdService theSvc)
  {
  }

  /**
   * Get the chart information.
   */
  public VtdChartInfo getInfo()
  {
    return theInfo;
  }


  /*-----------------------------------------------------------*/
  /*   Callbacks                                               */
  /*-----------------------------------------------------------*/


  /**
   * Get callbacks without resource or callback context.
   */
  public Vector getCallbacks()
  {
    return this.getCallbacks(null, null);
  }


  /**
   * Get callbacks; returns an empty vector if the lookup fails.
   */
  public Vector getCallbacks(VtdResource res, String callbackContext)
  {
    Vector v;
    try
    {
      v = super.getCallbacks(res, callbackContext);
    }
    catch (VtdException ex)
    {
      // A failed lookup yields an empty list, so callers never see the VtdException.
      v = new Vector();
    }

    return v;
  }


  /**
   * Default instance and resource selection flags.
   */
  public int getResSelFlag()
  {
    return 2;
  }


  public int getInstSelFlag()
  {
    return 2;
  }


  /**
   * The full name of the chart. Without a cartridge, it is the class label
   * followed by the chart label.
   *
   */
  public String getFullName()
  {
    // The local hides the field, so the cartridge checks use the superclass's class, while the
    // fallback label comes from getClassV().
    VtdClass theClass = super.getClassV();
    if (theClass != null)
    {
      if (theClass instanceof VtdxClass)
      {
        // Checks the cartridge held by the superclass, because VtdxClass.getCartridge() returns
        // the one it built itself.
        VtdCartridge superCart = ((VtdxClass) theClass).getSuperCartridge();
        if (superCart != null)
        {
          return super.getFullName();
        }
      }
      else
      {
        VtdCartridge cart = theClass.getCartridge();
        if (cart != null)
        {
          return super.getFullName();
        }
      }
    }
    // No separator is added: class label "Disk" and chart label "Usage" give "DiskUsage".
    return this.getClassV().getLabel() + this.getLabel();
  }

  public int getSDKVersion() throws VtdException
  {
    // Same value as VtdxClass.getSDKVersion().
    return 8200;
  }



    /**
     * Returns the first runtime of this chart, or null if there are none.
     *
     */
  public VtdxChartRuntime getRuntime()
  {
     VtdxChartRuntime rt ;
     if (getRuntimes() != null)
     {
        // Only this first runtime is used by sendData, sendEndData and getChartInterval.
        rt = (VtdxChartRuntime) (getRuntimes().elementAt(0));
        return rt;
     }
     return null ;
  }
  /**
   * Does nothing here. VtdxGroupChart overrides it to pass the context on to its drilldowns.
   */
  public void setCollectionContext(VtdChartRuntime runtime, Vector contexts, VtdDataRow dRow, String chartRefresh, VtdResource res) throws VtdException{}

  public void sendData(VtdDataRow dRow)
  {
    // Needs a runtime from addRuntime(), since getRuntime() returns null when there are no
    // runtimes.
    getRuntime().sendData(dRow);
  }

  public void sendEndData()
  {
    getRuntime().sendEndData();
  }


  public int getChartInterval()
  {
    return getRuntime().getChartInterval();
  }



}
