/*
 * Declares the table type operations added to the base object set: a getter and a setter for each
 * of the five datatype parts, which are schema, name, length, precision and ref, all held as
 * strings. Each method can throw VboInsufficientInitException, which VbosTableTypeImpl raises when
 * general init has not been done.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/*==========================================================
| DESCRIPTION
|    Definitions for the VbosTableType (aggregated) operations
========================================================== */

public interface VbosTableTypeOperations extends VbosObjectBaseOperations
{
  ////////////////////////////////////////////////////////////////////////////
  // OVERRIDDEN ACCESSOR METHODS

  public String getTypeSchema() throws VboInsufficientInitException;
  public void setTypeSchema(String aSchema) throws VboInsufficientInitException;

  public String getTypeName() throws VboInsufficientInitException;
  public void setTypeName(String aName) throws VboInsufficientInitException;

  public String getTypeLength() throws VboInsufficientInitException;
  public void setTypeLength(String aLength) throws VboInsufficientInitException;

  public String getTypePrecision() throws VboInsufficientInitException;
  public void setTypePrecision(String aPrecision) throws VboInsufficientInitException;

  public String getTypeRef() throws VboInsufficientInitException;
  public void setTypeRef(String aRef) throws VboInsufficientInitException;

}
