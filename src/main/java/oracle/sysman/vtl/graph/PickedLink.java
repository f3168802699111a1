package oracle.sysman.vtl.graph;

/**
 * Holds a picked edge and whether its 'from' end was the one picked.
 */
class PickedLink
{
  private Edge edge = null;
  private boolean bFrom = false;

  public void setEdge(Edge edge)
  {
    this.edge = edge;
  }

  public Edge getEdge()
  {
    return edge;
  }

  public boolean isFromEdge()
  {
    return bFrom;
  }

  /** Indicate whether the 'from' end of this link was picked */
  public void setIsFrom(boolean bFrom)
  {
    this.bFrom = bFrom;
  }


}
