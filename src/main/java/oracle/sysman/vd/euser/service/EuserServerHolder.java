/*
 * Out and inout parameter container for one EuserServer reference, null until set or read; its
 * stream and type-code methods all defer to EuserServerHelper.
 */
package oracle.sysman.vd.euser.service;

final public class EuserServerHolder implements org.omg.CORBA.portable.Streamable
{
	public EuserServer value = null;

	public EuserServerHolder ()
	{
	}

	public EuserServerHolder (EuserServer initial)
	{
		this.value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream istream)
	{
		value = EuserServerHelper.read (istream);
	}

	public void _write (org.omg.CORBA.portable.OutputStream ostream)
	{
		EuserServerHelper.write (ostream, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return EuserServerHelper.type ();
	}
}
