/*
 * Tree category for OLAP. createDTreeItem builds its root node from a TreeItemSource for the
 * session's service and an OlapRMHtmlProxy set up with a help resource and topic. The label and
 * icon come from the VtOlap message and image bundles. shouldCreate shows the category only when
 * the database reports a given option as supported.
 */
package oracle.sysman.vt.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;

public class OlapCategory extends VthAbstractCategory
{
  /**
   * Both bundles are loaded once at class initialisation and shared by every instance.
   */
  static MessageBundle msgBundle = MessageBundle.getMessageBundle("VtOlap");
  static ImageBundle imgBundle = ImageBundle.getImageBundle("VtOlap");


  public DTreeItem createDTreeItem(DataDrivenTree dTree, VdbIDLSession session)
  {
  
    System.out.println("OlapCategory : createDTreeItem");
    System.out.println("getType = "+ getType());
    // session must be non-null here, because getService is called on it directly.
    // _olapServerInstalled, in contrast, checks for null.
    TreeItemSource itemSrc = new TreeItemSource(dTree, session.getService());

    OlapRMHtmlProxy rmhtmlProxy = new OlapRMHtmlProxy(dTree);
    rmhtmlProxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_olap.htm");
    rmhtmlProxy.setHelpTopic("master", "vtolap_olap_management");

    VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode(itemSrc, 
                                            rmhtmlProxy, 
                                            "oracle_sysman_olap",
                                            session);

    return node;
  }

  public String getLabel()
  {
    return msgBundle.getMessage("3003", false);
  }

  public Image getIcon()
  {
    return imgBundle.getImage("1002");
  }

  public String getType()
  {
    return "oracle.sysman.vt.olap.OlapCategory";
  }


  //--------------------------------------------
  // method: shouldCreate
  // overrides the method in VthAbstractCategory
  // returns true if the connected database supports the OLAP option
  //--------------------------------------------
  public boolean shouldCreate(VdbIDLSession session)
  {
    return _olapServerInstalled(session);
  }

  //--------------------------------------------
  // method: _olapServerInstalled
  // returns true if the connected database supports the OLAP option
  //--------------------------------------------
  private boolean _olapServerInstalled(VdbIDLSession session)
  {
    // A null session, an SQL error or a lost connection all leave the flag false, so the category
    // is not created and no exception escapes.
    boolean _flag = false;
    try 
    {
      if(session != null) 
      {
        _flag = session.isOptionSupported((short) 21);
      }
    }
    catch (VdbSQLException e)
    {
      // ignore
    }
    catch (VdbLostConnectionException ex)
    {
      // ignore
    }
    return _flag;
  }


}
