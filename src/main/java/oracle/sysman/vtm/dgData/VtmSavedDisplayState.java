/*
 * Saves and restores the layout of a display or merged display: frame size and position, the
 * selected overlay or tab, and per-chart state for each child, with nested groups held
 * recursively. A constructor takes a snapshot from a live runtime. updateDisplayState later
 * applies that snapshot to a display's charts, after validate has dropped any list whose length no
 * longer fits the children. Java serialization writes the target-independent part as a blob in the
 * smp_vtm_display_state table, keyed by a ref id. The target-specific list and the repository
 * fields are transient, so VtmSavedChartTargSpec reads and writes them separately by the same ref
 * id. Rows whose orig_chart_name is null hold a built-in display's own state. Rows with a value
 * are custom charts, which are rebuilt by copying the original display.
 */
package oracle.sysman.vtm.dgData;

import java.awt.Dimension;
import java.awt.Point;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.VtmDisplayAttr;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
    The part of a chart/merged chart that can be saved to the repository.
 */
public class VtmSavedDisplayState
    implements Serializable
{
    /**
        Default empty constructor for internal use only (objectInputStream).
     */
    public VtmSavedDisplayState()
    {
    }

    /**
        This chart/merged chart and its children.
     */
    public VtmSavedDisplayState(VtmDisplayRuntimeData runtime)
        throws Exception
    {
        // Recursion is on, so the child states are taken from the current runtimes rather than
        // reused from the last saved state.
        this(runtime, true);
    }

    /**
        This chart/merged chart and/or children according to recurseChildren.
     */
    public VtmSavedDisplayState(VtmDisplayRuntimeData runtime, boolean recurseChildren)
        throws Exception
    {
        // A top-level display, so frame geometry is captured whenever the runtime has a frame.
        this(runtime, recurseChildren, false);    // not nested group
    }

    public VtmSavedDisplayState(VtmDisplayRuntimeData runtime, boolean recurseChildren, boolean nestedGroup)
        throws Exception
    {
        // The frame may be null, for example for a display that is not open; geometry then stays
        // null.
        VtmDisplayFrame displayFrame = runtime.getDisplayFrame();

        // Nested groups keep no geometry, because their frame belongs to the enclosing display.
        m_nestedGroup = nestedGroup;

        if (!m_nestedGroup && displayFrame != null)
        {
            m_frameDimensions = displayFrame.getSize();
            displayFrame.adjustSize(m_frameDimensions);

            m_topLeftCorner = displayFrame.getLocation();
        }

        VtmDisplayAttr        dispAttr = runtime.getDisplayAttrs();
        VtmSavedDisplayState  savedState;

        // This is null when the display has never been saved or read from the repository; it
        // decides below whether the lists, ref id and original name are inherited.
        savedState = runtime.getDisplayData().getSavedState();   // from most recent reput

        if (recurseChildren)
        {
            // The overlay index is only captured when recursing; otherwise it is copied from
            // savedState, or left at -1 when there is none.
            m_overlayIndex = dispAttr.getCurrentOverlayIndex();   // overlay/tab index

            // Each child is either a chart runtime or a nested display runtime; the loop below
            // sorts them into the lists.
            VtmDgData[] rChildren = runtime.getChartRuntimes();

            // Each chart child adds one entry to both chart lists, so those two stay parallel and
            // in child order, while group children go to m_statesGroup. The chart list size plus
            // the group count then always equals the number of children, which validate checks.
            // Example: children [chart, group, chart] give TargInd and TargSpec of size 2 and
            // Group of size 1.
            m_statesTargInd = new Vector(rChildren.length);
            m_statesTargSpec = new Vector(rChildren.length);
            m_statesGroup = new Vector(rChildren.length);

            for (int n = 0; n < rChildren.length; ++n)
            {
                if (rChildren[n] instanceof VtmChartRuntimeData)
                {
                    m_statesTargInd.addElement(new VtmSavedChartTargInd((VtmChartRuntimeData) rChildren[n]));
                    m_statesTargSpec.addElement(new VtmSavedChartTargSpec((VtmChartRuntimeData) rChildren[n]));
                }
                else    // display runtime
                {
                    // The nested state runs this same constructor with nestedGroup true, so it
                    // skips geometry and takes its own ref id: inherited from its saved state, or
                    // drawn from the sequence when it has none.
                    m_statesGroup.addElement(new VtmSavedDisplayState((VtmDisplayRuntimeData) rChildren[n],
                                                                      recurseChildren, true));    // in another group
                }
            }

            // The vectors were sized for all children but each holds only one kind, so the spare
            // capacity is released before serialization.
            m_statesTargInd.trimToSize();
            m_statesTargSpec.trimToSize();
            m_statesGroup.trimToSize();
        }
        else if (savedState != null)
        {
            // The lists are shared with savedState, not copied, so later changes to either vector
            // are seen by both objects.
            m_overlayIndex = savedState.m_overlayIndex;
            m_statesTargInd = savedState.m_statesTargInd;
            m_statesTargSpec = savedState.m_statesTargSpec;
            m_statesGroup = savedState.m_statesGroup;
        }

        // Keeping the saved ref id makes a later save update the same repository row. Example: a
        // display read from row 42 saves back to 42 instead of inserting a new row.
        if (savedState != null)
        {
            m_origChartName = savedState.m_origChartName;
            m_refId = savedState.m_refId;
        }
        else
        {
            // This needs a repository session; a failure here propagates out of the constructor.
            m_refId = generateNewRefId();
        }
    }

    /**
        Display state is not always target-specific
        For example, console charts can have target-specific (user-set contents)
        or not (predefined group, etc).  So the one routine updates all state.
        problem: we have a primitive two lists, which must be parallel :-(
     */
    public void updateDisplayState(VtmDisplayData display, boolean bIncludeTargSpec, boolean bAutoSaveOnly)
        throws VtdException
    {
        // validate must run first: it nulls any chart list whose length doesn't fit the display's
        // children, so the indexed reads below stay within range. display.updateState applies the
        // display-level settings before the charts get theirs.
        try
        {
            validate(display);
            display.updateState(this);

            // Children appear in the same order as when the state was captured, and the three
            // lists are matched to them by position.
            Vector vecDisplays = display.getCharts();
            int    nInd, nTarg, nGroup;

            // any one can be null
            for (int n = nInd = nTarg = nGroup = 0; n < vecDisplays.size(); ++n)
            {
                // Separate cursors advance only for their own kind of child. Example: children
                // [chart, group, chart] use TargInd[0], then Group[0], then TargInd[1].
                if (vecDisplays.elementAt(n) instanceof VtmChartData)
                {
                    VtmSavedChartTargInd  savedInd = null;
                    VtmSavedChartTargSpec savedTarg = null;

                    if (m_statesTargInd != null && !m_statesTargInd.isEmpty())
                        savedInd = (VtmSavedChartTargInd) m_statesTargInd.elementAt(nInd++);
                    // When bIncludeTargSpec is false, savedTarg stays null and nTarg never moves,
                    // so charts receive only target-independent state.
                    if (bIncludeTargSpec && m_statesTargSpec != null && !m_statesTargSpec.isEmpty())
                        savedTarg = (VtmSavedChartTargSpec) m_statesTargSpec.elementAt(nTarg++);

                    ((VtmChartData) vecDisplays.elementAt(n)).updateState(savedInd, savedTarg, bAutoSaveOnly);
                }
                else if (m_statesGroup != null)    // subgroup data
                {
                    ((VtmSavedDisplayState) m_statesGroup.elementAt(nGroup)).updateDisplayState((VtmDisplayData) vecDisplays.elementAt(n), bIncludeTargSpec, bAutoSaveOnly);
                    // The group cursor advances only for non-chart children, which keeps it
                    // aligned with m_statesGroup.
                    ++nGroup;
                }
            }
        }
        catch (Throwable t)
        {
            // Every failure, including cast and index errors, is shown to the user and swallowed.
            // Charts handled before the failure keep the state already applied to them.
            showGetError(t, display);
        }
    }

    /**
        Updates all state, including the target-specific part.
     */
    public void updateDisplayState(VtmDisplayData display)
        throws VtdException
    {
        // Both flags are passed as true: target-specific state is included and each chart receives
        // bAutoSaveOnly set.
        updateDisplayState(display, true, true);
    }

    /**
        Saved lists whose size does not match the display's charts are
        dropped; the remaining entries are validated against the charts.
     */
    public void validate(VtmDisplayData display)
        throws VtdException
    {
        // A chart list is kept only when its size plus the group count equals the number of
        // children. Example: with 3 children of which 1 is a group, a TargInd of size 2 is kept
        // but one of size 3 is dropped. The group list itself is never dropped here.
        Vector vecDisplays = display.getCharts();
        int    n = vecDisplays.size();
        int    groupSize = 0;

        if (m_statesGroup != null)
            groupSize = m_statesGroup.size();

        if (m_statesTargInd != null && (m_statesTargInd.size() + groupSize) != n)
            m_statesTargInd = null;
        if (m_statesTargSpec != null && (m_statesTargSpec.size() + groupSize) != n)
            m_statesTargSpec = null;

        // This records whether the first pass has already validated the nested groups, so the
        // second pass doesn't validate them again. When TargInd was dropped, the groups are
        // validated in the TargSpec pass instead.
        boolean bGroup = false;  // if any VtmDisplayRuntimeData

        if (m_statesTargInd != null)
        {
            int  indInd, indGrp;

            // n is reused as the loop index here, after its earlier use as the child count.
            for (indInd = indGrp = n = 0; n < vecDisplays.size(); ++n)
            {
                Object  next = vecDisplays.elementAt(n);

                if (next instanceof VtmChartData)
                    ((VtmSavedChartTargInd) m_statesTargInd.elementAt(indInd++)).validate((VtmChartData) next);
                else
                {
                    ((VtmSavedDisplayState) m_statesGroup.elementAt(indGrp++)).validate((VtmDisplayData) next);
                    bGroup = true;
                }
            }
        }

        if (m_statesTargSpec != null)
        {
            int  indTarg, indGrp;

            for (indTarg = indGrp = n = 0; n < vecDisplays.size(); ++n)
            {
                Object  next = vecDisplays.elementAt(n);

                if (next instanceof VtmChartData)
                    ((VtmSavedChartTargSpec) m_statesTargSpec.elementAt(indTarg++)).validate((VtmChartData) next);
                else if (!bGroup)
                    ((VtmSavedDisplayState) m_statesGroup.elementAt(indGrp++)).validate((VtmDisplayData) next);
            }
        }
    }

    /**
        Custom serialization with a leading version number.
     */
    private void writeObject(ObjectOutputStream o)
        throws IOException
    {
        // The version marker is written first, and readObject uses it to decide which fields
        // follow; the write order must match the read order. m_statesTargSpec and the repository
        // fields are left out of the blob.
        o.writeInt(92000);

        o.writeObject(m_frameDimensions);
        o.writeObject(m_topLeftCorner);

        o.writeInt(m_overlayIndex);
        o.writeObject(m_statesTargInd);
        o.writeObject(m_statesGroup);
    }

    private void readObject(ObjectInputStream i)
        throws IOException, ClassNotFoundException
    {
        // Deserialization runs none of this class's constructors or field initializers, so any
        // field not read here stays at its Java default. For streams with a marker below 82000
        // that means m_overlayIndex is 0 rather than -1; m_refId is also 0 until a caller sets it
        // from the row.
        int  ver = i.readInt();

        m_frameDimensions = (Dimension) i.readObject();
        m_topLeftCorner = (Point) i.readObject();

        // older versions have no overlay index or group states
        if (ver >= 82000)
            m_overlayIndex = i.readInt();

        m_statesTargInd = (Vector) i.readObject();

        if (ver >= 82000)
            m_statesGroup = (Vector) i.readObject();
    }

    ///////////////////////////////////////////////////////////////////
    // static stuff for saving in repository

    /**
        Retrieve saved state from DB
     */
    public static VtmSavedDisplayState getDisplayState(VtmDisplayData display)
    {
        // Returns null when the repository is unavailable, no row matches, or any step fails.
        VtmSavedDisplayState state = null;

        try
        {
            if (!VtdRepositorySession.isAvailable())
                return state;

            // This reads only the blob; the transient target-specific list must be loaded
            // afterwards.
            state = getTargetIndependent(display);

            if (state != null)
            {
                VtdChart chart = display.getMasterChart();
                // Target-specific states are looked up by the row's ref id and the master chart's
                // service label, so the same display can carry different per-target states.
                state.m_statesTargSpec =
                    VtmSavedChartTargSpec.getSavedState(state.m_refId,
                                                        chart.getClassV().getService().getLabel());
                // Validating after loading drops lists that no longer match the display, for
                // example when its set of charts changed after the row was written.
                state.validate(display);
            }
        }
        catch (Throwable t)
        {
            showGetError(t, display);
            state = null;
        }

        return state;
    }

    /**
        Reads the target-independent part from the repository.
     */
    private static VtmSavedDisplayState getTargetIndependent(VtmDisplayData display)
    {
        // Errors are shown and null is returned rather than thrown. The statement is closed in
        // finally, and a failure to close is only traced.
        VtmSavedDisplayState state = null;
        VdbStatement         stmt = null;

        try
        {
            VtdChart        chart = display.getMasterChart();
            VtdClass        vtdClass = chart.getClassV();
            VdbAutoCommitSession repSess = VtdSession.getReposAutoSession();

            stmt = repSess.createStatement(s_getDisplayStateSql);
            stmt.clearParameters();

            // The bind order must match the placeholders in s_getDisplayStateSql: version, owner,
            // service type, cartridge, class, chart. That query only matches rows whose
            // orig_chart_name is null, which hold a built-in display's state.
            stmt.bindParameter(chart.getSDKVersion());
            stmt.bindParameter(Vtd.getDomainUsername());
            stmt.bindParameter(vtdClass.getService().getServiceType().getTypeId());
            stmt.bindParameter(vtdClass.getCartridgeId());
            stmt.bindParameter(vtdClass.getLabel());
            stmt.bindParameter(display.getLabel());

            state = parseDisplayState(repSess.executeQuery(stmt));
        }
        catch (Throwable t)
        {
            showGetError(t, display);
            state = null;
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (Throwable ti)
            {
                Vtd.TRACE("*** VtmSavedDisplayState: Exception closing stmt " + ti.getMessage());
            }
        }

        return state;
    }

    private static VtmSavedDisplayState parseDisplayState(VdbResultSet rs)
        throws Exception
    {
        // Only the first row is read; null is returned for a null result set, an empty result or a
        // null blob.
        VtmSavedDisplayState state = null;

        if (rs != null && rs.next())
        {
            byte[]  bytes = rs.getBytes(rs.findColumn(S_DISPLAY_STATE_COL));

            if (bytes != null)
            {
                state = (VtmSavedDisplayState) new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
                // The ref id is transient, so it is set from the row after the blob has been read.
                state.m_refId = rs.getLong(rs.findColumn(S_REF_ID_COL));
            }
        }

        return state;
    }

    /**
        Put display state into DB.
     */
    public static void saveDisplayState(VtmDisplayRuntimeData display, boolean bIncludeTargSpec)
    {
        // Returns quietly when there is no repository. Any other failure is reported against the
        // display's frame and not thrown.
        try
        {
            if (!VtdRepositorySession.isAvailable())
                return;

            // bIncludeTargSpec is passed as recurseChildren. When it is true, child states are
            // captured fresh from the runtime; when it is false, the lists of the last saved state
            // are reused.
            VtmSavedDisplayState  state = new VtmSavedDisplayState(display, bIncludeTargSpec);

            // This is saved as applying to all targets, so the row's service_name is written as
            // null on insert.
            state.save(display.getDisplayData(), display.getDisplayFrame(), false);   // no longer single tgt
            // saveTargetIndependent reports its own errors and returns without throwing, so the
            // state is cached here even when that write failed. The next snapshot of this display
            // then reuses its ref id.
            display.getDisplayData().setSavedState(state);
        }
        catch (Throwable t)
        {
            showSaveError(t, display.getDisplayFrame());
        }
    }

    /**
        Saves without recursing into the children.
     */
    public static void saveDisplayState(VtmDisplayRuntimeData display)
    {
        // Children are not recaptured, so only geometry and overlay changes need the runtime; the
        // chart states come from the last saved state.
        saveDisplayState(display, false);
    }

    /**
        Used internally.
     */
    private void save(VtmDisplayData display, BufferedFrame parent, boolean bIsSingleTarget)
        throws Exception
    {
        // The target-independent row is written first, then the target-specific states keyed by
        // this object's ref id; the flag is set only after both calls return.
        saveTargetIndependent(display, parent, bIsSingleTarget);
        VtmSavedChartTargSpec.saveState(this, display, parent);
        m_forSingleTarget = bIsSingleTarget;
    }

    private void saveTargetIndependent(VtmDisplayData display, BufferedFrame parent, boolean bIsSingleTarget)
        throws Exception
    {
        VdbStatement  stmt = null;

        ByteArrayOutputStream obstream = null;
        VtdChart              masterChart = null;
        VtdClass              vtdClass = null;
        int                   nReplaced = 0;

        try
        {
            masterChart = display.getMasterChart();
            vtdClass = masterChart.getClassV();

            obstream = new ByteArrayOutputStream();
            // Serializing goes through writeObject, so the blob holds geometry, the overlay index,
            // the TargInd list and the group list only.
            new ObjectOutputStream(obstream).writeObject(this);

            VdbAutoCommitSession repSess = VtdSession.getReposAutoSession();

            stmt = repSess.createStatement(s_replaceDisplayStateSql);
            stmt.clearParameters();

            // The bind order matches SET display_state = ? WHERE ref_id = ?. The same bytes are
            // reused for the insert below.
            stmt.bindParameter(obstream.toByteArray());
            stmt.bindParameter(m_refId);
            // The count returned decides whether a new row must be inserted.
            nReplaced = repSess.executeDML(stmt);
        }
        catch (Throwable t)
        {
            // On failure the method returns from inside the catch, so the insert step below is
            // skipped.
            showSaveError(t, parent);
            return;
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (Throwable t)
            {
                Vtd.TRACE("***saveTargetIndependent: Error closing stmt");
                Vtd.TRACE(t.getMessage());
            }
        }

        // no row replaced: insert a new one
        try
        {
            // The original chart's label becomes orig_chart_name; it stays null for a display that
            // wasn't copied from another.
            VtdChart origChart = display.getOrigChart();
            String   strOrigChartName = null;

            if (origChart != null)
                strOrigChartName = origChart.getLabel();

            if (nReplaced == 0)
            {
                VdbAutoCommitSession repSess = VtdSession.getReposAutoSession();

                stmt = repSess.createStatement(s_saveDisplayStateSql);
                stmt.clearParameters();

                stmt.bindParameter(masterChart.getSDKVersion());
                stmt.bindParameter(m_refId);
                stmt.bindParameter(Vtd.getDomainUsername());
                stmt.bindParameter(vtdClass.getService().getServiceType().getTypeId());
                // A service name is stored only for single-target saves. A null value lets
                // s_getNamedDisplaysSql and s_getOneNamedDisplaySql match the row for any service
                // of the type, through their service_name IS NULL branch.
                stmt.bindParameter(bIsSingleTarget ? vtdClass.getService().getLabel() : null);
                stmt.bindParameter(vtdClass.getCartridgeId());
                stmt.bindParameter(vtdClass.getLabel());
                stmt.bindParameter(masterChart.getLabel());
                // A non-null value marks the row as a custom chart; the IS NULL and IS NOT NULL
                // tests in the queries keep built-in and custom rows apart.
                stmt.bindParameter(strOrigChartName);
                stmt.bindParameter(obstream.toByteArray());

                repSess.executeDML(stmt);
            }
        }   // try
        catch (Throwable t)
        {
            showSaveError(t, parent);
            return;
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (Throwable t)
            {
                Vtd.TRACE("***saveTargetIndependent: Error closing stmt");
                Vtd.TRACE(t.getMessage());
            }
        }
    }


    protected static void showSaveError(Throwable t, BufferedFrame parent)
    {
        // The message shows the exception's text, or its toString when there is no message, so the
        // box is never empty.
        VtdUtil.displayErrorBox(parent, t,
                                VtmMessage.formatMessage(MID_CANT_SAVE_DISPLAY_STATE,
                                                         new Object[] { t.getMessage() != null ? t.getMessage() : t.toString() }),
                                                         true, true, false);
        Vtd.TRACE("**** Exception saving chart state " + t.getMessage());
    }


    /**
        Delete from DB.
     */
    public void delete()
        throws Exception
    {
        // Only the smp_vtm_display_state row with this ref id is deleted. Unlike the save paths,
        // errors from the delete propagate to the caller; only errors from closing the statement
        // are swallowed.
        VdbStatement  stmt = null;

        try
        {
            VdbAutoCommitSession reposSession = VtdSession.getReposAutoSession();

            stmt = reposSession.createStatement(s_deleteDisplayStateSql);
            stmt.clearParameters();

            stmt.bindParameter(m_refId);
            reposSession.executeDML(stmt);
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (Exception e)
            {
                Vtd.TRACE("Exception on close while deleting display state");
            }
        }
    }

    private static void showGetError(Throwable t, VtmDisplayData display)
    {
        // The display's label goes into the message so the user can tell which display failed to
        // load.
        String msg = VtmMessage.formatMessage(MID_CANT_GET_DISPLAY_STATE,
                       new Object[] { display.getLabel(),
                                      t.getMessage() != null ? t.getMessage() : t.toString() });
        VtdUtil.displayErrorBox(t, msg, false, true);
        Vtd.TRACE("**** Exception getting display state for " + display.getLabel());
        Vtd.TRACE(t.getMessage());
        t.printStackTrace();
    }


    public static boolean stateHasChanged(VtmDisplayRuntimeData display)
    throws VtdException
    {
        // The overlay index counts as changed only when the chart params support S_NOVERLAY and
        // the current index differs from the default.
        VtmDisplayAttr dispAttr = display.getDisplayAttrs();

        if (dispAttr != null)
        {
            VtmChartParams chartParams = dispAttr.getChartParams();

            if (chartParams != null && chartParams.getSupported(VtmChartParams.S_NOVERLAY))
            {
                if (chartParams.getDefaultOverlayIndex() != dispAttr.getCurrentOverlayIndex())
                    return true;
            }
        }

        VtmDgData[] rChildren = display.getChartRuntimes();

        // The loop returns at the first change it finds: a chart's target-independent or
        // target-specific state, or any change inside a nested group, checked recursively.
        for (int n = 0; n < rChildren.length; ++n)
        {
            if (rChildren[n] instanceof VtmChartRuntimeData)
            {
                if (VtmSavedChartTargInd.stateHasChanged((VtmChartRuntimeData) rChildren[n]))
                    return true;
                if (VtmSavedChartTargSpec.stateHasChanged((VtmChartRuntimeData) rChildren[n]))
                    return true;
            }
            else    // child group
            {
                if (stateHasChanged((VtmDisplayRuntimeData) rChildren[n]))
                    return true;
            }
        }

        return false;
    }

    /**
        Copies display, with saved chart state at time of call.
        Will parse multi-charts recursively.
        Generates new refIds.
     */
    public static void copyState(VtmDisplayRuntimeData runtimeData, VtmDisplayData newDisplay,
                                 boolean bAsSingleTarget)
    {
        try
        {
            // Nothing is copied when there is no repository; other failures are reported, not
            // thrown.
            if (!VtdRepositorySession.isAvailable())
                return;

            // The constructor may inherit the source display's ref id from its saved state.
            VtmSavedDisplayState newState = new VtmSavedDisplayState(runtimeData);

            newState.m_forSingleTarget = bAsSingleTarget;

            // A fresh ref id is assigned so that saving the copy inserts its own row instead of
            // overwriting the source display's row. When the constructor had already drawn an id,
            // a second one is drawn here.
            newState.m_refId = newState.generateNewRefId();
            // The new state is attached to the new display before saving, so the display keeps it
            // even if the save fails.
            newDisplay.setSavedState(newState);

            newState.save(newDisplay, runtimeData.getDisplayFrame(), bAsSingleTarget);
        }
        catch (Throwable t)
        {
            showSaveError(t, runtimeData.getDisplayFrame());
        }
    }

    private long generateNewRefId()
        throws Exception
    {
        long       newId = 0;
        VdbStatement  stmt = null;

        try
        {
            VdbAutoCommitSession reposSession = VtdSession.getReposAutoSession();

            // The id comes from the next value of smp_vtm_saved_display_seq. Exceptions propagate,
            // and the statement is still closed.
            stmt = reposSession.createStatement(s_getNextChartIdSql);
            return reposSession.executeSingletonIntQuery(stmt);
        }
        finally
        {
            if (stmt != null)
                stmt.close();
        }
    }

    public static Vector getCustomCharts(VtmServiceData serviceData, String chartName)
    throws VtdException
    {
        // One query runs per cartridge of the service, and all results go into one vector. A
        // failure for one cartridge is shown and the loop moves on to the next.
        Vector vecDisplays = new Vector();

        Vector srvCarts = serviceData.getCartridges();

        for (int n = 0; n < srvCarts.size(); ++n)
        {
            VtmCartridgeData cartData = (VtmCartridgeData) srvCarts.elementAt(n);
            VtdCartridge cartridge = cartData.getVtdCartridge();
            String cartId = cartridge.getId();

            VdbStatement stmt = null;

            try
            {
                VdbAutoCommitSession reposSession = VtdSession.getReposAutoSession();

                // With a name only that custom chart is fetched; without one, every custom chart
                // for the service is fetched, ordered by chart name.
                if (chartName != null)    // the one
                {
                    stmt = reposSession.createStatement(s_getOneNamedDisplaySql);
                }
                else
                {
                    stmt = reposSession.createStatement(s_getNamedDisplaysSql);
                }

                stmt.clearParameters();

                stmt.bindParameter(cartridge.getSDKVersion());
                stmt.bindParameter(Vtd.getDomainUsername());
                stmt.bindParameter(serviceData.getVtdService().getServiceType().getTypeId());
                stmt.bindParameter(cartId);
                stmt.bindParameter(serviceData.getVtdService().getLabel());
                // Only the single-name query has this sixth placeholder.
                if (chartName != null)
                    stmt.bindParameter(chartName);

                parseCustomDisplays(vecDisplays, reposSession.executeQuery(stmt), cartData);
            }
            catch (Throwable t)
            {
                String msg = VtmMessage.formatMessage(MID_CANT_GET_CUSTOM_CHART);
                VtdUtil.displayErrorBox(t, msg);
            }
            finally
            {
                try
                {
                    if (stmt != null)
                        stmt.close();
                }
                catch (Throwable ti)
                {
                    Vtd.TRACE("*** VtmSavedDisplayState: Exception closing stmt " + ti.getMessage());
                }
            }
        }

        return vecDisplays;
    }

    /**
        All custom charts of the service.
     */
    public static Vector getCustomCharts(VtmServiceData serviceData)
    throws VtdException
    {
        return getCustomCharts(serviceData, null);
    }

    /**
        Parse saved displays - some may be invalid (cart removed, class renamed, etc)
        Saved state will go with custom display (if any).

        Can get applied N times - if so it will get duplicated.
     */
    private static void parseCustomDisplays(Vector vecDisplays, VdbResultSet rs, VtmCartridgeData cartData)
        throws Exception
    {
        // Rows are skipped silently when the class name no longer matches a class of the
        // cartridge, when it has no class data, or when the original display can't be found.
        String       serviceName = cartData.getServiceData().getName();
        VtdClass     vtdClass;
        VtmClassData classData;

        while (rs != null && rs.next())
        {
            classData = null;
            vtdClass = cartData.findClassByName(rs.getString(rs.findColumn(S_CLASS_NAME_COL)));   // may not match
            if (vtdClass != null)
                classData = VtmClassData.getClassData(vtdClass);

            if (classData != null)
            {
                String  strOrigName = rs.getString(rs.findColumn(S_ORIG_CHART_NAME_COL));
                VtmDisplayData  origDisplay = classData.findDisplay(strOrigName);  // may not match

                if (origDisplay != null)
                {
                    VtmSavedDisplayState  dispState = null;
                    VtmDisplayData customDisplay = null;

                    // The custom chart is rebuilt as a copy of the original display under the
                    // stored chart name.
                    customDisplay = VtmDisplayData.copyDisplay(origDisplay, rs.getString(rs.findColumn(S_CHART_NAME_COL)));

                    long refId = rs.getLong(rs.findColumn(S_REF_ID_COL));

                    byte[]  bytes = rs.getBytes(rs.findColumn(S_DISPLAY_STATE_COL));
                    if (bytes != null)
                    {
                        dispState = (VtmSavedDisplayState) new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
                    }
                    else
                    {
                        // Without a blob, an empty state from the no-arg constructor is used; it
                        // keeps the field initializer defaults, such as an overlay index of -1.
                        dispState = new VtmSavedDisplayState();
                    }
                    dispState.m_refId = refId;
                    dispState.m_origChartName = strOrigName;

                    // The state counts as single-target exactly when the row has a service name.
                    dispState.m_forSingleTarget = (rs.getString(rs.findColumn(S_SERVICE_NAME_COL)) != null);
                    // Target-specific states are loaded for this row's ref id and the current
                    // service, since the blob doesn't contain them.
                    dispState.m_statesTargSpec = VtmSavedChartTargSpec.getSavedState(dispState.m_refId, serviceName);

                    customDisplay.setSavedState(dispState);

                    vecDisplays.addElement(customDisplay);
                }
            }
        }
    }

    public static boolean isDuplicateName(VtdService service, String name)
    throws VtdException
    {
        // This returns true as soon as any cartridge's query finds a custom chart with this name
        // for this service, or one stored with no service. finally still closes the statement on
        // that early return.
        boolean bDuplicate = false;

        Vector srvCarts = service.getCartridges();

        for (int n = 0; n < srvCarts.size(); ++n)
        {
            VtdCartridge cartridge = (VtdCartridge) srvCarts.elementAt(n);
            String cartId = cartridge.getId();
            VdbStatement stmt = null;

            try
            {
                VdbAutoCommitSession reposSession = VtdSession.getReposAutoSession();

                stmt = reposSession.createStatement(s_getOneNamedDisplaySql);

                stmt.clearParameters();

                stmt.bindParameter(cartridge.getSDKVersion());
                stmt.bindParameter(Vtd.getDomainUsername());
                stmt.bindParameter(service.getServiceType().getTypeId());
                stmt.bindParameter(cartId);
                stmt.bindParameter(service.getLabel());
                stmt.bindParameter(name);

                VdbResultSet  rs = reposSession.executeQuery(stmt);     // faster to have some caller do it in one stmt ???
                if (rs != null && rs.next())
                {
                    bDuplicate = true;     // found it
                    return bDuplicate;
                }
            }
            catch (Throwable t)
            {
                // A query failure is shown and treated as no match for that cartridge, so the loop
                // carries on.
                String msg = VtmMessage.formatMessage(MID_CANT_GET_CUSTOM_CHART);
                VtdUtil.displayErrorBox(t, msg);
            }
            finally
            {
                try
                {
                    if (stmt != null)
                        stmt.close();
                }
                catch (Throwable ti)
                {
                    Vtd.TRACE("*** VtmSavedDisplayState: Exception closing stmt " + ti.getMessage());
                }
            }
        }

        return bDuplicate;
    }

    public void dumpState()
    {
        // Top-level states print their geometry and header; nested groups print only their overlay
        // index.
        if (!m_nestedGroup)
        {
            System.out.println(m_refId + "-------- Saved Display -----------------");
            System.out.println("Frame dimensions " + m_frameDimensions);
            System.out.println("Location " + m_topLeftCorner);
            System.out.println("OrigChartName " + m_origChartName);
        }
        else
        {
            System.out.println("nested group chart tab/overlay/splitter position " + m_overlayIndex);
        }

        if (m_statesTargInd != null)
        {
            // This walks the TargInd indices and prints the TargSpec entry at the same index,
            // relying on the two lists being parallel.
            for (int n = 0; n < m_statesTargInd.size(); ++n)
            {
                if (m_statesTargInd != null)
                    ((VtmSavedChartTargInd)m_statesTargInd.elementAt(n)).dumpState();

                if (m_statesTargSpec != null)
                    ((VtmSavedChartTargSpec)m_statesTargSpec.elementAt(n)).dumpState();

                System.out.println("    *************");
            }
        }

        if (m_statesGroup != null)
        {
            for (int n = 0; n < m_statesGroup.size(); ++n)
            {
                ((VtmSavedDisplayState) m_statesGroup.elementAt(n)).dumpState();
            }
        }

        if (!m_nestedGroup)
            System.out.println("-----------------------------------------");
    }

    /**
        Copies the saved settings from src, unless src belongs to
        another repository row.
     */
    public void copySettings(VtmSavedDisplayState src)
    {
        // The copy is refused when this state already has a non-zero ref id that differs from src.
        // Example: this 42 and src 43 returns at once, while this 0 takes everything from src. A
        // state built by the no-arg constructor has -1, so it only accepts a src with ref id -1.
        if (m_refId != 0 && src.m_refId != m_refId)    // paranoia
            return;

        m_frameDimensions = src.m_frameDimensions;
        m_topLeftCorner = src.m_topLeftCorner;
        m_overlayIndex = src.m_overlayIndex;

        // The target-specific list, the single-target flag and the nested flag are not copied.
        m_statesTargInd = src.m_statesTargInd;    // Display save
        m_statesGroup = src.m_statesGroup;
        m_refId = src.m_refId;
        m_origChartName = src.m_origChartName;
    }

    public static VtmDisplayData createCustomChart(VtmDisplayRuntimeData runtime,
                                                   String chartName,
                                                   boolean bAsSingleTarget)
        throws VtdException, CloneNotSupportedException
    {
        // The copy is made first, then copyState snapshots and saves its state. copyState reports
        // errors without throwing, so the new display is returned even if nothing was saved.
        VtmDisplayData newDisplay = VtmDisplayData.copyDisplay(runtime.getDisplayData(), chartName);
        copyState(runtime, newDisplay, bAsSingleTarget);
        return newDisplay;
    }

    // frame geometry, from most recent open
    public Dimension m_frameDimensions = null;
    /**
     * Null for nested groups and for displays without a frame.
     */
    public Point     m_topLeftCorner = null;

    // overlay/tab index and saved child states
    public int       m_overlayIndex = -1;
    /**
     * Target-independent chart states in child order. These are serialized with the blob.
     */
    public Vector    m_statesTargInd = null;    // VtmSavedChartTargInd's
    /**
     * Parallel to m_statesTargInd. It is not part of the blob and is loaded and saved through
     * VtmSavedChartTargSpec by ref id.
     */
    public transient Vector    m_statesTargSpec = null;    // VtmSavedChartTargSpec's
    /**
     * States of nested display groups in child order; serialized recursively.
     */
    public Vector    m_statesGroup = null;

    // repository details - not inside serializable part
    public transient long    m_refId = -1L;    // repository row
    /**
     * Null for a built-in display's own state; set to the original display's name for a custom
     * chart.
     */
    public transient String  m_origChartName = null;
    public transient boolean m_forSingleTarget = false;   // saved state for single target ???


    /**
     * Being transient, this reads as false after deserialization.
     */
    public transient boolean m_nestedGroup = false;    // nested in another group, geometry not saved

    /**
     * A fixed id lets stored blobs still be read after compatible changes to the class.
     */
    static final long serialVersionUID = 6747414177198542388L;

    /**
     * These column names are passed to findColumn and must match the select lists below.
     */
    private static final String S_VERSION_COL = "VERSION";
    private static final String S_REF_ID_COL = "REF_ID";
    private static final String S_OWNER_NAME_COL = "OWNER_NAME";
    private static final String S_SERVICE_TYPE_COL = "SERVICE_TYPE";
    private static final String S_SERVICE_NAME_COL = "SERVICE_NAME";
    private static final String S_CARTRIDGE_ID_COL = "CARTRIDGE_ID";
    private static final String S_CLASS_NAME_COL = "CLASS_NAME";
    private static final String S_CHART_NAME_COL = "CHART_NAME";
    private static final String S_ORIG_CHART_NAME_COL = "ORIG_CHART_NAME";
    private static final String S_DISPLAY_STATE_COL = "DISPLAY_STATE";

    /**
     * The bind order is version, owner, service type, cartridge, class and chart, and only
     * built-in display rows match.
     */
    private static final String  s_getDisplayStateSql =
            "/* OracleOEM */ SELECT ref_id, display_state"
            + " FROM smp_vtm_display_state"
            + " WHERE version = ?"
              + " AND owner_name = ?"
              + " AND service_type = ?"
              + " AND cartridge_id = ?"
              + " AND class_name = ?"
              + " AND chart_name = ?"
              + " AND orig_chart_name IS NULL";

    /**
     * The column order matches the ten binds in saveTargetIndependent.
     */
    private static final String  s_saveDisplayStateSql =
            "/* OracleOEM */ INSERT INTO SMP_VTM_DISPLAY_STATE("
                   + "version"
                   + ", ref_id"
                   + ", owner_name"
                   + ", service_type"
                   + ", service_name"
                   + ", cartridge_id"
                   + ", class_name"
                   + ", chart_name"
                   + ", orig_chart_name"
                   + ", display_state"
                   + ")VALUES("
                   + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * The row is found by ref id only, so the key columns written by the insert never change.
     */
    private static final String  s_replaceDisplayStateSql =
            "/* OracleOEM */ UPDATE smp_vtm_display_state"
            + " SET display_state = ?"
            + " WHERE ref_id = ? ";

    private static final String s_deleteDisplayStateSql =
            "/* OracleOEM */ DELETE FROM smp_vtm_display_state"
            + " WHERE ref_id = ? ";

    /**
     * This supplies new ref ids for generateNewRefId.
     */
    protected static final String s_getNextChartIdSql =
            "/* OracleOEM */ SELECT smp_vtm_saved_display_seq.NEXTVAL FROM DUAL";

    /**
     * This matches custom charts stored for this service or for no service, as used by
     * getCustomCharts without a name.
     */
    protected static final String s_getNamedDisplaysSql =
            "/* OracleOEM */ SELECT class_name, ref_id, chart_name, orig_chart_name, display_state, service_name"
            + " FROM smp_vtm_display_state"
            + " WHERE version = ?"
              + " AND owner_name = ?"
              + " AND service_type = ? "
              + " AND cartridge_id = ? "
              + " AND (service_name = ? OR service_name IS NULL) "
              + " AND orig_chart_name IS NOT NULL"
            + " ORDER BY chart_name";

    /**
     * This is the same as the query above with the chart name added; getCustomCharts and
     * isDuplicateName use it.
     */
    protected static final String s_getOneNamedDisplaySql =
           "/* OracleOEM */ SELECT class_name, ref_id, chart_name, orig_chart_name, display_state, service_name"
           + " FROM smp_vtm_display_state"
           + " WHERE version = ?"
             + " AND owner_name = ?"
             + " AND service_type = ? "
             + " AND cartridge_id = ? "
             + " AND (service_name = ? OR service_name IS NULL) "
             + " AND chart_name = ? "
             + " AND orig_chart_name IS NOT NULL";

    /**
        Do not loc.
     */
    private static final String MID_CANT_SAVE_DISPLAY_STATE = "0080";
    /**
     * These ids are passed to VtmMessage.formatMessage to get the error texts.
     */
    private static final String MID_CANT_GET_DISPLAY_STATE = "0081";
    private static final String MID_CANT_GET_CUSTOM_CHART = "0083";
}
