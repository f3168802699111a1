package oracle.sysman.vt.console.group;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Handles group commands for the console. It listens for command 911 on every service type and for
 * commands on the group type and its container type. For each command it takes the first current
 * selection, checks whether the command applies, gets a Group from GroupFactory or from a
 * GroupDisplay, and passes the command to that Group together with the parent group context.
 */
public class GroupCommandHandler
    implements SystemListener
{

    public GroupCommandHandler()
    {
    }

    public void setCommandAdapter(SystemCommandAdapter systemcommandadapter)
    {
        // Command 911 is registered for every service type from the registry, so it can reach
        // non-group selections that carry a group context.
        systemcommandadapter.addSystemListener(this, 911, Group.getEMClientRegistry().getServiceTypes());
        systemcommandadapter.addSystemListener(this, GROUP);
        systemcommandadapter.addSystemListener(this, GROUP_CONTAINER);
    }

    private boolean isMyCommand(boolean flag, String s, int i)
    {
        // 901, 902 and 910 apply only to a selected group or group container. 911 also applies
        // when the selection carries a parent group context, and every other id is refused.
        switch(i)
        {
        case 901:
        case 902:
        case 910:
            return flag;

        case 911:
            return s != null || flag;
        }
        return false;
    }

    public boolean commandIssued(SystemEvent systemevent)
    {
        // Returns false when nothing is selected or the command does not apply. Once a command is
        // accepted it returns true, even when no Group is found, such as 902 on a container.
        Group group = null;
        Selection selection = getSelection();
        if(selection == null)
            return false;
        boolean flag = selection.getType().equals(GROUP);
        String s = null;
        if(flag)
            s = selection.getID();
        String s1 = getParentGroupContext(selection);
        int i = systemevent.getCommandId();
        boolean flag2 = false;
        boolean flag1 = flag || selection.getType().equals(GROUP_CONTAINER);
        if(!isMyCommand(flag1, s1, i))
            return false;
        SelectionComponent selectioncomponent = getSelectionComponent();
        group = null;
        switch(i)
        {
        case 901:
            group = GroupFactory.getNewGroup();
            // For a new group, the context becomes the selected group's ID, which is null when a
            // container is selected.
            s1 = s;
            break;

        case 902:
            if(flag)
                group = GroupFactory.getNewGroupLike(s);
            break;

        case 910:
            if(flag)
                group = GroupFactory.getExistingGroup(s);
            break;

        case 911:
            // A GroupDisplay component supplies its own group; otherwise the parent context wins
            // over the selected ID. For example, data {"oracle_sysman_group", "G1"} leads to
            // getExistingGroup("G1").
            if(selectioncomponent instanceof GroupDisplay)
            {
                group = ((GroupDisplay)selectioncomponent).getGroup();
                break;
            }
            if(s1 != null)
                s = s1;
            if(s != null)
                group = GroupFactory.getExistingGroup(s);
            break;

        default:
            // isMyCommand accepts only the four ids handled above, so this branch is not reached.
            throw new RuntimeException();
        }
        if(group != null)
            group.handleCommand(i, s1, selection);
        return true;
    }

    private static SelectionComponent getSelectionComponent()
    {
        return SelectionManager.getInstance(ClientRuntime.getDefault()).getCurrentSelectionComponent();
    }

    private static Selection getSelection()
    {
        // Only the first selection is used; any extra ones are reported to the trace with a stack
        // trace and then ignored.
        Selection aselection[] = SelectionManager.getInstance(ClientRuntime.getDefault()).getAllSelections();
        if(aselection == null || aselection.length == 0)
            return null;
        if(aselection.length > 1)
        {
            VxxtTRACE.out((new StringBuffer()).append("WARNING: Group command with multiple selection and only single selection is allowed, others ignored ").append(aselection.length - 1).toString(), 16);
            VxxtTRACE.stackTrace();
        }
        return aselection[0];
    }

    public static String getParentGroupContext(Selection selection)
    {
        // The context is the second entry of String[] data whose first entry is the group type;
        // any other data gives null.
        if(selection.getData() != null && (selection.getData() instanceof String[]))
        {
            String as[] = (String[])selection.getData();
            if(as.length >= 2 && as[0].equals("oracle_sysman_group"))
                return as[1];
        }
        return null;
    }

    private static String GROUP = "oracle_sysman_group";
    private static String GROUP_CONTAINER;

    static 
    {
        // The container type is looked up once, when the class is initialized.
        GROUP_CONTAINER = Registration.getContainerType("oracle_sysman_group");
    }
}
