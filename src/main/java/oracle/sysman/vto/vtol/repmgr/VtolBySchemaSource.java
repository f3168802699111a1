/*
 * Lists the schemas that own rows in sys.dba_objects, excluding three named schemas, and turns
 * each result row into an expandable parent node. With a type key from the three-argument
 * constructor, each owner node lists that owner's objects of that type through VtolObjectSource.
 * Without one, each owner node gets an owner-scoped VtolByObjectSource, which lists the type items
 * for that schema.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vttl.VttlParamList;
import oracle.sysman.vtt.vttl.VttlRMSQLDataSource;

/**
 *
 *  This class is created for Intermediary Schema level to create a treeNode for list of schemas.
 *
 */

public class VtolBySchemaSource extends  VttlRMSQLDataSource
{
    /**
     * Type key from the three-argument constructor; it stays null with the two-argument one, which
     * changes what each owner row expands into.
     */
    private String m_type ;
    private ImageBundle        m_imgBundle;

    public    VtolBySchemaSource(DataDrivenTree ddTree, VdbIDLSession ss)
    {
        super(ddTree, ss);
        m_imgBundle = new ImageBundle(ddTree.getImageLoader(), "Vta" );
        Image[] images = new Image[1];
        images[0] = m_imgBundle.getImage( "2100" );
        setImageList( images );

        // Query the schemas owning objects, excluding system schemas
        setSQLQuery(" select distinct owner \"Owner\"  from sys.dba_objects where owner not in ('SYS','SYSTEM', 'AURORA$ORB$UNAUTHENTICATED') ");

    }

    /**
     * Chains to the two-argument constructor so the query and image list are set before the type
     * is stored.
     */
    public VtolBySchemaSource(DataDrivenTree ddTree, VdbIDLSession ss, String conn)
    {
        this(ddTree,ss);
        m_type = conn ;
        m_imgBundle = new ImageBundle(ddTree.getImageLoader(), "Vta");

    }



    /**
     * Called for result row i; column 0 of that row holds the owner name.
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int i)
    {
        TreeDataSource dataSrc;

        TreeProxy proxy = null;
        DTreeItem ret;
        Object name = null;

        VttlParamList paramList = null;

        paramList = new VttlParamList();

        // With no type, the row's owner becomes the owner of a VtolByObjectSource; otherwise the
        // list holds the type first and that owner second.
        if( m_type == null )
        {
            dataSrc = new VtolByObjectSource( getTree(), getSession(), getResultAt(i,0) );
        }
        else
        {
            paramList.addItem(m_type);
            paramList.addItem(getResultAt(i, 0));
            dataSrc = new VtolObjectSource( getTree(), getSession(), paramList );
        }

        // Every owner node gets the same fixed label and shares this source's session.
        ret = new VtaEmTreeSQLParentNode(dataSrc, proxy, "oracle_owners", getSession());

        return( ret );
    }


}
