/*
 * Displays an outline of query operations (joins, table and index accesses and other steps) as a
 * graphical tree, and lets the user edit join methods, access methods and join order. buildNodes
 * turns a flat array of OutlineLayoutObject records into OutlineNode trees kept in objectVector.
 * doLayoutNodes and layoutNode then rebuild every EPItem and link from those trees, chaining
 * siblings through join items. Each edit changes the node's layout object, writes the same value
 * to the OutlineVbo at the node's layoutObjectOffset, ORs a change bit into the node, relays out
 * and calls setModified. Change bits only last until the next layout, which turns them into
 * changed-item marks and clears them; rememberNodes and getNodesDifference compare a snapshot of
 * the nodes with the current ones.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vt.graphicalLayout.EPItem;
import oracle.sysman.vt.graphicalLayout.EPLayout;
import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Holds two parallel views of one outline: objectVector of OutlineNode records, in the same order
 * as the VBO's layout objects, and the EPItems that the layout code creates from them. Each
 * relayout gives every node a new EPItem in its item field, so an item obtained before a layout is
 * not the one the node points to afterwards.
 */
public class OutlineScrollBox extends GraphicalScrollBox
{
    /**
     * Get the EPLayout for this scroll box
     *    
     */
    public EPLayout  getEPLayout()
    {return((EPLayout)getGLayout());}

    /**
     * Base images for root, node and join items are looked up here by key in doLayoutNodes and
     * layoutNode.
     */
    private static final ImageBundle _imgBundle = new ImageBundle("VtSqlExplain");
    /**
     * Second bundle, used for the changed-item image and for the swapped-input join images; these
     * replace the base image when a node carries a change bit or swapJoinInputs is set.
     */
    private static final ImageBundle _oeImgBundle = new ImageBundle("OutlineEditor");

    /**
     * Owner frame passed to every dialog and alert this class opens.
     */
    BufferedFrame             _parentFrame = null;
    /**
     * Every edit made through a dialog or by dragging is written to this VBO, keyed by the node's
     * layoutObjectOffset, right after the in-memory layout object is changed, so both hold the
     * same values.
     */
    private OutlineVbo        _outlineVbo = null ;
    private ImageLoader       _imageLoader = null ;
    
    /**
     * Set to true after each edit that reaches the relayout step; only setModified changes it.
     */
    private boolean           _isModified = false;

    /**
     * Only stores its collaborators; nothing is laid out until layoutObjects or a demo method
     * supplies layout objects, so getRootItem returns null until then.
     */
    public OutlineScrollBox(BufferedFrame parentFrame,
                            ImageLoader   imageLoader,
                            OutlineVbo    outlineVbo
                           )
    {
        _parentFrame = parentFrame;
        _imageLoader = imageLoader;
        _outlineVbo  = outlineVbo;
    }

    /**
     * Set the modified state of the scrollbox...here is where the app is notified
     * of any outline changes
     */
    public void        setModified(boolean flag)
    {
        _isModified = flag;
        // Without an app component the flag is only kept here; isModified still reports it, but
        // nothing else is told.
        if (_appComp != null)
            _appComp.setModified(_isModified);
    }
    public boolean  isModified()
    {return _isModified;}


    /**
     * Reports the minimum size as the preferred size, so both follow whatever getMinimumSize
     * returns.
     */
    public Dimension getPreferredSize() {return getMinimumSize();}


    /**
     * Clicks are only forwarded; with no app component set they are dropped.
     */
    public void itemClicked(GItem item)
    {
        if (_appComp != null) 
        {
            _appComp.itemClicked(item);
        }
    }

    /**
     * Forwards the other-button click together with its point; dropped when no app component is
     * set.
     */
    public void itemOppositeButtonClicked(GItem item, Point pt)
    {
        if (_appComp != null) 
        {
            _appComp.itemOppositeButtonClicked(item, pt);
        }
    }

    /**
     * Returns a zero-based offset into the outline text for the item's layout object. A null item,
     * a missing node or layout object, and an unset offset all give 0. The item must be an EPItem,
     * or the cast throws.
     */
    public int getTextOffset(GItem item)
    {
        if (item == null)
        return 0;
    OutlineNode onode;
    // Every item created by the layout code carries its OutlineNode as user data, root and join
    // items included.
    onode  =  (OutlineNode)((EPItem)item).getUserData();
    if(onode  ==  null)
        return 0;
    if(onode.layoutObject  ==  null)
        return 0;

    // A stored textOffset is one-based, so subtracting one gives the zero-based offset. Example:
    // stored 1 returns 0, stored 5 returns 4.
    if (onode.layoutObject.textOffset  ==  0)                   // Not filled in, or at beginning of file
        return 0;

    // textOffset is one past the first char..so adjust
        return onode.layoutObject.textOffset-1;
    }
    /**
     * Returns textLen unchanged, unlike getTextOffset, which shifts by one; the same null checks
     * give a length of 0.
     */
    public int getTextLength(GItem item)
    {
       if (item == null)
        return 0;
    OutlineNode onode;
    onode  =  (OutlineNode)((EPItem)item).getUserData();
    if(onode  ==  null)
        return 0;
    if(onode.layoutObject  ==  null)
        return 0;

    return onode.layoutObject.textLen;
    }

    /**
     * Opens the edit dialog that matches the item's type and applies what changed. Early returns
     * (wrong type, cancel, nothing changed) skip the relayout and leave the modified flag alone. A
     * VBO failure is reported, but control then falls through to the relayout and
     * setModified(true).
     */
    public void itemDoubleClicked(GItem item)
    {
        EPItem epItem = (EPItem)item;
        EPLayout epLayout = getEPLayout();
        int iNodeType = epItem.getType();

        // Only join, table and index items are editable; any other item type gets an alert and
        // nothing changes.
        if (iNodeType != TYPE_JOIN &&
            iNodeType != TYPE_TABLE &&
            iNodeType != TYPE_INDEX)
        {
            OutlineEditorApp.showAlert(_parentFrame,
                                 OutlineEditorApp.s_msgBundle.getMessage("1011", false),
                                 2, 1);
            return;
        }

        try
        {
            if (iNodeType == TYPE_JOIN)
            {
                // Join items carry the OutlineNode of the input they join in as user data, so this
                // dialog edits that node's joinType, distributionType and swapJoinInputs.
                OutlineNode onode = (OutlineNode)epItem.getUserData();
                String panelTitle = OutlineEditorApp.s_msgBundle.getMessage("4101", false);

                 // The join dialog receives this scroll box and the node's layout object; the
                 // access dialog below gets the VBO and image loader instead.
                 JoinMethodDialog dlg = new JoinMethodDialog(_parentFrame, this, panelTitle, onode.layoutObject);
                 dlg.setVisible(true);
                 // Was operation canceled
                 if (dlg.dialogWasCanceled())
                      return;

                 short sNewJoinMethod = dlg.getJoinMethod();
                 short sNewDistributionMethod = dlg.getDistributionMethod();
                 boolean bNewSwapJoinInputs = dlg.getSwapJoinInputs();

                 // A dialog result of NO_JOIN means keep the current join method, so if
                 // distribution and swap also match, nothing is written and no relayout happens.
                 // Example: stored join 17, dialog returns 0 with the same distribution and swap
                 // values, so the method returns.
                 if( (sNewJoinMethod == OutlineScrollBox.NO_JOIN || (onode.layoutObject.joinType == sNewJoinMethod)) &&
                     (sNewDistributionMethod == onode.layoutObject.distributionType) &&
                     (bNewSwapJoinInputs == onode.layoutObject.swapJoinInputs))
                 {
                      // nothing was changed
                      return;
                 }

                 // Each of the three fields is compared and written on its own, so only changed
                 // values reach the VBO and set their own change bit. layoutNode later shows these
                 // three bits on the join item, not on the node item.
                 if(sNewJoinMethod != OutlineScrollBox.NO_JOIN && onode.layoutObject.joinType != sNewJoinMethod)
                 {
                      onode.layoutObject.joinType = sNewJoinMethod;
                      _outlineVbo.setLayoutObjectJoinType(onode.layoutObjectOffset, sNewJoinMethod);
                      // set the change Flag to JoinMethod
                      onode.changeFlag |= CHANGE_JOIN_METHOD;
                 }

                 if (onode.layoutObject.distributionType != sNewDistributionMethod)
                 {
                      onode.layoutObject.distributionType = sNewDistributionMethod;
                      _outlineVbo.setLayoutObjectDistributionType(onode.layoutObjectOffset, sNewDistributionMethod);
                      onode.changeFlag |= CHANGE_DISTRIBUTION_METHOD;
                 }

                 if (onode.layoutObject.swapJoinInputs != bNewSwapJoinInputs)
                 {
                      onode.layoutObject.swapJoinInputs = bNewSwapJoinInputs;
                      _outlineVbo.setLayoutObjectSwapJoinInputs(onode.layoutObjectOffset, bNewSwapJoinInputs);
                      onode.changeFlag |= CHANGE_SWAP_JOIN_INPUTS;
                 }
            }
            else
            if (iNodeType == TYPE_TABLE ||
                iNodeType == TYPE_INDEX)
            {
                // Table and index items carry their own OutlineNode as user data, so the access
                // dialog edits that node directly.
                OutlineNode onode = (OutlineNode)epItem.getUserData();

                EPItem node = onode.item;
                int iType = node.getType();

                String panelTitle = OutlineEditorApp.s_msgBundle.getMessage("4100", false);
                AccessMethodDialog dlg = new AccessMethodDialog(_parentFrame, 
                                                  panelTitle, 
                                                  onode.layoutObject,
                                                  _outlineVbo,
                                                  _imageLoader);
                dlg.setVisible(true);
                // Was operation canceled
                if (dlg.dialogWasCanceled())
                {
                    return;
                }
                short sNewAccessMethod = dlg.getAccessMethod();
                String sNewIndex       = dlg.getIndex();

                // Collects CHANGE_ACCESS_METHOD and CHANGE_INDEX bits first, so the VBO is only
                // written for the parts that really differ.
                int iChangeFlag = 0;

                // Check what, if anything, changed
                if (sNewAccessMethod != ACCESS_NONE)
                {
                    // When the dialog returns ACCESS_NONE both checks are skipped, so iChangeFlag
                    // stays 0 and the method returns without any change, even if the index was
                    // also edited.
                    if (sNewAccessMethod != onode.layoutObject.accessType)
                        iChangeFlag |= CHANGE_ACCESS_METHOD;

                    // Null-aware comparison of the index name: one null and one not counts as
                    // changed, both null counts as equal, and two strings are compared with
                    // equals. Example: old "IX1" and new null is changed; both null is unchanged.
                    boolean b1 = sNewIndex == null;
                    boolean b2 = onode.layoutObject.index == null;
                    if (b1 != b2) // if one is null and the other is not, set changeFlag
                    {
                        iChangeFlag |= CHANGE_INDEX;
                    }
                    else
                    {
                        if (sNewIndex != null &&
                            !sNewIndex.equals(onode.layoutObject.index))
                        {
                            iChangeFlag |= CHANGE_INDEX;
                        }
                    }
                }

                // Nothing differs: return before writing anything or relaying out.
                if (iChangeFlag == 0)
                    return;

                // Each field is assigned on the layout object before its VBO call, and the
                // collected bits are only ORed into the node after both writes succeed.
                if ((iChangeFlag & CHANGE_ACCESS_METHOD) != 0)
                {
                    onode.layoutObject.accessType = sNewAccessMethod;
                    // Update VBO
                    _outlineVbo.setLayoutObjectAccessType(onode.layoutObjectOffset, sNewAccessMethod);
                }

                if ((iChangeFlag & CHANGE_INDEX) != 0)
                {
                    onode.layoutObject.index = sNewIndex;
                    // Update VBO
                    _outlineVbo.setLayoutObjectIndex(onode.layoutObjectOffset, sNewIndex);
                }
                // Store change
                onode.changeFlag |= iChangeFlag;
            }
        }
        catch (VboInsufficientInitException ex)
        {
            // The VBO rejected a write. Any field assigned before the failing call already holds
            // its new value in memory, because each assignment comes before its VBO update.
            VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + ex.getMessage());

            // Alert text comes from the "Vto" message bundle, with the exception message as
            // detail.
            MessageBundle msg = MessageBundle.getMessageBundle("Vto");
            OutlineEditorApp.showAlert(_parentFrame,
                                 msg.getMessage("2013", true),
                                 ex.getMessage(),
                                 null,
                                 0,
                                 0,
                                 1);
        }

        // Relayout with expansion restore, so open branches and the scroll position survive the
        // edit.
        layoutNodes(epLayout, true);
        setModified(true);
    }

    public void itemMoved(GItem draggedItem, Point pt)
    {
       EPItem     epItem = (EPItem)draggedItem;
       EPLayout   epLayout = getEPLayout();
    }

    /**
     * Reorders a dragged node among its siblings. The drop point, compared with the item's current
     * position, decides bInsertBefore; FindBestItem picks the nearest sibling on that side; the
     * node is moved in its parent's children vector; and join types and joinPos values are
     * rewritten to match the new order.
     */
    public void itemDropped(GItem draggedItem, Point pt)
    {
        int delta;

        EPItem     epItem = (EPItem)draggedItem;
        EPLayout   epLayout = getEPLayout();

        boolean    bInsertBefore = true;
        Rectangle  rect = epItem.getRect();

        // Layout direction 2 compares y coordinates; any other direction compares x.
        if (epLayout.getLayoutDirection() != 2)
        {
            // delta is the item's old coordinate minus the drop coordinate, and a drop at exactly
            // the same coordinate is not a move. Example with orientation 2: rect.x 100 and pt.x
            // 40 give delta 60 > 0, so bInsertBefore becomes false.
            delta = rect.x - pt.x;

            if (delta == 0)
                return;
            else
            if (epLayout.getLayoutOrientation() == 2)
            {
                if (delta > 0)
                    bInsertBefore = false;
            }
            else
            {
                // With any orientation other than 2 the sign test is reversed: a drop past the
                // item's own coordinate (delta < 0) clears bInsertBefore.
                if (delta < 0)
                    bInsertBefore = false;
            }
        }
        else
        {
            // Same rule as the x branch, applied to y.
            delta = rect.y - pt.y;

            if (delta == 0)
                return;
            if (epLayout.getLayoutOrientation() == 2)
            {
                if (delta > 0)
                    bInsertBefore = false;
            }
            else
            {
                if (delta < 0)
                    bInsertBefore = false;
            }

        }


        // The returned sibling is the drop target; the variables parent and parentNode hold this
        // sibling, not the tree parent. Null (no sibling on that side, or only the dragged item
        // itself) ends the drop with nothing changed.
        EPItem     parent = FindBestItem(epLayout, draggedItem, pt, bInsertBefore);
        if (parent == null)
            return;

        OutlineNode draggedNode = (OutlineNode)epItem.getUserData();
        OutlineNode parentNode = (OutlineNode)parent.getUserData();


        // Remove the draggedNode and put it into the parent's list of
        // child nodes next to the target
        OutlineNode onode = draggedNode.parentNode;
        // The dragged node is removed before the target's index is looked up, so the index is
        // taken in the list without it.
        onode.children.removeElement(draggedNode);

        // where do we insert the draggedNode?
        int iIndex;
        // With bInsertBefore true the node goes right after the target in the children vector;
        // otherwise it takes the target's slot and the target moves down one. Example: children
        // [A,B,C], drag C onto B with bInsertBefore false: after removal [A,B], B is at 1, C is
        // inserted at 1, giving [A,C,B].
        iIndex = onode.children.indexOf(parentNode);
        if (bInsertBefore)
            iIndex += 1;

        onode.children.insertElementAt(draggedNode, iIndex);

        try
        {
            // joinPos still holds the dragged node's old position here. joinPos 1 means it was the
            // first input, which carries no join, so that no-join state moves to whichever node is
            // now at index 0.
            if (draggedNode.layoutObject.joinPos == 1)
            {
                // We took the top one away, so it now gets an Unknown Join.
                draggedNode.layoutObject.joinType = UNKNOWN_JOIN;
                _outlineVbo.setLayoutObjectJoinType(draggedNode.layoutObjectOffset, draggedNode.layoutObject.joinType);
                // set the change Flag
                draggedNode.changeFlag |= CHANGE_JOIN_METHOD;

                // now get the new top child, which is the formerly second join
                OutlineNode firstChild = (OutlineNode)onode.children.elementAt(0);
                // set its join type to 0
                firstChild.layoutObject.joinType = NO_JOIN;
                // The new first child gets NO_JOIN without a change bit, unlike the dragged node,
                // which gets CHANGE_JOIN_METHOD.
                _outlineVbo.setLayoutObjectJoinType(firstChild.layoutObjectOffset, firstChild.layoutObject.joinType);
            }
            else
            if (iIndex == 0)
            {
                // We put the dragged node on top. So the "new top one" join is No Join
                draggedNode.layoutObject.joinType = NO_JOIN;
                // Reached only when the dragged node was not first before. With iIndex 0, the
                // target, which was the old first child, now sits at index 1 and gets
                // UNKNOWN_JOIN.
                _outlineVbo.setLayoutObjectJoinType(draggedNode.layoutObjectOffset, draggedNode.layoutObject.joinType);

                // the former top one gets "Unknown Join"
                parentNode.layoutObject.joinType = UNKNOWN_JOIN;
                _outlineVbo.setLayoutObjectJoinType(parentNode.layoutObjectOffset, parentNode.layoutObject.joinType);
                parentNode.changeFlag |= CHANGE_JOIN_METHOD;
            }

            // set the change flag for the draggedNode to joinPosition
            draggedNode.changeFlag |= CHANGE_JOIN_POSITION;

         // Now we have to update the joinPos for all the changed objects
            // So go through the children of the onode, and store the joins
            short joinPos  = 1; Enumeration children = onode.children.elements();
            // Renumbers joinPos from 1 in vector order and writes only values that differ, so
            // unchanged positions cause no VBO call. Example: [C,A,B] with old positions 3,1,2
            // become 1,2,3, three writes; moving the last node before it, giving [A,C,B] from
            // 1,3,2, rewrites only positions 2 and 3.
            while (children.hasMoreElements())
            {
                OutlineNode child = (OutlineNode)children.nextElement();
                if (child.layoutObject.joinPos != joinPos)
                {
                    child.layoutObject.joinPos = joinPos;
                    _outlineVbo.setLayoutObjectJoinPos(child.layoutObjectOffset, child.layoutObject.joinPos);
                }
                joinPos++;
            }
     }
     catch (VboInsufficientInitException ex)
     {
            // Same failure handling as in itemDoubleClicked; the children vector has already been
            // reordered by then, and the relayout still follows.
            VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + ex.getMessage());

            MessageBundle msg = MessageBundle.getMessageBundle("Vto");
            OutlineEditorApp.showAlert(_parentFrame,
                                 msg.getMessage("2013", true),
                                 ex.getMessage(),
                                 null,
                                 0,
                                 0,
                                 1);
     }

        // Relayout with expansion restore, then mark the outline as modified.
        layoutNodes(epLayout, true);
        setModified(true);
    }

    /**
     * Picks, among the dragged node's siblings (itself included), the one nearest the drop point
     * on one side. Orientation 2 with bInsertBefore, or orientation 1 without it, searches before
     * the point (largest coordinate below it); every other combination searches after (smallest
     * coordinate above it). Only x or y is used, depending on layout direction.
     */
    private EPItem FindBestItem(EPLayout epLayout, GItem draggedItem, Point pt, boolean bInsertBefore)
    {
        EPItem    epItem = (EPItem)draggedItem;

        EPItem    current = null;
        Rectangle currentRect = null;
        EPItem    bestItem = null;
        Rectangle bestRect = null;

        // Siblings come from the tree model, so their items are the ones created by the last
        // layout; the dragged node's parentNode is read directly.
        OutlineNode onode = (OutlineNode)epItem.getUserData();
        onode = onode.parentNode;

        Enumeration children = onode.children.elements();
        while (children.hasMoreElements())
        {
            OutlineNode child = (OutlineNode)children.nextElement();
            current = child.item;
            currentRect = current.getRect();

            // Find the sibling closest to the point
            if ((epLayout.getLayoutOrientation() == 2 && bInsertBefore) ||
                (epLayout.getLayoutOrientation() == 1 && !bInsertBefore))
            {
                if (epLayout.getLayoutDirection() != 2)
                {
                    // look for the nearest sibling before the point
                    if (currentRect.x < pt.x)
                    {
                        // Example, before the point: siblings at x 10, 60 and 110 with pt.x 80.
                        // Both 10 and 60 qualify, and 60 wins as the larger.
                        if (bestItem == null)
                        {
                            bestItem = current;
                            bestRect = bestItem.getRect();
                        }
                        else
                        {
                            if (bestRect.x < currentRect.x)
                            {
                                bestItem = current;
                                bestRect = bestItem.getRect();
                            }
                        }
                    }
                }
                else
                {
                    if (currentRect.y < pt.y)
                    {
                        if (bestItem == null)
                        {
                            bestItem = current;
                            bestRect = bestItem.getRect();
                        }
                        else
                        {
                            if (bestRect.y < currentRect.y)
                            {
                                bestItem = current;
                                bestRect = bestItem.getRect();
                            }
                        }
                    }
                }
            }
            else
            {
                if (epLayout.getLayoutDirection() != 2)
                {
                    // look for the nearest sibling after the point
                    if (currentRect.x > pt.x)
                    {
                        // Example, after the point: siblings at x 10, 60 and 110 with pt.x 30.
                        // Both 60 and 110 qualify, and 60 wins as the smaller. A sibling exactly
                        // at the point qualifies on neither side.
                        if (bestItem == null)
                        {
                            bestItem = current;
                            bestRect = bestItem.getRect();
                        }
                        else
                        {
                            if (bestRect.x > currentRect.x)
                            {
                                bestItem = current;
                                bestRect = bestItem.getRect();
                            }
                        }
                    }
                }
                else
                {
                    if (currentRect.y > pt.y)
                    {
                        if (bestItem == null)
                        {
                            bestItem = current;
                            bestRect = bestItem.getRect();
                        }
                        else
                        {
                            if (bestRect.y > currentRect.y)
                            {
                                bestItem = current;
                                bestRect = bestItem.getRect();
                            }
                        }
                    }
                }
            }
        }

        // Last check for bestItem being epItem; which is not allowed
        if (bestItem == epItem)
            return null;

        // Null when no sibling lies on the chosen side.
        return bestItem;
    }

    /**
     * Optional receiver of clicks, popup requests and modified-state changes; every use checks it
     * for null.
     */
    private OutlineEditorAppComponent _appComp = null;

    /**
     * Specify the parent application component
     *    
     */
    public void        setAppComponent(OutlineEditorAppComponent appComp)
    {
       _appComp = appComp;
    }

    /**
     * Bring up popup menu
     *    
     * @param pt  Screen coordinates of where user clicked
     */
    public void        menuPopup(Point pt)
    {
        // Without an app component no popup is requested.
        if (_appComp != null)
        {
            _appComp.menuPopup(pt);
        }
    }

    /**
     * Bring up the Find Item dialog box
     *    
     * @param epLayout  The EPLayout that contains the item to find
     */
    public void        findItem(EPLayout epLayout)
    {
        String title = OutlineEditorApp.s_msgBundle.getMessage("4034", false);
        FindItemDialog dlg = new FindItemDialog(_parentFrame, this, epLayout, title);
        dlg.setVisible(true);
    }

    /**
     * Bring up the Display Item Property dlg box
     *
     * @param epLayout  The EPLayout that contains the item to display properties for
     */
    public void        displayItemProperties(EPLayout epLayout)
    {
        // Needs a selected item, and shows an alert when there is none. Otherwise the double-click
        // path runs with its own type check, so selecting a view item, for example, shows the
        // not-editable alert.
        GItem item = epLayout.getSelectedItem();
        if (item == null)
        {
            OutlineEditorApp.showAlert(_parentFrame,
                                 OutlineEditorApp.s_msgBundle.getMessage("1010", false),
                                 2, 1);

        }
        else
        {
            // Double clicking on an item already displays properties
            itemDoubleClicked(item);
        }
    }

    /**
     * Bring up the Reorder Joins dlg box
     *
     * @param epLayout  The EPLayout that contains the selected item
     */
    public void        joinOrder(EPLayout epLayout)
    {
        // Reordering works on the selected node's siblings, so the selected node needs a parent
        // with at least two children; otherwise an alert is shown and nothing changes.
        GItem item = epLayout.getSelectedItem();
        if (item == null)
        {
            OutlineEditorApp.showAlert(_parentFrame,
                                 OutlineEditorApp.s_msgBundle.getMessage("1010", false),
                                 2, 1);
            return;
        }

        // Setup the join order dialog,
        OutlineNode item2 = (OutlineNode)((EPItem)item).getUserData();

        // do they have subnodes?
        if (item2.parentNode == null ||
            item2.parentNode.hasAtLeastTwoChildren() != true)
        {
            OutlineEditorApp.showAlert(_parentFrame,
                                 OutlineEditorApp.s_msgBundle.getMessage("3428", true),
                                 2, 1);
            return;
        }

        // Remember the root before dialogs
        OutlineNode onRootOld = item2.parentNode.getFirstChild();

        String panelTitle = OutlineEditorApp.s_msgBundle.getMessage("3427", false);
        // The dialog receives the selected node. After it closes, the parent's first child is read
        // again and compared with onRootOld to find out whether the first input changed.
        JoinOrderDialog dlg = new JoinOrderDialog(_parentFrame, panelTitle, item2);
        dlg.show();
        // Was operation canceled
        if (dlg.dialogWasCanceled())
        {
            return;
        }

        // ok, user changed order, so need to update the outline

        try
        {
            // First fixup any previously existing root
            OutlineNode onRootNew = item2.parentNode.getFirstChild();

            // sameName decides whether the first input changed. When it did, the old first input
            // gets UNKNOWN_JOIN plus a change bit and the new one gets NO_JOIN, the same rule
            // itemDropped applies.
            if (onRootOld != null &&
                onRootOld.sameName(onRootNew) == false)
            {
                // Set this to Unknown Join
                onRootOld.layoutObject.joinType = UNKNOWN_JOIN;
                _outlineVbo.setLayoutObjectJoinType(onRootOld.layoutObjectOffset, onRootOld.layoutObject.joinType);
                // set the change Flag to JoinMethod
                onRootOld.changeFlag |= CHANGE_JOIN_METHOD;

                // set the New root to nojoin
                onRootNew.layoutObject.joinType = NO_JOIN;
                _outlineVbo.setLayoutObjectJoinType(onRootNew.layoutObjectOffset, onRootNew.layoutObject.joinType);
            }

            // set the change flag for the selected node to joinPosition
            item2.changeFlag |= CHANGE_JOIN_POSITION;

           // Now we have to update the joinPos for all the changed objects
            // So go through the children of the parent node, and store the joins
            short joinPos = 1;
            // Same renumbering as in itemDropped: positions 1..n in vector order, with the VBO
            // written only for values that differ.
            Enumeration children = item2.parentNode.children.elements();
            while (children.hasMoreElements())
            {
                OutlineNode child = (OutlineNode)children.nextElement();
                if (child.layoutObject.joinPos != joinPos)
                {
                    child.layoutObject.joinPos = joinPos;
                    _outlineVbo.setLayoutObjectJoinPos(child.layoutObjectOffset, child.layoutObject.joinPos);
                }
                joinPos++;
            }
         }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + ex.getMessage());

            MessageBundle msg = MessageBundle.getMessageBundle("Vto");
            OutlineEditorApp.showAlert(_parentFrame,
                                 msg.getMessage("2013", true),
                                 ex.getMessage(),
                                 null,
                                 0,
                                 0,
                                 1);
        }

        // Relayout and scroll the selected node's newly built item into view.
        layoutNodes(epLayout, item2, true);
        setModified(true);
    }

    /**
     * Set the scroll position to the the root item
     * This is really a convenience method
     *
     */
    public void        scrollToRoot()
    {
        // There is no root item before the first layout, so this does nothing then.
        if (m_rootItem != null)
        {
                scrollTo(m_rootItem);
            }
    }

    /**
     * Expansion is not restored here; the new items keep whatever expansion they start with.
     */
    public void layoutObjects(OutlineLayoutObject objects[])
    {
        layoutObjects(objects, false);
    }

    /**
     * Call when OutlineVbo has Parsed an outline or obtained one.
     *
     * This in turn creates a set of EPItems that represent the outline.
     *
     * @param objects  The initial set of nodes from an outline
     * @param bUseExpandChildren Specifies whether to use the expanded children nodes info
     *
     */
    public void        layoutObjects(OutlineLayoutObject objects[], boolean bUseExpandChildren)
    {
        // buildNodes replaces objectVector before the layout, so earlier nodes and their saved
        // expansion are gone. doLayoutNodes turns restoring off when any node has no item yet.
        EPLayout epLayout = getEPLayout();
        buildNodes(objects);
        layoutNodes(epLayout, bUseExpandChildren);
    }

    /**
     * Debug dump of the tree to standard output: each root's name, then printNode for its
     * descendants.
     */
    private void printNodes()
    {
        // Go through the entire tree printing nodes
        Enumeration nodes = objectVector.elements();
        while (nodes.hasMoreElements())
        {
            OutlineNode onode = (OutlineNode)nodes.nextElement();
            // Does it have a parent?
            if (onode.parentNode == null)
            {
                // Ok, we are a root
                System.out.println(onode.layoutObject.name);
                printNode(onode, 1);
            }
        }
    }

    /**
     * Prints one line per descendant, depth first, indented two spaces per level. Each line holds
     * the name (or node-type text), access type, index and change bits.
     */
    private void printNode(OutlineNode pnode,
                           int         iSpaceCount)
    {
        if (pnode.children == null)
            return;

        // (1) Put the proper amount of space in
        String space = "";
        // Example: iSpaceCount 2 gives four spaces.
        for (int i = 0; i < iSpaceCount; i++)
        {
            space += "  ";
        }

        // (2) Go through the children printing them
        Enumeration children = pnode.children.elements();
        while (children.hasMoreElements())
        {
            OutlineNode onode = (OutlineNode)children.nextElement();
            if (onode == null)
                continue;

            if (onode.layoutObject.joinType != NO_JOIN)
            {
                String panelTitle = "Unknown Join";
                 // Is it's type in range?
                int i = onode.layoutObject.joinType - FIRST_JOIN_TYPE;
                if (i >= 0 && i < joinTypeArr.length)
                    panelTitle = joinTypeArr[i];
            }

            // Ok determine the text to use
            String grPanelTitle = onode.layoutObject.name;
            // Nameless nodes fall back to the node-type text, indexed by nodeType.
            if (grPanelTitle == null)
                grPanelTitle = nodeTypeArr[onode.layoutObject.nodeType];

           String indexStr;
           // An empty index string is treated like null and prints nothing.
           if (onode.layoutObject.index  !=  null  &&  onode.layoutObject.index.length()  !=  0 )
                indexStr  =  "   Index - "  +  onode.layoutObject.index;
           else
                indexStr  =  "";

            String panelTitle = space + grPanelTitle + "   Access: " +
                           onode.layoutObject.accessType + indexStr + "   Change: " + onode.changeFlag;
            System.out.println(panelTitle);

            // Recurses with one more indent level per generation.
            printNode(onode, iSpaceCount+1);
        }

    }

    /**
     * First root item created by the last layout; it is cleared at the start of each layout and
     * set again from the first root in objectVector.
     */
    private EPItem m_rootItem = null;

    /**
     * Get the root item for our graphical view
     *
     */
    public EPItem  getRootItem()
    {return m_rootItem;}

    //************************************************************************************************
    // Layout Routines
    //************************************************************************************************

    private void layoutNodes(EPLayout epLayout, boolean bRestoreExpansion)
    {
        // Relayout wrapper. When expansion is restored and okToScroll allows it, the scroll
        // position is saved and repaints are frozen around the rebuild, so the view returns to the
        // same spot.
        Point pt = null;

        boolean bSaveScrollPos = okToScroll()  && bRestoreExpansion;
        // save the currently visible position and hold repaints
        if (bSaveScrollPos)
        {
            pt = getScrollPosition();
            freezeRepaints();
        }

        doLayoutNodes(epLayout, bRestoreExpansion);

        // restore the position and repaint
        if (bSaveScrollPos)
        {
            // The saved position is put back before repaints are unfrozen, so the first repaint
            // after the rebuild already shows the old spot.
            setScrollPosition(pt);
            unfreezeRepaints();
        }
    }

    // layout and stay at the same starting node
    private void layoutNodes(EPLayout epLayout, OutlineNode startingNode, boolean bRestoreExpansion)
    {
        // Variant for edits on a known node: the scroll position is saved and restored whenever a
        // starting node is given, and the view is then scrolled to that node's item.
        Point pt = null;
        boolean bSaveScrollPos = okToScroll()  && (startingNode != null);
        if (bSaveScrollPos)
        {
            pt = getScrollPosition();
            freezeRepaints();
        }

        doLayoutNodes(epLayout, bRestoreExpansion);

        // restore the position, show the starting node and repaint
        if (bSaveScrollPos)
        {
            setScrollPosition(pt);
            // startingNode.item is the item built during this layout, not the one selected before
            // it.
            scrollTo(startingNode.item);
            unfreezeRepaints();
        }
    }

    /**
     * Plain relayout with no scroll handling and no expansion restore, used by the demo builders.
     */
    private void layoutNodes(EPLayout epLayout)
    {
        doLayoutNodes(epLayout, false);
    }

    /**
     * Rebuilds every graphical item from objectVector. It saves each node's expansion if asked,
     * resets the layout, creates one item per root, recurses through layoutNode and finally lets
     * the layout compute positions.
     */
    private void doLayoutNodes(EPLayout epLayout, boolean bRestoreExpansion)
    {
        boolean restoreLevels = false;

        // restoreLevels is set only when expansion is restored, manual expansion is off and no
        // level count is set; the level count of 0 is then applied again after the items are
        // rebuilt.
        if (bRestoreExpansion  &&
            epLayout.getManualExpansion()  ==  false  &&
            epLayout.getLevelsToExpand()  ==  0)
        {
            restoreLevels = true;
        }

        // First step: loop through all the objects and save off children expansion
        if (bRestoreExpansion)
        {
            // Expansion is read from the old items before the reset. If any node has no item yet,
            // restoring is turned off for the whole layout, and values saved from earlier nodes go
            // unused.
            Enumeration nodes = objectVector.elements();
            while (nodes.hasMoreElements())
            {
                OutlineNode onode = (OutlineNode)nodes.nextElement();
                if (onode.item == null)
                {
                    // no item yet, so there is no expansion to keep
                    bRestoreExpansion = false;
                    break;
                }
                onode.expandChildren = onode.item.getExpandChildren();
            }
        }

        // Clear the layout before rebuilding the graphical items
        epLayout.reset(false);
        // Cleared so that m_rootItem always points to an item of this layout.
        m_rootItem = null;

        // Build the tree into graphical items
        Enumeration nodes = objectVector.elements();
        while (nodes.hasMoreElements())
        {
            OutlineNode onode = (OutlineNode)nodes.nextElement();
            // Does it have a parent?
            if (onode.parentNode == null)
            {
                // Ok, we are a root
                onode.item = new EPItem(null, onode.layoutObject.name, TYPE_OUTLINE, onode);
                // Roots get TYPE_OUTLINE and a fixed image, are never leaves and never draggable;
                // their change bits become the changed mark and are then cleared.
                epLayout.addGItem(onode.item);
                Image image = _imgBundle.getImage("3060");
                onode.item.setImage(image);
                onode.item.setIsLeaf(false);
                onode.item.setDragAndDrop(false);
                boolean bHasChangeFlag = onode.changeFlag != 0;
                onode.item.setIsChanged(bHasChangeFlag);
                onode.changeFlag = 0;
                // With several roots, only the first one in objectVector order becomes m_rootItem.
                if (m_rootItem == null)
                {
                    m_rootItem = onode.item;
                }

                // restore expansion if necessary
                if (bRestoreExpansion)
                {
                    onode.item.setExpandChildren(onode.expandChildren);
                }

                // Do the tree below this GItem
                layoutNode(epLayout, onode, bRestoreExpansion);
            }
        }

        // Restore flags if set above
        if (restoreLevels)
        {
               epLayout.setLevelsToExpand(0);
        }

        // Positions are computed once, after all items and links have been added.
        epLayout.relayout();
    }

    /**
     * Creates items for pnode's children in vector order and links them. A child with a nonzero
     * joinType that follows at least one earlier sibling gets a join item linking the previous top
     * item and itself, so siblings form a chain of joins ending at the parent. Each child's
     * subtree is laid out before the next sibling.
     */
    private void layoutNode(EPLayout epLayout, OutlineNode pnode, boolean bKeepChildrenExpanded)
    {
        if (pnode.children == null)
            return;

        // (1) Item that the next link is formed back to
        EPItem topItem = null;

        // (2) Go through the children laying them out
        Enumeration children = pnode.children.elements();
        // Example: children A (NO_JOIN), B (17) and C (18). A has no join, so topItem becomes A. B
        // builds join J1 linked to A and B, and topItem becomes J1. C builds J2 linked to J1 and
        // C, and topItem becomes J2. After the loop the parent item is linked to J2.
        while (children.hasMoreElements())
        {
            OutlineNode onode = (OutlineNode)children.nextElement();
            if (onode == null)
                continue;

            // Defaults for node types that none of the branches below covers; panelTitle starts as
            // a message text.
            Image  image = _imgBundle.getImage("3050");

            // Ok determine the text and icon to use
            String panelTitle = OutlineEditorApp.s_msgBundle.getMessage("4061", false);

            int iPanelType = -1;

            boolean bDragnDrop = false;

            // Node types 0..50 index nodeTypeArr directly; NONE_QKNTYP (-1) skips this and gets
            // its title in its own branch.
            if (onode.layoutObject.nodeType  >= 0  &&
                onode.layoutObject.nodeType  <  nodeTypeArr.length)
            {
                panelTitle = nodeTypeArr[onode.layoutObject.nodeType];
            }

            // Views are titled by alias when there is one, keep the type text otherwise, and are
            // always draggable.
            if (onode.layoutObject.nodeType == VIEW_QKNTYP)
            {
                // if no alias, keep the node type text
                if (onode.layoutObject.alias != null)
                {
                    panelTitle = onode.layoutObject.alias;
                }
                image = _imgBundle.getImage("3252");

                iPanelType = TYPE_VIEW;
                bDragnDrop = true;
            }
            else
            if (onode.layoutObject.nodeType == OUTLINE_QKNTYP)
            {
                // Nested outline nodes are titled by name and are not draggable.
                if (onode.layoutObject.name != null)
                {
                    panelTitle = onode.layoutObject.name;
                }

                iPanelType = TYPE_OUTLINE;
                image = _imgBundle.getImage("3060");

            }
            else
            if (onode.layoutObject.nodeType == GROUP_BY_QKNTYP)
            {
                // GROUP_BY nodes are shown as views, but are titled by alias and draggable only
                // when they have an alias.
                image = _imgBundle.getImage("3140");

                iPanelType = TYPE_VIEW;
                if (onode.layoutObject.alias != null)
                {
                    panelTitle = onode.layoutObject.alias;
                    bDragnDrop = true;
                }
            }
            else
            if (onode.layoutObject.nodeType == NONE_QKNTYP)
            {
                // must be an accessType specified
                if (onode.layoutObject.accessType == QOL_INDEX ||
                    onode.layoutObject.accessType == QOL_INDEX_ASC ||
                    onode.layoutObject.accessType == QOL_INDEX_COMBINE ||
                    onode.layoutObject.accessType == QOL_INDEX_DESC  ||
                    onode.layoutObject.accessType == QOL_INDEX_FFS)
                {
                    // indexed access
                    image = _imgBundle.getImage("3254");

                    // Index access types pick the image by access kind and title the item with the
                    // name, plus the alias when it differs. Example: name EMP with alias E gives
                    // "EMP E"; alias EMP gives "EMP".
                    if ((onode.layoutObject.accessType == QOL_INDEX) ||
                        (onode.layoutObject.accessType == QOL_INDEX_ASC))
                    {
                        image = _imgBundle.getImage("3254");
                    }
                    else
                    if (onode.layoutObject.accessType == QOL_INDEX_FFS)
                    {
                        image = _imgBundle.getImage("3262");
                    }
                    iPanelType = TYPE_INDEX;
                    panelTitle = onode.layoutObject.name;
                    if (onode.layoutObject.alias != null &&
                        !onode.layoutObject.alias.equals(panelTitle))
                    {
                        panelTitle += " " + onode.layoutObject.alias;
                    }
                    bDragnDrop = true;
                }
                else
                if (onode.layoutObject.accessType == QOL_I_INDXSCN_ONLY   ||
                    onode.layoutObject.accessType == QOL_I_A_INDXSCN_ONLY ||
                    onode.layoutObject.accessType == QOL_I_D_INDXSCN_ONLY ||
                    onode.layoutObject.accessType == QOL_I_F_INDXSCN_ONLY)
                {
                    // these are index access also
                    image = _imgBundle.getImage("3254");

                    // Index-only scans show the index name, falling back to the name field when no
                    // index is set.
                    if ((onode.layoutObject.accessType == QOL_I_INDXSCN_ONLY) ||
                        (onode.layoutObject.accessType == QOL_I_A_INDXSCN_ONLY))
                    {
                        image = _imgBundle.getImage("3254");
                    }
                    else
                    if (onode.layoutObject.accessType == QOL_I_F_INDXSCN_ONLY)
                    {
                        image = _imgBundle.getImage("3262");
                    }
                    iPanelType = TYPE_INDEX;
                    // use the index name, or the table name if there is none
                    if (onode.layoutObject.index != null)
                    {
                        panelTitle = onode.layoutObject.index;
                    }
                    else
                    {
                        panelTitle = onode.layoutObject.name;
                    }
                    bDragnDrop = true;
                }
                else
                if (onode.layoutObject.accessType == QOL_FULL    ||
                    onode.layoutObject.accessType == QOL_ROWID   ||
                    onode.layoutObject.accessType == QOL_CLUSTER ||
                    onode.layoutObject.accessType == QOL_HASH    ||
                    onode.layoutObject.accessType == QOL_AND_EQUAL)
                {
                    // table access
                    if (onode.layoutObject.accessType == QOL_FULL)
                        image = _imgBundle.getImage("3241");
                    else if (onode.layoutObject.accessType == QOL_ROWID)
                        image = _imgBundle.getImage("3244");
                    else if (onode.layoutObject.accessType == QOL_CLUSTER)
                        image = _imgBundle.getImage("3240");
                    else if (onode.layoutObject.accessType == QOL_HASH)
                        image = _imgBundle.getImage("3240");
                    else if (onode.layoutObject.accessType == QOL_AND_EQUAL)
                        image = _imgBundle.getImage("3190");
                    else
                        image = _imgBundle.getImage("3240");
                    // Table access types 2 to 5 and 11 become TYPE_TABLE items, titled the same
                    // way as index items.
                    iPanelType = TYPE_TABLE;
                    panelTitle = onode.layoutObject.name;
                    if (onode.layoutObject.alias != null &&
                        !onode.layoutObject.alias.equals(panelTitle))
                    {
                        panelTitle += " " + onode.layoutObject.alias;
                    }
                    bDragnDrop = true;
                }
                else
                {
                   // Any other access type, ACCESS_NONE included, is shown as a plain table item
                   // with the table image.
                   panelTitle = onode.layoutObject.name;
                   if (onode.layoutObject.alias != null &&
                       !onode.layoutObject.alias.equals(panelTitle))
                   {
                       panelTitle += " " + onode.layoutObject.alias;
                   }

                   image = _imgBundle.getImage("3240");
                   iPanelType = TYPE_TABLE;
                   bDragnDrop = true;
                }
            }
            else
            {
                // Every other node type becomes an expandable TYPE_VIEW item titled from
                // nodeTypeArr; the switch only chooses its image, and many types share the same
                // key.
                iPanelType = TYPE_VIEW;
                switch (onode.layoutObject.nodeType)
                {
                case SORT_QKNTYP:                           // Sort
                    image = _imgBundle.getImage("3140");
                    break;
                case SCAN_TABLE_QKNTYP:                     // Table access
                    image = _imgBundle.getImage("3240");
                    break;
                case LOOKUP_TABLE_QKNTYP:                   // Table access
                    image = _imgBundle.getImage("3240");
                    break;
                case SCAN_JOIN_CLUSTER_QKNTYP:              // Table access cluster
                    image = _imgBundle.getImage("3240");
                    break;
                case SCAN_HASH_CLUSTER_QKNTYP:              // Table access hash
                    image = _imgBundle.getImage("3240");
                    break;
                case SCAN_INDEX_QKNTYP:                     // Index
                    image = _imgBundle.getImage("3254");
                    break;
                case SCAN_REMOTE_QKNTYP:                    // Remote
                    image = _imgBundle.getImage("3050");
                    break;
                case SCAN_FIXED_QKNTYP:                     // Fixed table
                    image = _imgBundle.getImage("3271");
                    break;
                case SCAN_SEQUENCE_QKNTYP:                  // Sequence
                    image = _imgBundle.getImage("3050");
                    break;
                case SCAN_BITMAP_QKNTYP:                    // Bitmap index
                    image = _imgBundle.getImage("3267");
                    break;
                case SCAN_EXTENSIBLE_INDEX_QKNTYP:          // Domain index
                    image = _imgBundle.getImage("3254");
                    break;
                case CONNECT_BY_QKNTYP:                     // Connect by
                    image = _imgBundle.getImage("3050");
                    break;
                case AND_QKNTYP:                            // And
                    image = _imgBundle.getImage("3190");
                    break;
                case OR_QKNTYP:                             // Or
                    image = _imgBundle.getImage("3170");
                    break;
                case IN_LIST_ITERATOR_QKNTYP:               // Inlist iterator
                    image = _imgBundle.getImage("3080");
                    break;
                case PARTITION_ITERATOR_QKNTYP:             // Partition iterator
                    image = _imgBundle.getImage("3290");
                    break;
                case COLLECTION_ITERATOR_QKNTYP:            // Collection iterator
                    image = _imgBundle.getImage("3050");
                    break;
                case UNION_ALL_QKNTYP:                      // Union All
                    image = _imgBundle.getImage("3170");
                    break;
                case INTERSECT_QKNTYP:                      // Intersection
                    image = _imgBundle.getImage("3190");
                    break;
                case MINUS_QKNTYP:                          // Minus
                    image = _imgBundle.getImage("3200");
                    break;
                case DELETE_QKNTYP:                         // Delete
                    image = _imgBundle.getImage("3066");
                    break;
                case UPDATE_QKNTYP:                         // Update
                    image = _imgBundle.getImage("3064");
                    break;
                case INSERT_QKNTYP:                         // Insert
                    image = _imgBundle.getImage("3062");
                    break;
                case LOAD_SEGMENT_QKNTYP:                   // Load as select
                    image = _imgBundle.getImage("3050");
                    break;
                case LOAD_INDEX_QKNTYP:                     // Index build
                    image = _imgBundle.getImage("3050");
                    break;
                case LOCK_ROWS_QKNTYP:                      // For update
                    image = _imgBundle.getImage("3050");
                    break;
                case PARALLELIZER_QKNTYP:                   // Parallelizer
                    image = _imgBundle.getImage("3050");
                    break;
                case TABLE_QUEUE_QKNTYP:                    // Table queue
                    image = _imgBundle.getImage("3050");
                    break;
                case BITMAP_CONVERTER_QKNTYP:               // Bitmap conversion
                    image = _imgBundle.getImage("3120");
                    break;
                case BITMAP_COMPACTOR_QKNTYP:               // Bitmap compaction
                    image = _imgBundle.getImage("3050");
                    break;
                case BITMAP_CREATOR_QKNTYP:                 // Bitmap construction
                    image = _imgBundle.getImage("3050");
                    break;
                case IDENTITY_QKNTYP:                       // Identity
                    image = _imgBundle.getImage("3050");
                    break;
                case COUNT_QKNTYP:                          // Count
                    image = _imgBundle.getImage("3050");
                    break;
                case FILTER_QKNTYP:                         // Filter
                    image = _imgBundle.getImage("3124");
                    break;
                case VIEW_QKNTYP:                           // View
                    image = _imgBundle.getImage("3252");
                    break;
                case FIRST_ROW_QKNTYP:                      // First row
                    image = _imgBundle.getImage("3050");
                    break;
                case EXPLOSION_QKNTYP:                      // Generate
                    image = _imgBundle.getImage("3050");
                    break;
                case INDEX_MAINTENANCE_QKNTYP:              // Index maintenance
                    image = _imgBundle.getImage("3050");
                    break;
                case BUFFER_QKNTYP:                         // FIFO buffer
                    image = _imgBundle.getImage("3050");
                    break;
                case WINDOW_QKNTYP:                         // Window
                    image = _imgBundle.getImage("3050");
                    break;
                case AUGMENT_QKNTYP:                        // Augment
                    image = _imgBundle.getImage("3050");
                    break;
                case CONNECT_BY_IMPROVED_QKNTYP:            // Connect by
                    image = _imgBundle.getImage("3050");
                    break;
                case GRANULE_ITERATOR_QKNTYP:               // Granule iterator
                    image = _imgBundle.getImage("3050");
                    break;
                case MULTITABLE_INSERT_QKNTYP:              // Multi-table insert
                    image = _imgBundle.getImage("3050");
                    break;
                case LINEAR_EXECUTION_QKNTYP:               // Linear execution
                    image = _imgBundle.getImage("3050");
                    break;
                case MULTITABLE_INSDL_QKNTYP:               // Multi-table insert
                    image = _imgBundle.getImage("3050");
                    break;
                default:
                    image = _imgBundle.getImage("3050");
                    break;
                }
            }

            // that should determine the text and icon, now create the GItem
            onode.item = new EPItem(null, panelTitle, iPanelType, onode);
            onode.item.setDragAndDrop(bDragnDrop);

            // restore expansion if necessary
            if (bKeepChildrenExpanded)
            {
                // Puts back the expansion that doLayoutNodes saved from the previous item.
                onode.item.setExpandChildren(onode.expandChildren);
            }

            // Did something other than the join info change?
            boolean changed = (onode.changeFlag & ~(CHANGE_JOIN_METHOD | CHANGE_DISTRIBUTION_METHOD | CHANGE_SWAP_JOIN_INPUTS)) != 0;
            // Join-related bits are left for the join item. Any other bit (access method, index,
            // join position, deleted) marks the node item as changed and swaps in the changed
            // image. Example: changeFlag 0x000C (join method plus join position) masked with
            // ~0x0034 leaves 0x0008, so the node is marked changed.
            if (changed)
            {
                image = _oeImgBundle.getImage("1005");
            }
            onode.item.setImage(image);
			onode.item.setIsChanged(changed);                                
			epLayout.addGItem(onode.item);

            // Only TYPE_VIEW items are marked expandable.
            if (iPanelType == TYPE_VIEW)
                onode.item.setIsExpandable(true);

            // Now form the link backwards, if necessary
            if (onode.layoutObject.joinType != 0 &&
               topItem != null)
            {
                // (1) Put the join type in a t-node
                String joinMethod = OutlineEditorApp.s_msgBundle.getMessage("4038", false);

                    // Is it's type in range?
                int i = onode.layoutObject.joinType - FIRST_JOIN_TYPE;
                // joinType minus 13 indexes joinTypeArr. UNKNOWN_JOIN (-1) gives -14, which is out
                // of range, so the message text stays. Example: 18 gives index 5, "Hash Join".
                if (i  >=  0 && i < joinTypeArr.length)
                     joinMethod = joinTypeArr[i];


                // Set the image for this join method
                Image tImage;
                // The three plain join methods have a separate image when inputs are swapped; anti
                // joins, semi joins and any other value ignore the swap flag when choosing the
                // image.
                if (onode.layoutObject.joinType == QOL_USE_MERGE)
                {
                    if (onode.layoutObject.swapJoinInputs)
                         tImage = _oeImgBundle.getImage("1007");
                    else
                         tImage = _imgBundle.getImage("3224");
                }
                else
                if (onode.layoutObject.joinType == QOL_USE_HASH)
                {
                    if (onode.layoutObject.swapJoinInputs)
                         tImage = _oeImgBundle.getImage("1006");
                    else
                         tImage = _imgBundle.getImage("3220");
                }
                else
                if (onode.layoutObject.joinType == QOL_USE_NL)
                {
                    if (onode.layoutObject.swapJoinInputs)
                         tImage = _oeImgBundle.getImage("1008");
                    else
                         tImage = _imgBundle.getImage("3229");
                }
                else
                if (onode.layoutObject.joinType ==  QOL_MERGE_AJ)
                    tImage = _imgBundle.getImage("3224");
                else
                if (onode.layoutObject.joinType ==  QOL_MERGE_SJ)
                    tImage = _imgBundle.getImage("3224");
                else
                if (onode.layoutObject.joinType ==  QOL_HASH_AJ)
                    tImage = _imgBundle.getImage("3220");
                else
                if (onode.layoutObject.joinType ==  QOL_HASH_SJ)
                    tImage = _imgBundle.getImage("3220");
                else
                    tImage = _imgBundle.getImage("3050");

                // The join item shares the child's OutlineNode as user data, which is how
                // itemDoubleClicked finds the join's fields.
                EPItem joinItem = new EPItem(null, joinMethod, TYPE_JOIN, onode);
                epLayout.addGItem(joinItem);

                joinItem.setIsLeaf(false);

                joinItem.setDragAndDrop(false); // This is a NON-Draggable item

                // Only the join bits mark the join item as changed. Example: changeFlag 0x0010
                // (distribution) marks the join item but not the node item.
                boolean bChanged = (onode.changeFlag & (CHANGE_JOIN_METHOD | CHANGE_DISTRIBUTION_METHOD | CHANGE_SWAP_JOIN_INPUTS)) != 0;
                if (bChanged)
                {
                    tImage = _oeImgBundle.getImage("1005");
                }

                joinItem.setImage(tImage);
                joinItem.setIsChanged(bChanged);
                // Cleared here so the bits are shown only once; the later reset covers the no-join
                // branch.
                onode.changeFlag = 0;

                if (onode.layoutObject.swapJoinInputs)
                    joinItem.setSwapJoinInputs(true);

                // The join item links back to the previous top item and to this child.
                epLayout.addGLink(joinItem, topItem, null, 0, null);
                epLayout.addGLink(joinItem, onode.item, null, 0, null);

                // Update top item
                topItem = joinItem;
            }
            else
            {
                // a child without join position directly under an outline node
                if (onode.layoutObject.joinPos  ==  0   &&
                    pnode.item.getType() == TYPE_OUTLINE)
                {
                    // A child with joinPos 0 directly under an outline item, such as the filters
                    // in demoNodesLarge, is never a leaf.
                    onode.item.setIsLeaf(false);
                }

                // After the first sibling, a joinPos 0 child under an outline item is linked from
                // itself to the previous top item, while any other non-join child is linked from
                // the parent item. In both cases it becomes the new top item.
                if (topItem != null)
                {
                    // such a child is attached to the previous item instead of the parent
                    if (onode.layoutObject.joinPos  ==  0   &&
                        pnode.item.getType() == TYPE_OUTLINE          )
                    {
                        epLayout.addGLink(onode.item, topItem, null, 0, null);
                    }
                    else
                    {
                        epLayout.addGLink(pnode.item, topItem, null, 0, null);
                    }
                }

                topItem = onode.item;
            }

            // Reset the changeFlags now
            onode.changeFlag = 0;

            // Lay them out
            layoutNode(epLayout, onode, bKeepChildrenExpanded);
        } // End of while() loop

        // (3) attach the last item to this parent node
        epLayout.addGLink(pnode.item, topItem, null, 0, null);

    }

    /**
     * Turns the flat layout-object array into OutlineNode trees. Node i in objectVector always
     * wraps objects[i], so parent indexes and layoutObjectOffset index both the array and the
     * vector.
     */
    private void buildNodes(OutlineLayoutObject objects[])
    {
        // Old nodes, their change bits and their saved expansion are dropped.
        objectVector.removeAllElements();

        // First pass: make nodes from all of the entries
        for (int i = 0; i < objects.length; i++)
        {
            OutlineLayoutObject lobject = objects[i];   // short hand
            // A null entry ends the pass, so later entries are never read even when non-null; the
            // demos fill only part of a 64-slot array this way.
            if (lobject == null)
                break;

            OutlineNode onode = new OutlineNode();
            onode.layoutObject = lobject;
            // Cast to short; this is the key for every VBO write about this node.
            onode.layoutObjectOffset = (short)i;
            // Put it into the vector
            objectVector.addElement(onode);
        }

        // Second pass: go through and add children to parents
        for (int i = 0; i < objects.length; i++)
        {
            OutlineLayoutObject lobject = objects[i];   // short hand
            if (lobject == null)
                break;

            // parent == -1 means no parent
            if (lobject.parent != -1)
            {
                // parent is an index into objects and must lie below the first null entry, or
                // elementAt throws. It may be larger than the child's index, because all nodes
                // exist after the first pass.
                OutlineNode parent = (OutlineNode)objectVector.elementAt(lobject.parent);
                // A child with joinPos 0 is passed to addChild with position -1.
                OutlineNode child = (OutlineNode)objectVector.elementAt(i);

                // use joinPos, so join 3 is at index 2, etc, (-1)
                parent.addChild(child, child.layoutObject.joinPos - 1);
            }
        }
    }

    /**
     * Snapshot of the current nodes, one new OutlineNode per node built by its copy constructor,
     * for a later getNodesDifference.
     */
    void rememberNodes()
    {
        // Copy these nodes
        cachedVector = new Vector(objectVector.size());
        for (int i = 0; i < objectVector.size(); i++)
        {
            // Copy this onode
            OutlineNode source = (OutlineNode)objectVector.elementAt(i);
            OutlineNode onode = new OutlineNode(source);
            cachedVector.addElement(onode);
        }
    }

    /**
     * Returns null when the snapshot and the current nodes agree, and otherwise the first
     * difference as text: a message when only one vector exists or the sizes differ, else the
     * first non-null getDifference result in index order.
     */
    String getNodesDifference()
    {
        // Both vectors are null, so there is no difference
        if (cachedVector == null && objectVector == null)
        {
            // return that they are the same
            return null;
        }

        // Only one of the vectors is null
        if (cachedVector == null || objectVector == null)
        {
            // return that they are the different
            return OutlineEditorApp.s_msgBundle.getMessage("3750", false);
        }

        // Sizes must be the same
        if (cachedVector.size() != objectVector.size())
        {
            // return that they are the different
            return OutlineEditorApp.s_msgBundle.getMessage("3751", false);
        }

        // Compare every node
        for (int i = 0; i < cachedVector.size(); i++)
        {
            OutlineNode onode1 = (OutlineNode)cachedVector.elementAt(i);
            OutlineNode onode2 = (OutlineNode)objectVector.elementAt(i);

            // Each compared pair is printed to standard output before the check.
            System.out.println("oldNode " + onode1 + ", newNode " + onode2);

            String message = onode1.getDifference(onode2);
            if (message != null)
            {
                return message;
            }
        }

        return null;
    }

    /**
     * Example: 17 gives "Merge Join"; 20 is outside 13..19 and gives "20".
     */
    static String getJoinMethodName(short joinType)
    {
        int i = joinType - FIRST_JOIN_TYPE;
        if (i >= 0 && i < joinTypeArr.length)
        {
            return joinTypeArr[i];
        }
        return new Integer(joinType).toString();
    }

    /**
     * Example: 0 gives the message text, 21 gives "Broadcast, None", and 5 gives "5".
     */
    static String getDistributionString(short distributionType)
    {
        if (distributionType == NO_DISTRIBUTION)
        {
            return OutlineEditorApp.s_msgBundle.getMessage("4039", false);
        }
        int i = distributionType - FIRST_DISTRIBUTION_TYPE;
        if (i >= 0 && i < distributionTypeArr.length)
        {
            return distributionTypeArr[i];
        }
        return new Integer(distributionType).toString();
    }

    // data
    Vector objectVector = new Vector();
    /**
     * Set by rememberNodes and null until then.
     */
    Vector cachedVector = null;

    // Graphical item types
    static final int TYPE_TABLE   = 1;
    /**
     * Item types stored in each EPItem: itemDoubleClicked edits only TABLE, INDEX and JOIN items,
     * and layoutNode marks only VIEW items expandable.
     */
    static final int TYPE_INDEX   = 2;
    static final int TYPE_JOIN    = 3;
    static final int TYPE_VIEW    = 4;
    static final int TYPE_OUTLINE = 5;
    static final int TYPE_FILTER  = 6;

    // Change flags, kept on a node until the node is laid out again
    private static final short CHANGE_DELETED               = 0x0001;        // Node was deleted
    /**
     * Bits ORed into OutlineNode.changeFlag by the edit methods. layoutNode splits them into join
     * bits (method, distribution, swap), shown on the join item, and the rest, shown on the node
     * item.
     */
    private static final short CHANGE_ACCESS_METHOD         = 0x0002;        // Node access method
    private static final short CHANGE_JOIN_METHOD           = 0x0004;        // Join method
    private static final short CHANGE_JOIN_POSITION         = 0x0008;        // Join position
    private static final short CHANGE_DISTRIBUTION_METHOD   = 0x0010;
    private static final short CHANGE_SWAP_JOIN_INPUTS      = 0x0020;
    private static final short CHANGE_INDEX      = 0x0040;

    /**
     * Dialog result meaning no access method was chosen; itemDoubleClicked then treats the access
     * edit as unchanged.
     */
    public static final short ACCESS_NONE   = -1;
    /**
     * Join type given to a node that stops being the first input. layoutNode counts it as a join
     * because it is nonzero, but it has no text in joinTypeArr.
     */
    public static final short UNKNOWN_JOIN  = -1;
    /**
     * Join type of the first input in a sibling list; layoutNode builds no join item for it, and
     * coming from the join dialog it means keep the current method.
     */
    public static final short NO_JOIN       = 0;

    /**
     * getDistributionString renders this value as a message text instead of reading
     * distributionTypeArr.
     */
    public static final short NO_DISTRIBUTION = 0;

    public static final short QOL_NO_INDEX       = 0;
    public static final short QOL_NO_ACCESS      = 1;

    // table and index access types
     public static final short QOL_FULL                       = 2;
     public static final short QOL_ROWID                      = 3;
     public static final short QOL_CLUSTER                    = 4;
     public static final short QOL_HASH                       = 5;
     public static final short QOL_INDEX                      = 6;
     public static final short QOL_INDEX_ASC                  = 7;
     public static final short QOL_INDEX_COMBINE              = 8;
     public static final short QOL_INDEX_DESC                 = 9;
     public static final short QOL_INDEX_FFS                 = 10;
     public static final short QOL_AND_EQUAL                 = 11;
     public static final short QOL_USE_CONCAT                = 12;
     /**
      * Index-only scan variants use a separate range above 100 and have their own branch in
      * layoutNode.
      */
     public static final short QOL_I_INDXSCN_ONLY            = 101;
     public static final short QOL_I_A_INDXSCN_ONLY          = 102;
     public static final short QOL_I_D_INDXSCN_ONLY          = 103;
     public static final short QOL_I_F_INDXSCN_ONLY          = 104;


    // Join methods
    public static final short QOL_MERGE_AJ       = 13;
    public static final short QOL_HASH_AJ        = 14;
    public static final short QOL_MERGE_SJ       = 15;
    public static final short QOL_HASH_SJ        = 16;
    public static final short QOL_USE_MERGE      = 17;
    public static final short QOL_USE_HASH       = 18;
    public static final short QOL_USE_NL         = 19;

    // What we have to map the above numbers to the following strings
    public static final short FIRST_JOIN_TYPE = 13;
    /**
     * Together with FIRST_JOIN_TYPE these bound the seven entries of joinTypeArr, which follow the
     * order of the join constants 13..19.
     */
    public static final short LAST_JOIN_TYPE = 19;
    public static String[] joinTypeArr =
            new String[] {"Merge Anti-join", "Hash Anti-join", "Merge Semi-join", "Hash Semi-join", "Merge Join", "Hash Join", "Nested Loops Join"};

    //Parallel Query
    public static final short QOL_PQ_DISTR_HA_HA   = 20;
    public static final short QOL_PQ_DISTR_BR_NO   = 21;
    public static final short QOL_PQ_DISTR_NO_BR   = 22;
    public static final short QOL_PQ_DISTR_PA_NO   = 23;
    public static final short QOL_PQ_DISTR_NO_PA   = 24;
    public static final short QOL_PQ_DISTR_NO_NO   = 25;
    public static final short QOL_PQ_DISTR_RA_NO   = 26;

    // What we have to map the above numbers to the following strings
    public static final short FIRST_DISTRIBUTION_TYPE = 20;
    /**
     * distributionTypeArr holds one label per value 20..26, in constant order.
     */
    public static final short LAST_DISTRIBUTION_TYPE = 26;
    public static String[] distributionTypeArr =
          new String[] {"Hash, Hash", "Broadcast, None", "None, Broadcast", "Partition, None",
                        "None, Partition", "None, None", "Random, None"};

    // Node types
    public static final short NONE_QKNTYP                  = -1;
    /**
     * OUTLINE_QKNTYP 0 also indexes "None" in nodeTypeArr, but layoutNode titles such nodes by
     * name when they have one.
     */
    public static final short OUTLINE_QKNTYP               = 0;
    public static final short GATHER_STATISTICS_QKNTYP     = 1;
    public static final short SORT_QKNTYP                  = 2;
    public static final short JOIN_QKNTYP                  = 3;
    public static final short SCAN_TABLE_QKNTYP            = 4;
    public static final short LOOKUP_TABLE_QKNTYP          = 5;
    public static final short SCAN_JOIN_CLUSTER_QKNTYP     = 6;
    public static final short SCAN_HASH_CLUSTER_QKNTYP     = 7;
    public static final short SCAN_INDEX_QKNTYP            = 8;
    public static final short SCAN_REMOTE_QKNTYP           = 9;
    public static final short SCAN_FIXED_QKNTYP            = 10;
    public static final short SCAN_SEQUENCE_QKNTYP         = 11;
    public static final short SCAN_BITMAP_QKNTYP           = 12;
    public static final short SCAN_EXTENSIBLE_INDEX_QKNTYP = 13;
    public static final short CONNECT_BY_QKNTYP            = 14;
    public static final short AND_QKNTYP                   = 15;
    public static final short OR_QKNTYP                    = 16;
    public static final short IN_LIST_ITERATOR_QKNTYP      = 17;
    public static final short PARTITION_ITERATOR_QKNTYP    = 18;
    public static final short COLLECTION_ITERATOR_QKNTYP   = 19;
    public static final short UNION_ALL_QKNTYP             = 20;
    public static final short INTERSECT_QKNTYP             = 21;
    public static final short MINUS_QKNTYP                 = 22;
    public static final short DELETE_QKNTYP                = 23;
    public static final short UPDATE_QKNTYP                = 24;
    public static final short INSERT_QKNTYP                = 25;
    public static final short LOAD_SEGMENT_QKNTYP          = 26;
    public static final short LOAD_INDEX_QKNTYP            = 27;
    public static final short LOCK_ROWS_QKNTYP             = 28;
    public static final short PARALLELIZER_QKNTYP          = 29;
    public static final short TABLE_QUEUE_QKNTYP           = 30;
    public static final short BITMAP_CONVERTER_QKNTYP      = 31;
    public static final short BITMAP_COMPACTOR_QKNTYP      = 32;
    public static final short BITMAP_CREATOR_QKNTYP        = 33;
    public static final short IDENTITY_QKNTYP              = 34;
    public static final short COUNT_QKNTYP                 = 35;
    public static final short FILTER_QKNTYP                = 36;
    public static final short VIEW_QKNTYP                  = 37;
    public static final short FIRST_ROW_QKNTYP             = 38;
    public static final short EXPLOSION_QKNTYP             = 39;
    public static final short INDEX_MAINTENANCE_QKNTYP     = 40;
    public static final short BUFFER_QKNTYP                = 41;
    public static final short WINDOW_QKNTYP                = 42;
    public static final short AUGMENT_QKNTYP               = 43;
    public static final short CONNECT_BY_IMPROVED_QKNTYP   = 44;
    public static final short GROUP_BY_QKNTYP              = 45;
    public static final short GRANULE_ITERATOR_QKNTYP      = 46;
    public static final short MULTITABLE_INSERT_QKNTYP     = 47;
    public static final short LINEAR_EXECUTION_QKNTYP      = 48;
    public static final short MULTITABLE_INSDL_QKNTYP      = 49;
    public static final short UPSERT_QKNTYP                = 50;

    /**
     * One label per node type 0..50 in constant order, 51 entries, indexed directly by nodeType.
     */
    private String[] nodeTypeArr = new String[] {"None", "Gather Statistics", "Sort",                  // 0 - 2
                                               "Join", "Table Access","Table Access",                  // 3 - 5
                                               "Table Access Cluster", "Table Access Hash",            // 6 - 7
                                               "Index", "Remote", "Fixed Table",                       // 8 - 10
                                               "Sequence", "Bitmap Index", "Domain Index",             // 11 - 13
                                               "Connect By", "And", "Or",                              // 14 - 16
                                               "Inlist Iterator", "Partition Iterator",                // 17 - 18
                                               "Collection Iterator",  "Union All",                    // 19 - 20
                                               "Intersection", "Minus", "Delete",                      // 21 - 23
                                               "Update", "Insert", "Load As Select",                   // 24 - 26
                                               "Index Build",  "For Update", "Parallelizer",           // 27 - 29
                                               "Table Queue","Bitmap Conversion", "Bitmap Compaction", // 30 - 32
                                               "Bitmap Construction", "Identity", "Count",             // 33 - 35
                                               "Filter", "View", "First Row", "Generate",              // 36 - 39
                                               "Index Maintenance",                                    // 40
                                               "FIFO Buffer", "Window",                                // 41 - 42
                                               "Augment", "Connect By", "Sort", "Granule Iterator",    // 43 - 46
                                               "Multi-table Insert",                                   // 47
                                               "Linear Execution", "Multi-table Insert", "Upsert"      // 48 - 50
                                               };

    /**
     * What follows below is the way to create a mock example of what an
     * outline would be, without getting one from the VBO
     */
    public void demoNodesSmall()
    {
        // Builds a small outline without the VBO: three table nodes T0..T2 under one GROUP_BY
        // root, joined in the order T2, T1, T0.
        int iNodeArr = 0;
        int iOutlineDim = 64;

        // 64 slots with only 4 filled; the first null slot ends buildNodes.
        OutlineLayoutObject objects[] = new OutlineLayoutObject[iOutlineDim];

        // (0) assume this sample set uses these default attributes
        EPLayout epLayout = getEPLayout();
        epLayout.setLayoutType(1);
        epLayout.setLayoutType(3);
        epLayout.setPrimaryLinkActive(false);
        epLayout.setDragAndDrop(true);
        epLayout.setDragAndDropType(2);

        // (1) Create three tables in the outline

        // Set the first index
        int iTableArr = iNodeArr;        for (int i = 0; i < 3; i++, iNodeArr++)
        {
            objects[iNodeArr] = new OutlineLayoutObject();
            objects[iNodeArr].name = "T" + i;
            objects[iNodeArr].accessType = ACCESS_NONE;
            objects[iNodeArr].nodeType = NONE_QKNTYP; // table through Access
        }

        // Add an Outline Node
        int iOutlArr = iNodeArr;
        for (int i = 0; i < 1; i++, iNodeArr++)
        {
            objects[iNodeArr] = new OutlineLayoutObject();
            objects[iNodeArr].name = "Outline" + i;
            objects[iNodeArr].nodeType = GROUP_BY_QKNTYP;
            objects[iNodeArr].accessType = ACCESS_NONE;
        }

        // Set the join methods of these objects
        objects[iTableArr+0].parent = (short)(iOutlArr + 0);
        objects[iTableArr+0].joinPos = 3;                    // position is 1 off of array & outline
        objects[iTableArr+0].joinType = QOL_USE_MERGE;       // merge join
        objects[iTableArr+1].parent = (short)(iOutlArr + 0);
        objects[iTableArr+1].joinPos = 2;                    // position is 1 off of array & outline
        // UNKNOWN_JOIN at position 2 produces a join item titled with the message text, because -1
        // falls outside joinTypeArr.
        objects[iTableArr+1].joinType = UNKNOWN_JOIN;
        objects[iTableArr+2].parent = (short)(iOutlArr + 0);
        objects[iTableArr+2].joinPos = 1;                    // position is 1 off of array & outline
        objects[iTableArr+2].joinType = NO_JOIN;             // unspecified join type

        // Set the Outline object to specify join
        objects[iOutlArr+0].parent = -1;
        objects[iOutlArr+0].joinType = NO_JOIN;

        // Uses the plain layoutNodes, so no scroll or expansion state is kept. The root, having
        // parent -1, is drawn as an outline item despite its GROUP_BY type.
        buildNodes(objects);
        layoutNodes(epLayout);
    }

    /**
     * Builds a three-level outline. The root joins Table3 (indexed), Table4 (indexed), Table1
     * (full scan, swapped), a view, Table0 (full scan) and Table0 (indexed) in that order, plus
     * two filters at joinPos 0. The first view holds Table1 (indexed) and a second view, which
     * holds Table2 (indexed) and Table2 (full scan).
     */
    public void demoNodesLarge()
    {
        int iNodeArr = 0;
        int iOutlineDim = 64;

        // Slot use: 0-4 indexed tables, 5-7 full scans, 8-9 views, 10 the root, 11-12 filters; 13
        // onward stay null.
        OutlineLayoutObject objects[] = new OutlineLayoutObject[iOutlineDim];

        // (0) assume this sample set uses these default attributes
        EPLayout epLayout = getEPLayout();
        epLayout.setLayoutType(3);
        epLayout.setLayoutOrientation(2);
        epLayout.setPrimaryLinkActive(false);
        epLayout.setDragAndDrop(true);
        epLayout.setDragAndDropType(2);


        // (1) Create five indexed tables in the outline

        // Set the first index
        int iIndexedTableArr = iNodeArr;
        for (int i = 0; i < 5; i++, iNodeArr++)
        {
            objects[iNodeArr] = new OutlineLayoutObject();
            objects[iNodeArr].name = "Table" + i;
            objects[iNodeArr].index = "Index";
            objects[iNodeArr].nodeType = NONE_QKNTYP;   // table through Access
            objects[iNodeArr].accessType = QOL_INDEX;
        }


        // (2) Create three tables in the outline (specify no index)
        int iTableArr = iNodeArr;
        for (int i = 0; i < 3; i++, iNodeArr++)
        {
            objects[iNodeArr] = new OutlineLayoutObject();
            objects[iNodeArr].name = "Table" + i;
            objects[iNodeArr].nodeType = NONE_QKNTYP;   // table through Access
            objects[iNodeArr].accessType = QOL_FULL;
        }

        // (3) Create two views
        int iViewArray = iNodeArr;
        for (int i = 0; i < 2; i++, iNodeArr++)
        {
            objects[iNodeArr] = new OutlineLayoutObject();
            // Views get no name or alias, so layoutNode titles them with the node-type text.
            objects[iNodeArr].nodeType = OutlineScrollBox.VIEW_QKNTYP;
            objects[iNodeArr].accessType = ACCESS_NONE;
        }

         // Add an Outline Node
        int iOutlArr = iNodeArr;
        for (int i = 0; i < 1; i++, iNodeArr++)
        {
            objects[iNodeArr] = new OutlineLayoutObject();
            objects[iNodeArr].name = "Outline" + i;
            objects[iNodeArr].nodeType =GROUP_BY_QKNTYP;
            objects[iNodeArr].accessType = ACCESS_NONE;
        }

        // Add two Filter Nodes
        int iFilterArr = iNodeArr;
        for (int i = 0; i < 2; i++, iNodeArr++)
        {
            objects[iNodeArr] = new OutlineLayoutObject();
            objects[iNodeArr].nodeType = OutlineScrollBox.FILTER_QKNTYP;
            objects[iNodeArr].accessType = ACCESS_NONE;
        }

        // Set the joins under the Outline object
        objects[iIndexedTableArr+0].parent = (short)(iOutlArr + 0);
        objects[iIndexedTableArr+0].joinPos = 6;                    // position is 1 off of array & outline
        objects[iIndexedTableArr+0].joinType = QOL_USE_MERGE;

        objects[iTableArr+0].parent = (short)(iOutlArr + 0);
        objects[iTableArr+0].joinPos = 5;                    // position is 1 off of array & outline
        objects[iTableArr+0].joinType = QOL_USE_MERGE;

        objects[iViewArray+0].parent = (short)(iOutlArr + 0);
        objects[iViewArray+0].joinPos = 4;                    // position is 1 off of array & outline
        objects[iViewArray+0].joinType = QOL_USE_MERGE;

        objects[iTableArr+1].parent = (short)(iOutlArr + 0);
        objects[iTableArr+1].joinPos = 3;                    // position is 1 off of array & outline
        objects[iTableArr+1].joinType = QOL_USE_MERGE;
        // swapJoinInputs selects the swapped merge image for this join item.
        objects[iTableArr+1].swapJoinInputs = true;

        objects[iIndexedTableArr+4].parent = (short)(iOutlArr + 0);
        objects[iIndexedTableArr+4].joinPos = 2;                    // position is 1 off of array & outline
        objects[iIndexedTableArr+4].joinType = QOL_USE_MERGE;

        objects[iIndexedTableArr+3].parent = (short)(iOutlArr + 0);
        objects[iIndexedTableArr+3].joinPos = 1;                    // position is 1 off of array & outline
        objects[iIndexedTableArr+3].joinType = NO_JOIN;             // unspecified join type


        objects[iFilterArr+0].parent = (short)(iOutlArr + 0);
        // Filters with joinPos 0 under the root take the no-join branch in layoutNode: they are
        // not leaves and, when a top item exists, are linked from themselves to it.
        objects[iFilterArr+0].joinPos = 0;
        objects[iFilterArr+0].joinType = NO_JOIN;             // unspecified join type

        objects[iFilterArr+1].parent = (short)(iOutlArr + 0);
        objects[iFilterArr+1].joinPos = 0;
        objects[iFilterArr+1].joinType = NO_JOIN;             // unspecified join type

        // the views children
        objects[iIndexedTableArr+1].parent = (short)(iViewArray + 0);
        objects[iIndexedTableArr+1].joinPos = 1;                    // position is 1 off of array & outline
        objects[iIndexedTableArr+1].joinType = NO_JOIN;             // unspecified join type

        objects[iViewArray+1].parent = (short)(iViewArray + 0);
        objects[iViewArray+1].joinPos = 2;                    // position is 1 off of array & outline
        objects[iViewArray+1].joinType = QOL_USE_MERGE;       // merge join

        objects[iIndexedTableArr+2].parent = (short)(iViewArray + 1);
        objects[iIndexedTableArr+2].joinPos = 1;                    // position is 1 off of array & outline
        objects[iIndexedTableArr+2].joinType = NO_JOIN;                             // unspecified join type

        objects[iTableArr+2].parent = (short)(iViewArray + 1);
        objects[iTableArr+2].joinPos = 2;                    // position is 1 off of array & outline
        objects[iTableArr+2].joinType = QOL_USE_MERGE;       // merge join

        // the Outline object is the root
        objects[iOutlArr+0].parent = -1;
        objects[iOutlArr+0].joinType = NO_JOIN;

        // Plain layout, as in demoNodesSmall.
        buildNodes(objects);
        layoutNodes(epLayout);
    }
}
