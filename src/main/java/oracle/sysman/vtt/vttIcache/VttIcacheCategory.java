/*
 * Tree category for the cache folder. It supplies the folder's label, icon and type string, and
 * builds the folder node by wiring a VttIcacheSource and a VttCacheFolderProxy into a parent node
 * bound to the session's service name. getCommandHandler builds a VttCmdHandler from the fields of
 * the parameter object. shouldCreate returns false for every session.
 */
package oracle.sysman.vtt.vttIcache;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vth.VthCmdHandlerParam;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VttIcacheCategory extends VthAbstractCategory
{
    public VttIcacheCategory()
    {
    }

    public String getLabel()
    {
        MessageBundle l_vttIcacheMsgBundle = MessageBundle.getMessageBundle("VttIcache");
        return l_vttIcacheMsgBundle.getMessage("0001", false);
    }

    public Image getIcon()
    {
        ImageBundle l_vttIcacheImgBundle = new ImageBundle("VttIcache");
        return l_vttIcacheImgBundle.getImage("1000");
    }

    public String getType()
    {
        return "oracle_sysman_icache_folder";
    }

    /**
     * Any failure while building the source, proxy or node is shown in an exception box and turned
     * into a null return, so callers get either a complete node or null.
     */
    public DTreeItem createDTreeItem(DataDrivenTree i_dataDrivenTree,VdbIDLSession i_vdbSession)
    {
		VttIcacheEmTreeSQLParentNode l_item = null;

	  try
	  {
          // 1. create the TreeDataSource

         VttIcacheSource l_vttIcSrc =
             new VttIcacheSource(i_dataDrivenTree,i_vdbSession);

          // 2. create the TreeProxy sub-class and register help and QTour resources

         VthHtmlProxy l_treeProxy = new VttCacheFolderProxy(i_dataDrivenTree);
         l_treeProxy.setHtmlResource( "oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_cache.htm" );
         // The proxy carries the help and quick-tour paths exactly as given, placeholders
         // included.
         l_treeProxy.setQTourResource( "/oracle/sysman/qtour/console{0}/icache8i/ic.htm" );

          // 3. create the TreeItem component using the TreeDataSource and the TreeProxy

         l_item = new VttIcacheEmTreeSQLParentNode( l_vttIcSrc , l_treeProxy ,
                                        this.getType(), i_vdbSession);


          // 4. set target name
         l_item.setTargetName(i_vdbSession.getService());

	  }
	  catch(Throwable e)
	  {
          VxxUtil.displayExceptionBox(e);
		  l_item = null;
 	  }

       return l_item;

  }
	public boolean shouldCreate(VdbIDLSession l_vdbSession)
	{
		boolean shouldCreate = false;
		return (shouldCreate);
	}
	/**
	 * A new handler is created on each call; nothing is kept here between calls.
	 */
	public VttCommandHandler getCommandHandler(VthCmdHandlerParam i_param)
	{
		return new VttCmdHandler(i_param.frame,i_param.imgContainer,
								 i_param.selManager,i_param.sessionManager,
								 i_param.vtoApp,i_param.vboDbServer);
	}
}
