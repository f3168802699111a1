package oracle.sysman.vto.olap.dbUI;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.viewBuilder.VBRelationshipListener;
import oracle.bali.dbUI.viewBuilder.ViewBuilder;
import oracle.bali.dbUI.viewBuilder.ViewBuilderEvent;
import oracle.bali.dbUI.viewBuilder.ViewBuilderLinkPort;
import oracle.ewt.event.Cancelable;

/**
 * <code>CubeBuilder</code> will be used by Cube view builder
 * to handle the Foreign Key based relationship between the
 * <code>FactView</code> and <code>DimView</code>. This proves to be useful
 * when results are captured from the VPP and manipulated by the
 * user to build the Cube.
 *
 */
public class CubeBuilder
   extends ViewBuilder  implements VBRelationshipListener
{
    /**
     * Private and never reassigned in this class, so it stays false: link creation is always
     * ignored and relationship removal is always cancelled.
     */
    private boolean m_isLinkEditable = false;

	/**
	 * Creates a <code>CubeBuilder</code> object and adds
	 * <code>CubeBuilder</code> as a RelationshipListener.
	 *
	 *
	 */
	public CubeBuilder()
    {
        super();
        // Registering itself lets relationshipRemoving veto deletions; without it, users could
        // delete the links built from the VPP.
        addRelationshipListener(this);
    }

	/**
	 * Overrides <code>ViewBuilder.startLinkCreation(ViewBuilderLinkPort srcNub, int x, int y)</code>
	 * to PREVENT logical links/connections to be carved by the User. User is
	 * NOT supposed to connect the Dimensional View and Fact View because this
	 * connection is PRE-DEFINED from the VPP.
	 *
	 * @param srcNub The link port where user initiated the link creation.
	 * @param x The starting x-position of the relationship.
	 * @param y The starting y-position of the relationship.
     */
    public void startLinkCreation(ViewBuilderLinkPort srcNub, int x, int y)
    {
        // start, continue and finish all check the same flag, so super never receives a continue
        // or finish without the matching start.
        if(m_isLinkEditable)
            super.startLinkCreation(srcNub, x, y);
    }

	/**
	 * Overrides <code>ViewBuilder.continueLinkCreation(int x, int y)</code>
	 * to PREVENT logical links/connections to be carved by the User. User is
	 * NOT supposed to connect the Dimensional View and Fact View because this
	 * connection is PRE-DEFINED from the VPP.
	 *
	 * @param x The current x-position of the relationship preview.
	 * @param y The current y-position of the relationship preview.
     */
    public void continueLinkCreation(int x, int y)
    {
        if(m_isLinkEditable)
            super.continueLinkCreation(x, y);
    }

	/**
	 * Overrides <code>ViewBuilder.finishLinkCreation(int x, int y)</code>
	 * to PREVENT logical links/connections to be carved by the User. User is
	 * NOT supposed to connect the Dimensional View and Fact View because this
	 * connection is PRE-DEFINED from the VPP.
	 *
	 * @param x The ending x-position of the relationship.
	 * @param y The ending y-position of the relationship.
     */
    public void finishLinkCreation(int x, int y)
    {
        if(m_isLinkEditable)
            super.finishLinkCreation(x, y);
    }

	/**
	 * Called when a new <code>Relationship</code> is added to the active <code>ViewBuilder</code>
	 * Overriden from the <code>VBRelationshipListener</code>. <code>relationshipAdded</code> does nothing
	 * in <code>CubeBuilder.</code>
	 *
	 * @param e
	 *            The <code>ViewBuilderEvent</code> associated with this
	 *            relationship creation.
	 */
    public void relationshipAdded(ViewBuilderEvent e)
    {
    }

	/**
	 * Called before a new <code>Relationship</code> is added to the
	 * active <code>ViewBuilder</code>.
	 * Overriden from the <code>VBRelationshipListener</code>. <code>relationshipAdding</code> does nothing
	 * in <code>CubeBuilder.</code>
	 *
	 * @param e
	 *            The <code>ViewBuilderEvent</code> associated with this
	 *            relationship creation.
	 */
    public void relationshipAdding(ViewBuilderEvent e)
    {
    }

	/**
	 * Called after an existing <code>Relationship</code> is removed from
	 * the active <code>ViewBuilder</code>.
	 * Overriden from the <code>VBRelationshipListener</code>. <code>relationshipRemoved</code> does nothing
	 * in <code>CubeBuilder.</code>
	 *
	 * @param e
	 *            The <code>ViewBuilderEvent</code> associated with the
	 *            relationship deletion.
	 */
    public void relationshipRemoved(ViewBuilderEvent e)
    {
    }

	/**
	 * Called before an existing <code>Relationship</code> is removed from
	 * the active <code>ViewBuilder</code>.
	 * Overriden from the <code>VBRelationshipListener</code>.
	 * <code>relationshipRemoving</code> cancels the event unless links
	 * are editable.
	 *
	 * @param e
	 *            The <code>ViewBuilderEvent</code> associated with the
	 *            relationship deletion.
	 */
    public void relationshipRemoving(ViewBuilderEvent e)
    {
        // Assumes the event also implements Cancelable; any other ViewBuilderEvent would throw
        // ClassCastException here. Cancelling before the removal keeps the predefined links in
        // place.
        if(!m_isLinkEditable)
            ((Cancelable)e).cancel();
    }

	/**
	 * Overriden from ViewBuilder.. Does Nothing Here.
     */
    public void displayPopupForColumn(Column column, int x, int y)
    {
    }
}
