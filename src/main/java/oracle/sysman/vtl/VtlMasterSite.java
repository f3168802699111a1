/*
 * Holds one master site: its name, a master-definition flag, its database links and two counters.
 * Both counters start at -1 until a setter changes them. getDBLink scans the links in the order
 * they were added and returns the first one whose name equals the argument, or null when none
 * does. getDBLinks returns the stored Vector itself, so changes made through it change this site.
 */
package oracle.sysman.vtl;

import java.util.Enumeration;
import java.util.Vector;

public class
	VtlMasterSite
{
	// Fields.

	String	_name;
	boolean	_isMasterDef;
	
	Vector	_dblinks = new Vector();
	/**
	 * A value of -1 means the counter has not been set.
	 */
	int		_numAdminRequests = -1;
	int		_numErrors = -1;

	//--------------------------------------------------------------------------------------
	
	public 
		VtlMasterSite(String name, boolean isMasterDef)
	{
		_name = name;
		_isMasterDef = isMasterDef;
	}
	
	public String 
		getName()
	{
		return _name;
	}
	
	public boolean 
		isMasterDef()
	{
		return _isMasterDef;
	}
	
	public void 
		setMasterDef(boolean isMasterDef)
	{
		_isMasterDef = isMasterDef;
	}
	
	public void
		addDBLink(VtlDBLink dblink)
	{
		_dblinks.addElement(dblink);
	}

	public VtlDBLink
		getDBLink(String name)
	{
		VtlDBLink link;
		Enumeration enumeration;
	
		enumeration = _dblinks.elements();
		while (enumeration.hasMoreElements())
		{
			link = (VtlDBLink) enumeration.nextElement();
			// The comparison calls equals on the link's own name, so a link whose getName returns
			// null would throw here.
			if (link.getName().equals(name))
				return link;
		}

		return null;
	}
	
	public Vector 
		getDBLinks()
	{
		return _dblinks;
	}
		
	public void 
		setNumAdminRequests(int admReq)
	{
		_numAdminRequests = admReq;
	}

	public int 
		getNumAdminRequests()
	{
		return _numAdminRequests;
	}
	
	public void 
		setNumLocalErrors(int numErr)
	{
		_numErrors = numErr;
	}

	public int 
		getNumLocalErrors()
	{
		return _numErrors;
	}
}
