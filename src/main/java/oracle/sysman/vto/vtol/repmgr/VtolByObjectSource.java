/*
 * Builds the fixed top level of a database-object tree. When a session exists, populateItemList
 * adds ten items. Each item has a label from the Vtol message bundle and a type key from
 * VtolTypeConstants.getStringType. When an item is expanded, internal_createStaticItem matches its
 * key and builds a child data source. Without an owner, that child is a VtolBySchemaSource listing
 * schemas for the type. With an owner, it is a VtolObjectSource given the type and the owner. The
 * child is wrapped in a VtaEmTreeSQLParentNode that shares this class's session.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vttl.VttlParamList;
import oracle.sysman.vtt.vttl.VttlRMSQLDataSource;
import oracle.sysman.vtt.vttl.VttlRMStaticItemSource;

/*
 * This class lists static items, one per database object type.
 * Object List is filtered depending upon whether an owner (schema) was given:
 * with an owner each item lists that owner's objects of the type, without one
 * each item lists the schemas first.
 */

public class VtolByObjectSource extends  VttlRMStaticItemSource
{
    /**
     * Schema whose objects every type item lists; null makes every type item expand into the
     * schema list instead, decided per item in internal_createStaticItem.
     */
    private String       m_owner;
    private String       _target;
    /**
     * Session handed to every child source and node; when it is null, populateItemList adds
     * nothing and internal_createStaticItem returns null.
     */
    private VdbIDLSession _targetSess  =        null;
    private boolean       _connectAttempted =   false;
    private static MessageBundle msgBundle =   MessageBundle.getMessageBundle("Vtol");
    /**
     * Ten slots, filled by initImages; their positions are the indexes getImage serves.
     */
    private Image[] icons = new Image[10];
    private ImageBundle  m_imgBundle;

    /**
     * Owner-scoped form; VtolBySchemaSource builds it with an owner name read from a query row, so
     * each type item lists that owner's objects.
     */
    public VtolByObjectSource(DataDrivenTree tree, VdbIDLSession sess, String m_owner)
    {
        super(tree);
        this.m_owner = m_owner;
        _targetSess = sess;
        // The bundle must be created before initImages runs, because initImages reads every icon
        // from it.
        m_imgBundle = new ImageBundle( tree.getImageLoader(), "Vta" );
        initImages();
        // Sorting is switched off so items keep the order in which populateItemList adds them.
        setSorted(false);
    }

    /**
     * Form without an owner, so every type item expands into a VtolBySchemaSource schema list.
     */
    public VtolByObjectSource(DataDrivenTree tree, VdbIDLSession sess)
    {
        super(tree);
        m_owner = null;
        _targetSess = sess;
        m_imgBundle = new ImageBundle( tree.getImageLoader(), "Vta" );
        initImages();
        setSorted(false);
    }

    /**
     * Fills all ten slots, then passes the array to the superclass as its image list.
     */
    private void initImages()
    {
        icons[0] = m_imgBundle.getImage( "2108" );
        icons[1] = m_imgBundle.getImage( "2112" );
        icons[2] = m_imgBundle.getImage( "2109" );
        icons[3] = m_imgBundle.getImage( "2110" );
        icons[4] = m_imgBundle.getImage( "2111" );
        icons[5] = m_imgBundle.getImage( "2104" );
        icons[6] = m_imgBundle.getImage( "2103" );
        icons[7] = m_imgBundle.getImage( "2101" );

        icons[8] = m_imgBundle.getImage( "2113" );
        icons[9] = m_imgBundle.getImage( "2102" );

        setImageList(icons);
    }

    /**
     * Each key added here reaches internal_createStaticItem as str2 and must match one of its
     * branches; a key with no branch there makes that item produce no node.
     */
    protected void populateItemList()
    {

        if( _targetSess != null )
        {
                addItem(msgBundle.getMessage( "9015", false ),
                    VtolTypeConstants.getStringType(40) );

                addItem(msgBundle.getMessage( "9011", false ),
                    VtolTypeConstants.getStringType(36) );

                addItem(msgBundle.getMessage( "9013", false ),
                    VtolTypeConstants.getStringType(38) );

                addItem(msgBundle.getMessage( "9014", false ),
                    VtolTypeConstants.getStringType(39) );

                addItem(msgBundle.getMessage( "9016", false ),
                    VtolTypeConstants.getStringType(41) );

                addItem(msgBundle.getMessage( "9097", false ),
                    VtolTypeConstants.getStringType(44) );

                addItem(msgBundle.getMessage( "9009", false ),
                    VtolTypeConstants.getStringType(37) );

                addItem(msgBundle.getMessage( "9005", false ),
                    VtolTypeConstants.getStringType(34) );

                addItem(msgBundle.getMessage( "9047", false ),
                    VtolTypeConstants.getStringType(42) );

                addItem(msgBundle.getMessage( "9007", false ),
                    VtolTypeConstants.getStringType(35) );

        }
    }


    /**
     * Serves indexes inside the image list from the list and passes larger ones to the superclass;
     * with ten images, index 9 returns the last icon and index 10 goes to super.getImage.
     */
    protected Image getImage( int index )
    {
        Image[] imgLst;
        imgLst = getImageList();
        if( index > imgLst.length-1 )
        {
            return (super.getImage(index) );
        }
        else
        {
          return( imgLst[index] );
        }
    }

    /**
     * str2 is the item's type key, compared with equals, so it must not be null; every recognised
     * key takes the same owner-dependent path and ends in one parent node.
     */
    protected DTreeItem internal_createStaticItem(String str1, String str2)
    {

        VttlRMSQLDataSource dataSrc;
        DTreeItem ret;
        TreeProxy proxy = null;
        Image defaultImage = null;
        VttlParamList paramList = null;
        paramList = new VttlParamList();

        // Checked before any branch, so a missing session yields no child nodes at all.
        if( _targetSess == null )
        {
            return( null );
        }

        if( str2.equals(VtolTypeConstants.getStringType(40)) )
        {
            // Without an owner the key is passed through, so the schema list can later build
            // owner-scoped object sources for this type.
            if( m_owner == null )
                dataSrc = new VtolBySchemaSource( getTree(), _targetSess, str2 );
            else
            {
                // The parameter list holds the type first and the owner second; for a given owner
                // it would contain the key for type 40 followed by that owner name.
                paramList.addItem(str2);
                paramList.addItem(m_owner);
                dataSrc = new VtolObjectSource( getTree(), _targetSess, paramList );
            }
        }
        else if( str2.equals(VtolTypeConstants.getStringType(36)))
        {
            if( m_owner == null )
                dataSrc = new VtolBySchemaSource( getTree(), _targetSess, str2 );
            else
            {
                paramList.addItem(str2);
                paramList.addItem(m_owner);
                dataSrc = new VtolObjectSource( getTree(), _targetSess, paramList );
            }
        }
        else if( str2.equals(VtolTypeConstants.getStringType(38)))
        {
            if( m_owner == null )
                dataSrc = new VtolBySchemaSource( getTree(), _targetSess, str2 );
            else
            {
                paramList.addItem(str2);
                paramList.addItem(m_owner);
                dataSrc = new VtolObjectSource( getTree(), _targetSess, paramList );
            }
        }
        else if( str2.equals(VtolTypeConstants.getStringType(39)))
        {
            if( m_owner == null )
                dataSrc = new VtolBySchemaSource( getTree(), _targetSess, str2 );
            else
            {
                paramList.addItem(str2);
                paramList.addItem(m_owner);
                dataSrc = new VtolObjectSource( getTree(), _targetSess, paramList );
            }
        }
        else if( str2.equals(VtolTypeConstants.getStringType(41)))
        {
            if( m_owner == null )
                dataSrc = new VtolBySchemaSource( getTree(), _targetSess, str2 );
            else
            {
                paramList.addItem(str2);
                paramList.addItem(m_owner);
                dataSrc = new VtolObjectSource( getTree(), _targetSess, paramList );
            }
        }
        else if( str2.equals(VtolTypeConstants.getStringType(44)))
        {
            if( m_owner == null )
                dataSrc = new VtolBySchemaSource( getTree(), _targetSess, str2 );
            else
            {
                paramList.addItem(str2);
                paramList.addItem(m_owner);
                dataSrc = new VtolObjectSource( getTree(), _targetSess, paramList );
            }
        }
        else if( str2.equals(VtolTypeConstants.getStringType(43)))
        {
            if( m_owner == null )
                dataSrc = new VtolBySchemaSource( getTree(), _targetSess, str2 );
            else
            {
                paramList.addItem(str2);
                paramList.addItem(m_owner);
                dataSrc = new VtolObjectSource( getTree(), _targetSess, paramList );
            }
        }
        else if( str2.equals(VtolTypeConstants.getStringType(37)))
        {
            if( m_owner == null )
                dataSrc = new VtolBySchemaSource( getTree(), _targetSess, str2 );
            else
            {
                paramList.addItem(str2);
                paramList.addItem(m_owner);
                dataSrc = new VtolObjectSource( getTree(), _targetSess, paramList );
            }
        }
        else if( str2.equals(VtolTypeConstants.getStringType(34)))
        {
            if( m_owner == null )
                dataSrc = new VtolBySchemaSource( getTree(), _targetSess, str2 );
            else
            {
                System.out.println("type = " + str2);
                System.out.println("owner = "  + m_owner);
                System.out.println("type constant = " + " VtolTypeConstants.TEMPLATE_TABLE");

                paramList.addItem(str2);
                paramList.addItem(m_owner);
                dataSrc = new VtolObjectSource( getTree(), _targetSess, paramList );
            }
        }
        else if( str2.equals(VtolTypeConstants.getStringType(42)))
        {
            if( m_owner == null )
                dataSrc = new VtolBySchemaSource( getTree(), _targetSess, str2 );
            else
            {
                paramList.addItem(str2);
                paramList.addItem(m_owner);
                dataSrc = new VtolObjectSource( getTree(), _targetSess, paramList );
            }
         }
        else if( str2.equals(VtolTypeConstants.getStringType(35)))
        {
            if( m_owner == null )
                dataSrc = new VtolBySchemaSource( getTree(), _targetSess, str2 );
            else
            {
                paramList.addItem(str2);
                paramList.addItem(m_owner);
                dataSrc = new VtolObjectSource( getTree(), _targetSess, paramList );
            }
        }
        else
        {
            // A key outside every branch creates no node and returns null.
            return( null );
        }
        // The proxy stays null; the node is labelled with the type key and reuses the same session
        // as its data source.
        ret = new VtaEmTreeSQLParentNode(dataSrc, proxy, str2, _targetSess);

        return( ret );
    }

}
