/*
 * Holder that lets an SqlExplainPlanContent travel as an out or inout parameter: _read and _write
 * delegate to SqlExplainPlanContentHelper and replace or emit the single public value field.
 */
package oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage;

final public class SqlExplainPlanContentHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SqlExplainPlanContent value = null;

	public SqlExplainPlanContentHolder ()
	{
	}
	public SqlExplainPlanContentHolder (SqlExplainPlanContent initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = SqlExplainPlanContentHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		SqlExplainPlanContentHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return SqlExplainPlanContentHelper.type ();
	}

}
