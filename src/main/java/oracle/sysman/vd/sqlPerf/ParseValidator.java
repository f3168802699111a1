/*
 * Checks parsed SQL references against a DataDictionaryRegistry, and is handed to a QSMA parser as
 * its validation class. With the first-pass flag set, table and function references without an
 * owner go into the inherited object list and count as valid, so the caller can collect them.
 * Otherwise they are looked up in the registry. Every lookup passes both the registry and the
 * feature determinant, so set both first.
 */
package oracle.sysman.vd.sqlPerf;

import oracle.qsma.QsmaSqlColumnRef;
import oracle.qsma.QsmaSqlEntity;
import oracle.qsma.QsmaSqlFunctionRef;
import oracle.qsma.QsmaSqlTableRef;
import oracle.qsma.QsmaSqlValidationBase;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;

/** 
 * Validates table, column and function references against the data dictionary.
 * On the first pass, unqualified references are collected as ambiguous objects.
 */
public class ParseValidator extends QsmaSqlValidationBase 
{
  private DataDictionaryRegistry  m_dataDictionary = null;
  private FeatureDeterminant      m_determinant = null;
  /**
   * When true, owner-less references are collected instead of checked.
   */
  private boolean                 m_firstPass = false;


  public ParseValidator() 
  {
    super();
  }

  public ParseValidator(DataDictionaryRegistry dataDict)
  {
    super();
    m_dataDictionary = dataDict;
  }

  public void setDataDictionary(DataDictionaryRegistry dataDict)
  {
    m_dataDictionary = dataDict;
  }

  public void setFeatureDeterminant(FeatureDeterminant determinant)
  {
    m_determinant = determinant;
  }

  public void setFirstPass(boolean firstPass)
  {
    m_firstPass = firstPass;
  }

  public boolean validateTable(QsmaSqlEntity entity) throws Exception
  {
    QsmaSqlTableRef tableRef = (QsmaSqlTableRef)entity;

    if ( (tableRef.getOwnerName() != null) && !"".equals(tableRef.getOwnerName()) )
    {
      // An owner counts only when it is non-null and non-empty. Qualified tables are checked in
      // the registry on either pass.
      return m_dataDictionary.fromRefExists(m_determinant, tableRef.getName(), tableRef.getOwnerName());
    }
    else
    {
      if (m_firstPass)
      {
        // Populate it.
        getObjects().addElement(entity);

        return true;
      }
      else
      {
        // Outside the first pass, an unqualified table is looked up with the owner PUBLIC.
        return m_dataDictionary.fromRefExists(m_determinant, tableRef.getName(), "PUBLIC");
      }
    }
  }

  public boolean validateColumn(QsmaSqlEntity table, QsmaSqlEntity entity) throws Exception
  {
    QsmaSqlTableRef tableRef   = (QsmaSqlTableRef)table;
    QsmaSqlColumnRef columnRef = (QsmaSqlColumnRef)entity;

    // Column references are never collected. The table's owner is passed as it is, even if null or
    // empty.
    return m_dataDictionary.columnExists(m_determinant, columnRef.getName(), tableRef.getName(), tableRef.getOwnerName());
  }

  public boolean validateFunction(QsmaSqlEntity entity) throws Exception
  {
    QsmaSqlFunctionRef funcRef = (QsmaSqlFunctionRef)entity;

    if (m_firstPass)
    {
      // If no schema for reference is specified, it is ambiguous.
      if ( (funcRef.getOwnerName() == null) || "".equals(funcRef.getOwnerName()) )
      {
        // Populate it.
        getObjects().addElement(entity);
      }

      // On the first pass every function reference counts as valid, even a qualified one, which is
      // neither collected nor looked up.
      return true;
    }
    else
    {
      return m_dataDictionary.functionExists(m_determinant, funcRef.getName(), funcRef.getOwnerName());
    }
  }
}
