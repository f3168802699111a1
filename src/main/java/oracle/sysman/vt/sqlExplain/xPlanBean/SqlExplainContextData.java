package oracle.sysman.vt.sqlExplain.xPlanBean;

import oracle.sysman.vc.sqlPerf.TraceUtility;

/**
 * SqlExplainContextData is an Object that contains 
 * information specific to a given SQL statement.
 * 
 *
 **/
public class SqlExplainContextData {
  //-------------------------------------------------------------------------
  //              Instance Members
  //-------------------------------------------------------------------------
  private String m_issuingUser      = "";
  private String m_outlineCategory  = "";
  /**
   * -1 marks address, child number and command type as unset, and the string fields start empty
   * rather than null. Setters accept any value, including -1 and null.
   */
  private long   m_address          = -1;
  private String m_hashValue        = "";
  private int    m_childNumber      = -1;
  private int    m_commandType      = -1;

  /**
   * Constructor 
   *
   * 
   *
   */
  public SqlExplainContextData() 
  {
  }


  /**
   * Constructor with SQL memory address and hash value.
   * @param a_address long the address of the SQL
   * statement in the SGA.
   * @param a_hashValue String the hash value of current
   * SQL statement.
   * 
   *
   */
  public SqlExplainContextData(long a_address, String a_hashValue) 
  {
    // Values are stored as given; no check is made on the address or hash value.
    m_address   = a_address;
    m_hashValue = a_hashValue;

    // Tracing is guarded so the message strings are built only when tracing is on.
    if (TraceUtility.ON)
    {
      TraceUtility.debug("SQL Context Address: " + a_address);
      TraceUtility.debug("SQL Context Hash Value: " + a_hashValue);
    }
  }


  /**
   * Constructor with SQL memory address and hash value.
   * @param a_address Long the address of the SQL
   * statement in the SGA.
   * @param a_hashValue String the hash value of current
   * SQL statement.
   * 
   *
   */
  public SqlExplainContextData(Long a_address, String a_hashValue) {
    // Unboxing a null Long throws NullPointerException.
    this(a_address.longValue(), a_hashValue);
  }


  /**
   * Constructor with command type, SQL memory address and hash value.
   * @param a_commandType int the command type of the SQL
   * statement.
   * @param a_address long the address of the SQL
   * statement in the SGA.
   * @param a_hashValue String the hash value of current
   * SQL statement.
   * 
   *
   */
  public SqlExplainContextData(
          int    a_commandType, 
          long   a_address, 
          String a_hashValue) 
  {
    // Address and hash are set and traced by the delegate first, so the command type is traced
    // after them.
    this(a_address, a_hashValue);
    m_commandType = a_commandType;

    if (TraceUtility.ON)
    {
      TraceUtility.debug("SQL Command Type: " + a_commandType);
    }
  }


  /**
   * Constructor with command type, SQL memory address and hash value.
   * @param a_commandType Integer the command type of the SQL
   * statement.
   * @param a_address Long the address of the SQL
   * statement in the SGA.
   * @param a_hashValue String the hash value of current
   * SQL statement.
   * 
   *
   */
  public SqlExplainContextData(
          Integer a_commandType, 
          Long a_address, String a_hashValue) 
  {
    // A null Integer or Long here throws NullPointerException before any field is set.
    this(
            a_commandType.intValue(), 
            a_address.longValue(), 
            a_hashValue
    );
  }


  /**
   * Constructor
   * @param a_address long the address of the SQL
   * statement in the SGA.
   * @param a_hashValue String the hash value of current
   * SQL statement.
   * @param a_childNumber int The child number of the 
   * current SQL statement
   * 
   *
   */
  public SqlExplainContextData(
          long   a_address, 
          String a_hashValue, 
          int    a_childNumber) 
  {
    // Each constructor in this chain adds one field on top of the previous one, so the trace lines
    // come in the order address, hash, child number, then schema and outline category.
    this(a_address, a_hashValue);
    m_childNumber = a_childNumber;

    if (TraceUtility.ON)
    {
      TraceUtility.debug("SQL Context Child#: " + a_childNumber);
    }
  }


  /**
   * Constructor
   * @param a_address long the address of the SQL
   * statement in the SGA.
   * @param a_hashValue String the hash value of current
   * SQL statement.
   * @param a_childNumber int The child number of the 
   * current SQL statement
   * @param a_issuingUser String The current issuing
   * user
   * 
   *
   */
  public SqlExplainContextData(
          long   a_address, 
          String a_hashValue, 
          int    a_childNumber, 
          String a_issuingUser) 
  {
    this(a_address, a_hashValue, a_childNumber);
    m_issuingUser = a_issuingUser;

    if (TraceUtility.ON)
    {
      TraceUtility.debug("SQL Context Schema: " + a_issuingUser);
    }
  }


  /**
   * Constructor
   * @param a_address long the address of the SQL
   * statement in the SGA.
   * @param a_hashValue String the hash value of current
   * SQL statement.
   * @param a_childNumber int The child number of the 
   * current SQL statement
   * @param a_issuingUser String The current issuing
   * user
   * @param a_outlineCategory The current outline category
   * 
   *
   */
  public SqlExplainContextData(
          long   a_address, 
          String a_hashValue, 
          int    a_childNumber, 
          String a_issuingUser, 
          String a_outlineCategory) 
  {
    this(a_address, a_hashValue, a_childNumber, a_issuingUser);
    m_outlineCategory = a_outlineCategory;

    if (TraceUtility.ON)
    {
      TraceUtility.debug("SQL Context Outline Category: " + a_outlineCategory);
    }
  }


  /**
   * Constructor with the issuing user.
   * @param a_issuingUser String The current user issuing
   * the SQL to tune
   * 
   *
   */
  public SqlExplainContextData(String a_issuingUser) 
  {
    // Address, hash value, child number and command type keep their unset defaults.
    m_issuingUser = a_issuingUser;

      if (TraceUtility.ON)
      {
          TraceUtility.debug("SQL Context Schema: " + a_issuingUser);
      }
  }


  /**
   * Constructor with issuing user and outline category.
   * @param a_issuingUser String The current user issuing
   * the SQL to tune.
   * @param a_outlineCategory String The Outline category
   * that may be used.
   * 
   *
   */
  public SqlExplainContextData(
          String a_issuingUser, 
          String a_outlineCategory) 
  {
    // The outline category may be null; nothing here replaces it with the empty default.
    this(a_issuingUser);
    m_outlineCategory = a_outlineCategory;

      if (TraceUtility.ON)
      {
          TraceUtility.debug("SQL Context Outline Category: " 
                  + a_outlineCategory);
      }
  }


  /**
   * Constructor with issuing user, command type, SQL memory address 
   * and hash value.
   * @param a_issuingUser String The current user issuing
   * the SQL to tune.
   * @param a_commandType int the command type of the SQL
   * statement.
   * @param a_address long the address of the SQL
   * statement in the SGA.
   * @param a_hashValue String the hash value of current
   * SQL statement.
   * 
   *
   */
  public SqlExplainContextData(
          String a_issuingUser, 
          int    a_commandType, 
          long   a_address, 
          String a_hashValue) 
  {

    // Command type, address and hash come from the delegate; the child number and outline category
    // keep their defaults.
    this(a_commandType, a_address, a_hashValue);
    m_issuingUser = a_issuingUser;
      if (TraceUtility.ON)
      {
          TraceUtility.debug("SQL Context Schema: " + a_issuingUser);
      }
  }


  /**
   * Constructor with issuing user, command type, SQL memory address 
   * and hash value.
   * @param a_issuingUser String The current user issuing
   * the SQL to tune.
   * @param a_commandType Integer the command type of the SQL
   * statement.
   * @param a_address Long the address of the SQL
   * statement in the SGA.
   * @param a_hashValue String the hash value of current
   * SQL statement.
   * 
   *
   */
  public SqlExplainContextData(
          String a_issuingUser, 
          Integer a_commandType, 
          Long a_address, 
          String a_hashValue) 
  {
    // Either wrapper being null throws NullPointerException; a null user is stored as is.
    this(
            a_issuingUser, 
            a_commandType.intValue(), 
            a_address.longValue(), 
            a_hashValue
    );
  }


  /**
   * Returns the user as which the SQL statement
   * was issued.
   *
   * @return a String 
   *
   */
  public String getIssuingUser()
  {
    return m_issuingUser;
  }


  /**
   * Sets the schema as which the SQL statement
   * was issued.
   *
   */
  public void setIssuingUser(String a_issuingUser)
  {
    // Traced under the label Schema, the same label the constructors use for the issuing user.
    m_issuingUser = a_issuingUser;
    if (TraceUtility.ON)
    {
      TraceUtility.debug("SQL Context Schema: " + a_issuingUser);
    }
  }


    /**
     * Returns the Outline Category.
     * @return the Outline Category.
     */
  public String getOutlineCategory()
  {
    return m_outlineCategory;
  }


    /**
     * Accessor for the Outline Category.
     * @param a_outlineCategory
     */
  public void setOutlineCategory(String a_outlineCategory)
  {
    m_outlineCategory = a_outlineCategory;
    if (TraceUtility.ON)
    {
      TraceUtility.debug("SQL Context Outline Category: " 
              + a_outlineCategory);
    }
  }


  /**
   * Returns the address.
   * @return the address
   */
  public long getAddress()
  {
    // -1 if no address was supplied.
    return m_address;
  }


  /**
   * Accessor for the current SQL statement address
   * in the SGA.
   * 
   * @param a_address
   */
  public void setAddress(long a_address)
  {
    m_address = a_address;
    if (TraceUtility.ON)
    {
      TraceUtility.debug("SQL Context Address: " + a_address);
    }
  }


  /**
   * Returns the hash value of the current SQL 
   * statement.
   * @return the hashValue as a String
   */
  public String getHashValue()
  {
    return m_hashValue;
  }


  /**
   * Accessor for the current SQL statement hash value.
   * @param a_hashValue
   */
  public void setHashValue(String a_hashValue)
  {
    m_hashValue = a_hashValue;
    if (TraceUtility.ON)
    {
      TraceUtility.debug("SQL Context Hash Value: " + a_hashValue);
    }
  }


  /**
   * Returns the child number.
   * @return the childNumber
   */
  public int getChildNumber()
  {
    // -1 if no child number was supplied.
    return m_childNumber;
  }


  /**
   * Accessor for the current SQL statement child number.
   * @param a_childNumber
   */
  public void setChildNumber(int a_childNumber)
  {
    m_childNumber = a_childNumber;
    if (TraceUtility.ON)
    {
      TraceUtility.debug("SQL Context Child#: " + a_childNumber);
    }
  }


  /**
   * Returns the command type.
   * @return int the command type
   */
  public int getCommandType() {
    // -1 if no command type was supplied.
    return m_commandType;
  }


  /**
   * Accessor for the current SQL statement command type.
   * @param a_commandType The command type of the current 
   * statement.
   */
  public void setCommandType(int a_commandType) {
    m_commandType = a_commandType;
    if (TraceUtility.ON)
    {
      TraceUtility.debug("SQL Command Type: " + a_commandType);
    }
  }
}
