/*
 * Describes a report element by filling the inherited display name, tooltip and three class-name
 * fields. Each class is resolved by reflection once and cached in a static field, so later
 * instances reuse it.
 */
package oracle.sysman.vt.reporting.element.slr;

/**
 * Element descriptor for SLR statistics by label.
 */
public class SlrRtStatsElemDesc
	extends SlrBaseElemDesc
{
    // Static Class instances
	static Class statsElemDispClass = null;
	static Class statsElemInfoClass = null;
	static Class statsElemRendClass = null;

	public SlrRtStatsElemDesc()
	{
		displayName = "8501";
		toolTip     = "8502";

		// The assignment inside the conditional fills the cache on first construction, and a
		// missing class surfaces as NoClassDefFoundError from loadClass.
		displayClass =
		    (statsElemDispClass == null) ?
		    (statsElemDispClass = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtStatsElemDisp")).getName() :
		    statsElemDispClass.getName();

		infoClass =
		    (statsElemInfoClass == null) ?
		    (statsElemInfoClass = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtStatsElemInfo")).getName() :
		    statsElemInfoClass.getName();

		rendererClass =
		    (statsElemRendClass == null) ?
		    (statsElemRendClass = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtStatsElemRend")).getName() :
		    statsElemRendClass.getName();
	}

	/**
	 * Loads the named class, reporting a missing class as NoClassDefFoundError
	 */
	static Class loadClass( String s )
	{
		try
		{
			return Class.forName(s);
		}
		catch ( ClassNotFoundException e )
		{
			// Converting to an Error means the constructor need not declare the checked exception.
			throw new NoClassDefFoundError( e.getMessage());
		}
	}
}
