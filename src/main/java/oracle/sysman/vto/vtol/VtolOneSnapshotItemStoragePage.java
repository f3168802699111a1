/*
 * Shows the storage settings of one materialized view or snapshot and lets the user change them,
 * on top of the shared storage page it extends. The constructors keep the business object in obj
 * and record whether the view is materialized and whether the free-list fields apply.
 * enableAllControls turns each storage field on or off as one group, and initializePage then
 * re-applies the two rules that group has to keep. Those rules are that the max-extent value field
 * is editable only when its checkbox is checked, and that the free-list fields stay locked when
 * m_isOracle816 is false.
 */
package oracle.sysman.vto.vtol;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vto.vtos.VtosStorageGenPage;

/**
 * The Storage page for the Property sheet of a single Snapshot
 * 1) Display storage properties of Materialized View - allow changing of these properties
 */
public class VtolOneSnapshotItemStoragePage extends VtosStorageGenPage
{

	private VbolOneSnapshotItem obj;
    protected VtolOneSnapShotItemSQLList sqlList;
    protected boolean m_materializedView = true;
    /**
     * Last value given to enableAllControls, so that initializePage can restore the max-extent
     * field's editable state.
     */
    protected boolean m_bPageEnabled = true;
    /**
     * When false, the free-list fields are locked in initializePage and left alone by
     * enableAllControls.
     */
    protected boolean m_isOracle816 = true;

    protected static MessageBundle vtolMsgBundle = new MessageBundle("Vtol");

//..........................................................................

	/**
	 *
	 * This constructor is used for Manual Page creation when we want to pass in our own object
	 */
    public VtolOneSnapshotItemStoragePage(VbolOneSnapshotItem baseObject,
                                         boolean materializedView,
                                         boolean isOracle816,
                                         VtolOneSnapshotItem tempObject)
    {
        // The superclass is built on baseObject and then pointed at tempObject through setObject,
        // so edits go to tempObject.
        super(baseObject);

        setObject(tempObject);
        // This must come after setObject, which narrows tempObject into obj; re-assigning here
        // leaves obj holding baseObject while the superclass works on tempObject.
        obj = baseObject;

        sqlList = new VtolOneSnapShotItemSQLList();
        m_materializedView = materializedView;
        m_isOracle816 = isOracle816;
        setReinitOnApply(true);
    }

//..........................................................................

	public VtolOneSnapshotItemStoragePage(VbolOneSnapshotItem baseObject,
                                         boolean materializedView,
                                         boolean isOracle816
                                        )
    {
        super(baseObject);

        obj = baseObject;
        sqlList = new VtolOneSnapShotItemSQLList();
        m_materializedView = materializedView;
        m_isOracle816 = isOracle816;
        setReinitOnApply(true);
    }

    /**
     * Set default VTO object
     */
    public void setObject(VboObject object)
    {
        super.setObject(object);
        // Keeps obj in step with whatever object the superclass now holds, narrowed to the
        // snapshot item type.
        obj = VbolOneSnapshotItemHelper.narrow(object);
    }

//..........................................................................

	public void enableAllControls (boolean bEnable)
    {
        m_bPageEnabled = bEnable;
        this.iniExtentField.setEditable (bEnable);
        this.iniExtentUnitChoice.setEnabled (bEnable);
        this.nextExtentField.setEditable (bEnable);
        this.nextExtentUnitChoice.setEnabled ( bEnable);
        this.pctIncreaseField.setEditable ( bEnable);
        this.minExtentField.setEditable (bEnable);
        this.maxExtentValueChkbox.setEnabled (bEnable);
        // The value field is editable only when the page is enabled and the "max extent value"
        // checkbox is checked, so unlimited extents cannot be typed over.
        this.maxExtentValueField.setEditable (bEnable && this.maxExtentValueChkbox.getState());
        this.maxExtentUnlimitedChkbox.setEnabled (bEnable);
        this.pctFreeField.setEditable (bEnable);
        this.pctUsedField.setEditable (bEnable);
        this.iniTransField.setEditable (bEnable);
        this.maxTransField.setEditable (bEnable);
        // Free-list fields are skipped otherwise, so they stay as locked by initializePage.
        if (m_isOracle816)
        {
            this.freeListsField.setEditable (bEnable);
            this.freeListGroupsField.setEditable (bEnable);
        }
    }

//..........................................................................
    protected void initializePage()
    {
        super.initializePage();

        // Runs after the superclass has loaded the page, so the checkbox state reflects the loaded
        // object.
        if (this.maxExtentValueChkbox.getState())
            maxExtentValueField.setEditable(this.m_bPageEnabled);
        if (!m_isOracle816)
        {
            this.freeListsField.setEditable(false);
            this.freeListGroupsField.setEditable(false);
        }
        // Only the help topic differs between the two modes; the help book is the same.
        if(isASMMode())
        {
            this.setHelpBook("master");
            this.setHelpTopic("vtzmaterialized_view_Property_Sheet_Storage_Page");
        }
        else
        {
            this.setHelpBook("master");
            this.setHelpTopic("VtolOneSnapshotStorage");
        }
    }

//..........................................................................

}
