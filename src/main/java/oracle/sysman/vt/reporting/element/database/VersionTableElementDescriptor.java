/*
 * Describes the version table element: it sets displayName, toolTip and folder to numeric strings
 * and records the names of its display, info and renderer classes. Each class is loaded once by
 * name and cached in a static field that all instances share.
 */
package oracle.sysman.vt.reporting.element.database;

import oracle.sysman.vt.reporting.element.BaseElementDescriptor;

public class VersionTableElementDescriptor extends BaseElementDescriptor
{
	public VersionTableElementDescriptor()
	{
		super();
		displayName   = "7011";
		toolTip		  = "4131";

		//resolve displayClass, infoClass and rendererClass by name at run time
		displayClass = (displayClassRef == null ? displayClassRef =
			loadClass("oracle.sysman.vt.reporting.element.database.VersionTableElementDisplay") :
			displayClassRef).getName();
		infoClass = (infoClassRef == null ? infoClassRef =
			loadClass("oracle.sysman.vt.reporting.element.database.VersionTableElementInfo") :
			infoClassRef).getName();
		
		rendererClass = (rendererClassRef == null ? rendererClassRef =
			loadClass("oracle.sysman.vt.reporting.element.database.VersionTableElementRenderer") :
			rendererClassRef).getName();


		
		folder = "4010";
	}

	static Class displayClassRef;
	static Class infoClassRef;
	static Class rendererClassRef;
	
	/**
	 * Turns a missing class into NoClassDefFoundError, so the constructor needs no
	 * checked-exception handling.
	 */
	static Class loadClass(String className) 
	{
		try 
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException cnfe) 
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
    }
}
