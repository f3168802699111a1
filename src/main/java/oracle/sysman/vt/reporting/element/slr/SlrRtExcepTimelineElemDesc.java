/*
 * Builds the descriptor for the real-time Exception Timeline element, setting its display-name and
 * tool-tip keys and the class names of its display, info and renderer classes. Each class is
 * loaded by name at most once per class loader through static caches, and later constructions
 * reuse the cached Class objects.
 */
package oracle.sysman.vt.reporting.element.slr;

/**
 *  Element Descriptor for Exception Timeline(Real Time Version).
 *  <p> 
 */

public class SlrRtExcepTimelineElemDesc extends oracle.sysman.vt.reporting.element.slr.SlrBaseElemDesc {

  /**
   * Shared across instances; null means that class has not yet been loaded.
   */
  static Class displayClassCache;
  static Class infoClassCache;
  static Class rendererClassCache;
  
  public SlrRtExcepTimelineElemDesc() {
    displayName     = "8511";
    toolTip         = "8512"; 
    
    
    // Load each class once and cache it
    displayClass    = (displayClassCache == null?
                       displayClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtExcepTimelineElemDisp"): 
                                                  displayClassCache).getName();
    
    infoClass       = (infoClassCache == null?
                        infoClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtExcepTimelineElemInfo"):
                                                  infoClassCache).getName();
                                                  
    // The assignment inside the conditional fills the cache on first use, and getName is taken
    // from the stored Class.
    rendererClass   = (rendererClassCache == null?
                        rendererClassCache= loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtExcepTimelineElemRend"):
                                                  rendererClassCache).getName();
    
  }
  
  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, so the constructor needs no throws
   * clause and fails immediately if a class is absent.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } 
    catch (ClassNotFoundException e) {throw new NoClassDefFoundError (e.getMessage());}
  }
}
