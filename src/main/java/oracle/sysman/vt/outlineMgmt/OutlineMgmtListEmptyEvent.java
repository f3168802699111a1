package oracle.sysman.vt.outlineMgmt;

import java.util.EventObject;

/**
 * The outline list became empty (ID 2001) or no longer is (2002).
 */
public class OutlineMgmtListEmptyEvent extends EventObject
{
  private int m_id;

  public OutlineMgmtListEmptyEvent(Object source, int id)
  {
    super(source);
    m_id = id;
  }

  public int getID()
  {
    return m_id;
  }
}
