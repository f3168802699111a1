/*
 * Builds the descriptor for the real-time Exceptions by Service detail element: a display-name
 * key, a tool-tip key, and the class names of its display, info and renderer classes. Each class
 * is loaded by name once per class loader, and later constructions reuse the cached Class objects.
 */
package oracle.sysman.vt.reporting.element.slr;

/**
 * Exceptions by Service element descriptor 
 * (detail table by task, task type and client).
 * <p>
 *
 */
public class SlrRtExcepByServDetElemDesc extends oracle.sysman.vt.reporting.element.slr.SlrBaseElemDesc {

  /**
   * Static caches shared by all instances; a null field means that class has not yet been loaded.
   */
  static Class displayClassCache;
  static Class infoClassCache;
  static Class rendererClassCache;

  public SlrRtExcepByServDetElemDesc() {
    displayName     = "8505";
    toolTip         = "8506";


    // Load each class once and cache it
    displayClass    = (displayClassCache == null?
        displayClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServDetElemDisp"): 
          displayClassCache).getName();

    // When the cache is empty, the assignment inside the conditional fills it, and getName is
    // called on the value just stored.
    infoClass       = (infoClassCache == null?
        infoClassCache =loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServDetElemInfo"):
          infoClassCache).getName();

    rendererClass   = (rendererClassCache == null?
        rendererClassCache=loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServDetElemRend"):
          rendererClassCache).getName();

  }

  /**
   * Converts the checked ClassNotFoundException into a NoClassDefFoundError, so the constructor
   * declares no exception and a missing class fails at construction time.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } 
    catch (ClassNotFoundException e) {throw new NoClassDefFoundError (e.getMessage());}
  }
}
