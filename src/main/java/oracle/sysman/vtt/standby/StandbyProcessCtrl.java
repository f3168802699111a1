/*
 * Process controller bound to the "Standby" service name, with one request for fetching a named
 * listener file from the target host.
 */
package oracle.sysman.vtt.standby;

import java.io.InputStream;

import oracle.sysman.vxx.standby.VxxStandbyException;

public class StandbyProcessCtrl extends ProcessCtrl
{
  public StandbyProcessCtrl(String targetHostname,
                               String msgURLPort,
                               String os,
                               boolean exclusive,
                               InputStream version)
    throws VxxStandbyException
  {
    super("Standby",
                                     targetHostname,
                                     msgURLPort,
                                     os,
                                     exclusive,
                                     version);
  }

  public StandbyProcessCtrl()
  {
    super();
  }

  public String getListenerFile(String lFileName) throws VxxStandbyException
  {
    // Command is "GET_LFILE:::" followed by the file name; a failed send returns null, otherwise
    // the file text is read by getFileContent.
    boolean success =
    sendCmd("GET_LFILE" + ":::" + lFileName);
    if ( !success ) return null;

    /**Now onto the retrieval of the file**/
    return getFileContent();
  }

}
