/*
 * Sets the message ids for the element's name and tooltip, then records the fully qualified names
 * of its display, info and renderer classes. Each class is loaded once with Class.forName into a
 * static cache field shared by all instances, and the stored name is read from the cached class.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvDownElemDesc extends SlrBaseElemDesc
{
    static Class displayClassCache;
    static Class infoClassCache;
    static Class rendererClassCache;

    public SlrAvDownElemDesc()
    {
        super();

        // message ids for the name and tooltip
        displayName = "9516";
        toolTip = "9517";

        // Loading the class first means a missing class stops construction with an error rather
        // than leaving an unresolvable name stored.
        if (displayClassCache == null)
           displayClassCache = loadClass(
              "oracle.sysman.vt.reporting.element.slr.SlrAvDownElemDisp");
        displayClass = displayClassCache.getName();

        if (infoClassCache == null)
           infoClassCache = loadClass(
              "oracle.sysman.vt.reporting.element.slr.SlrAvDownElemInfo");
        infoClass = infoClassCache.getName();

        if (rendererClassCache == null)
           rendererClassCache = loadClass(
              "oracle.sysman.vt.reporting.element.slr.SlrAvDownElemRend");
        rendererClass = rendererClassCache.getName();
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // NoClassDefFoundError is unchecked, so construction can fail without the constructor
            // declaring a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
