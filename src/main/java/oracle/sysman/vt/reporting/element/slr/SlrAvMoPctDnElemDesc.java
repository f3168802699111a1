/*
 * Describes the monitored percent-down element to the report framework. The constructor sets
 * message ids for the element's display name and tool tip, and the class names of its display,
 * info and renderer classes. Each class is looked up by name once and held in a static field, so
 * later constructions skip the lookup.
 */
package oracle.sysman.vt.reporting.element.slr;

// --------------------------------------------------------------------------
//
// A Descriptor class to use for the Monitored availability.
//
// --------------------------------------------------------------------------
public class SlrAvMoPctDnElemDesc extends SlrBaseElemDesc {

    // ***********************************************************************
    //									   *
    //                       Constructor and Initializer                       *
    //                                                                         *
    // ***********************************************************************

    
    static Class displayClassCache = null;
    static Class infoClassCache = null;
    static Class rendererClassCache = null;

    public SlrAvMoPctDnElemDesc() {
	// message numbers for the display name and tool tip
	displayName = "9500";
	toolTip = "9501";


	Class cls;
	
	// The first construction loads the class and caches it, and later ones reuse the cached Class;
	// only its name is stored in displayClass.
	cls = (displayClassCache == null)
	    ? (displayClassCache = classForName("oracle.sysman.vt.reporting.element.slr.SlrAvMoPctDnElemDisp"))
	    : displayClassCache;

	displayClass = cls.getName();

	cls = (infoClassCache == null)
	    ? (infoClassCache = classForName("oracle.sysman.vt.reporting.element.slr.SlrAvMoPctDnElemInfo"))
	    : infoClassCache;

	infoClass = cls.getName();

	cls = (rendererClassCache == null)
	    ? (rendererClassCache = classForName("oracle.sysman.vt.reporting.element.slr.SlrAvMoPctDnElemRend"))
	    : rendererClassCache;

	rendererClass = cls.getName();

	return;

    } //the constructor

    // ***********************************************************************
    //                                                                       *
    //                          Private methods                              *
    //                                                                         *
    // ***********************************************************************


    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	}
	catch (ClassNotFoundException e) {
	    // A missing class surfaces as NoClassDefFoundError, an unchecked error, so the constructor
	    // needs no throws clause and fails when it runs.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    } // classForName(...)

} // class
