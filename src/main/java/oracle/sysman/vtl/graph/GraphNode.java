/*
 * Holds a label and a request count, both set only by the constructor and read back through
 * getters, with no setters.
 */
package oracle.sysman.vtl.graph;

public class GraphNode
{
  private String _lbl = null;
  private int _numAdminRequests = 0;

  public GraphNode(String lbl, int numAdminRequests)
  {
    _lbl = lbl;
    _numAdminRequests = numAdminRequests;
  }

  public String getLabel()
  {
    return _lbl;
  }

  public int getNumRequests()
  {
    return _numAdminRequests;
  }
}
