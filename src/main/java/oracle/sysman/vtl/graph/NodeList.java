/*
 * A Vector of Node objects with lookups by label and a check that every node is visible. Each loop
 * reads the Vector's protected elementData and elementCount directly. Every element must therefore
 * be a Node, or the cast throws ClassCastException.
 */
package oracle.sysman.vtl.graph;

import java.util.Vector;

public class NodeList extends Vector
{

  /**
   * Returns the first node whose label equals lbl, or null; a null lbl throws
   * NullPointerException.
   */
  public Node findNode(String lbl)
  {
    Node node;
    for(int i = 0; i < elementCount; i++)
    {
      node = (Node)elementData[i];
      if (lbl.equals(node.getLabel()))
        return node;
    }
    return null;
  }

  public Node findNode(Node tofind)
  {
    Node node;
    for(int i = 0; i < elementCount; i++)
    {
      node = (Node)elementData[i];
      if ((tofind.getLabel()).equals(node.getLabel()))
        return node;
    }
    return null;
  }

  public boolean nodeAlreadyExists(String lbl)
  {
    Node node = null;
    for (int i = 0; i < elementCount; ++i)
    {
      node = (Node)elementData[i];
      if (lbl.equals(node.getLabel()))
        return true;
    }
    return false;
  }

  /**
   * True only when both are non-null, have equal labels and have exactly equal x and y positions.
   */
  public static boolean areEqual(Node n1, Node n2)
  {
    if ((n1 == null) || (n2 == null))
      return false;

    return ((n1.getLabel().equals(n2.getLabel())) &&
            (n1.getXPos() == n2.getXPos()) &&
            (n1.getYPos() == n2.getYPos()));
  }

  /**
   * An empty list counts as all visible and returns true.
   */
  public boolean getAreAllNodesVisible()
  {
    Node node = null;
    for (int i = 0; i < elementCount; ++i)
    {
      node = (Node)elementData[i];
      if (!node.isVisible())
        return false;
    }
    return true;
  }

}
