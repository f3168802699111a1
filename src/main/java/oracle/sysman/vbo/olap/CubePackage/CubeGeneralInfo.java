/*
 * Data carrier of a display name, a FactTable, a boolean status and a description, which
 * CubeGeneralInfoHelper marshals in that order.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.portable.IDLEntity;

public final class CubeGeneralInfo
	implements IDLEntity
{
	public String   	displayName  = null;
	public FactTable 	factTable    = null;
	/**
	 * status is false when the object is built with the no-argument constructor.
	 */
	public boolean  	status       = false;
	public String   	description  = null;

	public CubeGeneralInfo()
	{
	}

	public CubeGeneralInfo(String _displayName, FactTable _factTable,
				boolean _status, String _description)
	{
		displayName  = _displayName;
		factTable    = _factTable;
		status       = _status;
		description  = _description;
	}
}
