/*
 * Table-specific partitions page that, each time it becomes active, chooses between a card for
 * available partitions and a card for unavailable ones. It calls the parent page's activation only
 * when the available card is shown. For a table defined by a query rather than by columns, a
 * changed query may prompt the user to drop existing partitions. A temporary view is then created
 * from the query to read its column info and dropped again. The page also supplies table-specific
 * labels, wraps new partitions in VtosOneTablePartition objects carrying the current modes, and
 * enables the reorder buttons from the list selection.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table partitions page.
 */
public class VtosTablePartitionsPage extends VtosPartitionsPage
{
  /**
   * True only between a successful createTempViewBasedOnQuery and the matching dropTempView in
   * onSetActive, so the view is dropped only if it was made.
   */
  private boolean viewCreated = false;

  public VtosTablePartitionsPage(VbosPartitionedStorage storage)
  {
    super(storage);
    setUIDeferred(true);
  }

  public void setObject(VboObject newObject)
  {
    // onSetActive casts obj to VbosTable, so it relies on this narrowing.
    obj = VbosTableHelper.narrow(newObject);
  }

  protected void onSetActive()
  {
    // Reorg-wizard mode is tested first, so its help topic wins when ASM mode is also set.
    if (isReorgWizMode()) {
      getPS().setHelpBook("vdktrew");
      getPS().setHelpTopic("vdktrewTable_Partitions_Page");
    } else if (isASMMode()) {
      getPS().setHelpBook("master");
      getPS().setHelpTopic("vtzTable_Property_Sheet_Partitions_Page");
    } else {
      getPS().setHelpBook("master");
      getPS().setHelpTopic("VtosTablePartitions");
    }
    VbosTable tempObj = (VbosTable)obj;
    // These defaults stand if the backend calls below throw: definingColumns true and isIOT false
    // lead to the available card.
    boolean definingColumns = true;
    boolean creating = obj.isCreating();
    boolean isIOT = false;
    boolean primKeyPresent = false;

    try
    {
      definingColumns = tempObj.isDefiningColumns();
      isIOT = tempObj.isIOT();

      // The primary-key check is needed only while creating, because the unavailable case below
      // also requires creating.
      if (creating)
        primKeyPresent = tempObj.isPrimKeyDefined();
    }
    catch(VboInsufficientInitException ex)
    {
      VxxtTRACE.out("Exception: VtosTablePartitionsPage.onSetActive: " +
        ex.getMessage());
      ex.printStackTrace();
    }

    /* Change the label for the Table's Columns list. */
    if (creating)
    {
      // Index-organized tables get the label from message 3658; other tables get getColumnsLabel,
      // which subclasses may override.
      if (isIOT)
        allColLabel.setText(m_msgBundle.getMessage("3658", false));
      else
        allColLabel.setText(getColumnsLabel());
    }

    // An index-organized table being created without a primary key gets the unavailable card with
    // message 3660, and the parent activation is skipped.
    if (isIOT && creating && !primKeyPresent)
    {
      unavailLabel.setText(m_msgBundle.getMessage("3660", false));
      ((CardLayout) this.getLayout()).show(this, PARTITIONS_UNAVAIL);
    }
    else if (definingColumns)
    {
      ((CardLayout) this.getLayout()).show(this, PARTITIONS_AVAIL);
      // The parent activation runs only after the available card is shown.
      super.onSetActive();
    }
    else
    {
      int reply = 0;

      try
      {
        // For a query-defined table, a changed query forces the columns to be re-read from a
        // temporary view. Without a change, the cached column info is used unless it is flagged
        // dirty.
        if (tempObj.isQueryChanged())
        {
          // The query was changed: if there are partitions already, ask whether
          // to remove them, then get information about the new view's columns.
          if (tempObj.getAllSimplePartItems().length > 0)
          {
            BufferedFrame dsFrame = VtxWindowsUtil.getFrame(this);
	    String strMessage = m_msgBundle.getMessage("3641", false);

            // A reply of 1 removes the old partitions; any other reply keeps them, while the
            // column info is still refreshed below.
            reply = new AppAlert(dsFrame, strMessage, 1, 3).runAlert();

            if (reply == 1)
            {
              // Remove any items which were previously on the list.
              tempObj.removeAllPartitions();
            }
          }

          String query = "";
          // The flag is cleared before the query is read, so an empty query or a failed view
          // creation does not prompt again on the next activation.
          tempObj.setQueryChanged(false);

          // Get the query, create a temp view, and set up the temp column list.
          query = tempObj.getQuery();

          // A null or empty query leaves no columns to read, so the else branch shows the
          // unavailable card instead.
          if (query != null && !query.equals(""))
          {
            try
            {
              tempObj.createTempViewBasedOnQuery();
              viewCreated = true;
            }
            catch(VboInitFailureException ex)
            {
              BufferedFrame dsFrame = VtxWindowsUtil.getFrame(this);
	      String strMessage = m_msgBundle.getMessage("3639", false);

              AppAlert dlg = new ExceptionAlert(dsFrame, ex, strMessage,
                  1, 1);

              dlg.runAlert();

              /* Show the "partitions unavailable" card. */
	      unavailLabel.setText(m_msgBundle.getMessage("3659", false));
              ((CardLayout) this.getLayout()).show(this, PARTITIONS_UNAVAIL);
              // viewCreated is still false here because its assignment was not reached, so there
              // is no view to drop.
              return;
            }

            try
            {
              // A failure here is only traced; the view is still dropped and the column info is
              // still marked clean below.
              tempObj.getColInfoFromView();
            }
            catch(VboInitFailureException ex)
            {
              // Nothing should fail here - we already called createTempViewBasedOnQuery.
              VxxtTRACE.out("Exception: VtosTablePartitionsPage.onSetActive: " +
                ex.getMessage());
              ex.printStackTrace();
            }

            if (viewCreated)
            {
              tempObj.dropTempView();
              viewCreated = false;
            }

            // Marks the freshly read columns as current, so a later activation without a query
            // change reaches the available branch at the isColInfoDirty check.
            tempObj.setColInfoDirty(false);
            ((CardLayout) this.getLayout()).show(this, PARTITIONS_AVAIL);
            super.onSetActive();
          }
          else
          {
	    unavailLabel.setText(m_msgBundle.getMessage("3659", false));
            ((CardLayout) this.getLayout()).show(this, PARTITIONS_UNAVAIL);
          }
        }
        else
        {
          // This page clears the dirty flag only on the query-changed path above; until then the
          // unavailable card with message 3659 is shown.
          if (tempObj.isColInfoDirty())
          {
	    unavailLabel.setText(m_msgBundle.getMessage("3659", false));
            ((CardLayout) this.getLayout()).show(this, PARTITIONS_UNAVAIL);
          }
          else
          {
            ((CardLayout) this.getLayout()).show(this, PARTITIONS_AVAIL);
            super.onSetActive();
          }
        } // Not changed
      }
      catch(VboInsufficientInitException ex)
      {
        // On this exception no card is switched, so whichever card was last shown stays visible.
        VxxtTRACE.out("Exception: VtosTablePartitionsPage.onSetActive: " +
          ex.getMessage());
        ex.printStackTrace();
      }
    } // If defining columns, else not.
  } // onSetActive

  /**
   * Read-only mode is copied from the sheet's object, and ASM and reorg-wizard modes from this
   * page, so each partition page opens in the same context.
   */
  protected VtoDBObject getVtosOnePartition(VbosOnePartition newPart)
  {
    VtosOneTablePartition tablePart = new VtosOneTablePartition(newPart);
    tablePart.setReadOnlyMode(this.getPS().getObject().isReadOnlyMode());
    tablePart.setASMMode(isASMMode());
    tablePart.setReorgWizMode(isReorgWizMode());
    return tablePart;
  }
  
  protected String getColumnsLabel()
  {
    return m_msgBundle.getMessage("3084", false);
  }

  protected String getPartitionsGroupboxText()
  {
    return m_msgBundle.getMessage("3086", false);
  }

  /*
   * This gets called to determine which buttons to turn on and off.
   */
  protected void onChangedPartListSelection()
  {
    int selIndices[] = partColList.getSelectedIndexes();

    // With no selection all three buttons are off. Any selection enables the right arrow, but up
    // and down are set only for a single selection, so with several items selected they keep their
    // previous state.
    if (selIndices == null || selIndices.length == 0)
    {
      upArrowButton.setEnabled(false);
      downArrowButton.setEnabled(false);
      rightArrowButton.setEnabled(false);
    }
    else
    {
      rightArrowButton.setEnabled(true);

      if (selIndices.length == 1)
      {
        // Turn the up button off if the item is on top, and turn the down button
        // off if it is on the bottom.
        if (selIndices[0] == 0)
          upArrowButton.setEnabled(false);
        else
          upArrowButton.setEnabled(true);

        // For example, with 5 items and index 4 selected, up is enabled and down is disabled,
        // since 4 equals 5 - 1.
        if (selIndices[0] == partColList.getItemCount() - 1)
          downArrowButton.setEnabled(false);
        else
          downArrowButton.setEnabled(true);
      }
    }
  } // onChangedPartListSelection
}
