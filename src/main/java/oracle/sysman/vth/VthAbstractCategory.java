package oracle.sysman.vth;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttCommandHandler;

/**
 * This class provides default implementations of all non-abstract
 * methods in the VthCategory interface.
 */

public  abstract   class VthAbstractCategory    	
implements VthCategory
{
    
    // non-abstract methods (implementations provided)

    /** 
     *  Returns true -- categories are always created.
     */
    public boolean shouldCreate(VdbIDLSession session)
    {
        // As the default, every subclass is created for any session unless it overrides this.
        return true;
    }

    /**
     * Returns the string "AbstractCategory" -- subclasses should override this method.
     */
    public String getLabel() 
    {
        return "AbstractCategory";
    }
    
    /**
     * Returns null -- a category has no icon
     */
    public Image getIcon() 
    {
    	return null;
    }

    /**
     * Returns null -- a category cannot be created by the user
     */
    public int[] getCreateableTypes(VdbIDLSession session) 
    {
        // Null, not an empty array, so callers must check for null before iterating.
        return null;
    }
    
    /**
     * Returns no command handler.
     */
    public VttCommandHandler getCommandHandler(VthCmdHandlerParam vthCmdHandlerParam)
    {
        return null;
    }
    
    // abstract methods (implementations not provided)

    /**
     * Returns the type -- must be implemented by subclasses.
     */
    
    public abstract String getType();
    
    /**
     * Returns the category Node -- unimplemented in base class
     */
    
    public DTreeItem createDTreeItem(DataDrivenTree tree,VdbIDLSession session)
    {
        // A subclass that should appear as a tree node overrides this; the base supplies no node.
        return null;
    }

}
