package oracle.sysman.vt.reporting.element;

/**
 * Describes the GIF element, with the same lazy class loading as the other descriptors. It uses
 * the same folder key, "4011", as the EachRow element.
 */
public class GifElementDescriptor extends BaseElementDescriptor
{
  static Class //Define here the Class fields
    gifElementDisplayClass, gifElementInfoClass, gifElementRendererClass;
    
  public GifElementDescriptor()
  {
    // Don't modify the displayName or toolTip because they come
    //  from the message catalog 
    displayName = "4080";
    toolTip = "4081";
    // Define the Display class here
    displayClass = (gifElementDisplayClass == null?
                    (gifElementDisplayClass = classForName("oracle.sysman.vt.reporting.element.GifElementDisplay")):
                    gifElementDisplayClass).getName();
    // Define the Info class here
    infoClass = (gifElementInfoClass == null?
                    (gifElementInfoClass = classForName("oracle.sysman.vt.reporting.element.GifElementInfo")):
                    gifElementInfoClass).getName();
    // Define the Renderer class here
    rendererClass = (gifElementRendererClass == null?
                    (gifElementRendererClass = classForName("oracle.sysman.vt.reporting.element.GifElementRenderer")):
                    gifElementRendererClass).getName();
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
