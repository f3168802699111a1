/*
 * Holds the referenced column, schema and table of a foreign key as three public strings, which
 * VbosTabWizForeignConstraintHelper marshals in that order.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosTabWizForeignConstraint implements org.omg.CORBA.portable.IDLEntity
{
  public String refdColumn = null;
  public String refdSchema = null;
  public String refdTable = null;

  public VbosTabWizForeignConstraint ()
  {
  } // ctor

  public VbosTabWizForeignConstraint (String _refdColumn, String _refdSchema, String _refdTable)
  {
    refdColumn = _refdColumn;
    refdSchema = _refdSchema;
    refdTable = _refdTable;
  } // ctor

} // class VbosTabWizForeignConstraint
