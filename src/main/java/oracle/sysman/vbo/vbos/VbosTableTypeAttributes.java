/*
 * Cloneable attribute holder that adds five type-describing strings, each starting empty, to the
 * object base attributes.
 */
package oracle.sysman.vbo.vbos;

public class VbosTableTypeAttributes extends VbosObjectBaseAttributes implements Cloneable
{
	static final long serialVersionUID = -3043397539522743701L;

	String typeSchema  = "";
	String typeName    = "";
	String typeLength  = "";
	String typePrecision = "";
	String typeRef     = "";

	public Object clone() 
	{
		return super.clone();
	}
}
