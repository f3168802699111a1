/*
 * Fills in the element's display name and tooltip message ids and the fully qualified names of its
 * display, info and renderer classes. Each of the three classes is resolved once through
 * Class.forName and kept in a static field, so later constructions reuse the cached class and only
 * read its name.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvDiagSeqElemDesc extends SlrBaseElemDesc
{
    static Class displayClassCache;
    static Class infoClassCache;
    static Class rendererClassCache;

    public SlrAvDiagSeqElemDesc()
    {
        super();

        // message ids for the name and tooltip
        displayName = "9514";
        toolTip = "9515";

        // Resolving the class before taking its name makes a missing class fail construction here,
        // instead of a name that resolves to nothing being stored.
        if (displayClassCache == null)
           displayClassCache = loadClass(
              "oracle.sysman.vt.reporting.element.slr.SlrAvDiagSeqElemDisp");
        displayClass = displayClassCache.getName();

        if (infoClassCache == null)
           infoClassCache = loadClass(
              "oracle.sysman.vt.reporting.element.slr.SlrAvDiagSeqElemInfo");
        infoClass = infoClassCache.getName();

        if (rendererClassCache == null)
           rendererClassCache = loadClass(
              "oracle.sysman.vt.reporting.element.slr.SlrAvDiagSeqElemRend");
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
            // Rethrowing as NoClassDefFoundError, an unchecked Error, lets the constructor call
            // this without declaring a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
