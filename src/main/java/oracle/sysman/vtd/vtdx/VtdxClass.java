package oracle.sysman.vtd.vtdx;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;

/**
 * A class whose instances and resources come from its VtdxChart.
 */
public class VtdxClass extends VtdClass
{
  /*-----------------------------------------------------------*/
  /*   member variables                                        */
  /*-----------------------------------------------------------*/
  private VtdxCartridge theCartridge;
  /**
   * The chart that supplies instances and resources. Only a VtdxChart does.
   */
  private VtdChart theChart;

  /*-----------------------------------------------------------*/
  /*   constructors                                            */
  /*-----------------------------------------------------------*/

  public VtdxClass(VtdService theService, VtdChart theChart)
  {
    super();
    // Each constructor builds its own cartridge, and getCartridge() returns it rather than the
    // superclass's cartridge.
    theCartridge = new VtdxCartridge(theService);
    this.theChart = theChart;
  }


  public VtdxClass(VtdSession theSession, VtdChart theChart, String classLabel, String serviceType)
  {
    super();
    theCartridge = new VtdxCartridge(theSession, classLabel, serviceType);
    this.theChart = theChart;
  }


  public VtdCartridge getCartridge()
  {
    return theCartridge;
  }

  /*-----------------------------------------------------------*/
  /*   Overridden methods                                      */
  /*-----------------------------------------------------------*/
  public String getCartridgeId()
  {
    // Shares the prefix of the IDs built by VtdxResource.getMetricId().
    return "NT_OS";
  }

  public VtdCartridge getSuperCartridge()
  {
    // Exposes the superclass's cartridge, which VtdxChart.getFullName() checks.
    return super.getCartridge();
  }


  public VtdService getService()
  {
    return getCartridge().getService();
  }


  public Vector getInstances(boolean multiple)
  {
    // The flag is ignored.
    return getInstances();
  }

  /*-----------------------------------------------------------*/
  /*   Override Getter methods                                 */
  /*-----------------------------------------------------------*/
  public Vector getInstances()
  {
    Vector v = null;
    try
    {
      if (theChart instanceof VtdxChart)
      {
        v = ((VtdxChart) theChart).getInstances();
      }

      // An empty list replaces null. A VtdException leaves v null, so null is returned in that
      // case.
      if (v == null)
      {
        v = new Vector();
      }
    }
    catch (VtdException ex)
    {
      Vtd.TRACE("VtdxClass.getInstances EXCEPTION: " + ex.toString());
      ex.printStackTrace();
    }

    return v;
  }


  public Vector getResources()
  {
    Vector v = null;
    try
    {
      if (theChart instanceof VtdxChart)
      {
        // There is no empty-list substitute here. Null comes back when the chart returns null or
        // is not a VtdxChart.
        v = ((VtdxChart) theChart).getResources();
      }
    }
    catch (VtdException ex)
    {
      Vtd.TRACE("VtdxClass.getResources EXCEPTION: " + ex.toString());
      ex.printStackTrace();
    }

    return v;
  }


  /**
   * Return the data gatherer of the cartridge's service, or the super class's
   * data gatherer when there is no cartridge.
   */
  public VtdDataGatherer getDataGatherer() throws VtdException
  {
    VtdDataGatherer theDataGatherer;
    VtdCartridge theCartridge = getCartridge();
    // Here getCartridge() returns the cartridge built by a constructor, so the gatherer comes from
    // that cartridge's service.
    if (theCartridge != null)
    {
      theDataGatherer = theCartridge.getService().getDataGatherer();
      return theDataGatherer;

    }
    return super.getDataGatherer();
  }


  /**
   * Returns true if this class has a parent class
   *
   * @return true if there is a parent class for this class
   */
  public boolean hasParentClass()
  {
    return false;
  }


  /**
   * A cartridge specific version number
   */
  public int getSDKVersion()
  {
    // Same value as VtdxChart.getSDKVersion().
    return 8200;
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
     * By default, no ancestors are loaded.
     */
    public void loadAncestors(VtdService theSvc)
    {
    }

}
