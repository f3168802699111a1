/*
 * Fills the base descriptor fields: two string keys for display name and tooltip, plus the names
 * of the display, info and renderer classes.
 */
package oracle.sysman.vt.reporting.element.slr;

/**
 * The descriptor class for the availability percentage cigar chart element.
 */

public class SlrAvPctCigElemDesc extends SlrBaseElemDesc
{
    static  Class displayClassRef = null;
    static  Class infoClassRef = null;
    static  Class rendererClassRef = null;

    /**
     * Each class field resolves its class by name once per JVM through loadClass, stores it in the
     * matching static field, then records getName(), which yields the same string passed in.
     */
    public SlrAvPctCigElemDesc()
    {
        displayName = "9504";
        toolTip = "9505";
        
        displayClass = (displayClassRef == null ? (displayClassRef = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvPctCigElemDisp")) : displayClassRef).getName();
        infoClass = (infoClassRef == null ? (infoClassRef = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvPctCigElemInfo")) : infoClassRef).getName();
        rendererClass = (rendererClassRef == null ? (rendererClassRef = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvPctCigElemRend")) : rendererClassRef).getName();

    }

    /**
     * Class.forName also initializes the named class, so static initializers of the display, info
     * and renderer classes run here; a missing class surfaces as NoClassDefFoundError.
     */
    static Class loadClass(String ClassName)
    {
        try
        {
            return Class.forName(ClassName);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    } 
}
