/*
 * Table data source over a node list that shows only nodes whose action code is 3 to 6, and each
 * canonical name only once. Each row has name and error columns, three checkbox columns (retry,
 * skip, manual) and two enable flags. Because a node holds a single action code, checking one
 * checkbox column unchecks the other two. reset() rebuilds the duplicate table before the
 * superclass reset and then appends a blank row. Editing the last row appends another blank node
 * through the node generator.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vxx.VxxBooleanComparator;

public class VtcdErrorsSource extends VtcdPartialSource
{
  public static final short NAME_INDEX = 0;
  public static final short ERROR_INDEX = 1;

  public static final short RETRY_INDEX = 2;
  public static final short SKIP_INDEX = 3;
  public static final short MANUAL_INDEX = 4;

  public static final short ENABLE_INDEX = 5;
  public static final short MANUAL_ENABLE_INDEX = 6;

  /**
   * Column count handed to the superclass; it must stay one more than the highest column index
   * above.
   */
  private static final short NUM_INDEX = 7;

  /**
   * Canonical names already shown since the last reset, with each name as both key and value; it
   * is null until reset() runs, so isDuplicate needs reset() to have been called first.
   */
  private Hashtable m_dupList = null;
  /**
   * When null, no blank rows can be added and addBlankNode returns false.
   */
  private VtcdNodeGenerator m_nodeGenerator = null;

  public VtcdErrorsSource(Vector nodeList, VtcdNodeGenerator nodeGenerator)
  {
    super(nodeList, NUM_INDEX, NAME_INDEX);
    // Boolean comparators let the three checkbox columns be sorted.
    setColumnComparator(RETRY_INDEX, VxxBooleanComparator.getComparator());
    setColumnComparator(SKIP_INDEX, VxxBooleanComparator.getComparator());
    setColumnComparator(MANUAL_INDEX, VxxBooleanComparator.getComparator());
    m_nodeGenerator = nodeGenerator;
  }

  /**
   * Creates a node with an empty name, and status and action 4, the same code the skip column maps
   * to; appends it to the node list and reports whether that happened.
   */
  private boolean addBlankNode()
  {
    if (m_nodeGenerator != null)
    {
      VtcdNode node = m_nodeGenerator.addNode("");
      node.setNewName("");
      node.setStatus(4);
      node.setAction(4);
      getNodeList().addElement(node);
      return true;
    }
    return false;
  }

  private void addBlankLine()
  {
    if (addBlankNode())
    {
      // A row is added only when a node was added, so table rows and the node list stay in step.
      addRows(getRowCount(), 1);
    }
  }

  protected void onEditLastRow()
  {
    addBlankLine();
  }

  public void reset()
  {
    // The duplicate table is recreated before super.reset(), so names recorded in an earlier pass
    // cannot hide nodes in this one.
    updateNodes(false);
    initDuplicateCheck();
    super.reset();
    addBlankLine();
  }

  private void initDuplicateCheck()
  {
    m_dupList = new Hashtable();
  }

  /**
   * The first call for a name records it and returns false, and later calls return true; for
   * example, two nodes with canonical name "h1" give false, then true. A null canonical name is
   * never a duplicate.
   */
  private boolean isDuplicate(VtcdNode node)
  {
    String name = node.getCanonicalName();
    if (name != null)
    {
      if (m_dupList.get(name) != null)
      {
        return true;
      }
      else
      {
        m_dupList.put(name, name);
      }
    }
    return false;
  }

  protected Boolean isActionEqual(VtcdNode node, int action)
  {
    boolean equal = node.getAction() == action;
    return new Boolean(equal);
  }

  protected void setAction(VtcdNode node, int action)
  {
    node.setAction(action);
  }

  protected boolean showNode(VtcdNode node)
  {
    switch (node.getAction())
    {
      case 3:
      case 4:
      case 5:
      case 6:
        // show each canonical name only once
        return !isDuplicate(node);
      default:
        return false;
    }
  }

  /**
   * Maps checkbox columns to action codes: retry 6, skip 4, manual 5; any other column throws.
   */
  protected int getAction(int column)
  {
    switch (column)
    {
      case RETRY_INDEX:
        return 6;
      case SKIP_INDEX:
        return 4;
      case MANUAL_INDEX:
        return 5;
      default:
        throw new IllegalArgumentException();
    }
  }

  public Object getData(int column, int row)
  {
    VtcdNode node = getNode(row);
    if (node != null)
    {
      // A blank row shows empty text and unchecked boxes, whatever its action is.
      if (node.isBlank())
      {
        switch (column)
        {
          case NAME_INDEX:
          case ERROR_INDEX:
            return "";

          case RETRY_INDEX:
          case SKIP_INDEX:
          case MANUAL_INDEX:
          case ENABLE_INDEX:
          case MANUAL_ENABLE_INDEX:
            return Boolean.FALSE;
          default:
            return null;
        }
      }
      switch (column)
      {
        case NAME_INDEX:
          return node.getNewName();
        case ERROR_INDEX:
          {
            // Once the user types a new name, the old discovery error is hidden.
            if (node.isNewNameSet())
            {
              return "";
            }
            return node.getError();
          }
        case RETRY_INDEX:
        case SKIP_INDEX:
        case MANUAL_INDEX:
          return isActionEqual(node, getAction(column));
        case ENABLE_INDEX:
          return Boolean.TRUE;
        case MANUAL_ENABLE_INDEX:
          return new Boolean(node.isManualConfigAllowed());
      }
    }
    return null;
  }

  public void setData(int column, int row, Object data)
  {
    VtcdNode node = getNode(row);
    // Only Boolean TRUE counts as checked; null or non-Boolean data counts as unchecked.
    boolean check = (data != null) && (data instanceof Boolean) && ((Boolean)data).booleanValue();

    if (node != null)
    {
      switch (column)
      {
        case NAME_INDEX:
          node.setNewName((String)data);
          break;
        case ERROR_INDEX:
          // The error column is read-only.
          throw new IllegalArgumentException();
        case RETRY_INDEX:
        case SKIP_INDEX:
        case MANUAL_INDEX:
          // Unchecking leaves the action unchanged, so a box clears only when another is checked.
          // For example, action 6 with skip checked becomes 4, and retry then reads false.
          if (check)
          {
            setAction(node, getAction(column));
          }
          break;
      }
      // Reached for every column except the error column, including enable columns that changed
      // nothing.
      invalidateRow(row);
    }
  }
}
