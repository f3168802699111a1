/*
 * Tree widget that shows database objects: the constructors load its node images from the "Vta"
 * image bundle. populateTree adds one expanded root item and populateVerWkspcTree adds an expanded
 * workspace folder beside it, while the VtoyObjectHTreeItem nodes build their own children. The
 * two build methods walk the tree recursively to force those child lists to be created down to
 * schema or workspace level. Which of vtoPage and m_sess is set depends on the constructor used;
 * the other stays null.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Image;

import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBPropertyPage;

public class VtoyObjectHTree extends HTree {

    //Images for the tree items

    public Image folderImage;
    public Image schemaImage;
    public Image typesImage;
    public Image plsqlImage;
    public Image sequenceImage;
    public Image snapshotImage;
    public Image synonymImage;
    public Image tableImage;
    public Image viewImage;
    public Image queueImage;

    public Image functionImage;
    public Image packageImage;
    public Image packageBodyImage;
    public Image procedureImage;

    public Image columnImage;

    public Image workspaceImage;
    public Image javaClassImage;
    public Image javaSourceImage;

    public VtoDBPropertyPage vtoPage = null;     /* Points to invoking VtoDBPropertyPage object */

    /* Session object, used when not created from a VtoDBPropertyPage */
    protected VdbIDLSession m_sess = null;

    private static MessageBundle msgBundle = new MessageBundle("Vtoy");

    /* VtoDBPropertyPage specific constructor */
    VtoyObjectHTree(VtoDBPropertyPage vtoPage) {
        this.vtoPage = vtoPage;
        setImages(vtoPage.getImageLoader());
    }

    /* Non-VtoDBPropertyPage specific constructor */
    VtoyObjectHTree(ImageLoader loader, VdbIDLSession sess) {
        this.m_sess = sess;
        setImages(loader);
    }

    private void setImages(ImageLoader loader) {
        // Every image comes from this one bundle except snapshotImage, which reuses folderImage;
        // the line and button styles are also set here, so both constructors configure the tree
        // the same way.
        ImageBundle iBundle = new ImageBundle(loader, "Vta");

        folderImage = iBundle.getImage("2000");
        schemaImage = iBundle.getImage("2100");
        typesImage = iBundle.getImage("2120");
        plsqlImage = iBundle.getImage("2107");
        sequenceImage = iBundle.getImage("2104");
        snapshotImage = folderImage; //duplicate image
        synonymImage = iBundle.getImage("2103");
        tableImage = iBundle.getImage("2101");
        viewImage = iBundle.getImage("2102");
        queueImage = iBundle.getImage("2117");
        functionImage = iBundle.getImage("2108");
        packageImage = iBundle.getImage("2109");
        packageBodyImage = iBundle.getImage("2110");
        procedureImage = iBundle.getImage("2111");
        columnImage = iBundle.getImage("2128");
        workspaceImage = iBundle.getImage("5100");
        javaClassImage = iBundle.getImage("2130");
        javaSourceImage = iBundle.getImage("2124");

        setLineStyle(3);
        setButtonStyle(3);
    }

    public void populateTree(boolean additionalPriv) {
        VtoyObjectHTreeItem root;
        // The root's label comes from the message bundle; setHasPriv is applied after addItem, and
        // the root is expanded at once.
        root = new VtoyObjectHTreeItem(VtoyObjectHTreeItem.ROOT_ITEM, msgBundle.getMessage("4200", false), folderImage);
        addItem(null, root);
        root.setHasPriv(additionalPriv);
        root.setExpanded(true);
    }

    public void buildFullSubTree(VtoyObjectHTreeItem parentItem) {
        // Children are initialized before the type check, so a schema still gets its own children
        // created and only the levels below it are skipped; e.g. the root's children are built,
        // then each schema's, and then the walk stops.
        parentItem.initializeChildren();
        HTreeItem[] items = parentItem.getChildren();
        if (parentItem.getItemType() == VtoyObjectHTreeItem.SCHEMA_ITEM)
            return; //recursion stops at item type 1
        for (int i = 0; i < items.length; i++) {
            buildFullSubTree((VtoyObjectHTreeItem) items[i]);
        }
    }

    /**
     * Adds the versioning workspaces folder at the top level of the tree.
     */
    public void populateVerWkspcTree() {
        VtoyObjectHTreeItem item;
        // Top-level workspace folder, added as a sibling of the object root.
        item = new VtoyObjectHTreeItem(VtoyObjectHTreeItem.WORKSPACE_ROOT_ITEM,
                msgBundle.getMessage("4214", false),
                folderImage);
        addItem(null, item);
        item.setExpanded(true);
    }

    private void buildWkspcSubTree(VtoyObjectHTreeItem parentItem) {
        // Uses the same pattern for workspaces: the node's workspace children are initialized, a
        // workspace item included, and the recursion ends at workspace items.
        parentItem.initializeVerWkspcChildren();
        if (parentItem.getItemType() == VtoyObjectHTreeItem.WORKSPACE_ITEM)
            return; //Workspace has no children
        HTreeItem[] items = parentItem.getChildren();
        for (int i = 0; i < items.length; i++) {
            buildWkspcSubTree((VtoyObjectHTreeItem) items[i]);
        }
    }
}
