/*
 * Event carrying the selected plan step together with first and last flags. The flags start false
 * and can only be set from this package, so listeners elsewhere can read them but not change them.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventObject;

import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;

public class StepSelectionEvent extends EventObject
{
  private RowSourceData  m_step = null;
  private boolean      m_first = false;
  private boolean        m_last = false;

  public StepSelectionEvent(Object source, RowSourceData step)
  {
    super(source);
    m_step = step;
  }

  public RowSourceData getStep()
  {
    return m_step;
  }
  
  public boolean isFirst()
  {
    return m_first;
  }
  
  void setFirst(boolean first)
  {
    m_first = first;
  }
  
  public boolean isLast()
  {
    return m_last;
  }
  
  void setLast(boolean last)
  {
    m_last = last;
  }
};
