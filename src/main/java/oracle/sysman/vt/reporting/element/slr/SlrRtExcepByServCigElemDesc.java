/*
 * Describes a report element by message ids for its name and tooltip and by the names of its
 * display, info and renderer classes, loading each class into a static cache while the cache is
 * null.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtExcepByServCigElemDesc extends SlrBaseElemDesc
{
  static Class displayClassCache;
  static Class infoClassCache;
  static Class rendererClassCache;

  public SlrRtExcepByServCigElemDesc()
  {
    super();
    this.displayName = "8503";
    this.toolTip = "8504";
    if (displayClassCache == null)
    {
      displayClassCache = loadClass(
        "oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServCigElemDisp");
    }
    this.displayClass = displayClassCache.getName();
    if (infoClassCache == null)
    {
      infoClassCache = loadClass(
        "oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServCigElemInfo");
    }
    this.infoClass = infoClassCache.getName();
    if (rendererClassCache == null)
    {
      rendererClassCache = loadClass(
        "oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServCigElemRend");
    }
    this.rendererClass = rendererClassCache.getName();
  }

  /**
   * Turns a missing class into NoClassDefFoundError, so a bad name fails the constructor instead
   * of leaving a null cache.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
