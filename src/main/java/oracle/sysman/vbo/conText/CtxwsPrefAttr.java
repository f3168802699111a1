/*
 * Carries one preference attribute as a CORBA IDL struct of nine public fields: name, value,
 * class, type, minimum, maximum, default, description and numeric id. The empty constructor leaves
 * the strings null and the ints zero; the full one copies each argument into the field of the same
 * name.
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.portable.IDLEntity;

public final class CtxwsPrefAttr implements IDLEntity
{
	public CtxwsPrefAttr () {
	}
	public String attrName = null ;
	public String attrValue = null ;
	public String attrClass = null ;
	public String attrType = null ;
	public int attrMin = 0 ;
	public int attrMax = 0 ;
	public String attrDefault = null ;
	public String attrDescr = null ;
	public int attrID = 0 ;
	public CtxwsPrefAttr (String _attrName, String _attrValue, String _attrClass,
				String _attrType, int _attrMin, int _attrMax, String _attrDefault,
				String _attrDescr, int _attrID) {
		attrName = _attrName;
		attrValue = _attrValue;
		attrClass = _attrClass;
		attrType = _attrType;
		attrMin = _attrMin;
		attrMax = _attrMax;
		attrDefault = _attrDefault;
		attrDescr = _attrDescr;
		attrID = _attrID;
	}
}
