/*
 * Wraps a single _VbolSGrpPackage value so CORBA streams can pass it as an out or inout parameter,
 * delegating marshalling, unmarshalling and type code lookup to _VbolSGrpPackageHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class _VbolSGrpPackageHolder
	implements org.omg.CORBA.portable.Streamable
{
	public _VbolSGrpPackage value;

	public _VbolSGrpPackageHolder()
	{
	}
	public _VbolSGrpPackageHolder(final _VbolSGrpPackage initial)
	{
		value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = _VbolSGrpPackageHelper.read(in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		_VbolSGrpPackageHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return _VbolSGrpPackageHelper.type();
	}
}
