package oracle.sysman.vbo.vbol.VbolSnapshotLogPackage;

import java.io.Serializable;

/**
*	Generated from IDL definition of struct "VbolColumn"
*/

public final class VbolColumn implements Serializable
{

	/**
	 * Kept fixed so instances serialized earlier still deserialize; changing it breaks those
	 * streams.
	 */
	static final long serialVersionUID = -3231799848820198539L;

	public String name = null;

	public VbolColumn ()
	{
	} // ctor

	public VbolColumn(String name)
	{
		this.name = name;

	} // ctor

} // class VbolColumn
