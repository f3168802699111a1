package oracle.sysman.vtp;

import oracle.sysman.vt.reporting.element.BaseElementDescriptor;

/**
 *  This is the descriptor class for this custom utility element.
 */
public class VtpElementDescriptor
  extends BaseElementDescriptor
{
  static Class elementDisplayClassRef;
  static Class elementInfoClassRef;
  static Class elementRendererClassRef;
  public VtpElementDescriptor()
  {
    super();
    // set the display name for the element (displayed in the GUI)
    facility = "VtReportingElement";
    displayName = "7002";
    toolTip = "7001";
    // Each class is looked up by name once, on first construction, and the static reference is
    // reused afterwards. Only the class name is stored in the descriptor.
    displayClass = (elementDisplayClassRef == null ? (elementDisplayClassRef = loadClass("oracle.sysman.vtp.VtpElementDisplay")) : elementDisplayClassRef).getName();
    infoClass = (elementInfoClassRef == null ? (elementInfoClassRef = loadClass("oracle.sysman.vtp.VtpElementInfo")) : elementInfoClassRef).getName();
    rendererClass = (elementRendererClassRef == null ? (elementRendererClassRef = loadClass("oracle.sysman.vtp.VtpElementRenderer")) : elementRendererClassRef).getName();
    folder = "4010";
  }

  /**
   * Load a class by name.
   *   @param classname  full name of the class to load.
   *   @return           the loaded class.
   *   @exception        NoClassDefFoundError if class can't be loaded.
   */
  static Class loadClass(String classname)
  {
    try
    {
      return Class.forName(classname);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked exception into an Error, so the lookups can sit inside constructor
      // expressions without a throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
