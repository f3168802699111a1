/*
 * Describes one table constraint as a mutable record. It holds flags, a check condition, an
 * ordinal, the names of the referenced constraint, schema and table, and two nested structs for
 * the column lists and storage settings. VbosTabConstraintHelper copies all of them field by
 * field.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosTabConstraint implements org.omg.CORBA.portable.IDLEntity
{
  public boolean cascadeOnDelete = false;
  public String checkCondition = null;
  /**
   * Both nested structs start null. VbosTabConstraintHelper.write passes them to the nested
   * helpers, which read their fields, so both must be set before a constraint is written.
   */
  public oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns columns = null;
  public oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute consStorageAttribute = null;
  public boolean deferrable = false;
  public boolean deferred = false;
  public boolean disable = false;
  public boolean enforceConstraint = false;
  public boolean isInitialized = false;
  public boolean isNew = false;
  public String name = null;
  public boolean noValidate = false;
  /**
   * Marshalled as an IDL short, so it stays within the 16-bit Java short range.
   */
  public short ordinal = 0;
  public String refdConsName = null;
  public String refdSchema = null;
  public String refdTable = null;
  public String type = "";

  public VbosTabConstraint ()
  {
  } // ctor

  public VbosTabConstraint (boolean _cascadeOnDelete, String _checkCondition, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns _columns, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute _consStorageAttribute, boolean _deferrable, boolean _deferred, boolean _disable, boolean _enforceConstraint, boolean _isInitialized, boolean _isNew, String _name, boolean _noValidate, short _ordinal, String _refdConsName, String _refdSchema, String _refdTable, String _type)
  {
    cascadeOnDelete = _cascadeOnDelete;
    checkCondition = _checkCondition;
    columns = _columns;
    consStorageAttribute = _consStorageAttribute;
    deferrable = _deferrable;
    deferred = _deferred;
    disable = _disable;
    enforceConstraint = _enforceConstraint;
    isInitialized = _isInitialized;
    isNew = _isNew;
    name = _name;
    noValidate = _noValidate;
    ordinal = _ordinal;
    refdConsName = _refdConsName;
    refdSchema = _refdSchema;
    refdTable = _refdTable;
    type = _type;
  } // ctor

} // class VbosTabConstraint
