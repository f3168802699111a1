/*
 * Vector of Edge objects with linear lookups by end nodes, compared through NodeList.areEqual.
 * Each lookup returns the first match in list order, or null when none matches. Every element must
 * be an Edge, or the cast fails.
 */
package oracle.sysman.vtl.graph;

import java.util.Vector;

public class EdgeList extends Vector
{
  /**
   * Matches only edges with the same from and to as the given edge.
   */
  public Edge findEdge(Edge aEdge)
  {
    for(int i=0;i<elementCount;i++)
    {
      Edge currEdge = (Edge)elementData[ i ];
      if ( ( NodeList.areEqual( aEdge.from,currEdge.from ) &&
             NodeList.areEqual( aEdge.to,currEdge.to )
           )
         )
        return currEdge;
    }
    return null;
  }
  
  /**
   * Matches either orientation, so an edge stored as B to A is found for A to B.
   */
  public Edge findEdge(Node from,Node to)
  {
    for (int i=0;i<elementCount;i++)
    {
      Edge target = (Edge)elementData[i];
      Node fromNode = target.from;
      Node toNode = target.to;

      if (
            (NodeList.areEqual(fromNode,from) && NodeList.areEqual(toNode,to) ) ||
            (NodeList.areEqual(fromNode,to) && NodeList.areEqual(toNode,from) )
         )
         return target;
    }
    return null;
  }

  public Edge findDirectionEdge(Node from,Node to)
  {
    for(int i=0;i<elementCount;i++)
    {
      Edge target = (Edge)elementData[i];
      if (
            (NodeList.areEqual(target.from,from) && NodeList.areEqual(target.to,to) )
         )
         return target;
    }

    return null;
  }
}
