/*
 * Chooses the detail view shown when a SQL Server tree item is selected. A server item gets its
 * property sheet wrapped in a scroll box. The SQL Server container item reuses the tree's HTML
 * panel, loaded with a help page, and any other type yields null. A CORBA system error is reported
 * to the client and also yields null.
 */
package oracle.sysman.vtd.integration;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.omg.CORBA.SystemException;

/**
 * Proxy object for SQL server targets.
 */
public class VtdSqlSrvProxy extends TargetsProxy
{
   public VtdSqlSrvProxy()
   { /* nothing */
   }

   protected Object getDetailObject( TreeItem treeItem )
   {
      try
      {
         // The image loader comes from the default runtime and is used only in the server branch.
         ImageLoader imgLoader = (ImageLoader) ClientRuntime.getDefault().getResource( "EMSDK_IMG_LDR_RSC" );
         // Types are compared case-insensitively, so ORACLE_SYSMAN_SQLSERVER also matches.
         if ( "oracle_sysman_sqlserver".equalsIgnoreCase( treeItem.getType() ) )
         {
            return new ScrollBox( new VtdSqlSrvPropertySheet( imgLoader, treeItem ), 0, 0 );
         }
         else if ( Registration.getContainerType( "oracle_sysman_sqlserver" ).equalsIgnoreCase( treeItem.getType() ) )
         {
            // Assumes the item belongs to a VtaEmTree; any other tree type throws a
            // ClassCastException, which the catch below does not handle.
            VtaEmTree tree = (VtaEmTree) treeItem.getTree();
            VtaHtmlPanel vtaHtmlPanel = tree.getHtmlPanel();
            vtaHtmlPanel.setHtmlResource( "oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_sqlsrv.htm" );
            // Passes null for both resources, so the only content configured on the panel is the
            // HTML help page.
            vtaHtmlPanel.setQTourResource( null );
            vtaHtmlPanel.setFeatureResource( null );
            return vtaHtmlPanel;
         }
      }
      catch ( SystemException e )
      {
         Client.corbaExceptionEncountered( e );
      }
      // Reached for unmatched types and after a CORBA error.
      return null;
   }
}
