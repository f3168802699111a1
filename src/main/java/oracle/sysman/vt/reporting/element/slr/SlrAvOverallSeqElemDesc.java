/*
 * Names the display, info and renderer classes and two string keys for the overall-sequence
 * element in fields set on the base descriptor. Each class is resolved by reflection on first use,
 * cached in a static field, and only its name is kept.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvOverallSeqElemDesc extends SlrBaseElemDesc
{
    static  Class displayClassRef = null;
    static  Class infoClassRef = null;
    static  Class rendererClassRef = null;

    public SlrAvOverallSeqElemDesc()
    {
        displayName = "9512";
        toolTip = "9513";
        
        // The first constructor call loads each class and caches it; later instances reuse the
        // cached object, so a missing class fails only on first construction.
        displayClass = (displayClassRef == null ? (displayClassRef = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvOverallSeqElemDisp")) : displayClassRef).getName();
        infoClass = (infoClassRef == null ? (infoClassRef = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvOverallSeqElemInfo")) : infoClassRef).getName();
        rendererClass = (rendererClassRef == null ? (rendererClassRef = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvOverallSeqElemRend")) : rendererClassRef).getName();

    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so constructors need no throws clause.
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
