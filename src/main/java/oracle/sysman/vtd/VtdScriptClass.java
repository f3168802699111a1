package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

//
// A VTM script class is a special case that looks a lot like a VtmClass. These 
// classes are any Vtm identified as a Vtm Script Cartridge. These cartridges
// always have a single class, corresponding to the number of lines. There also 
// may be charts (VtdChart).
public class VtdScriptClass extends VtdClass {

    // Used if Java serialization needs to be performed
    static final long serialVersionUID = -1879724199328513683L;

    // The string containing the Vtk command for collecting this
    // script data
    private String m_scriptCommand;

    // Track if references are loaded, analogous to the class
    private boolean m_isLoaded = false;

    // Define a list of all references, i.e. passive collectible
    // SMP_VTM_CUSTOM_RESOURCE
    private Vector m_references;

    // The script resources (columns) of this class
    private Vector m_resources;

    // Only special data must be serialized, everything else is stateless
    private void writeObject(ObjectOutputStream os) throws IOException {
        // Write out the m_scriptCommand
        Vtd.TRACE("VtdScriptClass.writeObject");
        // Only the script command is written; resources, references and the loaded flag are not.
        os.writeObject(m_scriptCommand);
    }

    // Only special data must be serialized, everything else is stateless
    private void readObject(ObjectInputStream is) throws ClassNotFoundException, IOException {
        // Read in the m_scriptCommand
        Vtd.TRACE("VtdScriptClass.readObject");

        // Check how this is handled
        if (((VtdObjectInputStream) is).isUseDefaultRead()) {
            // Execute the default reader
            is.defaultReadObject();
            return;
        }

        // Do not reset m_isLoaded
        m_scriptCommand = (String) is.readObject();
    }

    // Set the m_scriptCommand parameter
    public void setScriptCommand(String s) {
        m_scriptCommand = s;
    }

    // Have publicly accessible method for collecting the command string
    public String getScriptCommand() {
        return m_scriptCommand;
    }

    // Nothing is serialized for a script class
    public int serialize() {
        return 0;
    }

    // Mark the class as loaded; the class is already in memory
    public int load() {
        // Nothing need be done here
        m_isLoaded = true;
        // load only sets the flag, so callers that load first still have to handle null vectors.
        return 0;
    }

    // Need to create a method reflecting whether the class has been loaded for the class itself
    public boolean isLoaded() {
        return m_isLoaded;
    }


    // The number of references, i.e. Passive Collectibles needed for drill down
    public int getReferenceCount() {
        // Throws NullPointerException until addReference has been called once.
        return m_references.size();
    }

    // Return a specific reference, loading the class first if needed
    public VtdScriptClassReference getReferenceDetail(int idx) {
        // Make sure we are loaded
        if (!isLoaded()) {
            load();
        }
        if (m_references == null) {
            return null;
        }

        // idx must be in 0..size-1.
        return (VtdScriptClassReference) m_references.elementAt(idx);
    }

    // Add a reference
    public void addReference(VtdScriptClassReference ref) {
        // Need to make sure that references is loaded
        if (!isLoaded()) {
            load();
        }

        if (m_references == null) {
            // Created lazily. Order is kept and duplicates are allowed.
            m_references = new Vector();
        }

        // Add the new reference
        m_references.addElement(ref);
    }

    // Nothing to update for a script class
    public int updateReferences() {
        return 0;
    }

    // No collection is started for a script class
    public int startCollection() {
        return 0;
    }


    // Return the private vector of script resources
    public Vector getScriptResources() {
        // This is the live internal vector, not a copy, and it is null before the first
        // addResource.
        return m_resources;
    }

    // Add the script string to the list of known resources
    public void addResource(VtdScriptResource rsc) {
        if (!isLoaded()) {
            load();
        }
        if (m_resources == null) {
            m_resources = new Vector();
        }

        // Add the new resource
        m_resources.addElement(rsc);
    }

    //  There should be no support for joined classes
    public void setInstances(Vector hv) {
        Vtd.TRACE("VtdScriptClass.setInstances");
        this.m_instances = hv;
    }

    public Vector getInstances(boolean forceRefresh)
            throws VtdException {
        // forceRefresh is ignored; the parent is always asked without a refresh.
        Vtd.TRACE("VtdScriptClass.getInstances");

        // No join is supported, Default to parent behavior
        return super.getInstances(false);
    }

    // Need to override all of these methods as well to handle special case of Script cartridges...namely these objects have no class info lines
    public void setResources(Vector hv) {
        Vtd.TRACE("VtdScriptClass.setResources");
        // Appends to any existing resources rather than replacing them. hv must be non-null and
        // hold only VtdScriptResource elements.
        Enumeration e = hv.elements();
        while (e.hasMoreElements()) {
            addResource((VtdScriptResource) e.nextElement());
        }
    }

    // Returns a Vector of VtdResource 
    public Vector getResources() {
        // The true flag has no effect, because getResources(boolean) ignores it.
        return getResources(true);
    }

    public Vector getResources(boolean forceRefresh) {
        Vtd.TRACE("VtdScriptClass.getResources");

        // A new vector is returned, so callers can change it without touching m_resources, though
        // the elements themselves are shared. Throws NullPointerException if no resource was ever
        // added.
        Vector rsc_vector = new Vector();

        // Copy every resource into the returned vector
        for (int i = 0; i < m_resources.size(); i++) {
            rsc_vector.addElement(m_resources.elementAt(i));
        }

        return rsc_vector;
    }

    public void setRealTimeCharts(Vector hv) {
        Vtd.TRACE("VtdScriptClass.setRealTimeCharts");
        this.m_realTimeCharts = hv;
    }

    public Vector getCharts(boolean forceRefresh)
            throws VtdException {
        // forceRefresh is ignored here as well.
        Vtd.TRACE("VtdScriptClass.getCharts");

        // Default to parent behavior without a refresh
        return super.getCharts(false);
    }
}
