package oracle.sysman.vt.reporting.element;

/**
 * Describes the EachRow element: message catalog keys for its name, tooltip and folder, and the
 * class names of its display, info and renderer.
 */
public class EachRowElementDescriptor extends BaseElementDescriptor
{
  /**
   * These Class objects are loaded at the first construction and shared by later instances.
   */
  static Class //Define here the Class fields
    eachRowElementDisplayClass, eachRowElementInfoClass, eachRowElementRendererClass;
    
  public EachRowElementDescriptor()
  {
    // Don't modify the displayName or toolTip because they come
    //  from the message catalog 
    displayName = "4070";
    toolTip = "4071";
    // Define the Display class here
    displayClass = (eachRowElementDisplayClass == null?
                    (eachRowElementDisplayClass = classForName("oracle.sysman.vt.reporting.element.EachRowElementDisplay")):
                    eachRowElementDisplayClass).getName();
    // Define the Info class here
    infoClass = (eachRowElementInfoClass == null?
                    (eachRowElementInfoClass = classForName("oracle.sysman.vt.reporting.element.EachRowElementInfo")):
                    eachRowElementInfoClass).getName();
    // Define the Renderer class here
    rendererClass = (eachRowElementRendererClass == null?
                    (eachRowElementRendererClass = classForName("oracle.sysman.vt.reporting.element.EachRowElementRenderer")):
                    eachRowElementRendererClass).getName();
    // Define the folder here
    folder = "4011";
  }
  // Loads a class by name, turning a missing class into a NoClassDefFoundError
  static Class classForName(java.lang.String cls)
  {
    try { return Class.forName(cls); }
    catch (ClassNotFoundException ex) {
      // A class missing at run time surfaces as an Error, so the constructor needs no throws
      // clause.
      throw new NoClassDefFoundError(ex.getMessage()); }
  }
}
