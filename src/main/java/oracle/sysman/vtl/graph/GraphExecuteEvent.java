package oracle.sysman.vtl.graph;

import java.awt.event.ActionEvent;

public class GraphExecuteEvent
  extends ActionEvent
{
  /**
   * Codes for the constructor's type argument and getType. GraphExecuteMenu sends one per button.
   */
  public static int PUSH_TRANSACTIONS = 0;
  public static int MAKE_SYNCHRONOUS = 1;
  public static int MAKE_ASYNCHRONOUS = 2;
  public static int PROPERTIES = 3;
  
  /**
   * @param source  the event source
   * @param command the action command
   * @param src     the source database
   * @param dest    the destination database
   * @param type    the kind of execute request
   */
  public GraphExecuteEvent(Object source, String command, String src, String dest, int type)
  {
    // The type is stored as given, with no range check.
    super(source, ActionEvent.ACTION_PERFORMED, command);
    m_type = type;
    m_src = src;
    m_dest = dest;
  }
  
  public String getSourceDB()
  {
    return m_src;
  }
  
  public String getDestinationDB()
  {
    return m_dest;
  }
  
  public int getType()
  {
    return m_type;
  }

  private int m_type;
  private String m_src;
  private String m_dest;
}
