package oracle.sysman.vt.euser.esm.Esmo;

/**
 * This interface defines the methods which provide a mechanism for adding data
 * and removing data from the data source. The data source notifies the tree
 * component identified with <code>source</code> using a
 * <code>datacomp</code> <code>EsmoDataSourceEventListener</code> method in the
 * respective tree component
 */
public interface EsmoDataSourceEventNotifier
{

    /**
     * This method allows the data source to register an
     * <code>EsmoDataSourceEventListener</code>.
     *
     * @param listener <code>EsmoDataSourceEventListener</code> object
     */
  public void addEsmoDataSourceEventListener(EsmoDataSourceEventListener listener);

    /**
     * This method allows the data source to remove an
     * <code>EsmoDataSourceEventListener</code> from the event queue.
     *
     * @param listener <code>EsmoDataSourceEventListener</code> object
     */
  public void removeEsmoDataSourceEventListener(EsmoDataSourceEventListener listener);

    /**
     * This method allows the datasource to notifiy the appropriate tree component through
     * the data component
     *
     * @param hostName <code>String</code> object
     */
    public void addData(String hostName);

    /**
     * This method allows the datasource to notifiy the appropriate tree component to delete the string in it
     *
     * @param hostName <code>String</code> object
     */

    public void removeData(String hostName);

    /**
     * This method allows the datasource to notifiy the appropriate tree component through
     * the data component to replace the earlier string with the string passed in the fn call below
     *
     * @param hostName <code>String</code> object
     */
    public void replaceData(String hostName);
}
