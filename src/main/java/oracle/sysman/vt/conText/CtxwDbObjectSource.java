/*
 * Supplies the database targets for a data-driven tree and turns each target into a SQL parent
 * node whose children come from a CtxwObjectsByObjectSource named after that target. Which targets
 * appear depends on the client component: after an alternate login they are the service names held
 * in the credential registry, read once and cached in m_targets. Otherwise the base class gathers
 * them. An empty registry ends the whole process after an alert, so the tree is never built with
 * no targets.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * Data source for oracle_db !
 */
public class CtxwDbObjectSource extends VttTargetsOfTypesSource
{
  /**
   * constructor
   * @param tree DataDrivenTree
   * @param client VTADbClientComponent, the client component
   * @param cr CredentialRegistry, credential registry
   */
  CtxwDbObjectSource(DataDrivenTree tree, VTADbClientComponent client, CredentialRegistry cr)
  {
    // The client and registry are kept only for getTargets, which asks the client on every call
    // whether an alternate login happened.
    super(tree);
    m_client = client;
    m_credentialRegistry = cr;
  }

  /**
   * Create default icon
   * @return Image, icon
   */
  protected Image createDefaultIcon()
  {
    VxxnImage conImg = new VxxnImage("Vtc");
    return conImg.getImage("4040");
  }

  /**
   * Get targets type
   * @return String, oracle_sysman_database
   */
  protected String getTargetType()
  {
    return "oracle_sysman_database";
  }

  /**
   * Create item
   * @param parent DTreeDeferringParent, parent node
   * @param idx int, child index
   * @return DTreeItem, child item newly created
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int idx)
  {
    String targetName = getTargetNameAt(idx);
    // Each target gets its own child source, so expanding one database node lists only that
    // target's objects.
    CtxwObjectsByObjectSource objSrc = new CtxwObjectsByObjectSource(getTree(),
                                                                     targetName);
    VxxnImage images = new VxxnImage(getTree().getImageLoader(), "Ctxw");
    images.setPackage("oracle.sysman.resources");
    VTADbGraphicProxy treeProxy = new VTADbGraphicProxy(getTree());
    treeProxy.setImage(images.getImage("1001"));

    String str = "oracle_sysman_database" ;
    // The same target type string as getTargetType is passed to the node, and the last argument is
    // left null.
    VtaEmTreeSQLParentNode child = new VtaEmTreeSQLParentNode(objSrc,
                                                              treeProxy,
                                                              str,
                                                              null);

    child.setTargetName(targetName);
    return child;
  }

  /**
   * get the targets
   */
  protected void getTargets()
  {
    if (m_client.wasAlternateLogin())
    {
      // The registry is read only while m_targets is still null, so later calls keep the list
      // built the first time.
      if(m_targets == null)
      {
        Vector targets = new Vector();
        Enumeration services = m_credentialRegistry.getServices();
        while( services.hasMoreElements())
          targets.addElement( services.nextElement());
        if(targets.size() > 0)
        {
          m_targets = new String[targets.size()];
          for(int i = 0; i < targets.size(); i++)
          {
            // Each service from the registry is cast to String, so a non-String element would
            // throw ClassCastException here.
            m_targets[i] = (String)targets.elementAt(i);
          }// end for
        }
        else
        {
          // No services means no target to show: alert message 3008 is displayed, then the process
          // exits with status -1, so nothing after this runs.
          new AppAlert(new BufferedFrame(),
                       msgBundle.getMessage("3008", false),
                       0,
                       1).runAlert();
          Runtime.getRuntime().exit(-1);
        }
      }
    }
    else
      super.getTargets();
  }

  private VTADbClientComponent m_client;
  private CredentialRegistry m_credentialRegistry;

  private static MessageBundle      msgBundle      = new MessageBundle("Ctxw");
  /**
   * This runs once when the class loads, after msgBundle is created, so its package is set before
   * getTargets can look up a message.
   */
  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }
}
