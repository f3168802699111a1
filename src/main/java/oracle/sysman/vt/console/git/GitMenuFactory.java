/*
 * Supplies the console's menu hooks for a fixed set of target types: it claims seven base types
 * and their container types, but it contributes no menu IDs, extra types, popup menu or command
 * items. Its updateMenu overloads leave the given popup menu unchanged. It also offers helpers
 * that read the client, navigation tree and super-user flag from the ClientRuntime resources. Two
 * other helpers resolve a type's display label through its registered display driver and check
 * whether a multi-selection shares a single type.
 */
package oracle.sysman.vt.console.git;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public class GitMenuFactory extends MenuFactory
{

    public GitMenuFactory()
    {
    }

    /**
     * Returns null, as getOtherTypes and getMenu also do, so this factory adds no menu IDs, other
     * types or popup menu.
     */
    public String[] getMenuIDs()
    {
        return null;
    }

    public String[] getOwnedTypes()
    {
        // Builds 14 entries: each of the seven base type names is followed by the container type
        // that Registration maps it to.
        return (new String[] {
            "oracle_exchange", Registration.getContainerType("oracle_exchange"), "oracle_bol_forms", Registration.getContainerType("oracle_bol_forms"), "oracle_bol_contextserv", Registration.getContainerType("oracle_bol_contextserv"), "oracle_bol_rpc", Registration.getContainerType("oracle_bol_rpc"), 
            "oracle_bol_net", Registration.getContainerType("oracle_bol_net"), "oracle_bol_weblistener", Registration.getContainerType("oracle_bol_weblistener"), "oracle_bol_oas", Registration.getContainerType("oracle_bol_oas")
        });
    }

    public String[] getOtherTypes()
    {
        return null;
    }

    public LWPopupMenu getMenu(String s)
    {
        return null;
    }

    public Vector getMenuCommandItems(Selection selection)
    {
        // Always returns a new empty Vector; none of the selection, runtime or client queries
        // below affects what is returned.
        Vector vector = new Vector();
        selection.getType();
        selection.getID();
        ClientRuntime clientruntime = ClientRuntime.getDefault();
        getClient();
        clientruntime.isConnectedToOMS();
        return vector;
    }

    public void updateMenu(Selection selection, LWPopupMenu lwpopupmenu)
    {
        // Leaves the popup menu unchanged; each call here is a query whose result is not kept.
        ClientRuntime.getDefault().isConnectedToOMS();
        lwpopupmenu.getContent().getComponentCount();
        selection.getType();
    }

    public void updateMenu(Selection aselection[], LWPopupMenu lwpopupmenu)
    {
        // A null or empty array does nothing, and so do two or more selections. Exactly one
        // selection is passed to the single-selection overload.
        boolean flag = false;
        if(aselection == null || aselection.length == 0)
            flag = true;
        if(!flag)
            if(aselection.length == 1)
            {
                updateMenu(aselection[0], lwpopupmenu);
                return;
            }
    }

    public boolean isSuperUser()
    {
        // Reads the super-user flag from the EMClient registered under EMSDK_CLIENT_RSC, the same
        // resource that getClient returns.
        return ((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).isSuperUser();
    }

    public final VtaEmTree getMainTree()
    {
        return (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
    }

    public static final EMClient getClient()
    {
        return (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    }

    static String getTypeDisplayStr(String s)
    {
        // Gets a readable label for type s by loading the display driver class that the client
        // registry names for it, creating it with its no-argument constructor and calling
        // getLabel(s, null).
        String s1 = s;
        Object obj = null;
        try
        {
            EMClient emclient = getClient();
            String s2 = emclient.getEMClientRegistry().getDisplayDriver(s);
            // s1 changes only when getLabel returns a non-empty value. No registered driver, an
            // empty label or any thrown exception all give back the raw type s, including a class
            // that is not a DisplayDriver, whose ClassCastException is caught as a Throwable.
            if(s2 != null)
                try
                {
                    Class class1 = Class.forName(s2);
                    DisplayDriver displaydriver = (DisplayDriver)class1.newInstance();
                    s1 = displaydriver.getLabel(s, null);
                    if(s1 == null || s1.equals(""))
                        s1 = s;
                }
                catch(ClassNotFoundException _ex)
                {
                    return s1;
                }
                catch(IllegalAccessException _ex)
                {
                    return s1;
                }
                catch(InstantiationException _ex)
                {
                    return s1;
                }
        }
        catch(InitException _ex)
        {
            return s1;
        }
        catch(Throwable _ex)
        {
            return s1;
        }
        return s1;
    }

    public boolean isSameTypeMultiSelections(Selection aselection[])
    {
        // True only for two or more selections that all share the first one's non-null type. For
        // example, types A, A, B stop the loop at i = 2, which is not 3, so the result is false.
        boolean flag = false;
        int i = 0;
        if(aselection != null && aselection.length > 1)
        {
            String s = aselection[0].getType();
            for(i = 1; s != null && i < aselection.length && s.equals(aselection[i].getType()); i++);
            if(i == aselection.length)
                flag = true;
        }
        return flag;
    }

    /**
     * Message bundle named Git, loaded once when the class is initialized.
     */
    private static MessageBundle gitMsg = MessageBundle.getMessageBundle("Git");

}
