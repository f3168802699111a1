/*
 * Holds one row of the product query: the product name, its stored version and whether an update
 * is in progress.
 */
package oracle.sysman.vbo.vboe;

public class VboeRepositoryProductStatus {

  private String m_name;
  private int m_version;
  private boolean m_updateInProgress;

  /**
   * Package-private, so only code in this package creates these rows.
   */
  VboeRepositoryProductStatus(String name,int version,boolean updateInProgress)

  {

    m_name = name;
    m_version = version;
    m_updateInProgress = updateInProgress;
  }


  public String getName()

  {

    return m_name;
  }


  public int getCurrentVersion()

  {

    return m_version;
  }


  public boolean isUpdateInProgress()

  {

    return m_updateInProgress;
  }
}
