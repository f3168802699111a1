/*
 * Connects a URLAccessRT task to a URLAccessRTSetupPage inside an RTParamPanel. init copies the
 * task's web server, proxy host, proxy port and URL list into the page, and synchState copies the
 * same four values back. setClientData fills the page's web-server list from the target manager.
 */
package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.vt.slr.SlrStr;

public class URLAccessRTDisplay
  extends RTBaseDisplay
{
  public URLAccessRTDisplay()
  {
    super(new URLAccessRT());
    display = new RTParamPanel(this, new URLAccessRTSetupPage());
    display.setVisible(false);
  }

  public String getRTRepPageLabel()
  {
    return SlrStr.getMessage("6000");
  }

  public void init()
  {
    super.init();
    ((URLAccessRTSetupPage)((RTParamPanel)display).getSetupPage()).
      setWebServer(((URLAccessRT)this.task).getWebServer());
    ((URLAccessRTSetupPage)((RTParamPanel)display).getSetupPage()).
      setProxyServer(((URLAccessRT)this.task).getProxyServer());
    ((URLAccessRTSetupPage)((RTParamPanel)display).getSetupPage()).
      setProxyPort(((URLAccessRT)this.task).getProxyPort());
    ((URLAccessRTSetupPage)((RTParamPanel)display).getSetupPage()).setURLList(((URLAccessRT)this.task).getURLList());
    
  }

  protected void synchState()
  {
    // Superclass state is synchronized first, then the four page values are written into the task.
    super.synchState();

    URLAccessRT task = (URLAccessRT)super.getTask();
    task.setWebServer(((URLAccessRTSetupPage)((RTParamPanel)display).getSetupPage()).getWebServer());
    task.setProxyServer(((URLAccessRTSetupPage)((RTParamPanel)display).getSetupPage()).
      getProxyServer());
    task.setProxyPort(((URLAccessRTSetupPage)((RTParamPanel)display).getSetupPage()).getProxyPort());
    task.setURLList(((URLAccessRTSetupPage)((RTParamPanel)display).getSetupPage()).getURLList());
    
  }

  public void setClientData(ClientData cd)
  {
    // A null argument is ignored completely, including the superclass call.
    if(cd == null)
      return;
    
    super.setClientData(cd);
    
    // Both exceptions are swallowed, so the web-server list keeps whatever items it already had.
    try{
      ((URLAccessRTSetupPage)((RTParamPanel)display).getSetupPage()).
        setWebServers(cd.client.getTargetManager().getTargets("oracle_sysman_webserver"));
    }catch(InitException ie){
    }catch(InternalException ie){
    }
  }
}
