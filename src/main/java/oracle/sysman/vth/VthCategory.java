/*
 * Describes a category of tree items: its label, icon and type, how it builds a node for a
 * session, whether to create one, which types it can create, and its command handler.
 */
package oracle.sysman.vth;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttCommandHandler;

public interface VthCategory
{
    public String getLabel();

    public Image getIcon();

    public String getType();

    public DTreeItem createDTreeItem(
            DataDrivenTree tree,
            VdbIDLSession session );

    public boolean shouldCreate( VdbIDLSession session );

    public int[] getCreateableTypes( VdbIDLSession session );

    public VttCommandHandler getCommandHandler(
            VthCmdHandlerParam param );
}
