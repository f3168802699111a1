package oracle.sysman.via;

/**
 * This class is a way to predefine the Viewer application internal names and message keys so
 * that they can be FullyLocalized.
 *
 */

class AppDisplayInfo
{
	/**
	 * These defaults are replaced by the constructor in every case, so a null argument is stored
	 * as null, not as "".
	 */
	private String m_strInternalName = "";
	private String m_strDisplayNameKey = "";
	private String m_strDisplayIconKey = "";

	AppDisplayInfo ( String strInternalName, String strDisplayNameKey, String strDisplayIconKey )
	{	
		m_strInternalName = strInternalName;
		m_strDisplayNameKey = strDisplayNameKey;
		m_strDisplayIconKey = strDisplayIconKey;
	}
	
	/**
	 * returns the convenient internal application name.
	 */
	String internalName()
	{	return m_strInternalName;
	}

	/**
	 * returns the convenient application display Name.
	 */
	String displayName()
	{	return m_strDisplayNameKey;
	}
	
	/*
	 * returns the path to the icon file.
	 */
	String displayIcon()
	{	return m_strDisplayIconKey;
	}
}
