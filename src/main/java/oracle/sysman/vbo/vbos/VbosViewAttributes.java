package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;

public class VbosViewAttributes extends VbosSchemaAttributes implements java.lang.Cloneable {

  /**
   * Fixed so serialized instances stay readable across builds of this class. Changing it makes
   * existing streams fail to deserialize.
   */
  static final long serialVersionUID = -2954284342660983650L;

  String queryText = "";
  String status = "";

  /**
   * Indicates optional REPLACE clause was selected.
   */
  boolean replace = false;

  /**
   * Indicates optional FORCE clause was selected.
   */
  boolean force = false;

  /**
   * Indicates optional WITH READ ONLY clause was selected.
   */
  boolean readOnly = false;

  /**
   * Indicates optional WITH CHECK OPTION clause was selected.
   */
  boolean withCheckOption = false;

  /**
   * Indicates optional CONSTRAINT clause was selected.
   */

  boolean bRestriction = false;

  /**
   * constraint name
   */

  String constraint = "";


  /**
   * aliases
   */
  String aliases = "";

  /**
   * View column names
   */
  String[] columnNames = new String[0];

  /**
   * View column datatypes. Each datatype is an object datatype expression
   */
  String[] columnDatatypes = new String[0];

  /**
   * Object view schema
   */
  String objectTypeSchema = "";

  /**
   * Object view type
   */
  String objectTypeName = "";

  /**
   * Use default OID
   */
  boolean objectIDDefault = false;

  /**
   * Attribute list (Expr) OID
   */
  java.util.Vector objectIDAttrList = new java.util.Vector();

  /**
   * view compile errors
   */
  java.util.Vector errors = new java.util.Vector();

  /**
   * booleans used for NEW ATTRIB
   */
  boolean bObject = false;
  boolean bObjectType = true;

  boolean bXMLOID = true;
  boolean bUseOIDExpr = false;
  String xmlOIDClause = "";

  String xmlSchema ="";
  String xmlSchemaURL="";
  String xmlElement = "";
	
	
	
/** Resets the strings in the struct to "" if they are set to null */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException
    {

	in.defaultReadObject();
	
	// Fields absent from the incoming stream are left null by defaultReadObject, not set by their
	// initializers. These checks restore "" and an empty Vector so these fields are never null.
	if (this.objectTypeSchema == null)
	    this.objectTypeSchema = "";
	if (this.objectTypeName == null)
	    this.objectTypeName = "";
	if (this.objectIDAttrList == null)
	    this.objectIDAttrList = new java.util.Vector();
	if (this.xmlOIDClause == null)
	    this.xmlOIDClause = "";
	if (this.xmlSchema == null)
	    this.xmlSchema = "";
	if (this.xmlSchemaURL == null)
	    this.xmlSchemaURL = "";
	if (this.xmlElement == null)
	    this.xmlElement = "";
    }



	/*
	 * We need to do a deep clone of the objectIDAttrList vector
	 *
	 @return A cloned copy of this object
	 */

	public Object clone ()
	{
		VbosViewAttributes attr = null;
		try {
			attr = (VbosViewAttributes)super.clone ();
		}
		catch (CloneNotSupportedException cnse){
			oracle.sysman.vxx.vxxt.VxxtTRACE.out (cnse.getMessage ());
			oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace ();
			// Callers get null if cloning is refused and must check for it.
			return null;
			}
		if (attr != null)
		{
			// super.clone shares the Vector. Each VbosOIDAttr is copied by attrName and order so
			// edits to the clone's OID list leave the original untouched. Other arrays and
			// Vectors, such as errors, stay shared.
			attr.objectIDAttrList = new java.util.Vector ();
			for (int i = 0; i < this.objectIDAttrList.size (); i++)
			{
				VbosOIDAttr tmpOldTemp = (VbosOIDAttr) this.objectIDAttrList.elementAt (i);
				VbosOIDAttr tmpOBJIDAttr = null;
				tmpOBJIDAttr = new VbosOIDAttr ();
				tmpOBJIDAttr.attrName = tmpOldTemp.attrName;
				tmpOBJIDAttr.order = tmpOldTemp.order;
				attr.objectIDAttrList.addElement (tmpOBJIDAttr);
				}
			}
		return (Object)attr;
	}
}
