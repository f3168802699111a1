/*
 * Plain data carrier for two strings, function and argument, which AggrInfoHelper marshals field
 * by field.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.portable.IDLEntity;

public final class AggrInfo
	implements IDLEntity
{
	public String function = null;
	public String argument = null;

	public AggrInfo()
	{
	}

	public AggrInfo(String _function, String _argument)
	{
		function = _function;
		argument = _argument;
	}
}
