/*
 * Shows three read-only values of a snapshot item's master on a property page: owner, table and
 * link name. onCreatePage builds the fields. initializePage then initializes the backend item and
 * copies its values into them, so creation must run before initialization. The backend item held
 * in obj is the only source initializePage reads, and setObject keeps it aligned with the object
 * the page is given.
 */
package oracle.sysman.vto.vtol;

import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolOneSnapshotItemMasterPage extends VtolRMPropertyPage
{
    private LWTextField _ownerField;
    private LWTextField _tableField;
    private LWTextField _linkField;

    /**
     * Backend item whose getters fill the fields; it must be set before initializePage runs,
     * because init is called on it directly.
     */
    private VbolOneSnapshotItem obj;
    private VtolOneSnapShotItemSQLList sqlList;
    
    protected static MessageBundle msgBundle =
        new MessageBundle("Vtol");
    

    public VtolOneSnapshotItemMasterPage(VbolOneSnapshotItem vbObj, VtolOneSnapshotItem ui_obj)
    {

        super(msgBundle.getMessage("3970", false),vbObj);

        obj = vbObj;
        setObject(ui_obj);
        sqlList = new VtolOneSnapShotItemSQLList();
        setReinitOnApply(true);
    }

    /**
     * Unlike the two-argument form, this constructor never calls setObject, so obj is simply the
     * backend item passed in.
     */
    public VtolOneSnapshotItemMasterPage(VbolOneSnapshotItem vbObj)
    {

        super(msgBundle.getMessage("3970", false),vbObj);

        obj = vbObj;
        sqlList = new VtolOneSnapShotItemSQLList();
        setReinitOnApply(true);
    }



    
    /**
     * The superclass stores the object first, then it is narrowed to the snapshot-item type, so
     * later reads in initializePage use the newly set object.
     */
    public void setObject(VboObject object)
    {
        super.setObject(object);
        obj = VbolOneSnapshotItemHelper.narrow(object);
    }

    
    /**
     * The fields are created before layout because each label is bound to its field with
     * setLabelFor during layout.
     */
    protected void onCreatePage()
    {
        _ownerField = new LWTextField();
        _ownerField.setEditable(false);
        _tableField = new LWTextField();
        _tableField.setEditable(false);
        _linkField = new LWTextField();
        _linkField.setEditable(false);
        layoutComponents();
    }

    private void layoutComponents()
    {
        setLayout(new GridBagLayout());

        // Each label text is a bundle message with a colon appended, and setLabelFor ties it to
        // the field it describes.
        LWLabel lbl =
            new LWLabel((new StringBuffer()).append(msgBundle.getMessage("3969", false)).append(":").toString());
        lbl.setLabelFor(_ownerField);
        _addComponent(this, lbl, 17, 0, 1, 1, 0, 0,
                      new Insets(5, 5, 5, 5), 0, 0, (double)0, (double)0);
        
        _addComponent(this, _ownerField, 17, 2, 1, 1, 1, 0,
                      new Insets(5, 5, 5, 5), 0, 0, (double)1, (double)0);
        
        lbl =
            new LWLabel((new StringBuffer()).append(msgBundle.getMessage("9005", false)).append(":").toString());
        lbl.setLabelFor(_tableField);
        _addComponent(this, lbl, 17, 0, 1, 1, 0, 1,
                      new Insets(5, 5, 5, 5), 0, 0, (double)0, (double)0);
        
        _addComponent(this, _tableField, 17, 2, 1, 1, 1, 1,
                      new Insets(5, 5, 5, 5), 0, 0, (double)1, (double)0);
        
        lbl =
            new LWLabel((new StringBuffer()).append(msgBundle.getMessage("9036", false)).append(":").toString());
        lbl.setLabelFor(_linkField);
        _addComponent(this, lbl, 18, 0, 1, 1, 0, 2,
                      new Insets(5, 5, 5, 5), 0, 0, (double)0, (double)1);
                      
        _addComponent(this, _linkField, 18, 2, 1, 1, 1, 2,
                      new Insets(5, 5, 5, 5), 0, 0, (double)1, (double)1);
                      
    }

    protected void initializePage()
    {
        try
        {
            // init must succeed before the getters are read; if it throws, a trace line is the
            // only sign and the fields keep whatever text they already had.
            obj.init(1);

            _ownerField.setText(obj.getMasterOwner());
            _tableField.setText(obj.getMasterTable());
            _linkField.setText(obj.getLinkName());

        }
        catch(VboInitFailureException ex1)
        {
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolOneSnapshotItemMasterPage.initializePage: ").append(ex1.getMessage()).toString());
        }
        catch(VboInsufficientInitException ex1)
        {
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolOneSnapshotItemMasterPage.initializePage: ").append(ex1.getMessage()).toString());
        }
        
        // Both modes use the same help book; only the topic differs.
        if (isASMMode())
        {
            setHelpBook("master");
            setHelpTopic("vtzmaterialized_view_Property_Sheet_Master_Info_Page");
        }
        else
        {
            setHelpBook("master");
            setHelpTopic("VtolOneSnapshotMaster");
        }
    }
}
