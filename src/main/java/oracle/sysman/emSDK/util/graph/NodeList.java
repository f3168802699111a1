package oracle.sysman.emSDK.util.graph;

import java.util.Vector;

/**
 * This class acts as a container for the entire collection of <code>Node</code>
 * objects that appear on a <code>GraphComponent</code>.
 * Thus this class acts in much the same way as does Java's <code>Vector</code> 
 * class, except that it provides convenience methods for the special needs of 
 * graphs.
 *
**/


public class NodeList extends Vector
{
    public NodeList()
    {
        super();
    }

    /**
     * Finds the corresponding <code>Node</code> object using the label
     * of the node being searched.
     *
     * <p>Performance: the time taken to find a node will increase as the
     * number of nodes of a graph increases.
     * @param lbl_in a String representing the label of the node being searched
     * @return returns the <code>Node</code> object if found, else returns null
     */
    
    public Node findNode(String lbl_in)
    {
        // Walks Vector's backing array up to elementCount. Every element must be a Node, or the
        // cast throws ClassCastException.
        for (int i = 0; i < elementCount; i++)
        {
            Node test = (Node) elementData[i];
            // A null lbl_in throws NullPointerException. With duplicate labels, the first match in
            // list order wins.
            if (lbl_in.equals(test.getLabel()))
            {
                return (test);
            }
        }
        return (null);
    }
    
    /**
     * Finds the corresponding <code>Node</code> object using the label
     * of the node being searched.
     * 
     * <p>Performance: the time taken to find a node will increase as the
     * number of nodes of a graph increases.
     * @param searchNode the node whose label is being searched
     * @return returns the <code>Node</code> object if found, else returns null
     */
    
    public Node findNode(Node searchNode)
    {
        for (int i = 0; i < elementCount; i++)
        {
            Node nodeOnGraph = (Node) elementData[i];
            // Matches by label only and returns the stored instance, which may be a different
            // object from searchNode.
            if (searchNode.getLabel().equals(nodeOnGraph.getLabel()))
            {
                return (nodeOnGraph);
            }
        }
        return (null);
    }

    /**
     * Finds a given label in the collection of Nodes.
     * @param lbl_in the node label to searched for
     * @return <b>true</b> if found, else <b>false</b>.
     */
    
    public boolean nodeAlreadyExists(String lbl_in)
    {
        for (int i = 0; i < elementCount; i++)
        {
            Node test = (Node) elementData[i];
            if (lbl_in.equals(test.getLabel()))
            {
                return (true);
            }
        }

        return (false);
    }

    public static boolean areEqual(Node node1, Node node2)
    {
        // Two null arguments also give false.
        if ((node1 == null) || (node2 == null))
        {
            return (false);
        }

        // Positions must be exactly equal as doubles. There is no tolerance.
        return ((node1.getLabel().equals(node2.getLabel())) &&
                (node1.getXPos() == node2.getXPos()) &&
                (node1.getYPos() == node2.getYPos()));
    }

    public boolean getAreAllNodesVisible()
    {
        // An empty list counts as all visible.
        for (int i = 0; i < elementCount; i++)
        {
            Node obj = (Node) elementData[i];
            if (obj.isVisible() == false)
            {
                return (false);
            }
	}

        return (true);
    }
}
