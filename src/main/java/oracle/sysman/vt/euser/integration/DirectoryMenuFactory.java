/*
 * Builds the popup menu for directory nodes. It owns the container type and the plain directory
 * type. getMenuCommandItems returns items only when the selection has one of those types and the
 * shared security resource reports a connection; otherwise the vector is empty. The command names
 * it uses are the ones DirectoryCommandHandler checks and DirectoryIntegrationComponent registers,
 * so all three lists must agree.
 */
package oracle.sysman.vt.euser.integration;

import java.awt.Menu;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class DirectoryMenuFactory extends MenuFactory
{
    //the resources
    private String label;
    /**
     * Static bundle shared by all instances; its package is set again each time a menu is built.
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("Esmt");

    public String[] getOwnedTypes()
    {
        return _getTypes();
    }

    public String[] getOtherTypes()
    {
        // Returns null rather than an empty array.
        return null;
    }

    public Vector getMenuCommandItems(Selection selection)
    {
        //get the state of the directory connect or not.

        ClientRuntime cr_obj = ClientRuntime.getDefault();
        EsmaSecurityResource obj = null;
        Object rs = cr_obj.getResource("oracle_sysman_directory");
        boolean connected = false;
        // If the resource is missing or of another type, connected stays false and the returned
        // vector is empty.
        if (rs instanceof EsmaSecurityResource)
        {
            obj = (EsmaSecurityResource) (ClientRuntime.getDefault().getResource("oracle_sysman_directory"));
            connected = obj.isConnected();
            debug("getMenuCommandItems: we are connected...["+connected+"]");
        }

        Vector v_popupMenuitems = new Vector();
        m_msgBundle.setPackage("oracle.sysman.resources");

        // For example, type "oracle_sysman_directory" with a connection yields three command
        // items, a separator, the Create submenu and a separator. With no connection the result is
        // empty.
        if (  (selection.getType().equals("oracle_sysman_directory_container") ||
               selection.getType().equals("oracle_sysman_directory"))
               && connected
           )
        {

            //--------Change/Connect--------
            label = m_msgBundle.getMessage("2590",false);   // /oracle/sysman/resources/Esmt.properties

            // Each item carries the selection's type, so one factory serves both owned types.
            PopupMenuCommandItem item = new PopupMenuCommandItem ("change_directory_connect",label,selection.getType(),2);
            v_popupMenuitems.addElement(item);

            //----Search options----
            label = m_msgBundle.getMessage("2567",false);

            item = new PopupMenuCommandItem("dir_search_options",label,selection.getType(),2);
            v_popupMenuitems.addElement(item);

            //----User Create options---
            label = m_msgBundle.getMessage("5016",false);

            item = new PopupMenuCommandItem("create_user_options",label,selection.getType(),2);
            v_popupMenuitems.addElement(item);

            // A plain MenuItem named "SEPARATOR" is put in the vector as the separator entry. This
            // same object is appended again after the Create submenu.
            MenuItem dum_item = new MenuItem();
            dum_item.setName("SEPARATOR");
            v_popupMenuitems.addElement(dum_item);


            //---------Create------------
            label = m_msgBundle.getMessage("2591",false);

            // The three create commands are grouped under this submenu rather than placed at the
            // top level.
            Menu createSubMenu = new Menu(label);

            label = m_msgBundle.getMessage("2587",false);
            item = new PopupMenuCommandItem("create_enterprise_user",label,selection.getType(),2);
            createSubMenu.add(item);

            label = m_msgBundle.getMessage("2588",false);
            item = new PopupMenuCommandItem("create_enterprise_domain",label,selection.getType(),2);
            createSubMenu.add(item);

            label = m_msgBundle.getMessage("2589",false);
            item = new PopupMenuCommandItem("create_enterprise_role",label,selection.getType(),2);
            createSubMenu.add(item);

            v_popupMenuitems.addElement(createSubMenu);
            v_popupMenuitems.addElement(dum_item);
        }

        return v_popupMenuitems;

    }

    public void updateMenu(Selection selection, LWPopupMenu menu)
    {

    }

    private String[] _getTypes()
    {
        // These two strings must match the types tested in getMenuCommandItems.
        String[] types = { "oracle_sysman_directory_container",
                                                 "oracle_sysman_directory"};
        return types;
    }

    private void debug(String msg)
    {
        AdminTRACE.out("DirectoryMenuFactory: "+ msg);
    }

}
