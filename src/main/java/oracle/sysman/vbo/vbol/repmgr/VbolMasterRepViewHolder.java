/*
 * A Streamable holder for one VbolMasterRepView reference, with value null by default. Its _read,
 * _write and _type all defer to VbolMasterRepViewHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

/* IDL_HOLDER_CLASS("oracle::sysman::vbo::vbol::repmgr") */
public final class VbolMasterRepViewHolder	implements org.omg.CORBA.portable.Streamable
{
	public VbolMasterRepView value = null;
    public VbolMasterRepViewHolder ()
	{
	}
	public VbolMasterRepViewHolder (VbolMasterRepView initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = VbolMasterRepViewHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		VbolMasterRepViewHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return VbolMasterRepViewHelper.type ();
	}
};
