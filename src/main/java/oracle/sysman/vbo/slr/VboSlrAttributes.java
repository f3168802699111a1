/*
 * Holds the show-welcome flag, which the constructor sets to true, as a cloneable attribute
 * object; clone returns null after tracing if the superclass refuses to copy.
 */
package oracle.sysman.vbo.slr;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboSlrAttributes
	extends VboAttributesObject
	implements Cloneable
{
	boolean m_bShowWelcome;
	public VboSlrAttributes ()
	{
		setDefault();
	}

	private void setDefault()
	{
		m_bShowWelcome = true;
	}
	/**
	 *  Handle the CloneNotSupportedException here
	 */
	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException cnse)
		{
			VxxtTRACE.out ("In class VboSlrAttributes: CloneNotSupportedException caught.");
			return null;
		}
	}
}
