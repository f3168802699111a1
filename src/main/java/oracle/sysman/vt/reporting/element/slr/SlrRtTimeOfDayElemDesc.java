package oracle.sysman.vt.reporting.element.slr;

/**
 * Element descriptor for SLR time of day by label.
 */
public class SlrRtTimeOfDayElemDesc
	extends SlrBaseElemDesc
{
    // Static Class instances, loaded on first use
	static Class timeOfDayElemDispClass = null;
	static Class timeOfDayElemInfoClass = null;
	static Class timeOfDayElemRendClass = null;


	/**
	 * The display, info and renderer classes are loaded on first construction only and cached
	 * statically. A missing class makes the constructor fail instead of a later use.
	 */
	public SlrRtTimeOfDayElemDesc()
    {
	    displayName = "8515";
	    toolTip     = "8516";

	    displayClass =
		    (timeOfDayElemDispClass == null) ?
		    (timeOfDayElemDispClass = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtTimeOfDayElemDisp")).getName() :
		    timeOfDayElemDispClass.getName();

	    infoClass =
		            (timeOfDayElemInfoClass == null) ?
		            (timeOfDayElemInfoClass = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtTimeOfDayElemInfo")).getName() :
		            timeOfDayElemInfoClass.getName();

	    rendererClass =
	            (timeOfDayElemRendClass == null) ?
        	    (timeOfDayElemRendClass = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtTimeOfDayElemRend")).getName() :
        	    timeOfDayElemRendClass.getName();

    }

    /**
	 * Loads the named class, reporting a missing class as NoClassDefFoundError
	 */
	static Class loadClass( String s )
	{
		// Turns the checked exception into an Error, so callers need no throws clause.
		try
		{
			return Class.forName(s);
		}
		catch ( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError( e.getMessage());
		}
	}
}
