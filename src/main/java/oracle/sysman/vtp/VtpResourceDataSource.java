package oracle.sysman.vtp;

/**
 * The resources of a class on the collection page: the resource table of an analysis
 * (VtpAnalysisResourceDataSource) outside analysis mode, with its count of columns and the
 * aggregate level chosen.
 */
class VtpResourceDataSource extends VtpAnalysisResourceDataSource
{
  /**
   * @param numcolumns the number of columns of the table
   * @param aggidx the aggregate level whose function is chosen with a resource
   * @param owner the page of the table
   */
  VtpResourceDataSource(int numcolumns, int aggidx, VtpClassDetailsPageInterface owner)
  {
    super(numcolumns, owner);
    setAggLevel(aggidx);
  }
}
