package oracle.sysman.vt.reporting.element.slr;

/**
 * Element description for an Availability by Sequence of Event report element.
 * Describes the classes that are the display, info, and rend classes for this
 * report.
 */
public class SlrAvSeqElemDesc extends SlrBaseElemDesc
{
	/**
	 * Constructor
	 */
	public SlrAvSeqElemDesc()
	{
		// Both values are message ids, not display text.
		displayName = "9508";
		toolTip = "9509";

		// The Class references are static and cached after the first lookup. A missing class fails
		// construction of the descriptor.
		displayClass = ((elemDispClassRef == null) ? elemDispClassRef =
			classForName("oracle.sysman.vt.reporting.element.slr.SlrAvSeqElemDisp") : elemDispClassRef)
			.getName();
		infoClass = ((elemInfoClassRef == null) ? elemInfoClassRef =
			classForName("oracle.sysman.vt.reporting.element.slr.SlrAvSeqElemInfo") : elemInfoClassRef)
			.getName();
		rendererClass = ((elemRendClassRef == null) ? elemRendClassRef =
			classForName("oracle.sysman.vt.reporting.element.slr.SlrAvSeqElemRend") : elemRendClassRef)
			.getName();
	}

	/**
	 * Loads the named class, turning a missing class into a NoClassDefFoundError.
	 */
	static Class classForName(String name)
	{
		try 
		{
			return Class.forName(name);
		} 
		catch (ClassNotFoundException ex)
		{
			// Turns the checked exception into an error so the constructor needs no throws clause.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * The display class, info class, and renderer class for this element.
	 */
	static Class elemDispClassRef;
	static Class elemInfoClassRef;
	static Class elemRendClassRef;
}
