package oracle.sysman.vtl.graph;

/**
 * Three distinct integer command codes, 6000 to 6002, named for graph actions.
 */
public class VtlGraphCommand
{
  public static final int ARRANGE_GRAPH = 6000;
  public static final int DISPLAYALL_NODES = 6001;
  public static final int HIDE_NODE = 6002;
}
