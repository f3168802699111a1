/*
 * Fills a tree level with the stored initialization-parameter configurations of a database, as
 * static items. populateItemList asks VtoiInitParamCurConfig for the configuration names over this
 * source's session and adds one item per name. internal_createStaticItem then turns each item into
 * a leaf node bound to the store_config type and the same session.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The stored configurations of the initialization parameters of a database, one node each, as
 * the instance configuration keeps them (VtoiInitParamCurConfig).
 */
public class VttiInitParamStoConfigSource extends VttDbStaticItemSource
{
  public VttiInitParamStoConfigSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);
    ImageBundle images = new ImageBundle(tree.getImageLoader(), "Vta");
    setImageList(new Image[] { images.getImage("2174") });
  }

  protected void populateItemList()
  {
    String[] names = VtoiInitParamCurConfig.getStoredConfigNames(getSession());
    // A null name array adds no items instead of failing. The null test also stops the loop before
    // the first index is read.
    for (int i = 0; names != null && i < names.length; i++)
      addItem(names[i], "oracle_sysman_store_config");
  }

  protected DTreeItem internal_createStaticItem(String text, String id)
  {
    // The text and id are not read, so every node's proxy is built the same way from the tree
    // alone.
    VttAdminObjectProxy proxy = new VttAdminObjectProxy(getTree(),
      VxxTypeConstants.emTypeStringToTypeIndex("oracle_sysman_store_config"),
      "oracle.sysman.vto.vtoi.VtoiInitParamCurConfig");
    return new VtaEmTreeSQLChildNode(proxy, "oracle_sysman_store_config", getSession());
  }
}
