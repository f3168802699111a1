package oracle.sysman.prv.prvto.prvtoi;

import java.util.Enumeration;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Converts a PrvtoiOPSStageState object, which only knows
 * state/node_number info, into a column describing one
 * instance status change. Given a PrvtoiOPSStatus check
 * the mapping of node numbers to nodes.
 */
public class PrvtoiStatusColumn
{
  private int   m_colnum;
  private int   m_rowNumbers[];
  private int   m_statusCells[];

  /**
   * Only nodes that status knows are stored; unknown node numbers are traced and skipped. The
   * arrays still have getNodeCount entries, so skipped nodes leave trailing entries of row 0 and
   * status 0 that getCellCount counts. For example, 3 nodes with 1 unknown give 2 filled entries
   * and one zero entry.
   */
  public PrvtoiStatusColumn(PrvtoiOPSStageState s, PrvtoiOPSStatus status)
  {
    m_colnum = s.getColumn();
    int n = s.getNodeCount();
    m_rowNumbers = new int[n];
    m_statusCells = new int[n];
    int i=0;

    // convert node numbers to row indices

    for (Enumeration enm = s.getNodeElements(); enm.hasMoreElements();)
    {
      int nodenum = ((Integer) enm.nextElement()).intValue();
      PrvtoiOPSNodeState nodeStatus = status.getNode(nodenum);

      if (nodeStatus != null)
      {
        m_rowNumbers[i] = nodeStatus.getRow();
        m_statusCells[i] = s.getNodeState(nodenum);
        i++;
      }
      else
        VxxtTRACE.out("PrvtoiStatusColumn: no node numbered " + nodenum);
    }
  }

  /**
   * Keeps the given arrays without copying. rows and statusCells must be the same length, since
   * toString walks rows and indexes statusCells with the same index.
   */
  public PrvtoiStatusColumn(int colnum, int[] rows, int[] statusCells)
  {
    m_colnum = colnum;
    m_rowNumbers = rows;
    m_statusCells = statusCells;
  }

  /**
    * Return the row number of the i'th node. */

  public int getRowNumber(int i)
  {
    return m_rowNumbers[i];
  }

  /**
    * Return the number of cells in this column. */

  public int getCellCount()
  {
    return m_statusCells.length;
  }

  /**
    * Return the value of the i'th cell, i.e. a numeric
    * status. */

  public int getCellStatus(int i)
  {
    return m_statusCells[i];
  }

  /**
    * Return the column number (0 based) that this
    * status column will appear in. */

  public int getColumnNumber()
    {  return m_colnum;  }

  /**
    * Return a string value.
    */
  public String toString()
  {
    String s = "  column " + m_colnum + ":\n";
    for (int i=0; i<m_rowNumbers.length; i++)
      s = s + "    row " + m_rowNumbers[i] + " = status " +
          m_statusCells[i] + "\n";
    return s;
  }
}
