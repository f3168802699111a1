/*
 * Data carrier of five strings and one boolean, isAdded, which CubeMeasureInfoHelper marshals in
 * declaration order.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.portable.IDLEntity;

public final class CubeMeasureInfo
	implements IDLEntity
{
	public String   name    = null;
	public String   dName   = null;
	public String   sCol    = null;
	public String   dType   = null;
	public String   desc    = null;
	/**
	 * isAdded is false unless it is set or read from a stream, and the string fields start null.
	 */
	public boolean  isAdded = false;

	public CubeMeasureInfo()
	{
	}

	public CubeMeasureInfo(String _name,
			   String _dName,
			   String _sCol,
			   String _dType,
			   String _desc,
			   boolean _isAdded)
	{
		name    = _name;
		dName   = _dName;
		sCol    = _sCol;
		dType   = _dType;
		desc    = _desc;
		isAdded = _isAdded;
	}
}
