package oracle.sysman.vtcConsole.vtcx;

import java.util.Vector;

import oracle.sysman.vto.VtoException;

/**
 * Raised when the task tree of a job or event cannot be built, with the failure of each task
 * that could not be loaded.
 */
public class VtcxTreeInitException extends VtoException
{
  private Vector m_tasks = new Vector();

  public VtcxTreeInitException()
  {
    super();
  }

  /**
   * Adds the failure of one task.
   */
  public void addTask(VtcxTaskInitException task)
  {
    m_tasks.addElement(task);
  }

  /**
   * Lists the failures, one a line.
   */
  public String toString()
  {
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < m_tasks.size(); i++)
    {
      if (i > 0)
        text.append('\n');
      text.append(m_tasks.elementAt(i).toString());
    }
    return text.toString();
  }
}
