/*
 * Pairs a parameter name with its value as two wide strings; VbolCaptureParameterHelper marshals
 * name before value, and parameterSeqHelper carries arrays of these pairs.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.portable.IDLEntity;

public final class VbolCaptureParameter implements IDLEntity
{
	public String name = null;
	public String value = null;

	public VbolCaptureParameter ()
	{
	} // ctor

	public VbolCaptureParameter (String _name, String _value)
	{
		name = _name;
		value = _value;
	} // ctor
} // VbolCaptureParameter
