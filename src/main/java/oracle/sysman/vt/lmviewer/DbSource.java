/*
 * Supplies the database nodes of a data-driven tree. getTargets fills the inherited target name
 * list, either from the credential registry's services or from the parent class. createItem turns
 * each name into a database node whose children come from a SearchObjectSource and whose graphics
 * come from a DbGraphicProxy. The client component passed at construction decides which path
 * getTargets takes.
 */
package oracle.sysman.vt.lmviewer;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class DbSource extends VttTargetsOfTypesSource {
  private VTADbClientComponent m_client = null;
  private CredentialRegistry m_credentialRegistry;
  DbSource(DataDrivenTree tree, VTADbClientComponent client, CredentialRegistry credentialRegistry)
  {
    super(tree);
    this.m_client = client;
    this.m_credentialRegistry = credentialRegistry;
    // Sorting is switched off, so nodes keep the order of the target list.
    setSorted(false);
  }

  protected Image createDefaultIcon() {
    return new VxxnImage("Vtc").getImage("4040");
  }
  
  protected String getTargetType() {
    return "oracle_sysman_database";
  }
  
  public DTreeItem createItem(DTreeDeferringParent parent, int index) {
    String targetName = getTargetNameAt(index);
    // The search-object source gets a null session and later looks up the database session by this
    // target name.
    SearchObjectSource searchObjectSource = new SearchObjectSource(getTree(), targetName, null);
    DbGraphicProxy dbGraphicProxy = new DbGraphicProxy(getTree());
    VtaEmTreeDatabaseNode databaseNode = new VtaEmTreeDatabaseNode(searchObjectSource, dbGraphicProxy, getTargetType(), null);
    databaseNode.setTargetName(targetName);
    return databaseNode;
  }

  // With an alternate login the targets are the services of the credential registry;
  // if there are none, the application alerts and exits
  protected void getTargets() {
    if (m_client.wasAlternateLogin()) {
      // The array is built only on the first call, and later calls keep the cached names.
      if (this.m_targets == null) {
        Vector dbList = new Vector();
        Enumeration dbEnum = m_credentialRegistry.getServices();
        while (dbEnum.hasMoreElements()) {
          dbList.addElement(dbEnum.nextElement());
        }
        if (dbList.size() > 0) {
          this.m_targets = new String[dbList.size()];
          for (int i = 0; i < dbList.size(); i++) {
            this.m_targets[i] = ((String) dbList.elementAt(i));
          }
        } else {
          new AppAlert(App.getParentFrame(), MsgStr.getMessage("6133"), 2, 1).runAlert();
          // When the registry has no services, the alert is followed by exit with status -1, so no
          // empty target list ever reaches the tree.
          Runtime.getRuntime().exit(-1);
        }
      }
    } else {
      super.getTargets();
    }
  }
}
