package oracle.sysman.vth;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
*   An all-purpose class for creating static children items in the Targets tree.
*
*   Each registered category decides whether its static item is created
*   on this database.  See <code>VthCategory</code>.
*
* @see VthCategory
* @see VtaEmTreeSQLNode
*
*/

public class VthCategorySource extends VttDbStaticItemSource 
{
    public VthCategorySource() 
        { this( null, null ); }
    public VthCategorySource( DataDrivenTree tree, String target ) 
    {
        super( tree, null );
        _target = target;
        
        super.setSorted( false );
    }
    
    public boolean nodeExpanding( boolean expand )
    {
        boolean retVal = true;
        
        if ( _target == null )
            _target = getNode().getID();

        DataDrivenTree dataDrivenTree = getTree();

        VdbIDLSession targetSess = getSession();
        if ( targetSess == null )
        {
            targetSess = ((VtaEmTreeSQLNode)getNode()).getSession();
            if ( targetSess == null )
            {
                ClientRuntime clientRuntime = getTree().getClientRuntime();

                if ( clientRuntime != null )
                {
                    if ( _target != null )
                    {
                        VtaDbSessionManager dbSessMgr = 
                            VtaDbSessionManager.getInstance( clientRuntime );
                        targetSess = dbSessMgr.getTargetSession( _target );
                        if ( targetSess == null )
                            retVal = false;
                    }
                }
            }
        }
        
        return retVal;
    }    
    
    protected void populateItemList() 
    {
        VdbIDLSession targetSess = null;

        if ( _target == null )
        {
            _target = getNode().getID();
        }

        DataDrivenTree dataDrivenTree = getTree();

        targetSess = getSession();
        if ( targetSess == null )
        {
            targetSess = ((VtaEmTreeSQLNode)getNode()).getSession();
            if ( ( targetSess == null ) &&
                 ( dataDrivenTree instanceof VtaEmTree ) )
            {
                targetSess = ((VtaEmTree)dataDrivenTree).getTargetSession( _target );
            }
            ((VtaEmTreeSQLNode)getNode()).setSession( targetSess );
            this.setSession( targetSess );
        }

        if (targetSess == null)
        {
            return;
        }

        VthCategoryRegistry registry = VthCategoryRegistry.getInstance();
        Enumeration categories       = registry.getCategories();

        while( categories.hasMoreElements() ) 
        { 
            VthCategory category = (VthCategory)categories.nextElement();
            if( category.shouldCreate( targetSess) ) 
                addItem( category.getLabel(), category.getType() );
        }
    }

    /**
    *   Create the static DTree item of the specified type.
    *
    *   @param label An <code>Object</code> to be used as the display label.
    *   @param userData The type of this item.
    *   @return The actual item added to the <code>DTree</code>.
    */

    protected DTreeItem internal_createStaticItem( String label, String userData )
    {
        VdbIDLSession targetSess = ((VtaEmTreeSQLNode)getNode()).getSession();

        if ( targetSess == null )
        {
            VxxtTRACE.out( "targetSess null\n");
            return null;
        }

        VthCategoryRegistry registry = VthCategoryRegistry.getInstance();
        VthCategory cat = registry.getCategory( userData );
        
        DataDrivenTree dataDrivenTree = getTree();

        DTreeItem dTreeItem = cat.createDTreeItem( dataDrivenTree, targetSess );

        return dTreeItem;
    }

    /**
    *   Get the icon of the category whose type is stored at the specified item.
    *   @param imageType index of the item.
    *   @see VthCategory#getType
    *
    */

    protected Image getImage( int imageType )
    {
        String objStr = getType(imageType);
        VthCategoryRegistry registry = VthCategoryRegistry.getInstance(); 
        VthCategory cat = registry.getCategory( objStr );

        return cat.getIcon();
    }

    private String _target;
}
