package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

//
// This class represents a VTM Custom Chart 
public class VtdScriptChart extends VtdChart {
    // Define the table selection strings
    static final String s_selRecordings = "SELECT C.REF_ID, R.START_TIME, R.FILE_PATH, R.STATUS, R.END_TIME, R.INTERVAL, R.RECORDING_NAME " +
             "FROM SMP_VTM_RECORDING_DATA R, SMP_VTM_CHART_DEFN C " +
             "WHERE C.CARTRIDGE_NAME = ? AND C.SERVICE_NAME = ? AND C.SERVICE_TYPE = ? AND " +
             "C.OWNER_NAME = ? AND C.CHART_NAME = ? AND C.REF_ID = R.CHART_REF_ID " +
             "ORDER BY R.RECORDING_NAME";

    // Used if Java serialization needs to be performed
    static final long serialVersionUID = 6073397205296097232L;

    // The chart references to metric data
    private Vector m_references;

    // Track if references are loaded, analogous to the class
    private boolean m_isLoaded = false;

    public boolean isLoaded() {
        return m_isLoaded;
    }

    // Number of references defined for a chart so that the metrics are plotted
    public int getReferenceCount() {
        // m_references stays null until the first addReference call, so a chart that has
        // no references reports zero.
        return (m_references == null) ? 0 : m_references.size();
    }


    // Only special data must be serialized, everything else is stateless
    private void writeObject(ObjectOutputStream os) throws IOException {
        // Write out the m_scriptCommand
        Vtd.TRACE("VtdScriptChart.writeObject"); 
        // Only the script command goes into the stream; references, chart info and the loaded flag
        // are not written. readObject must read back exactly this one object.
        os.writeObject(m_scriptCommand);
    }

    // Only special data must be serialized, everything else is stateless
    private void readObject(ObjectInputStream is) throws ClassNotFoundException, IOException {
        // Read in the m_scriptCommand
        Vtd.TRACE("VtdScriptChart.readObject");

        // Check how this is handled
        if (((VtdObjectInputStream) is).isUseDefaultRead()) {
            // Execute the default reader
            is.defaultReadObject();
            // The stream must be a VtdObjectInputStream, since the cast above throws
            // ClassCastException for any other stream. On the default path the fields come from
            // defaultReadObject and the single-object read below is skipped.
            return;
        }

        // Do not reset m_isLoaded
        m_scriptCommand = (String) is.readObject();
    }

    // Get the reference to an instance of a specific VtdScriptChartReference
    public VtdScriptChartReference getReferenceDetail(int idx) {

        // No references defined yet
        if (m_references == null) {
            // Null only before the first addReference. After that, idx must be in 0..size-1 or
            // Vector.elementAt throws ArrayIndexOutOfBoundsException.
            return null;
        }

        // Return the requested reference
        return (VtdScriptChartReference) m_references.elementAt(idx);
    }

    // Add a reference of VtdScriptChartReference form
    public void addReference(VtdScriptChartReference ref) {
        if (m_references == null) {
            // Created on the first add. Insertion order is kept and the same reference may be
            // added twice.
            m_references = new Vector();
        }

        // Add the new reference
        m_references.addElement(ref);
    }

    // Command string for running this chart in Vtm
    private String m_scriptCommand;

    // Set the m_scriptCommand parameter
    public void setScriptCommand(String s) {
        m_scriptCommand = s;
    }

    // Have publically accessible method for getting the command string
    public String getScriptCommand() {
        return m_scriptCommand;
    }


    // Doesn't do anything as updating values for a chart doesn't mean anything
    public int updateReferences() {
        // Nothing to do here....
        return 0;
    }


    // Capture a parent VtdScriptClass
    public VtdScriptClass getScriptClass() {
        // Assumes the owning class is a VtdScriptClass; any other class fails with
        // ClassCastException.
        return ((VtdScriptClass) super.getClassV());
    }

    // Get charting information
    public VtdChartInfo getInfo() {
        if (m_chartInfo == null) {
            // Built once and cached. Resources added to the parent class later are not picked up,
            // and SHOW_STATE is set only on this first build.
            m_chartInfo = new VtdChartInfo();

            // getResources returns a copy, so this loop is not affected by resources added
            // meanwhile. It throws NullPointerException if the parent class has no resources yet.
            Enumeration e = getScriptClass().getResources().elements();
            while (e.hasMoreElements()) {
                // Add the id of each resource of the parent class
                VtdResource resource = (VtdResource) e.nextElement();
                m_chartInfo.setResource(new Integer(resource.getId()));
            }
            // Now add that the show state is to be false immediately
            m_chartInfo.addProperty("SHOW_STATE", "false");
        }


        return m_chartInfo;
    }

    // Add a property, creating the chart information first if needed
    public void addProperty(String name, String value) {
        if (m_chartInfo == null) {
            // getInfo creates the info and fills in the resource ids and SHOW_STATE, so the
            // property below lands in that same object.
            getInfo();
        }
        m_chartInfo.addProperty(name, value);
    }

    // Return a vector of drilldowns, only support for VtdChart
    public Vector getDrilldowns() {
        // Returns null, not an empty vector, so callers must check for null.
        return null;
    }

    // Vector of drilldowns for a resource
    public Vector getDrilldowns(VtdResource resource) {
        // No support
        return null;
    }

    // Vector of drilldowns for a resource in a series
    public Vector getDrilldowns(VtdResource resource, String plotName) throws VtdException {
        // No support
        return null;
    }


    // Get the recording information for a chart from the repository
    public static Vector getRecInfoList(VtdCartridge cartridge, String chartName) throws VtdException, Exception {
        // With no repository the result is an empty vector, which cannot be told apart from a
        // chart that has no recordings.
        Vector recInfos = new Vector();

        // If we can't connect, nothing to do
        if (!VtdRepositorySession.isAvailable()) {
            return recInfos;
        }

        // Cursors to be closed in finally block
        VdbStatement rep_st = null;

        try {
            //get repository session
            VdbAutoCommitSession vdbSess = VtdSession.getReposAutoSession();

            // Create a statement based upon the select string defined above
            rep_st = vdbSess.createStatement(s_selRecordings);

            // Clear the parameters
            rep_st.clearParameters();

            // Bind the query parameters
            rep_st.bindParameter(cartridge.getId());
            // Binds are positional and must follow the five ? markers in s_selRecordings. The
            // cartridge id above fills CARTRIDGE_NAME, then come service label, service type,
            // owner and chart name.
            rep_st.bindParameter(cartridge.getService().getLabel());
            rep_st.bindParameter(cartridge.getService().getType());
            // Only charts owned by the current domain user match.
            rep_st.bindParameter(Vtd.getDomainUsername());
            rep_st.bindParameter(chartName);

            // Execute the query
            VdbResultSet rs = vdbSess.executeQuery(rep_st);

            // Now grab the indicies of all the columns
            int stimeIdx = rs.findColumn("START_TIME");
            // Columns are found by name, so REF_ID being first in the SELECT does not shift these
            // indexes.
            int fpathIdx = rs.findColumn("FILE_PATH");
            int statIdx = rs.findColumn("STATUS");
            int etimeIdx = rs.findColumn("END_TIME");
            int intervalIdx = rs.findColumn("INTERVAL");
            int nameIdx = rs.findColumn("RECORDING_NAME");

            // Now loop through
            while (rs.next()) {
                // Rows arrive ordered by RECORDING_NAME, so the vector keeps that order. Start and
                // end times are read as longs.
                recInfos.addElement(new VtdRecInfo(chartName, rs.getLong(stimeIdx), rs.getString(fpathIdx), rs.getInt(statIdx),
                        rs.getLong(etimeIdx), rs.getInt(intervalIdx), rs.getString(nameIdx)));
            }

            rep_st.close();
        } catch (VdbLostConnectionException e) {
            Vtd.TRACE("VtdScriptClass.getRecInfoList : VdbLostConnectionException");
            // Both repository errors are traced and rethrown unchanged; any other exception passes
            // through without a trace.
            throw e;
        } catch (VdbSQLException e) {
            Vtd.TRACE("VtdScriptClass.getRecInfoList : VdbSQLException");
            throw e;
        } finally {
            try {
                // Close errors are traced and dropped, so they neither hide an exception already
                // in flight nor discard a result already built.
                if (rep_st != null) {
                    rep_st.close();
                }
            } catch (VdbSQLException e) // in case statements are closed by failed connection
            {
                // this is irrelevant
                Vtd.TRACE("VdbSQLException attempting to close statement");
            } catch (VdbLostConnectionException e) // in case statements are closed by failed connection
            {
                // this is irrelevant
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
        }

        return recInfos;
    }

    // Non-static version
    public Vector getRecInfoList() throws VtdException, Exception {
        // The chart label serves as the chart name in the query.
        return VtdScriptChart.getRecInfoList(getClassV().getCartridge(), getLabel());
    }
}
