package oracle.sysman.vtd;

import java.awt.Image;

/**
 * Interface implemented by objects meant to be included in the data object hierarchy, such as metrics and events.
 */
public interface VtdObject
{
  /**
   * Returns the label of this object.
   */
  public String getLabel ();

  /**
   * Returns a description of this object.
   */
  public String getDesc ();

  /**
   * Returns an icon that can be used to represent this object.
   */
  public Image getIcon ();

  /**
   * Returns a reference to the VtdExtendedHelp object for this object.
   *
   * @exception VtdException This is a generic exception to cover all cases of invalid arguments or other error conditions
   */
  public VtdExtendedHelp getExtendedHelp () throws VtdException;

  /**
   * Returns true if this object supports extended help, false otherwise.
   */
  public boolean supportsExtendedHelp ();

  /**
   * Retrieve the ID of this objects cartridge. Useful in cases where the method is
   * called by a propagated method in the VtdDataObject hierarchy.
   */
  public String getCartridgeId ();

  /**
   * Returns the SDK version of this objects cartridge. Useful in cases where the method is
   * called by a propagated method in the VtdDataObject hierarchy.
   */
  public int getSDKVersion () throws VtdException;

  /**
   * Returns the data gatherer that's using this objects cartridge. Useful in cases where the method is
   * called by a propagated method in the VtdDataObject hierarchy.
   */
  public VtdDataGatherer getDataGatherer () throws VtdException;

}
