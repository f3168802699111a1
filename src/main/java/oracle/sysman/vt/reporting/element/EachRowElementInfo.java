package oracle.sysman.vt.reporting.element;

/**
 * The SQL text and no-rows text are delegated to an inner SQLQueryElementInfo, while the method
 * name is held here.
 */
public class EachRowElementInfo extends BaseElementInfo
{ 
    
  public EachRowElementInfo()
  {
      m_sqlQueryInfo = new SQLQueryElementInfo();
  }
  
  public void setSQLText(String str){
    //propagate this state to SQLQuery class
    if (m_sqlQueryInfo!=null) {
        m_sqlQueryInfo.setSQLText(str);
    }
  }
  
  /**
   * The "" fallback applies only without an inner info; the constructor always creates one.
   */
  public String getSQLText(){
    //pull this info from SQLQuery class
    return ((m_sqlQueryInfo!=null)?m_sqlQueryInfo.getSQLText():"");
  }
  
  public void setNoRowsSelectedText(String str){
    //propagate this state to SQLQuery class
    if (m_sqlQueryInfo!=null) {
        m_sqlQueryInfo.setNoRowsSelectedText(str);
    }
  }
  
  public String getNoRowsSelectedText(){
    //pull this info from SQLQuery class
    return ((m_sqlQueryInfo!=null)?m_sqlQueryInfo.getNoRowsSelectedText():"");
  }
  
  /**
   * The renderer compares the no-rows text with this default to decide whether to emit it.
   */
  public String getDefaultNoRowsSelected(){
    //pull this info from SQLQuery class
    return ((m_sqlQueryInfo!=null)?m_sqlQueryInfo.getDefaultNoRowsSelected():"");
  }
  
  public void setMethodToCall(String str){
    m_methodToCall = str;
  }
  
  /**
   * Returns null until a method name is set.
   */
  public String getMethodToCall(){
    return m_methodToCall;
  }
  
  // holds the SQL text and the "no rows selected" text
  private SQLQueryElementInfo m_sqlQueryInfo = null;
  private String m_methodToCall;
}
