package oracle.sysman.vt.console.omsCommon;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * Routes tree selections of job and event items to their singleton panes; other item types get no
 * detail pane and no swap calls.
 */
public class CommonProxy extends TreeProxy
{

    /**
     * Return the detail pane object, given a tree item.
     *
     * @param   dti the treeItem to return the panel object for.
     *
     * @return  the singleton detail pane, or null for other item types.
     */
    protected Object getDetailObject(TreeItem dti)
    {
        // Type names are compared case-insensitively, here and in both selection handlers.
        if( "oracle_sysman_job".equalsIgnoreCase(dti.getType()) )
        {
            return JobPane.getInstance();    // go to singletons.
        }
        else if( "oracle_sysman_event".equalsIgnoreCase(dti.getType()) )
        {
            return EventPane.getInstance();    // go to singletons.
        }
        else
        {
            return null;
        }
    }

    /**
     * A node in the tree is about to be selected.
     *
     * @param   ttse the tree event indicating the selection changing
     * @param   dti the treeItem that is going to be selected
     */
    public void treeSelectionChanging(DTreeSelectionEvent ttse,
            TreeItem dti)
    {
        // The superclass handler runs first and may cancel the event. Only an uncancelled change
        // tells the pane to swap out.
        super.treeSelectionChanging(ttse, dti);
        /*
     * If the selection changing would cause the selection
     * to not change, then just make sure to exit.
     */
        if( ( ttse instanceof Cancelable ) &&
                ( (Cancelable)ttse ).isCancelled() )
        {
            return;
        }

        if( "oracle_sysman_job".equalsIgnoreCase(dti.getType()) )
        {
            JobPane it = JobPane.getInstance();    // go to Singletons.

            if( it != null )
            {
                it.paneSwappingOut(ttse, dti);
            }
        }
        
        else if( "oracle_sysman_event".equalsIgnoreCase(dti.getType()) )
        {
            EventPane it = EventPane.getInstance();    // go to singletons.
            if( it != null )
            {
                it.paneSwappingOut(ttse, dti);
            }
        }
    }

    /**
     * A node in the tree has been selected.
     *
     * @param   ttse the tree event indicating the selection changing
     * @param   dti the treeItem that is going to be selected
     */
    public void treeSelectionChanged(DTreeSelectionEvent ttse,
            TreeItem dti)
    {
        super.treeSelectionChanged(ttse, dti);

        // No cancellation check is needed here, because this runs after the selection has already
        // changed.
        if( "oracle_sysman_job".equalsIgnoreCase(dti.getType()) )
        {
            JobPane.getInstance().paneSwappedIn(ttse, dti);    // go to Singletons.
        }
        
        else if( "oracle_sysman_event".equalsIgnoreCase(dti.getType()) )
        {
            EventPane.getInstance().paneSwappedIn(ttse, dti);    // go to singletons.
        }
    }
  
}
