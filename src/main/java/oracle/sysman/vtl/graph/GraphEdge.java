package oracle.sysman.vtl.graph;

/**
 * Names its end nodes by label, not by Node objects. User data is null when the two-argument
 * constructor is used.
 */
public class GraphEdge
{
  /**
   * @param nodeFrom the label of the start node
   * @param nodeTo   the label of the end node
   * @param userdata data attached to the edge
   */
  public GraphEdge(String nodeFrom, String nodeTo, Object userdata)
  {
    this(nodeFrom, nodeTo);
    _userData = userdata;
  }

  /**
   * @param nodeFrom the label of the start node
   * @param nodeTo   the label of the end node
   */
  public GraphEdge(String nodeFrom, String nodeTo)
  {
    super();
    _from  = nodeFrom;
    _to    = nodeTo;
  }

  public String getFromNode()
  {
    return _from;
  }
  
  public String getToNode()
  {
    return _to;
  }
  
  public Object getData()
  {
    return _userData;
  }

  private String _from;
  private String _to;
  private Object _userData;
}
