package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItemAttributes;

public class VbolTemplateSnapshotAttributes extends VbolOneSnapshotItemAttributes
                                            implements Cloneable
{
	/**
	 * Original name of the snapshot.
	 */
	public String	original_name;


	/**
	 * Original schema of the snapshot.
	 */
	public String	original_schema;


    	/**
	 * Columns of the snapshot.
	 */
	public String[]  columns;

	public Object clone()
	{
		return (VbolTemplateSnapshotAttributes)super.clone();	
	}

}
