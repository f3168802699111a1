/*
 * Opens the server-side monitoring page for one target in a browser. The target name and type come
 * either from the constructor or, through hyperjumpToMonitoring, from the public _treeItem field.
 * LaunchBrowser asks TargetManager for the target's info, replaces the name with a REALNAME value
 * if the user data carries one, and builds the URL from the target's address.
 */
package oracle.sysman.ias;

import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class IasHtmlButtonProxy
 *
 */
public class IasHtmlButtonProxy
{

  //--- ATTRIBUTE(S) ---
    private String targetName;
    private String targetType;

    /**
     * Must be set before hyperjumpToMonitoring runs, which reads it and throws if it is still
     * null.
     */
    public TreeItem _treeItem = null;
  /**
   * Constructor IasHtmlButtonProxy
   *
   */
  public IasHtmlButtonProxy()
  {
  }

  /**
   * Used by IasCommandHandler to call LaunchBrowser directly without a tree item.
   */
  public IasHtmlButtonProxy(String targetName, String targetType)
  {
      this.targetName = targetName;
      this.targetType = targetType;
  }

  /**
   * Method hyperjumpToMonitoring
   *
   */
  public void hyperjumpToMonitoring()
  {
      // Overwrites any name and type given to the constructor.
      targetName = _treeItem.getID();
      targetType = _treeItem.getType();
      LaunchBrowser();
  }

  public void LaunchBrowser()
  {

      VxxtTRACE.out("IAS: IasLaunchBrowser for target " + targetName + " type " + targetType);
      Target ent = new Target(targetName, targetType);
      TargetInfo entInfo = TargetManager.getInstance(ClientRuntime.getDefault()).getTargetInfo(ent);
      // The user data is split on spaces, '=' and parentheses. For example, "(REALNAME=web1)"
      // yields the tokens REALNAME and web1.
      StringTokenizer stok = new StringTokenizer(entInfo.userData, " =)(");

      // The target's user data may carry its real name as REALNAME=<name>
      while(stok.hasMoreTokens())
      {
        // The keyword match ignores case, and the token after it replaces targetName. If REALNAME
        // is the last token, nextToken throws NoSuchElementException.
        if(stok.nextToken().toUpperCase().equals("REALNAME"))
        {
          targetName = stok.nextToken();
          break;
        }
      }

      String sb = "http://" + entInfo.address + "/emd/console/ias/applicationServer" +
              "$type=" + "oracle_ias" + "$target=" + targetName;
      BrowserLauncher.showURLInBrowser(null, null, sb);
  }

}
