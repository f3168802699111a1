package oracle.sysman.vt.reporting.element.slr;

/**
 * Pairs an SQL column expression with its label, for use in select,
 * group by and order by clauses.
 */
public class SlrTableItem 
{

  /**
     Constructor
     @param strSQLColumn Column
     @param strLabel Column Label
  */
  public SlrTableItem( String strSQLColumn, String strLabel )
  {
    m_strSQLColumn = strSQLColumn;
    m_strLabel     = strLabel;
  }

  /**
     Builds the select clause
     @return the select clause
  */
 public String getSelect()
  {
    // The column is followed by its quoted label as alias; column x with label Service gives x
    // "Service".
    return (m_strSQLColumn + " " + getLabel());   
  }

  /**
     Gets the column
     @return the column
  */
  public String getColumn()
  {
    // The bare expression, for clauses such as group by that cannot use the alias.
    return (m_strSQLColumn);
  }


  /**
     Gets the label, optionally in double quotes
     @return the label
  */
  public String getLabel( boolean bNeedQuotes )
  {
    // The label is inserted as it stands, with no escaping of quotes.
    if ( bNeedQuotes )
      return ("\"" + m_strLabel + "\"" );
    else
      return ( m_strLabel );
  }

  /**
     Gets the label with quotes
     @return the label
  */
  public String getLabel( )
  {
    return (getLabel(true));
  }


  /**
   * Finalize method
   */
  protected void finalize() throws Throwable
  {
    m_strSQLColumn = null;
    m_strLabel     = null;
    
    super.finalize();
  }

  private String m_strSQLColumn = null;
  private String m_strLabel     = null;
}
