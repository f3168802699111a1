/*
 * Describes the service detail history element: message ids for its name and tool tip, and the
 * names of its display, info and renderer classes. Each class is looked up once through
 * Class.forName and cached in a static field, so later constructions reuse it.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtHistByServDetElemDesc extends SlrBaseElemDesc
{
  public SlrRtHistByServDetElemDesc () 
  {
    displayName  = "8507";
    toolTip      = "8508";
    
    displayClass = (dispClassRef == null ? dispClassRef = classForName("oracle.sysman.vt.reporting.element.slr.SlrRtHistByServDetElemDisp") : dispClassRef).getName();
    infoClass = (infoClassRef == null ? infoClassRef = classForName("oracle.sysman.vt.reporting.element.slr.SlrRtHistByServDetElemInfo") : infoClassRef).getName();
    rendererClass = (rendClassRef == null ? rendClassRef = classForName("oracle.sysman.vt.reporting.element.slr.SlrRtHistByServDetElemRend") : rendClassRef).getName();
  }

  static Class classForName (String s)
  {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException cnfe) {
      // A missing class becomes NoClassDefFoundError, an unchecked error, so the constructor needs
      // no throws clause.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  // Prevent repeated calls to Class.forName.
  static Class dispClassRef, infoClassRef, rendClassRef;
}
