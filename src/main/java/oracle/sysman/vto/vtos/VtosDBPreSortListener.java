package oracle.sysman.vto.vtos;

/**
 * Told by a database data source (VtosDBDataSource) just before it sorts its rows, so that the
 * viewer can save what sorting would lose.
 */
public interface VtosDBPreSortListener
{
  public void handlePreSort();
}
