/*
 * Data record of one snapshot entry, four strings and a flag, marshalled field by field in
 * declaration order by VbolSnapshotHelper.
 */
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

import java.io.Serializable;

/**
 *	Generated from IDL definition of struct "VbolSnapshot"
 */

public final class VbolSnapshot implements Serializable
{
  /**
   * Fixed id keeps Java serialization of this class stable across recompiles.
   */
  static final long serialVersionUID = 7151922021943238937L;

	public String schema;
	public String name;
	public boolean bBroken;
	public String nextDate;
	public String jobID;

	public VbolSnapshot ()
	{
	}

	public VbolSnapshot (
		String schema,
		String name,
		boolean bBroken,
		String nextDate,
		String jobID
	)
	{
		this.schema = schema;
		this.name = name;
		this.bBroken = bBroken;
		this.nextDate = nextDate;
		this.jobID = jobID;
	}
}
