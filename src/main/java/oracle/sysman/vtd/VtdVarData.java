package oracle.sysman.vtd;

/**
 * Carries a value of one of three types plus a request id.
 */
public class VtdVarData extends VtdDataItem {
  /**
   *
   * Constructor with an int as a parameter
   *
   * @param ival This is an integer passed to the constructor.
   */
  VtdVarData( int ival )
  {
    super( ival );
  }

  /**
   *
   * Constructor with a double as a parameter
   *
   * @param dval This is a double passed to the constructor.
   */
  VtdVarData( double dval )
  {
    super( dval );
  }

  /**
   *
   * Constructor with a String as a parameter
   *
   * @param sval This is a string value passed to the constructor.
   */
  VtdVarData( String sval )
  {
    super(sval);
  }

  void RequestId(int requestId){
    m_requestid = requestId;
  }

  int RequestId(){
    return m_requestid;
  }

  /**
   * Zero until RequestId(int) is called.
   */
  private int m_requestid;

}
