/*
 * Routes directory popup-menu commands to the shared security resource registered under
 * "oracle_sysman_directory". commandIssued ignores any event whose source is not a
 * PopupMenuCommandItem or whose command is not one of six names. Otherwise it looks the resource
 * up in the default ClientRuntime and calls the matching resource method. If no resource of that
 * type is registered, the command is dropped without any message.
 */
package oracle.sysman.vt.euser.integration;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;

public class DirectoryCommandHandler implements CommandListener
{

    public void commandIssued(CommandEvent evt)
    {
        if (evt.getSource() instanceof PopupMenuCommandItem)
        {
            String cmd = ((PopupMenuCommandItem) evt.getSource()).getCommand();
            // This name list must match the if/else chain below and the listener registrations in
            // DirectoryIntegrationComponent. A command added to only one of them is never acted
            // on.
            if (    (cmd.equals("change_directory_connect")             ||
                     cmd.equals("dir_search_options")                   ||
                     cmd.equals("create_enterprise_user")               ||
                     cmd.equals("create_enterprise_domain")             ||
                     cmd.equals("create_user_options")                  ||
                     cmd.equals("create_enterprise_role"))
               )
            {
                EsmaSecurityResource obj = null;

                ClientRuntime cr_obj = ClientRuntime.getDefault();

                //get the shared resource object registered for the directory
                if (cr_obj.getResource("oracle_sysman_directory") instanceof EsmaSecurityResource)
                {
                    obj = (EsmaSecurityResource) (ClientRuntime.getDefault().getResource("oracle_sysman_directory"));
                    if (cmd.equals("change_directory_connect"))
                    {
                        try
                        {
                            // Any exception from getClientForCreate is dropped here so that the
                            // login prompt below still runs.
                            obj.getClientForCreate();
                        }
                        catch(Exception e)
                        {

                        }
                        // login(false) runs whether or not a client could be obtained above.
                        obj.login(false);

                    }
                    else if (cmd.equals("dir_search_options"))
                    {
                        obj.preferences();
                    }
                    else if (cmd.equals("create_enterprise_user"))
                    {
                        obj.create_user();
                    }
                    else if (cmd.equals("create_user_options"))
                    {
                        obj.createUserOptions();
                    }
                    else if (cmd.equals("create_enterprise_domain"))
                    {
                        obj.create_domain();
                    }
                    else if (cmd.equals("create_enterprise_role"))
                    {
                        obj.create_role();
                    }

                }


            }
        }
    }


}
