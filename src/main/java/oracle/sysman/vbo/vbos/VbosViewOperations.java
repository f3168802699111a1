package oracle.sysman.vbo.vbos;

/**
 * Operations for object:  VbosView.  This class contains the
 * Java mapping of operations associated with oracle.sysman.vbo.vbos.VbosView
 *
@nomac
 */
public interface VbosViewOperations extends oracle.sysman.vbo.vbos.VbosSchemaObjectOperations, oracle.sysman.vbo.vbos.VbosBrowsableObjectOperations {
  /**
   * Get status
   */
  java.lang.String getStatus ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get QueryText
   */
  java.lang.String getQueryText ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set QueryText
   */
  void setQueryText (java.lang.String _query)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Does view replace a view with the same name exist 
   */
  boolean isReplace ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set view to replace an equivalent view
   */
  void setReplace (boolean _replace)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Create without compiling if it has errors
   */
  boolean isForce ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Force creation of view even if it has errors
   */
  void setForce (boolean _force)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Indicates whether this is WITH READ ONLY clause was selected.
   */
  boolean isReadOnly ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Sets whether view would have WITH READ ONLY Clause
   */
  void setReadOnly (boolean _readOnly)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Indicates whether this is WITH CHECK OPTION clause was selected.
   */
  boolean isWithCheckOption ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Sets whether view would have WITH Check Option Clause
   */
  void setWithCheckOption (boolean _withCheckOption)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Does view have a ADMITTING  RESTRICTIONS clause.
   */
  boolean isRestriction ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set restriction for view
   */
  void setRestriction (boolean _restriction)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get restriction associated with view (if it has one)
   */
  java.lang.String getConstraint ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set restriction associated with view
   */
  void setConstraint (java.lang.String _constraint)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get View Aliases  if there is any
   */
  java.lang.String getAliases ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set Alias for view 
   */
  void setAliases (java.lang.String _aliases)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get Object view schema
   */
  java.lang.String getObjectTypeSchema ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set Object View Schema
   */
  void setObjectTypeSchema (java.lang.String _objectTypeSchema)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get Object view name 
   */
  java.lang.String getObjectTypeName ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set Object View Name
   */
  void setObjectTypeName (java.lang.String _objectTypeName)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Use OID is the default value 
   */
  boolean isObjectIDDefault ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set oid if it is  default
   */
  void setObjectIDDefault (boolean _useOID)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get Attribute list OID Display
   */
  oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr[] getObjectIDAttrList ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Add Attribute list OID
   */
  void addObjectIDAttr (java.lang.String _attrName)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Delete Attribute list OID
   */
  void removeObjectIDAttr (java.lang.String _attrName)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Is this an object view
   */
  boolean isObjectView ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Is OBJECT ID Specified
   */
  boolean isObjectIDSpecified ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Remove object Attribute List
   */
  void removeObjectIDAttrList ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Compile the view
   */
  void compile ()
    throws 
      oracle.sysman.vbo.VboInsufficientInitException,
      oracle.sysman.vbo.VboDataSourceUpdateException,
      oracle.sysman.vbo.VboInitFailureException;

  /**
   * Get Compile Errors
   */
  oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[] getErrors ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * This will hold the location of the Schema defintion used for the XMLType  view
   * it can be a file, or Public id or any other form of resource locator
   */
  java.lang.String getXMLSchema ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set XML Schema
   */
  void setXMLSchema (java.lang.String _xmlSchema)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get XML Import
   */
  java.lang.String getXMLSchemaURL ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set XML Import
   */
  void setXMLSchemaURL (java.lang.String _xmlSchemaURL)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get XML Root Element
   */
  java.lang.String getXMLElement ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set XML Root Element
   */
  void setXMLElement (java.lang.String _xmlElement)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Is this an object view
   */
  boolean isObject ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set this as an Object
   */
  void setObject (boolean _isObject)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * This should only be called if the view setObject(true) has been called
   */
  boolean isObjectType ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Sets The  setObjectType State
   */
  void setObjectType (boolean _isObjectType)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Is User specifes XML OID Clause
   */
  boolean isXMLOID ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set XMLOID Used
   */
  void setXMLOID (boolean _isXMLOID)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Is XMLOID as an Expression False means like Physical Class
   */
  boolean isUseOIDExpr ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set the Expression Used
   */
  void setUseOIDExpr (boolean _isOIDExpr)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get XMLOID Clause
   */
  java.lang.String getXMLOIDExpr ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set XMLOID Clause
   */
  void setXMLOIDExpr (java.lang.String _oidExpr)
    throws oracle.sysman.vbo.VboInsufficientInitException;
}
