/*
 * Gives the element its name and tooltip message ids and the names of its display, info and
 * renderer classes. Each class is resolved once with Class.forName and cached in a static field
 * shared by every instance, and the cached class supplies the stored name.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvElemDesc extends SlrBaseElemDesc
{
    static Class displayClassCache;
    static Class infoClassCache;
    static Class rendererClassCache;

    public SlrAvElemDesc()
    {
        super();

        // message ids for the name and tooltip
        displayName = "9502";
        toolTip = "9503";

        // Resolving the class before storing its name makes construction fail at once if the class
        // is missing.
        if (displayClassCache == null)
           displayClassCache = loadClass(
              "oracle.sysman.vt.reporting.element.slr.SlrAvElemDisp");
        displayClass = displayClassCache.getName();

        if (infoClassCache == null)
           infoClassCache = loadClass(
              "oracle.sysman.vt.reporting.element.slr.SlrAvElemInfo");
        infoClass = infoClassCache.getName();

        if (rendererClassCache == null)
           rendererClassCache = loadClass(
              "oracle.sysman.vt.reporting.element.slr.SlrAvElemRend");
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
            // Turning the checked exception into an unchecked Error lets the constructor use this
            // without a throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
