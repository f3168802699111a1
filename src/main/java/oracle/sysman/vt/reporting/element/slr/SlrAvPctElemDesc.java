/*
 * Supplies the availability percentage element's descriptor data: two string keys and the names of
 * its display, info and renderer classes. Each class is loaded by reflection once and cached
 * statically, so later constructions skip the lookup.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvPctElemDesc extends SlrBaseElemDesc
{

    static  Class displayClassRef = null;
    static  Class infoClassRef = null;
    static  Class rendererClassRef = null;

    public SlrAvPctElemDesc()
    {
        displayName = "9506";  
        toolTip = "9507";
        
        // Loading here, not just storing the literal name, makes a missing class fail when the
        // descriptor is built.
        displayClass = (displayClassRef == null ? (displayClassRef = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvPctElemDisp")) : displayClassRef).getName();
        infoClass = (infoClassRef == null ? (infoClassRef = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvPctElemInfo")) : infoClassRef).getName();
        rendererClass = (rendererClassRef == null ? (rendererClassRef = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvPctElemRend")) : rendererClassRef).getName();

    }

    /**
     * Rethrows ClassNotFoundException as an unchecked NoClassDefFoundError.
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
