/*
 * Holds Edge objects in a raw Vector and looks up an edge by its end nodes. It compares nodes
 * through NodeList.areEqual. The scans read the Vector's internal array directly up to its element
 * count and return the first match, or null.
 */
package oracle.sysman.emSDK.util.graph;

import java.util.Vector;

public class EdgeList extends Vector {
  public EdgeList() {
  }

  /**
   * Matches only the same direction as the given edge; direction-reversed entries are not found.
   */
  public Edge findEdge(Edge ee) {
        int ec=elementCount;
        Edge ff=null;
        Edge e2;
        for (int i=0;i<ec;i++) {
            e2 = (Edge) elementData[i];
            // does e2 exist between start and finish?
            if (NodeList.areEqual(ee.from, e2.from) && NodeList.areEqual(ee.to, e2.to) ){
                return e2;
            }
        }
      return ff;                          // didn't exist
  }

  /**
   * Accepts a stored edge in either orientation, so a reversed edge between the same two nodes is
   * returned too.
   */
  public Edge findEdge(Node from, Node to) {
      int ec=elementCount;
      Edge ff=null;
      Edge e;
      for (int i=0;i<ec;i++) {
          e = (Edge) elementData[i];
          Node f, t;
          f = e.from;
          t = e.to;
          // does e exist between start and finish?
          if ( (NodeList.areEqual(f,from) && NodeList.areEqual(t,to)) ||
               (NodeList.areEqual(f,to) && NodeList.areEqual(t,from)) ){
              return e;
          }
      }
      return ff;                          // didn't exist
  }

  /**
   * Like the two-node lookup, but only an edge stored from-to in the given order matches.
   */
  public Edge findDirectionEdge(Node from, Node to) {
      int ec=elementCount;
      Edge ff=null;
      Edge e;
      for (int i=0;i<ec;i++) {
          e = (Edge) elementData[i];
          Node f, t;
          f = e.from;
          t = e.to;
          if ( NodeList.areEqual(f,from) && NodeList.areEqual(t,to)) {
                return e;
          }
      }
      return ff;                          // didn't exist
  }
}
