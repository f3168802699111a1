/*
 * Describes the shape of a status grid: rows and their labels and node numbers come from the
 * nodes, and columns and their labels come from the stages. equals compares all of these, which
 * lets the details page keep its current view when an update has the same layout.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.util.Enumeration;

public class PrvtoiStatusGrid
{
  private int m_rowCount;
  private int m_columnCount;
  private String[] m_rowLabels;
  private String[] m_colLabels;
  private int[] m_nodeNumbers;
  
  /**
   * Rows are filled in enumeration order. If the enumeration yields more than getNodeCount
   * elements, the array write throws ArrayIndexOutOfBoundsException. If it yields fewer, the
   * remaining rows keep null labels and node number 0.
   */
  public PrvtoiStatusGrid(PrvtoiOPSStatus status)
  {
    this.m_rowCount = status.getNodeCount();
    this.m_rowLabels = new String[this.m_rowCount];
    this.m_nodeNumbers = new int[this.m_rowCount];
    this.m_columnCount = status.getStageCount();
    this.m_colLabels = new String[this.m_columnCount];
    int i = 0;
    Enumeration nodeElements = status.getNodeElements();
    PrvtoiOPSNodeState nodeState;
    for (i = 0; nodeElements.hasMoreElements(); i++)
    {
      nodeState = (PrvtoiOPSNodeState)nodeElements.nextElement();
      this.m_rowLabels[i] = nodeState.getName();
      this.m_nodeNumbers[i] = nodeState.getNumber();
    }
    // Column labels are the stage descriptions taken by stage index, from 0 to getStageCount() -
    // 1.
    for (i = 0; i < this.m_columnCount; i++)
    {
      PrvtoiOPSStageState stage = status.getStage(i);
      this.m_colLabels[i] = stage.getDesc();
    }
  }
  
  /**
   * The arrays are stored as passed, so later changes to them change this grid and its equality.
   */
  public PrvtoiStatusGrid(int rowCount, int columnCount, String[] rowLabels, String[] colLabels, int[] nodeNumbers)
  {
    this.m_rowCount = rowCount;
    this.m_columnCount = columnCount;
    this.m_rowLabels = rowLabels;
    this.m_colLabels = colLabels;
    this.m_nodeNumbers = nodeNumbers;
  }
  
  /**
   * The counts are checked first, then row labels, column labels and node numbers element by
   * element. The first difference returns false.
   */
  public boolean equals(Object o)
  {
    if ((o == null) || (!(o instanceof PrvtoiStatusGrid))) {
      return false;
    }
    PrvtoiStatusGrid grid = (PrvtoiStatusGrid)o;
    if ((grid.getRowCount() == this.m_rowCount) && (grid.getColumnCount() == this.m_columnCount))
    {
      if (!equalStringArray(grid.getRowLabels(), this.m_rowLabels)) {
        return false;
      }
      if (!equalStringArray(grid.getColLabels(), this.m_colLabels)) {
        return false;
      }
      if (!equalIntArray(grid.getNodeNumbers(), this.m_nodeNumbers)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  private boolean equalStringArray(String[] first, String[] second)
  {
    // A null array on either side counts as unequal, so two grids whose label arrays are both null
    // are not equal.
    if ((first == null) || (second == null)) {
      return false;
    }
    if (first.length != second.length) {
      return false;
    }
    for (int i = 0; i < first.length; i++) {
      if (!first[i].equals(second[i])) {
        return false;
      }
    }
    return true;
  }
  
  private boolean equalIntArray(int[] first, int[] second)
  {
    // The same null and length rules apply to node numbers.
    if ((first == null) || (second == null)) {
      return false;
    }
    if (first.length != second.length) {
      return false;
    }
    for (int i = 0; i < first.length; i++) {
      if (first[i] != second[i]) {
        return false;
      }
    }
    return true;
  }
  
  public String[] getRowLabels()
  {
    return this.m_rowLabels;
  }
  
  public String getRowLabel(int index)
  {
    return this.m_rowLabels[index];
  }
  
  public String[] getColLabels()
  {
    return this.m_colLabels;
  }
  
  public String getColLabel(int index)
  {
    return this.m_colLabels[index];
  }
  
  public int[] getNodeNumbers()
  {
    return this.m_nodeNumbers;
  }
  
  public int getNodeNumber(int index)
  {
    return this.m_nodeNumbers[index];
  }
  
  public int getRowCount()
  {
    return this.m_rowCount;
  }
  
  public int getColumnCount()
  {
    return this.m_columnCount;
  }
}
