/*
 * A Streamable holder for one VbolMasterRepTrigger reference, with value null until it is set or
 * read. Reading, writing and the type code all delegate to VbolMasterRepTriggerHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

/* IDL_HOLDER_CLASS("oracle::sysman::vbo::vbol::repmgr") */
public final class VbolMasterRepTriggerHolder	implements org.omg.CORBA.portable.Streamable
{
	public VbolMasterRepTrigger value = null;
    public VbolMasterRepTriggerHolder ()
	{
	}
	public VbolMasterRepTriggerHolder (VbolMasterRepTrigger initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = VbolMasterRepTriggerHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		VbolMasterRepTriggerHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return VbolMasterRepTriggerHelper.type ();
	}
};
