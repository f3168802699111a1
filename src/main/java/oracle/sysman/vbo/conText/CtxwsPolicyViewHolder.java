/*
 * Wraps a CtxwsPolicyView in a mutable Streamable holder for CORBA out and inout parameters.
 * Reading, writing and the type code all delegate to CtxwsPolicyViewHelper, so value may be null
 * after reading a null reference.
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : CtxwsPolicyView
 */
public final class CtxwsPolicyViewHolder
		implements Streamable
{
	public CtxwsPolicyView value = null;

	public CtxwsPolicyViewHolder() {
	}

	public CtxwsPolicyViewHolder(CtxwsPolicyView _value) {
		value = _value;
	}

	public void _read(InputStream i)
	{
		value = CtxwsPolicyViewHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		CtxwsPolicyViewHelper.write(o,value);
	}

	public TypeCode _type()
	{
		return CtxwsPolicyViewHelper.type();
	}

}
