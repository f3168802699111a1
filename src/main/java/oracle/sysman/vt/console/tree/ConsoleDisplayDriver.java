/*
 * Supplies the console tree's display label and icon for each target type. getLabel handles
 * container types first, naming them by the instance type they wrap, with a message from the "Vtc"
 * bundle. For other types it gives a generic message only when no label is passed, passes group
 * labels through GroupNames, and otherwise returns the label unchanged. getIcon likewise checks
 * containers first, then event and job types at any size, then four types by a size of 0 or 1. Any
 * other type or size yields null.
 */
package oracle.sysman.vt.console.tree;

import java.awt.Image;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.console.group.GroupNames;

public class ConsoleDisplayDriver implements DisplayDriver
{
    private ClientRuntime m_rt = null;

    public void setClientRuntime(ClientRuntime rt)
    {
        m_rt = rt;
    }

    // getLabel
    // Get the label for a particular target type.
    public String getLabel(String sourceType, String sourceLabel) 
    {
	// The default value is to show the same label
    	// which is passed in. 
        String newLabel = sourceLabel;  
	
        MessageBundle mb = MessageBundle.getMessageBundle("Vtc");
	
	// A container's label ignores sourceLabel. It is chosen by the wrapped type from
	// Registration.getInstanceType. A wrapped type not listed below keeps sourceLabel as it was
	// passed.
	if (Registration.isContainerType(sourceType))
        {
            String realType = Registration.getInstanceType(sourceType);
	    // Matching ignores case, so "ORACLE_SYSMAN_GROUP" selects the same message as
	    // "oracle_sysman_group".
	    if (realType.equalsIgnoreCase("oracle_sysman_group"))
		newLabel = mb.getMessage("4500", false);
            else if (realType.equalsIgnoreCase("oracle_sysman_listener"))
		newLabel = mb.getMessage("4502", false);
            else if (realType.equalsIgnoreCase("oracle_sysman_node"))
		newLabel = mb.getMessage("4503", false);
            else if (realType.equalsIgnoreCase("oracle_sysman_database"))
		newLabel = mb.getMessage("4501", false);
            else if (realType.equalsIgnoreCase("oracle_sysman_event"))
		newLabel = mb.getMessage("3703", false);
            else if (realType.equalsIgnoreCase("oracle_sysman_job"))
		newLabel = mb.getMessage("3702", false);
        }
        else
	{
            // If no label is passed in, return a generic name
            // for the target type
            if (sourceLabel == null)
            {
                // Reached only when sourceLabel is null. A type missing from this list returns
                // null, because newLabel started as sourceLabel.
                if (sourceType.equalsIgnoreCase("oracle_sysman_group"))
                    newLabel = mb.getMessage("4504", false);
                else if (sourceType.equalsIgnoreCase("oracle_sysman_database"))
                    newLabel = mb.getMessage("4505", false);
                else if (sourceType.equalsIgnoreCase("oracle_sysman_node"))
                    newLabel = mb.getMessage("4507", false);
                else if (sourceType.equalsIgnoreCase("oracle_sysman_listener"))
                    newLabel = mb.getMessage("4506", false);
                else if (sourceType.equalsIgnoreCase("oracle_sysman_event"))
                    newLabel = mb.getMessage("5200", false);
                else if (sourceType.equalsIgnoreCase("oracle_sysman_job"))
                    newLabel = mb.getMessage("7200", false);
            }
            // If we are changing a group node, check for a translated name for
            // the group.
            else if (sourceType.equalsIgnoreCase("oracle_sysman_group"))
            {
                // Only a non-null group label gets here. Labels of the other non-container types
                // are returned unchanged.
                newLabel = GroupNames.getDisplayName(newLabel);
            }
	}

        return newLabel;
    }
    
    // getIcon
    // Returns an icon for a particular target type
    public Image getIcon(String targetType, String targetLabel, int size)
    {
        Image icon = null;
        // ib reads the "Vta" bundle and is used only for the container image. vtaIconBundle reads
        // "Vtc" and serves every other case.
        ImageBundle ib = new ImageBundle("Vta");
        ImageBundle vtaIconBundle = new ImageBundle("Vtc");
    
        // The order of the checks sets priority. A container of events gets the container image,
        // not the event image. Event and job icons are chosen before size is looked at, so they
        // are the same for every size.
        if (Registration.isContainerType(targetType))
            icon = ib.getImage("2000");
        else if (targetType.equalsIgnoreCase("oracle_sysman_event"))
            icon = vtaIconBundle.getImage("1003");
        else if (targetType.equalsIgnoreCase("oracle_sysman_job"))
            icon = vtaIconBundle.getImage("1002");
        else if (size == 0)
        {
            // Size 0 and size 1 map the same four types to different image keys. For example, a
            // node at size 0 gets "4020" and at size 1 gets "3010". A size of 2 leaves icon null.
            if (targetType.equalsIgnoreCase("oracle_sysman_group"))
                icon = vtaIconBundle.getImage("4030");
            else if (targetType.equalsIgnoreCase("oracle_sysman_listener"))
                icon = vtaIconBundle.getImage("4010");
            else if (targetType.equalsIgnoreCase("oracle_sysman_node"))
                icon = vtaIconBundle.getImage("4020");
            else if (targetType.equalsIgnoreCase("oracle_sysman_database"))
                icon = vtaIconBundle.getImage("4040");
        }
        else if (size == 1)
        {
            if (targetType.equalsIgnoreCase("oracle_sysman_group"))
                icon = vtaIconBundle.getImage("3015");
            else if (targetType.equalsIgnoreCase("oracle_sysman_listener"))
                icon = vtaIconBundle.getImage("3005");
            else if (targetType.equalsIgnoreCase("oracle_sysman_node"))
                icon = vtaIconBundle.getImage("3010");
            else if (targetType.equalsIgnoreCase("oracle_sysman_database"))
                icon = vtaIconBundle.getImage("3021");
        }

        return icon;
    }
}
